/*
 * Binds the congratulations layout by treating the root itself as the background and finding one
 * animation child beneath it. bind throws if that child is absent.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.torbedor.aihealth.R;

/**
 * Typed references for layout_congrats: the dimmed background and its animation.
 */
public final class CongratsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout congratsBackground;

  @NonNull
  public final LottieAnimationView congratsAnimation;

  public CongratsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout congratsBackground, @NonNull LottieAnimationView congratsAnimation) {
    this.rootView = rootView;
    this.congratsBackground = congratsBackground;
    this.congratsAnimation = congratsAnimation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Background and root are the same object, held under two field names. A root that is not a
      // ConstraintLayout fails at this cast, before any lookup.
      ConstraintLayout congratsBackground = (ConstraintLayout) rootView;

      id = R.id.congratsLottieView;
      // The field name differs from the id congratsLottieView that it is found by.
      LottieAnimationView congratsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (congratsAnimation == null) {
        break missingId;
      }

      return new CongratsBinding((ConstraintLayout) rootView, congratsBackground, congratsAnimation);
    }
    // The exception names the id of the animation view, the only child that is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
