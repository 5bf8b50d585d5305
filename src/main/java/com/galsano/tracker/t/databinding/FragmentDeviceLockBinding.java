/*
 * Binds the fragment_device_lock layout, exposing ten required children of a RelativeLayout root:
 * two containers, a vertical and a horizontal bar chart, a tab layout, previous and next date
 * buttons and three text views. inflate creates the view tree and delegates to bind. bind fetches
 * the children one by one and builds the binding only when none is missing. Because of that, a
 * constructed instance never holds a null field. The first absent ID ends the lookup and is
 * reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Private root, returned by getRoot; it is the exact view handed to bind.
 */
public final class FragmentDeviceLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbarBottomDl;

  @NonNull
  public final BarChart barChartDl;

  @NonNull
  public final LinearLayout dateChangeAndChartLlDl;

  @NonNull
  public final TextView datetextDl;

  @NonNull
  public final HorizontalBarChart horizontalBarChartDl;

  @NonNull
  public final TextView mostUsedTvDl;

  @NonNull
  public final ImageButton nextdatebtnDl;

  @NonNull
  public final ImageButton previousdatebtnDl;

  @NonNull
  public final TabLayout tabLayoutDl;

  @NonNull
  public final TextView totalUsageDataTvDl;

  /**
   * Only bind constructs instances, after it has confirmed that every argument is non-null.
   */
  private FragmentDeviceLockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarBottomDl, @NonNull BarChart barChartDl,
      @NonNull LinearLayout dateChangeAndChartLlDl, @NonNull TextView datetextDl,
      @NonNull HorizontalBarChart horizontalBarChartDl, @NonNull TextView mostUsedTvDl,
      @NonNull ImageButton nextdatebtnDl, @NonNull ImageButton previousdatebtnDl,
      @NonNull TabLayout tabLayoutDl, @NonNull TextView totalUsageDataTvDl) {
    this.rootView = rootView;
    this.appbarBottomDl = appbarBottomDl;
    this.barChartDl = barChartDl;
    this.dateChangeAndChartLlDl = dateChangeAndChartLlDl;
    this.datetextDl = datetextDl;
    this.horizontalBarChartDl = horizontalBarChartDl;
    this.mostUsedTvDl = mostUsedTvDl;
    this.nextdatebtnDl = nextdatebtnDl;
    this.previousdatebtnDl = previousdatebtnDl;
    this.tabLayoutDl = tabLayoutDl;
    this.totalUsageDataTvDl = totalUsageDataTvDl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts. When a parent is
    // given, it only supplies layout params until addView below runs.
    View root = inflater.inflate(R.layout.fragment_device_lock, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceLockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from appbar_bottom_dl to total_usage_data_tv_dl in declaration order. If
    // horizontal_bar_chart_dl is absent, the four earlier lookups succeed, id ends as
    // R.id.horizontal_bar_chart_dl, and the rest are skipped.
    missingId: {
      id = R.id.appbar_bottom_dl;
      RelativeLayout appbarBottomDl = rootView.findViewById(id);
      if (appbarBottomDl == null) {
        break missingId;
      }

      id = R.id.bar_chart_dl;
      BarChart barChartDl = rootView.findViewById(id);
      if (barChartDl == null) {
        break missingId;
      }

      id = R.id.date_change_and_chart_ll_dl;
      LinearLayout dateChangeAndChartLlDl = rootView.findViewById(id);
      if (dateChangeAndChartLlDl == null) {
        break missingId;
      }

      id = R.id.datetext_dl;
      TextView datetextDl = rootView.findViewById(id);
      if (datetextDl == null) {
        break missingId;
      }

      id = R.id.horizontal_bar_chart_dl;
      // HorizontalBarChart and BarChart are separate fields with separate IDs, so each must be
      // present for bind to succeed.
      HorizontalBarChart horizontalBarChartDl = rootView.findViewById(id);
      if (horizontalBarChartDl == null) {
        break missingId;
      }

      id = R.id.most_used_tv_dl;
      TextView mostUsedTvDl = rootView.findViewById(id);
      if (mostUsedTvDl == null) {
        break missingId;
      }

      id = R.id.nextdatebtn_dl;
      ImageButton nextdatebtnDl = rootView.findViewById(id);
      if (nextdatebtnDl == null) {
        break missingId;
      }

      id = R.id.previousdatebtn_dl;
      ImageButton previousdatebtnDl = rootView.findViewById(id);
      if (previousdatebtnDl == null) {
        break missingId;
      }

      id = R.id.tab_layout_dl;
      TabLayout tabLayoutDl = rootView.findViewById(id);
      if (tabLayoutDl == null) {
        break missingId;
      }

      id = R.id.total_usage_data_tv_dl;
      TextView totalUsageDataTvDl = rootView.findViewById(id);
      if (totalUsageDataTvDl == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new FragmentDeviceLockBinding((RelativeLayout) rootView, appbarBottomDl, barChartDl,
          dateChangeAndChartLlDl, datetextDl, horizontalBarChartDl, mostUsedTvDl, nextdatebtnDl,
          previousdatebtnDl, tabLayoutDl, totalUsageDataTvDl);
    }
    // Only a break reaches here; the resource name gives the ID in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
