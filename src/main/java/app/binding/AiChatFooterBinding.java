/*
 * Wraps the views of the item_ai_chat_footer layout in one object, so callers reach each child
 * through a final field instead of repeated lookups. inflate builds the view tree and hands its
 * root to bind. bind resolves the children in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. All fields are set once in the
 * constructor and never change, so a binding stays tied to the exact view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AiChatFooterBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainerLayout;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView actionTextView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments. Changing a property through one field changes it for the other.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout removeAllAdsLayout;

  public AiChatFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainerLayout, @NonNull AppCompatImageView actionImageView,
      @NonNull LinearLayout actionLayout, @NonNull AppCompatTextView actionTextView,
      @NonNull LinearLayout containerLayout, @NonNull FrameLayout loadingLayout,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout removeAllAdsLayout) {
    this.rootView = rootView;
    this.actionContainerLayout = actionContainerLayout;
    this.actionImageView = actionImageView;
    this.actionLayout = actionLayout;
    this.actionTextView = actionTextView;
    this.containerLayout = containerLayout;
    this.loadingLayout = loadingLayout;
    this.lottieView = lottieView;
    this.removeAllAdsLayout = removeAllAdsLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while parent, if given, still supplies layout params for it. Attaching is then done
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_chat_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id holding the
    // first absent view. For example, if actionImageView is missing, the lookups stop there and
    // the message names actionImageView, even if later views are missing too.
    missingId: {
      id = R.id.actionContainerLayout;
      LinearLayout actionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerLayout == null) {
        break missingId;
      }

      id = R.id.actionImageView;
      AppCompatImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // The root view itself serves as the container layout
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.removeAllAdsLayout;
      LinearLayout removeAllAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeAllAdsLayout == null) {
        break missingId;
      }

      return new AiChatFooterBinding(containerLayout, actionContainerLayout, actionImageView,
          actionLayout, actionTextView, containerLayout, loadingLayout, lottieView,
          removeAllAdsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
