/*
 * Holds typed references to the agree button, the content1 linear layout and the terms text view
 * of the terms_of_service_dialog layout, whose root is a RelativeLayout. An instance comes from
 * one of the inflate methods, which build the view tree and pass its root to bind, or from bind
 * alone when the tree already exists. bind resolves every child once, so callers read the public
 * fields instead of searching the tree again.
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

public final class TermsOfServiceDialogBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final TextView termsOfServiceTv;

  private TermsOfServiceDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeBtn,
      @NonNull LinearLayout content1, @NonNull TextView termsOfServiceTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.content1 = content1;
    this.termsOfServiceTv = termsOfServiceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsOfServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsOfServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.terms_of_service_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsOfServiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found, and the exception below reports exactly that one.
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

      id = R.id.terms_of_service_tv;
      TextView termsOfServiceTv = rootView.findViewById(id);
      if (termsOfServiceTv == null) {
        break missingId;
      }

      return new TermsOfServiceDialogBinding((RelativeLayout) rootView, agreeBtn, content1,
          termsOfServiceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
