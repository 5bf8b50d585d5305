/*
 * Binds the web_item_list layout, a ConstraintLayout with one image view and two text views.
 * inflate builds the tree and hands the root to bind, which resolves the three IDs once and stores
 * them in public fields for reuse, for example by a list adapter holding the binding.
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

public final class WebItemListBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appUsage;

  private WebItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appImage,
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
  public static WebItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is built detached and its layout_ attributes are not checked against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so the returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.web_item_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are searched as app_image, app_name, app_usage. If app_name is absent, id stays
    // R.id.app_name at the break and app_usage is never looked up.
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

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new WebItemListBinding((ConstraintLayout) rootView, appImage, appName, appUsage);
    }
    // Turns the stored ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
