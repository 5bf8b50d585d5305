/*
 * Gives typed access to the views of the fragment_website layout: a BarChart, a TabLayout, a
 * RecyclerView, two ImageButtons, four TextViews and two inner layouts, all under a RelativeLayout
 * root. Either inflate overload builds the tree and passes its root to bind, which finds each
 * child by ID and only then calls the private constructor. bind can also be called alone on a tree
 * inflated elsewhere. An instance just holds the found views in final fields, and getRoot returns
 * the root.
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

public final class FragmentWebsiteBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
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

  private FragmentWebsiteBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached, and the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become parameters for that parent type.
    // Attaching is done below instead, so the value kept is the layout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_website, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each lookup first stores its ID in id, so an early exit leaves id on the view that was not
    // found. For example, if bar_chart_st is absent, the appbar lookup has already passed and the
    // name fetched below is that of R.id.bar_chart_st.
    missingId: {
      id = R.id.appbar_bottom_st;
      RelativeLayout appbarBottomSt = rootView.findViewById(id);
      if (appbarBottomSt == null) {
        break missingId;
      }

      id = R.id.bar_chart_st;
      // The lookup result is cast to the declared type, so a view with this ID but another class
      // throws ClassCastException instead of being reported as missing.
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

      // Reached only after all eleven lookups succeed; the root itself must be a RelativeLayout or
      // this cast throws.
      return new FragmentWebsiteBinding((RelativeLayout) rootView, appbarBottomSt, barChartSt,
          dateChangeAndChartLlSt, datetextSt, mostUsedTvSt, nextdatebtnSt, noList,
          previousdatebtnSt, screentimerecyclerviewSt, tabLayoutSt, totalUsageDataTvSt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
