/*
 * Holds a typed reference to the ListView of a layout rooted at a ConstraintLayout. Inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. Bind finds
 * timeline_listView under that root and builds the binding, or throws a NullPointerException
 * naming the id if the view is absent.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class ActivityTimeLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView timelineListView;

    private ActivityTimeLineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView timelineListView) {
        this.rootView = rootView;
        this.timelineListView = timelineListView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout's root is returned rather than parent; parent, if given,
        // only provides layout params.
        View root = inflater.inflate(R.layout.activity_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimeLineBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing the block ends with its id.
        int id;
        missingId: {
            id = R.id.timeline_listView;
            // The lookup searches the root and its descendants. A view of another type under this
            // id fails the assignment with a ClassCastException rather than returning null.
            ListView timelineListView = rootView.findViewById(id);
            if (timelineListView == null) {
                break missingId;
            }

            return new ActivityTimeLineBinding((ConstraintLayout) rootView, timelineListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
