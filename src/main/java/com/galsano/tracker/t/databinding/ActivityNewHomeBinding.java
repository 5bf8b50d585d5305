/*
 * Binds the activity_new_home layout: its root RelativeLayout and eleven required children, among
 * them the bottom navigation, the date text with previous and next buttons, a swipe-refresh
 * wrapper, a RecyclerView list, a fragment container and the top app bar and toolbar. Callers go
 * through inflate or bind. inflate builds the view tree and hands its root to bind, which resolves
 * every child once so later code reads the public final fields instead of calling findViewById.
 * The holder cannot change after construction and is either fully populated or never created.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityNewHomeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout appbarBottom;

  public final BottomNavigationView bottomNavigation;

  public final ConstraintLayout container;

  public final TextView datetext;

  public final FrameLayout fragmentContainer;

  public final RecyclerView list;

  public final Button nextdatebtn;

  public final Button previousdatebtn;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppBarLayout topAppBar;

  public final MaterialToolbar topToolBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityNewHomeBinding(RelativeLayout rootView, RelativeLayout appbarBottom,
                                 BottomNavigationView bottomNavigation, ConstraintLayout container,
                                 TextView datetext, FrameLayout fragmentContainer,
                                 RecyclerView list, Button nextdatebtn, Button previousdatebtn,
                                 SwipeRefreshLayout swipeRefresh, AppBarLayout topAppBar,
                                 MaterialToolbar topToolBar) {
    this.rootView = rootView;
    this.appbarBottom = appbarBottom;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.datetext = datetext;
    this.fragmentContainer = fragmentContainer;
    this.list = list;
    this.nextdatebtn = nextdatebtn;
    this.previousdatebtn = previousdatebtn;
    this.swipeRefresh = swipeRefresh;
    this.topAppBar = topAppBar;
    this.topToolBar = topToolBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNewHomeBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("nullness")
  public static ActivityNewHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so the call returns it rather than parent; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewHomeBinding bind(View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    // Lookups run in field order and stop at the first null. For example, if appbar_bottom through
    // list are found but nextdatebtn is absent, id still holds R.id.nextdatebtn when control
    // breaks out, so the message names nextdatebtn and the later ids go unchecked.
    missingId: {
      id = R.id.appbar_bottom;
      RelativeLayout appbarBottom = rootView.findViewById(id);
      if (appbarBottom == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.datetext;
      TextView datetext = rootView.findViewById(id);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nextdatebtn;
      Button nextdatebtn = rootView.findViewById(id);
      if (nextdatebtn == null) {
        break missingId;
      }

      id = R.id.previousdatebtn;
      Button previousdatebtn = rootView.findViewById(id);
      if (previousdatebtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityNewHomeBinding((RelativeLayout) rootView, appbarBottom, bottomNavigation,
          container, datetext, fragmentContainer, list, nextdatebtn, previousdatebtn, swipeRefresh,
          topAppBar, topToolBar);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/
    // followed by the missing entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
