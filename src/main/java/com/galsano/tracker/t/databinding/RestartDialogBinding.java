/*
 * Gives typed access to the restart_dialog layout, a LinearLayout and a Button under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind, which finds both IDs
 * and only then builds the instance.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class RestartDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final Button continueBtn;

  private RestartDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content1,
      @NonNull Button continueBtn) {
    this.rootView = rootView;
    this.content1 = content1;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree is returned detached and without
    // parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // content1 and continue_btn are app-wide IDs shared with other layouts, so whichever tree is
    // passed in decides which views are found.
    missingId: {
      id = R.id.content1;
      LinearLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another root type throws ClassCastException at this cast.
      return new RestartDialogBinding((RelativeLayout) rootView, content1, continueBtn);
    }
    // The name comes from the ID left in id by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
