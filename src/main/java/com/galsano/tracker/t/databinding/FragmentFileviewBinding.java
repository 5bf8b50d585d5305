/*
 * Binds the fragment_fileview layout, whose FrameLayout root holds a Lottie animation view, a
 * RelativeLayout for the no-files state, a RecyclerView and a SwipeRefreshLayout. inflate builds
 * the view tree and passes its root to bind. bind looks up the four children in order and returns
 * a binding only when all exist. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galsano.tracker.t.R;

public final class FragmentFileviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView filesLottieview;

  @NonNull
  public final RelativeLayout nofilesfoundRL;

  @NonNull
  public final RecyclerView recyclerFile;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  /**
   * Private, so the four child fields are always set from successful lookups in bind.
   */
  private FragmentFileviewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView filesLottieview, @NonNull RelativeLayout nofilesfoundRL,
      @NonNull RecyclerView recyclerFile, @NonNull SwipeRefreshLayout swipeRL) {
    this.rootView = rootView;
    this.filesLottieview = filesLottieview;
    this.nofilesfoundRL = nofilesfoundRL;
    this.recyclerFile = recyclerFile;
    this.swipeRL = swipeRL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root is returned instead of parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_fileview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileviewBinding bind(@NonNull View rootView) {
    int id;
    // Order is filesLottieview, nofilesfound_RL, recycler_file, swipeRL. If only swipeRL is
    // missing, three lookups succeed and the error names swipeRL.
    missingId: {
      id = R.id.filesLottieview;
      LottieAnimationView filesLottieview = rootView.findViewById(id);
      if (filesLottieview == null) {
        break missingId;
      }

      id = R.id.nofilesfound_RL;
      RelativeLayout nofilesfoundRL = rootView.findViewById(id);
      if (nofilesfoundRL == null) {
        break missingId;
      }

      id = R.id.recycler_file;
      RecyclerView recyclerFile = rootView.findViewById(id);
      if (recyclerFile == null) {
        break missingId;
      }

      id = R.id.swipeRL;
      SwipeRefreshLayout swipeRL = rootView.findViewById(id);
      if (swipeRL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentFileviewBinding((FrameLayout) rootView, filesLottieview, nofilesfoundRL,
          recyclerFile, swipeRL);
    }
    // Reached only via break; id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
