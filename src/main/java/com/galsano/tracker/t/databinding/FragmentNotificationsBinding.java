/*
 * Collects the views of the fragment_notifications layout into one object, so callers use typed
 * fields instead of repeated findViewById calls. inflate builds the view tree from the layout and
 * passes it to bind, and bind can also be called on a tree built elsewhere. bind looks up eleven
 * child views by ID in a fixed order and calls the private constructor only when all of them are
 * found; otherwise it throws, so no caller ever holds a binding with a missing view.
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

public final class FragmentNotificationsBinding implements ViewBinding {

    /**
     * The root of the tree, handed back by getRoot. bind fills it by casting the view it receives
     * to RelativeLayout, so the layout's root element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields below hold bind's lookup results, one per ID, in the same alphabetical
     * order that bind checks them. The constructor is private and bind calls it only after every
     * null check passes, so none of these fields is null.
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
     * Only stores the references and checks nothing itself; it relies on bind having already
     * rejected any null.
     */
    private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout parameters suited to
        // it. Attach is always false here, and attaching, when asked, is done by addView below, so
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, because each step sets it before calling
        // findViewById. When a lookup returns null and control drops out of the nested ifs, id
        // still holds the missing view's ID. For example, if no_list and tab_layout_st are both
        // absent, the chain stops at no_list and only that one is reported.
        int id = R.id.appbar_bottom_st;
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
                                                    // Reached only after all eleven lookups returned
                                                    // non-null; the root is cast only here, after every
                                                    // child check has passed.
                                                    return new FragmentNotificationsBinding((RelativeLayout) rootView,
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
        // Turns the int ID into its resource name, so the message names the view rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null keeps the guarantee that every
        // field of a returned binding is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
