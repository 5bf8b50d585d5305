/*
 * Gives typed access to the item_list layout: an ImageView and two TextViews under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and hands its
 * root to bind. bind checks the three IDs in order and builds the instance only when all are
 * present.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appUsage;

  private ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appImage,
      @NonNull TextView appName, @NonNull TextView appUsage) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appName = appName;
    this.appUsage = appUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If app_image is present but app_name is absent, the block is left at the second check and id
    // still holds R.id.app_name for the error below.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = rootView.findViewById(id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_usage;
      TextView appUsage = rootView.findViewById(id);
      if (appUsage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast throws otherwise.
      return new ItemListBinding((ConstraintLayout) rootView, appImage, appName, appUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
