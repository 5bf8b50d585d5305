/*
 * Binds the file_list_item layout, exposing a ConstraintLayout root with an image, a CardView and
 * a file-name TextView. inflate builds the tree and passes its root to bind. bind resolves
 * fileImage, fileListCard and fileName in that order. It either returns a binding holding all
 * three or throws a NullPointerException naming the first ID it could not find.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class FileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final CardView fileListCard;

  @NonNull
  public final TextView fileName;

  /**
   * Private so that a binding only exists once bind has resolved all three views.
   */
  private FileListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fileImage,
      @NonNull CardView fileListCard, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileImage = fileImage;
    this.fileListCard = fileListCard;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the item's own ConstraintLayout. When attachToParent is true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the ID of the view that was
    // just found missing; for example, R.id.fileListCard when the card is absent.
    missingId: {
      id = R.id.fileImage;
      ImageView fileImage = rootView.findViewById(id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.fileListCard;
      CardView fileListCard = rootView.findViewById(id);
      if (fileListCard == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FileListItemBinding((ConstraintLayout) rootView, fileImage, fileListCard,
          fileName);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
