/*
 * Binds the activity_screen_time_line layout, giving callers its root ConstraintLayout, the
 * timeline RecyclerView and the top app bar with its toolbar. inflate builds the tree and passes
 * the root to bind, which resolves the three required children in order and then either returns
 * the holder or throws an NPE naming the first one absent.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityScreenTimeLineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView timelineRecyclerview;

  public final AppBarLayout topAppBar;

  public final MaterialToolbar topToolBar;

  private ActivityScreenTimeLineBinding(ConstraintLayout rootView,
                                        RecyclerView timelineRecyclerview, AppBarLayout topAppBar,
                                        MaterialToolbar topToolBar) {
    this.rootView = rootView;
    this.timelineRecyclerview = timelineRecyclerview;
    this.topAppBar = topAppBar;
    this.topToolBar = topToolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityScreenTimeLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("nullness")
  public static ActivityScreenTimeLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts; addView attaches
    // it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScreenTimeLineBinding bind(View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    // findViewById searches rootView and its descendants. If timeline_recyclerview is found but
    // topAppBar is not, id is R.id.topAppBar at the break and topToolBar is never looked up.
    missingId: {
      id = R.id.timeline_recyclerview;
      RecyclerView timelineRecyclerview = rootView.findViewById(id);
      if (timelineRecyclerview == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topToolBar;
      MaterialToolbar topToolBar = rootView.findViewById(id);
      if (topToolBar == null) {
        break missingId;
      }

      return new ActivityScreenTimeLineBinding((ConstraintLayout) rootView, timelineRecyclerview,
          topAppBar, topToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
