/*
 * Gives typed access to the recycler_view_item_1 layout, an ImageView and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which checks the three IDs in
 * order and returns a binding only when all exist.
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

public final class RecyclerViewItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appUsageTime;

  private RecyclerViewItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull TextView appUsageTime) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appUsageTime = appUsageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so the returned root keeps
    // parameters suited to that parent. Attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.recycler_view_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItem1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookups run appLogo, appName, then appUsageTime. If the first two exist and the third
    // does not, id is R.id.appUsageTime when the block exits.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appUsageTime;
      TextView appUsageTime = rootView.findViewById(id);
      if (appUsageTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new RecyclerViewItem1Binding((ConstraintLayout) rootView, appLogo, appName,
          appUsageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
