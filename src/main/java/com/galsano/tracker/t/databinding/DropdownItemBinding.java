/*
 * Wraps the dropdown_item layout, whose root is itself a MaterialTextView. The binding therefore
 * holds no child references, and getRoot returns that text view directly.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;
import com.google.android.material.textview.MaterialTextView;

public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private DropdownItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the text view itself and not the parent; a true attachToParent
    // adds it afterwards.
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A non-null root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DropdownItemBinding((MaterialTextView) rootView);
  }
}
