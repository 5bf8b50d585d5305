/*
 * Binds the dob_dialog layout: a RelativeLayout root holding a LinearLayout container, a continue
 * button, a TextView and four EditText fields. inflate builds the view tree and hands its root to
 * bind. bind looks up each child in a fixed order and stops at the first one that is absent. A
 * binding is created only when all seven children were found, so every public field is non-null
 * once it exists.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class DobDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView dobTv;

  @NonNull
  public final EditText doyet1;

  @NonNull
  public final EditText doyet2;

  @NonNull
  public final EditText doyet3;

  @NonNull
  public final EditText doyet4;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DobDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content1,
      @NonNull Button continueBtn, @NonNull TextView dobTv, @NonNull EditText doyet1,
      @NonNull EditText doyet2, @NonNull EditText doyet3, @NonNull EditText doyet4) {
    this.rootView = rootView;
    this.content1 = content1;
    this.continueBtn = continueBtn;
    this.dobTv = dobTv;
    this.doyet1 = doyet1;
    this.doyet2 = doyet2;
    this.doyet3 = doyet3;
    this.doyet4 = doyet4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while still
    // returning the dialog's own root.
    View root = inflater.inflate(R.layout.dob_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload passes null with false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DobDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content1, continue_btn, dob_tv, then doyet_1 to doyet_4. If doyet_3 is missing,
    // id holds R.id.doyet_3 at the break and doyet_4 is never searched.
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

      id = R.id.dob_tv;
      TextView dobTv = rootView.findViewById(id);
      if (dobTv == null) {
        break missingId;
      }

      id = R.id.doyet_1;
      EditText doyet1 = rootView.findViewById(id);
      if (doyet1 == null) {
        break missingId;
      }

      id = R.id.doyet_2;
      EditText doyet2 = rootView.findViewById(id);
      if (doyet2 == null) {
        break missingId;
      }

      id = R.id.doyet_3;
      EditText doyet3 = rootView.findViewById(id);
      if (doyet3 == null) {
        break missingId;
      }

      id = R.id.doyet_4;
      EditText doyet4 = rootView.findViewById(id);
      if (doyet4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when all seven children were found.
      return new DobDialogBinding((RelativeLayout) rootView, content1, continueBtn, dobTv, doyet1,
          doyet2, doyet3, doyet4);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
