/*
 * Binds a ConstraintLayout root and the Lottie animation view inside it for the congrats dialog
 * layout. Only bind is provided, so the caller inflates the layout itself and passes the root in.
 * The root doubles as containerLayout, and a missing animation view ends in a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class CongratsDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LottieAnimationView congratsLottieView;

  public CongratsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull LottieAnimationView congratsLottieView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.congratsLottieView = congratsLottieView;
  }

  @NonNull
  public static CongratsDialogBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another class fails with ClassCastException
    // even when the animation view is present; containerLayout and rootView end up as the same
    // object.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.congratsLottieView;
      // Must be found below the root; a lookup does not match the root itself.
      LottieAnimationView congratsLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (congratsLottieView == null) {
        break missingId;
      }

      return new CongratsDialogBinding((ConstraintLayout) rootView, containerLayout,
          congratsLottieView);
    }
    // The only id that can reach here is congratsLottieView, the one lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
