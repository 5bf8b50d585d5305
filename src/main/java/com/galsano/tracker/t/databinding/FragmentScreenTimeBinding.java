/*
 * Holds the views of the fragment_screen_time layout as typed fields, so callers need not look
 * them up one by one. inflate builds the tree from the layout and hands it to bind, and bind can
 * also be called on a tree built elsewhere. bind finds eleven required child views by ID, one
 * after another, and builds the object only if none is missing; otherwise it throws.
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

public final class FragmentScreenTimeBinding implements ViewBinding {

    /**
     * Root view of the layout, returned by getRoot. It is filled by casting bind's argument to
     * RelativeLayout, so the layout must have a RelativeLayout at its root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds one result of bind's lookups, in the alphabetical order that bind
     * checks them. Only bind calls the private constructor, and only after all null checks pass,
     * so every field is non-null.
     */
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
     * Stores references only; null checks are left to bind, its only caller.
     */
    private FragmentScreenTimeBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout appbarBottomSt, @NonNull BarChart barChartSt,
                                      @NonNull LinearLayout dateChangeAndChartLlSt, @NonNull TextView datetextSt,
                                      @NonNull TextView mostUsedTvSt, @NonNull ImageButton nextdatebtnSt,
                                      @NonNull TextView noList, @NonNull ImageButton previousdatebtnSt,
                                      @NonNull RecyclerView screentimerecyclerviewSt,
                                      @NonNull TabLayout tabLayoutSt, @NonNull TextView totalUsageDataTvSt) {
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
    public static FragmentScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so the root gets layout parameters that match it,
        // and attach is always false there. When attachToParent is true, the root is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_screen_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenTimeBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID being checked, so after the first null result it
        // still holds that ID once control leaves the nested ifs. For example, if both datetext_st
        // and total_usage_data_tv_st are absent, the lookups stop at datetext_st and that name is
        // reported.
        int id = R.id.appbar_bottom_st;
        // findViewById searches rootView and its descendants, and its result is cast to the
        // declared type on assignment. So if a found ID holds a view of another class, the failure
        // is a ClassCastException, not the exception below.
        RelativeLayout appbarBottomSt = rootView.findViewById(R.id.appbar_bottom_st);
        if (appbarBottomSt != null) {
            id = R.id.bar_chart_st;
            BarChart barChartSt = rootView.findViewById(R.id.bar_chart_st);
            if (barChartSt != null) {
                id = R.id.date_change_and_chart_ll_st;
                LinearLayout dateChangeAndChartLlSt = rootView.findViewById(R.id.date_change_and_chart_ll_st);
                if (dateChangeAndChartLlSt != null) {
                    id = R.id.datetext_st;
                    TextView datetextSt = rootView.findViewById(R.id.datetext_st);
                    if (datetextSt != null) {
                        id = R.id.most_used_tv_st;
                        TextView mostUsedTvSt = rootView.findViewById(R.id.most_used_tv_st);
                        if (mostUsedTvSt != null) {
                            id = R.id.nextdatebtn_st;
                            ImageButton nextdatebtnSt = rootView.findViewById(R.id.nextdatebtn_st);
                            if (nextdatebtnSt != null) {
                                id = R.id.no_list;
                                TextView noList = rootView.findViewById(R.id.no_list);
                                if (noList != null) {
                                    id = R.id.previousdatebtn_st;
                                    ImageButton previousdatebtnSt = rootView.findViewById(R.id.previousdatebtn_st);
                                    if (previousdatebtnSt != null) {
                                        id = R.id.screentimerecyclerview_st;
                                        RecyclerView screentimerecyclerviewSt = rootView.findViewById(R.id.screentimerecyclerview_st);
                                        if (screentimerecyclerviewSt != null) {
                                            id = R.id.tab_layout_st;
                                            TabLayout tabLayoutSt = rootView.findViewById(R.id.tab_layout_st);
                                            if (tabLayoutSt != null) {
                                                id = R.id.total_usage_data_tv_st;
                                                TextView totalUsageDataTvSt = rootView.findViewById(R.id.total_usage_data_tv_st);
                                                if (totalUsageDataTvSt != null) {
                                                    // Reached only after all eleven views were found;
                                                    // the root is cast here, after the child checks.
                                                    return new FragmentScreenTimeBinding((RelativeLayout) rootView,
                                                            appbarBottomSt, barChartSt, dateChangeAndChartLlSt,
                                                            datetextSt, mostUsedTvSt, nextdatebtnSt, noList,
                                                            previousdatebtnSt, screentimerecyclerviewSt, tabLayoutSt,
                                                            totalUsageDataTvSt);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the int ID into its resource name, so the message shows a name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with a missing
        // view; only the first missing ID in check order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
