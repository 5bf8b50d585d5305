/*
 * Wraps the activity_home layout so callers get its root CoordinatorLayout plus typed references
 * to its tab layout and view pager. Both inflate overloads funnel into bind, which looks up each
 * required child once and then either builds the holder or throws an exception naming the first
 * absent view.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsano.tracker.t.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager viewpager;

  private ActivityHomeBinding(CoordinatorLayout rootView, TabLayout tabLayout,
                              ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("nullness")
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while still
    // returning the root itself rather than parent, so bind receives the layout's own top view;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((CoordinatorLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
