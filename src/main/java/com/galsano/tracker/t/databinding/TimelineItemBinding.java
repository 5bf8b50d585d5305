/*
 * Gives typed access to the two-line date, time and usage text views and the dotlinell_tl linear
 * layout of the timeline_item layout, under a ConstraintLayout root. The inflate methods create
 * the tree and hand it to bind, which looks each ID up once and fails on the first one absent.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class TimelineItemBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and it is the view to give a list or parent
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datetvTl;

  @NonNull
  public final LinearLayout dotlinellTl;

  @NonNull
  public final TextView timetvTl;

  @NonNull
  public final TextView usagetvTl;

  private TimelineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView datetvTl,
      @NonNull LinearLayout dotlinellTl, @NonNull TextView timetvTl,
      @NonNull TextView usagetvTl) {
    this.rootView = rootView;
    this.datetvTl = datetvTl;
    this.dotlinellTl = dotlinellTl;
    this.timetvTl = timetvTl;
    this.usagetvTl = usagetvTl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeline_item, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order datetv_tl, dotlinell_tl, timetv_tl, usagetv_tl. Example: if
    // datetv_tl is found but dotlinell_tl is not, id holds R.id.dotlinell_tl at the break, the
    // return is skipped, and the remaining two IDs are never searched.
    missingId: {
      id = R.id.datetv_tl;
      TextView datetvTl = rootView.findViewById(id);
      if (datetvTl == null) {
        break missingId;
      }

      id = R.id.dotlinell_tl;
      LinearLayout dotlinellTl = rootView.findViewById(id);
      if (dotlinellTl == null) {
        break missingId;
      }

      id = R.id.timetv_tl;
      TextView timetvTl = rootView.findViewById(id);
      if (timetvTl == null) {
        break missingId;
      }

      id = R.id.usagetv_tl;
      TextView usagetvTl = rootView.findViewById(id);
      if (usagetvTl == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TimelineItemBinding((ConstraintLayout) rootView, datetvTl, dotlinellTl, timetvTl,
          usagetvTl);
    }
    // getResourceName yields the package:id/name form, so the message reads like "Missing required
    // view with ID: <package>:id/dotlinell_tl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
