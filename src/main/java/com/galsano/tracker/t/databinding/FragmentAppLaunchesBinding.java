/*
 * Binds the fragment_app_launches layout and exposes eleven required child views under a
 * RelativeLayout root: two containers, a bar chart, a tab layout, two date navigation buttons,
 * four text views and a recycler view. Callers obtain it through inflate, which builds the view
 * tree and passes its root to bind. bind looks up each child by ID against that root. The
 * constructor runs only after every lookup succeeds, so callers can use every public field without
 * null checks. A single missing child aborts the whole bind with a NullPointerException.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAppLaunchesBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbarBottomSt;

  @NonNull
  public final BarChart barChartSt;

  @NonNull
  public final LinearLayout dateChangeAndChartLlSt;

  @NonNull
  public final TextView datetextSt;

  @NonNull
  public final TextView mostUsedTvSt;

  @NonNull
  public final ImageButton nextdatebtnSt;

  @NonNull
  public final TextView noList;

  @NonNull
  public final ImageButton previousdatebtnSt;

  @NonNull
  public final RecyclerView screentimerecyclerviewSt;

  @NonNull
  public final TabLayout tabLayoutSt;

  @NonNull
  public final TextView totalUsageDataTvSt;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields are
   * declared.
   */
  private FragmentAppLaunchesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarBottomSt, @NonNull BarChart barChartSt,
      @NonNull LinearLayout dateChangeAndChartLlSt, @NonNull TextView datetextSt,
      @NonNull TextView mostUsedTvSt, @NonNull ImageButton nextdatebtnSt,
      @NonNull TextView noList, @NonNull ImageButton previousdatebtnSt,
      @NonNull RecyclerView screentimerecyclerviewSt, @NonNull TabLayout tabLayoutSt,
      @NonNull TextView totalUsageDataTvSt) {
    this.rootView = rootView;
    this.appbarBottomSt = appbarBottomSt;
    this.barChartSt = barChartSt;
    this.dateChangeAndChartLlSt = dateChangeAndChartLlSt;
    this.datetextSt = datetextSt;
    this.mostUsedTvSt = mostUsedTvSt;
    this.nextdatebtnSt = nextdatebtnSt;
    this.noList = noList;
    this.previousdatebtnSt = previousdatebtnSt;
    this.screentimerecyclerviewSt = screentimerecyclerviewSt;
    this.tabLayoutSt = tabLayoutSt;
    this.totalUsageDataTvSt = totalUsageDataTvSt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLaunchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLaunchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent. Attaching is then done by
    // addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_launches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLaunchesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, from appbar_bottom_st first to total_usage_data_tv_st last. For a
    // layout lacking only no_list, the first six lookups succeed and the exception names no_list.
    missingId: {
      id = R.id.appbar_bottom_st;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // widget type, so a view with this ID but another class throws ClassCastException here
      // instead of breaking out.
      RelativeLayout appbarBottomSt = rootView.findViewById(id);
      if (appbarBottomSt == null) {
        break missingId;
      }

      id = R.id.bar_chart_st;
      BarChart barChartSt = rootView.findViewById(id);
      if (barChartSt == null) {
        break missingId;
      }

      id = R.id.date_change_and_chart_ll_st;
      LinearLayout dateChangeAndChartLlSt = rootView.findViewById(id);
      if (dateChangeAndChartLlSt == null) {
        break missingId;
      }

      id = R.id.datetext_st;
      TextView datetextSt = rootView.findViewById(id);
      if (datetextSt == null) {
        break missingId;
      }

      id = R.id.most_used_tv_st;
      TextView mostUsedTvSt = rootView.findViewById(id);
      if (mostUsedTvSt == null) {
        break missingId;
      }

      id = R.id.nextdatebtn_st;
      ImageButton nextdatebtnSt = rootView.findViewById(id);
      if (nextdatebtnSt == null) {
        break missingId;
      }

      id = R.id.no_list;
      TextView noList = rootView.findViewById(id);
      if (noList == null) {
        break missingId;
      }

      id = R.id.previousdatebtn_st;
      ImageButton previousdatebtnSt = rootView.findViewById(id);
      if (previousdatebtnSt == null) {
        break missingId;
      }

      id = R.id.screentimerecyclerview_st;
      RecyclerView screentimerecyclerviewSt = rootView.findViewById(id);
      if (screentimerecyclerviewSt == null) {
        break missingId;
      }

      id = R.id.tab_layout_st;
      TabLayout tabLayoutSt = rootView.findViewById(id);
      if (tabLayoutSt == null) {
        break missingId;
      }

      id = R.id.total_usage_data_tv_st;
      TextView totalUsageDataTvSt = rootView.findViewById(id);
      if (totalUsageDataTvSt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new FragmentAppLaunchesBinding((RelativeLayout) rootView, appbarBottomSt, barChartSt,
          dateChangeAndChartLlSt, datetextSt, mostUsedTvSt, nextdatebtnSt, noList,
          previousdatebtnSt, screentimerecyclerviewSt, tabLayoutSt, totalUsageDataTvSt);
    }
    // Reached only via break; getResourceName converts id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
