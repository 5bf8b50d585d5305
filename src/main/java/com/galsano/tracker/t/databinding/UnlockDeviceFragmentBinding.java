/*
 * Binds the unlock_device_fragment layout, a FrameLayout root holding 22 child views: three Lottie
 * animation views, three MPAndroidChart bar charts and a pie chart, date navigation buttons, text
 * views, a Material button toggle group and a bottom app bar. inflate builds the tree and passes
 * its root to bind, which resolves each child once by ID. bind either returns a fully populated
 * binding or throws, naming the first missing view. Constructor parameters, fields and bind
 * lookups share the same order, sorted by ID with capitalised IDs first.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galsano.tracker.t.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class UnlockDeviceFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout root that bind received; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * RLAnim and TEXT keep the capitalised names of their IDs RL_anim and TEXT; inside bind the
   * matching locals are rLAnim and tEXT.
   */
  @NonNull
  public final RelativeLayout RLAnim;

  @NonNull
  public final RelativeLayout TEXT;

  @NonNull
  public final RelativeLayout appbarBottom;

  @NonNull
  public final BottomAppBar bottomApp;

  @NonNull
  public final RelativeLayout category;

  @NonNull
  public final TextView categoryUsage;

  /**
   * daily, hourly and week share the LottieAnimationView type, so swapping them in the constructor
   * call would still compile.
   */
  @NonNull
  public final LottieAnimationView daily;

  /**
   * dailychart, hourlychart and weeklychart are all BarChart, so the compiler cannot catch them
   * passed in the wrong positions.
   */
  @NonNull
  public final BarChart dailychart;

  /**
   * dailydatabtn, hourlydatabtn and weeklydatabtn are plain Buttons found by ID, apart from the
   * buttons held by toggleButton.
   */
  @NonNull
  public final Button dailydatabtn;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final LottieAnimationView hourly;

  @NonNull
  public final BarChart hourlychart;

  @NonNull
  public final Button hourlydatabtn;

  /**
   * nextdatebtn and previousdatebtn are ImageButtons, a different type from the three data
   * Buttons.
   */
  @NonNull
  public final ImageButton nextdatebtn;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final ImageButton previousdatebtn;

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
   * Many parameters share a type (five RelativeLayouts, three TextViews, three Buttons, three
   * BarCharts), so any change must keep positions matched with the call in bind.
   */
  private UnlockDeviceFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout RLAnim, @NonNull RelativeLayout TEXT,
      @NonNull RelativeLayout appbarBottom, @NonNull BottomAppBar bottomApp,
      @NonNull RelativeLayout category, @NonNull TextView categoryUsage,
      @NonNull LottieAnimationView daily, @NonNull BarChart dailychart,
      @NonNull Button dailydatabtn, @NonNull TextView datetext,
      @NonNull LottieAnimationView hourly, @NonNull BarChart hourlychart,
      @NonNull Button hourlydatabtn, @NonNull ImageButton nextdatebtn,
      @NonNull PieChart piechart, @NonNull ImageButton previousdatebtn,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull RelativeLayout topRL,
      @NonNull TextView totalusagetimetextview, @NonNull LottieAnimationView week,
      @NonNull BarChart weeklychart, @NonNull Button weeklydatabtn) {
    this.rootView = rootView;
    this.RLAnim = RLAnim;
    this.TEXT = TEXT;
    this.appbarBottom = appbarBottom;
    this.bottomApp = bottomApp;
    this.category = category;
    this.categoryUsage = categoryUsage;
    this.daily = daily;
    this.dailychart = dailychart;
    this.dailydatabtn = dailydatabtn;
    this.datetext = datetext;
    this.hourly = hourly;
    this.hourlychart = hourlychart;
    this.hourlydatabtn = hourlydatabtn;
    this.nextdatebtn = nextdatebtn;
    this.piechart = piechart;
    this.previousdatebtn = previousdatebtn;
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
  public static UnlockDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so the returned view is this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.unlock_device_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockDeviceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 22 steps sets id, searches the subtree under rootView, and leaves the block on
    // the first null. Example: if RL_anim, TEXT and appbar_bottom are found but bottom_app is not,
    // id equals R.id.bottom_app at the break, and the 18 later IDs are not searched.
    missingId: {
      id = R.id.RL_anim;
      // findViewById returns its result as the assigned type, so a view with this ID but another
      // class throws ClassCastException rather than reaching the null check.
      RelativeLayout rLAnim = rootView.findViewById(id);
      if (rLAnim == null) {
        break missingId;
      }

      id = R.id.TEXT;
      RelativeLayout tEXT = rootView.findViewById(id);
      if (tEXT == null) {
        break missingId;
      }

      id = R.id.appbar_bottom;
      RelativeLayout appbarBottom = rootView.findViewById(id);
      if (appbarBottom == null) {
        break missingId;
      }

      id = R.id.bottom_app;
      BottomAppBar bottomApp = rootView.findViewById(id);
      if (bottomApp == null) {
        break missingId;
      }

      id = R.id.category;
      RelativeLayout category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_usage;
      TextView categoryUsage = rootView.findViewById(id);
      if (categoryUsage == null) {
        break missingId;
      }

      id = R.id.daily;
      LottieAnimationView daily = rootView.findViewById(id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.dailychart;
      BarChart dailychart = rootView.findViewById(id);
      if (dailychart == null) {
        break missingId;
      }

      id = R.id.dailydatabtn;
      Button dailydatabtn = rootView.findViewById(id);
      if (dailydatabtn == null) {
        break missingId;
      }

      id = R.id.datetext;
      TextView datetext = rootView.findViewById(id);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.hourly;
      LottieAnimationView hourly = rootView.findViewById(id);
      if (hourly == null) {
        break missingId;
      }

      id = R.id.hourlychart;
      BarChart hourlychart = rootView.findViewById(id);
      if (hourlychart == null) {
        break missingId;
      }

      id = R.id.hourlydatabtn;
      Button hourlydatabtn = rootView.findViewById(id);
      if (hourlydatabtn == null) {
        break missingId;
      }

      id = R.id.nextdatebtn;
      ImageButton nextdatebtn = rootView.findViewById(id);
      if (nextdatebtn == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = rootView.findViewById(id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.previousdatebtn;
      ImageButton previousdatebtn = rootView.findViewById(id);
      if (previousdatebtn == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      // The toggle group is bound as a container; its child buttons are not given fields of their
      // own here.
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.topRL;
      RelativeLayout topRL = rootView.findViewById(id);
      if (topRL == null) {
        break missingId;
      }

      id = R.id.totalusagetimetextview;
      TextView totalusagetimetextview = rootView.findViewById(id);
      if (totalusagetimetextview == null) {
        break missingId;
      }

      id = R.id.week;
      LottieAnimationView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.weeklychart;
      BarChart weeklychart = rootView.findViewById(id);
      if (weeklychart == null) {
        break missingId;
      }

      id = R.id.weeklydatabtn;
      Button weeklydatabtn = rootView.findViewById(id);
      if (weeklydatabtn == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; argument order must follow the constructor exactly,
      // since several same-typed values sit side by side.
      return new UnlockDeviceFragmentBinding((FrameLayout) rootView, rLAnim, tEXT, appbarBottom,
          bottomApp, category, categoryUsage, daily, dailychart, dailydatabtn, datetext, hourly,
          hourlychart, hourlydatabtn, nextdatebtn, piechart, previousdatebtn, toggleButton, topRL,
          totalusagetimetextview, week, weeklychart, weeklydatabtn);
    }
    // The message carries the full package:id/name of the ID left in id, for example "Missing
    // required view with ID: <package>:id/bottom_app".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
