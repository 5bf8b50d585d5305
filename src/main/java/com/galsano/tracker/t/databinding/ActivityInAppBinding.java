/*
 * Wraps the activity_in_app layout, exposing only its root ConstraintLayout because no child views
 * are bound.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

import java.util.Objects;

public final class ActivityInAppBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityInAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("nullness")
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts; when
    // attachToParent is true the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBinding bind(@NonNull View rootView) {
    // A null root fails here with an NPE carrying the message rootView; a root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityInAppBinding((ConstraintLayout) rootView);
  }
}
