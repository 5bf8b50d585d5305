/*
 * Gives typed access to the language_selection_dialog layout: a Spinner, a Button, a TextView and
 * a LinearLayout under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * the four IDs in order and fails on the first one the tree lacks, so a returned binding always
 * has every field set.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class LanguageSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with a capital letter, matching the Language_spinner ID it is read from.
   */
  @NonNull
  public final Spinner LanguageSpinner;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView dobTv;

  private LanguageSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner LanguageSpinner, @NonNull LinearLayout content1,
      @NonNull Button continueBtn, @NonNull TextView dobTv) {
    this.rootView = rootView;
    this.LanguageSpinner = LanguageSpinner;
    this.content1 = content1;
    this.continueBtn = continueBtn;
    this.dobTv = dobTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout parameters for that
    // parent type, while still returning the layout root itself.
    View root = inflater.inflate(R.layout.language_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.Language_spinner;
      Spinner LanguageSpinner = rootView.findViewById(id);
      if (LanguageSpinner == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      // continue_btn is an app-wide ID that other layouts use too; only a view inside this tree
      // satisfies the lookup.
      id = R.id.continue_btn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.dob_tv;
      TextView dobTv = rootView.findViewById(id);
      if (dobTv == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout; any other root type fails the cast with
      // ClassCastException.
      return new LanguageSelectionDialogBinding((RelativeLayout) rootView, LanguageSpinner,
          content1, continueBtn, dobTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
