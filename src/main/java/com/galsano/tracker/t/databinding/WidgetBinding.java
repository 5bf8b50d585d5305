/*
 * Binds the widget layout: a RelativeLayout root with date, screen time, unlock count and app
 * launch rows made of image and text views, plus a content1 linear layout. inflate builds the tree
 * and passes the root to bind, which finds nine children by ID and fails on the first one absent.
 * The widget field is not searched for; it is the root itself, so widget and getRoot refer to the
 * same view. Nine lookups fill the remaining fields in the same order as the constructor
 * parameters.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class WidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the very same object is also stored in widget.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appLaunchDescription;

  @NonNull
  public final ImageView appLaunchIcon;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * R.id.content1 is the same ID constant the terms dialog binding uses; each bind searches only
   * under its own root, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView screenTimeDescription;

  @NonNull
  public final ImageView screenTimeIcon;

  @NonNull
  public final TextView unlockCountDescription;

  @NonNull
  public final ImageView unlockCountIcon;

  /**
   * Set from the root by a cast in bind, never by findViewById, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout widget;

  private WidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appLaunchDescription, @NonNull ImageView appLaunchIcon,
      @NonNull ImageView calendarIcon, @NonNull LinearLayout content1,
      @NonNull TextView currentDate, @NonNull TextView screenTimeDescription,
      @NonNull ImageView screenTimeIcon, @NonNull TextView unlockCountDescription,
      @NonNull ImageView unlockCountIcon, @NonNull RelativeLayout widget) {
    this.rootView = rootView;
    this.appLaunchDescription = appLaunchDescription;
    this.appLaunchIcon = appLaunchIcon;
    this.calendarIcon = calendarIcon;
    this.content1 = content1;
    this.currentDate = currentDate;
    this.screenTimeDescription = screenTimeDescription;
    this.screenTimeIcon = screenTimeIcon;
    this.unlockCountDescription = unlockCountDescription;
    this.unlockCountIcon = unlockCountIcon;
    this.widget = widget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and returns it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.widget, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine IDs are looked up in order. Example: if app_launch_description, app_launch_icon and
    // calendar_icon are found but content1 is not, id holds R.id.content1 at the break and the
    // five later lookups never run.
    missingId: {
      id = R.id.app_launch_description;
      TextView appLaunchDescription = rootView.findViewById(id);
      if (appLaunchDescription == null) {
        break missingId;
      }

      id = R.id.app_launch_icon;
      ImageView appLaunchIcon = rootView.findViewById(id);
      if (appLaunchIcon == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = rootView.findViewById(id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.screen_time_description;
      TextView screenTimeDescription = rootView.findViewById(id);
      if (screenTimeDescription == null) {
        break missingId;
      }

      id = R.id.screen_time_icon;
      ImageView screenTimeIcon = rootView.findViewById(id);
      if (screenTimeIcon == null) {
        break missingId;
      }

      id = R.id.unlock_count_description;
      TextView unlockCountDescription = rootView.findViewById(id);
      if (unlockCountDescription == null) {
        break missingId;
      }

      id = R.id.unlock_count_icon;
      ImageView unlockCountIcon = rootView.findViewById(id);
      if (unlockCountIcon == null) {
        break missingId;
      }

      // Cast of the root itself; a root of any other type throws ClassCastException here, before
      // the binding is built.
      RelativeLayout widget = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once, already cast, as widget.
      return new WidgetBinding((RelativeLayout) rootView, appLaunchDescription, appLaunchIcon,
          calendarIcon, content1, currentDate, screenTimeDescription, screenTimeIcon,
          unlockCountDescription, unlockCountIcon, widget);
    }
    // The message names the ID left in id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
