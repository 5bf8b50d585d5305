/*
 * Gathers the views of the fragment_summary layout into one object whose typed fields callers use
 * in place of findViewById. inflate builds the view tree from that layout and passes it to bind,
 * and bind can also be called directly on a tree built elsewhere. bind looks up twenty-four child
 * views by ID, one after another, and calls the private constructor only when all of them are
 * found. At the first missing ID it throws, so a returned binding never lacks a view; each
 * instance holds only the tree it was built from.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galsano.tracker.t.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * All fields are final and set once in the constructor, so an instance cannot be pointed at other
 * views after bind returns.
 */
public final class FragmentSummaryBinding implements ViewBinding {

    /**
     * The root element of the layout, given back by getRoot. bind casts the view it receives to
     * FrameLayout to fill this, so the layout's root element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The public fields hold bind's lookup results and are ordered by name in plain character-code
     * order. That puts the two names starting with capitals, RLAnim and TEXT, before all the
     * lowercase ones, and bind checks the IDs in this same order.
     */
    @NonNull
    public final RelativeLayout RLAnim;
    @NonNull
    public final RelativeLayout TEXT;
    @NonNull
    public final RelativeLayout appbarBottom;
    @NonNull
    public final RecyclerView appdatarecyclerview;
    @NonNull
    public final BottomAppBar bottomApp;
    @NonNull
    public final LottieAnimationView daily;
    /**
     * The three BarChart fields come from an external charting library; this class only holds them
     * and configures nothing on them.
     */
    @NonNull
    public final BarChart dailychart;
    @NonNull
    public final Button dailydatabtn;
    @NonNull
    public final TextView datetext;
    /**
     * exportbtn, filterbtn and sortbtn are declared as ImageView, not ImageButton like nextdatebtn
     * and previousdatebtn, so code using these fields gets only ImageView methods.
     */
    @NonNull
    public final ImageView exportbtn;
    @NonNull
    public final ImageView filterbtn;
    @NonNull
    public final LottieAnimationView hourly;
    @NonNull
    public final BarChart hourlychart;
    @NonNull
    public final Button hourlydatabtn;
    @NonNull
    public final ImageButton nextdatebtn;
    @NonNull
    public final RelativeLayout optionsRL;
    @NonNull
    public final ImageButton previousdatebtn;
    @NonNull
    public final ImageView sortbtn;
    @NonNull
    public final MaterialButtonToggleGroup toggleButton;
    @NonNull
    public final RelativeLayout topRL;
    @NonNull
    public final TextView totalusagetimetextview;
    @NonNull
    public final LottieAnimationView week;
    @NonNull
    public final BarChart weeklychart;
    @NonNull
    public final Button weeklydatabtn;

    /**
     * Assigns the root and the twenty-four references without checking any of them; bind is the
     * only caller and has already ruled out nulls.
     */
    private FragmentSummaryBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout RLAnim,
                                   @NonNull RelativeLayout TEXT, @NonNull RelativeLayout appbarBottom,
                                   @NonNull RecyclerView appdatarecyclerview, @NonNull BottomAppBar bottomApp,
                                   @NonNull LottieAnimationView daily, @NonNull BarChart dailychart,
                                   @NonNull Button dailydatabtn, @NonNull TextView datetext,
                                   @NonNull ImageView exportbtn, @NonNull ImageView filterbtn,
                                   @NonNull LottieAnimationView hourly, @NonNull BarChart hourlychart,
                                   @NonNull Button hourlydatabtn, @NonNull ImageButton nextdatebtn,
                                   @NonNull RelativeLayout optionsRL, @NonNull ImageButton previousdatebtn,
                                   @NonNull ImageView sortbtn, @NonNull MaterialButtonToggleGroup toggleButton,
                                   @NonNull RelativeLayout topRL, @NonNull TextView totalusagetimetextview,
                                   @NonNull LottieAnimationView week, @NonNull BarChart weeklychart,
                                   @NonNull Button weeklydatabtn) {
        // rootView is stored as given, and getRoot later returns this exact object.
        this.rootView = rootView;
        this.RLAnim = RLAnim;
        this.TEXT = TEXT;
        this.appbarBottom = appbarBottom;
        this.appdatarecyclerview = appdatarecyclerview;
        this.bottomApp = bottomApp;
        this.daily = daily;
        this.dailychart = dailychart;
        this.dailydatabtn = dailydatabtn;
        this.datetext = datetext;
        this.exportbtn = exportbtn;
        this.filterbtn = filterbtn;
        this.hourly = hourly;
        this.hourlychart = hourlychart;
        this.hourlydatabtn = hourlydatabtn;
        this.nextdatebtn = nextdatebtn;
        this.optionsRL = optionsRL;
        this.previousdatebtn = previousdatebtn;
        this.sortbtn = sortbtn;
        this.toggleButton = toggleButton;
        this.topRL = topRL;
        this.totalusagetimetextview = totalusagetimetextview;
        this.week = week;
        this.weeklychart = weeklychart;
        this.weeklydatabtn = weeklydatabtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent goes to the inflater only to shape the root's layout parameters. The inflater is
        // always told not to attach, and the root is added by addView after inflation instead, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, but it searches from the root downward, so attaching does
        // not change which views it finds.
        return bind(root);
    }

    @NonNull
    public static FragmentSummaryBinding bind(@NonNull View rootView) {
        // id is set to each ID just before its lookup, so after a failed lookup it still names
        // that ID when control leaves the nested ifs. For example, if a layout lacked both RL_anim
        // and weeklydatabtn, the chain ends at the first check and reports RL_anim. The other ID
        // is never looked up.
        int id = R.id.RL_anim;
        // findViewById searches rootView itself and all its descendants, and its result is cast to
        // the declared type on assignment. So if a found ID holds a view of the wrong class, the
        // failure is a ClassCastException here rather than the missing-view exception below.
        RelativeLayout RLAnim = rootView.findViewById(R.id.RL_anim);
        if (RLAnim != null) {
            id = R.id.TEXT;
            RelativeLayout TEXT = rootView.findViewById(R.id.TEXT);
            if (TEXT != null) {
                id = R.id.appbar_bottom;
                RelativeLayout appbarBottom = rootView.findViewById(R.id.appbar_bottom);
                if (appbarBottom != null) {
                    id = R.id.appdatarecyclerview;
                    RecyclerView appdatarecyclerview = rootView.findViewById(R.id.appdatarecyclerview);
                    if (appdatarecyclerview != null) {
                        id = R.id.bottom_app;
                        BottomAppBar bottomApp = rootView.findViewById(R.id.bottom_app);
                        if (bottomApp != null) {
                            id = R.id.daily;
                            LottieAnimationView daily = rootView.findViewById(R.id.daily);
                            if (daily != null) {
                                id = R.id.dailychart;
                                BarChart dailychart = rootView.findViewById(R.id.dailychart);
                                if (dailychart != null) {
                                    id = R.id.dailydatabtn;
                                    Button dailydatabtn = rootView.findViewById(R.id.dailydatabtn);
                                    if (dailydatabtn != null) {
                                        id = R.id.datetext;
                                        TextView datetext = rootView.findViewById(R.id.datetext);
                                        if (datetext != null) {
                                            id = R.id.exportbtn;
                                            ImageView exportbtn = rootView.findViewById(R.id.exportbtn);
                                            if (exportbtn != null) {
                                                id = R.id.filterbtn;
                                                ImageView filterbtn = rootView.findViewById(R.id.filterbtn);
                                                if (filterbtn != null) {
                                                    id = R.id.hourly;
                                                    LottieAnimationView hourly = rootView.findViewById(R.id.hourly);
                                                    if (hourly != null) {
                                                        id = R.id.hourlychart;
                                                        BarChart hourlychart = rootView.findViewById(R.id.hourlychart);
                                                        if (hourlychart != null) {
                                                            id = R.id.hourlydatabtn;
                                                            Button hourlydatabtn = rootView.findViewById(R.id.hourlydatabtn);
                                                            if (hourlydatabtn != null) {
                                                                id = R.id.nextdatebtn;
                                                                ImageButton nextdatebtn = rootView.findViewById(R.id.nextdatebtn);
                                                                if (nextdatebtn != null) {
                                                                    // Several IDs in the layout contain underscores,
                                                                    // such as options_RL, RL_anim and bottom_app, while
                                                                    // the matching fields drop them; search the layout
                                                                    // by the ID, not by the field name.
                                                                    id = R.id.options_RL;
                                                                    RelativeLayout optionsRL = rootView.findViewById(R.id.options_RL);
                                                                    if (optionsRL != null) {
                                                                        id = R.id.previousdatebtn;
                                                                        ImageButton previousdatebtn = rootView.findViewById(R.id.previousdatebtn);
                                                                        if (previousdatebtn != null) {
                                                                            id = R.id.sortbtn;
                                                                            ImageView sortbtn = rootView.findViewById(R.id.sortbtn);
                                                                            if (sortbtn != null) {
                                                                                id = R.id.toggleButton;
                                                                                MaterialButtonToggleGroup toggleButton = rootView.findViewById(R.id.toggleButton);
                                                                                if (toggleButton != null) {
                                                                                    id = R.id.topRL;
                                                                                    RelativeLayout topRL = rootView.findViewById(R.id.topRL);
                                                                                    if (topRL != null) {
                                                                                        id = R.id.totalusagetimetextview;
                                                                                        TextView totalusagetimetextview = rootView.findViewById(R.id.totalusagetimetextview);
                                                                                        if (totalusagetimetextview != null) {
                                                                                            id = R.id.week;
                                                                                            LottieAnimationView week = rootView.findViewById(R.id.week);
                                                                                            if (week != null) {
                                                                                                id = R.id.weeklychart;
                                                                                                BarChart weeklychart = rootView.findViewById(R.id.weeklychart);
                                                                                                if (weeklychart != null) {
                                                                                                    id = R.id.weeklydatabtn;
                                                                                                    Button weeklydatabtn = rootView.findViewById(R.id.weeklydatabtn);
                                                                                                    if (weeklydatabtn != null) {
                                                                                                        // Reached only when all twenty-four lookups
                                                                                                        // succeeded. The cast of rootView to FrameLayout
                                                                                                        // happens only here, so a root of another type is
                                                                                                        // noticed only after every child has been found.
                                                                                                        return new FragmentSummaryBinding((FrameLayout) rootView,
                                                                                                                RLAnim, TEXT, appbarBottom, appdatarecyclerview,
                                                                                                                bottomApp, daily, dailychart, dailydatabtn, datetext,
                                                                                                                exportbtn, filterbtn, hourly, hourlychart, hourlydatabtn,
                                                                                                                nextdatebtn, optionsRL, previousdatebtn, sortbtn,
                                                                                                                toggleButton, topRL, totalusagetimetextview, week,
                                                                                                                weeklychart, weeklydatabtn);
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
            }
        }
        // Converts the failed int ID into its full resource name for the message, which reads more
        // clearly in a crash log than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the promise that every public field of a
        // returned binding is set. The message names only the first missing view in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
