/*
 * Gives typed access to the views of the in_app_dialog layout: two TextViews, two Buttons and
 * three LinearLayouts under a RelativeLayout root. inflate builds the tree and hands its root to
 * bind, which looks up seven IDs in a fixed order and stops at the first absent one. If all seven
 * are found, bind passes them to the private constructor.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class InAppDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final Button mButtonNeg;

  @NonNull
  public final Button mButtonPos;

  @NonNull
  public final LinearLayout mButtons;

  @NonNull
  public final TextView mMessage;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final LinearLayout mViews;

  /**
   * Private, so every instance comes from bind with each reference already checked as non-null.
   */
  private InAppDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content1,
      @NonNull Button mButtonNeg, @NonNull Button mButtonPos, @NonNull LinearLayout mButtons,
      @NonNull TextView mMessage, @NonNull TextView mTitle, @NonNull LinearLayout mViews) {
    this.rootView = rootView;
    this.content1 = content1;
    this.mButtonNeg = mButtonNeg;
    this.mButtonPos = mButtonPos;
    this.mButtons = mButtons;
    this.mMessage = mMessage;
    this.mTitle = mTitle;
    this.mViews = mViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. A true flag is handled by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.in_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // R.id.content1 is one app-wide ID that other layouts also use. Lookups search only this root
    // and its descendants, so only a match inside this tree counts.
    missingId: {
      id = R.id.content1;
      LinearLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.mButtonNeg;
      Button mButtonNeg = rootView.findViewById(id);
      if (mButtonNeg == null) {
        break missingId;
      }

      id = R.id.mButtonPos;
      Button mButtonPos = rootView.findViewById(id);
      if (mButtonPos == null) {
        break missingId;
      }

      id = R.id.mButtons;
      LinearLayout mButtons = rootView.findViewById(id);
      if (mButtons == null) {
        break missingId;
      }

      id = R.id.mMessage;
      TextView mMessage = rootView.findViewById(id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViews;
      LinearLayout mViews = rootView.findViewById(id);
      if (mViews == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of whatever view was passed; another
      // root type throws ClassCastException even when every child was found.
      return new InAppDialogBinding((RelativeLayout) rootView, content1, mButtonNeg, mButtonPos,
          mButtons, mMessage, mTitle, mViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
