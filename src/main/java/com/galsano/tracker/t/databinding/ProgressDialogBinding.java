/*
 * Gives typed access to the progress_dialog layout, a ProgressBar and a TextView under a CardView
 * root. inflate creates the tree and hands its root to bind, which finds both views by ID before
 * building the instance.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView text;

  /**
   * Private, so the only way to get an instance is through bind after both lookups succeed.
   */
  private ProgressDialogBinding(@NonNull CardView rootView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters only; adding the root to it is left to the
    // branch below.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // R.id.text is the ID read here. If it is absent after loading_progress was found, id still
      // holds it and the error names it.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView, or the cast throws ClassCastException.
      return new ProgressDialogBinding((CardView) rootView, loadingProgress, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
