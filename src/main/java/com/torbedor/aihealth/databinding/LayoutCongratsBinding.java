/*
 * Binds the congratulation panel. bind looks up its single LottieAnimationView under a
 * ConstraintLayout root and returns a binding holding both views, or throws if the animation view
 * is absent.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.torbedor.aihealth.R;

/**
 * References into layout_congrats.
 */
public final class LayoutCongratsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView congratsLottieView;

  public LayoutCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView congratsLottieView) {
    this.rootView = rootView;
    this.congratsLottieView = congratsLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCongratsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.congratsLottieView;
      // A null result means no descendant of rootView carries this id; the break then reports that
      // id by its resource name.
      LottieAnimationView congratsLottieView = ViewBindings.findChildViewById(rootView, id);
      if (congratsLottieView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another view type throws ClassCastException
      // here.
      return new LayoutCongratsBinding((ConstraintLayout) rootView, congratsLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
