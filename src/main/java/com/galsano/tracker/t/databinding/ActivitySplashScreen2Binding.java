/*
 * Gives typed access to three views of a layout whose root is a LinearLayout: a progress bar and
 * two text views. Inflate builds the layout and passes its root to bind. Bind finds
 * horizontal_progress, progress_percentage and textView in that order, casts the root and calls
 * the private constructor. The first id not found is reported in a NullPointerException.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;

public final class ActivitySplashScreen2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar horizontalProgress;

    @NonNull
    public final TextView progressPercentage;

    @NonNull
    public final TextView textView;

    /**
     * Called only from bind after every lookup has succeeded. ProgressPercentage and textView are
     * both TextView, so swapping them in that call would compile but wire the wrong views.
     */
    private ActivitySplashScreen2Binding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar horizontalProgress, @NonNull TextView progressPercentage,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.horizontalProgress = horizontalProgress;
        this.progressPercentage = progressPercentage;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreen2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreen2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's root, which bind needs; a given
        // parent only supplies layout params. Adding to the parent happens next, and throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_screen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreen2Binding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        missingId: {
            id = R.id.horizontal_progress;
            ProgressBar horizontalProgress = rootView.findViewById(id);
            if (horizontalProgress == null) {
                break missingId;
            }

            id = R.id.progress_percentage;
            TextView progressPercentage = rootView.findViewById(id);
            if (progressPercentage == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ActivitySplashScreen2Binding((LinearLayout) rootView, horizontalProgress,
                    progressPercentage, textView);
        }
        // Example: if progress_percentage is absent, the first lookup passes, id becomes
        // R.id.progress_percentage, and its lookup returns null. The message then names that id,
        // and textView is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
