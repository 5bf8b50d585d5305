/*
 * Gives typed access to one image view and two text views inside a layout rooted at a
 * RelativeLayout. Either inflate overload creates the layout and passes its root to bind. Bind
 * looks up app_image, app_name and app_usage in that order, casts the root and calls the private
 * constructor. The first id not found ends binding with a NullPointerException naming it.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class AppScreenTimeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appImage;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appUsage;

    /**
     * Only bind calls this. AppName and appUsage are both TextView, so only the argument order in
     * bind's call keeps them apart.
     */
    private AppScreenTimeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appImage,
            @NonNull TextView appName, @NonNull TextView appUsage) {
        this.rootView = rootView;
        this.appImage = appImage;
        this.appName = appName;
        this.appUsage = appUsage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppScreenTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppScreenTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false gives the root layout params suited to that
        // parent, yet returns the layout's own root for bind. The addView below then attaches it
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.app_screen_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppScreenTimeItemBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        missingId: {
            id = R.id.app_image;
            ImageView appImage = rootView.findViewById(id);
            if (appImage == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.app_usage;
            TextView appUsage = rootView.findViewById(id);
            if (appUsage == null) {
                break missingId;
            }

            // Reached only once all three lookups have returned views; a root that is not a
            // RelativeLayout fails this cast.
            return new AppScreenTimeItemBinding((RelativeLayout) rootView, appImage, appName,
                    appUsage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
