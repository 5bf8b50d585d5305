/*
 * Gives typed access to the privacy_dialog layout: a Button, an AppCompatButton, a TextView and a
 * LinearLayout under a RelativeLayout root. inflate builds the tree and passes its root to bind,
 * which looks up the four IDs in order. bind either returns a fully filled binding or throws at
 * the first missing one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final AppCompatButton declineBtn;

  @NonNull
  public final TextView privacyTv;

  private PrivacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeBtn,
      @NonNull LinearLayout content1, @NonNull AppCompatButton declineBtn,
      @NonNull TextView privacyTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.content1 = content1;
    this.declineBtn = declineBtn;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call; a true flag is honoured by the addView below, which
    // adds the root to the given parent.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.decline_btn;
      // The result is cast to AppCompatButton, so a view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      AppCompatButton declineBtn = rootView.findViewById(id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      // Only reached with all four views found; rootView must be a RelativeLayout for the cast.
      return new PrivacyDialogBinding((RelativeLayout) rootView, agreeBtn, content1, declineBtn,
          privacyTv);
    }
    // getResourceName yields the full package:id/name form, so the message names the exact ID the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
