/*
 * Resolves and holds the views of the alert_rate layout: an emoji image, result and tip text
 * views, button, hand and tip layouts, five StarCheckView stars and a star row layout. inflate
 * creates the view tree, optionally adds it to a parent, then calls bind. bind looks up each id in
 * a fixed order and builds the immutable holder through the constructor. The root also fills the
 * container field, so both fields refer to one RelativeLayout. If any looked-up id is absent, bind
 * stops at the first one and throws a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;
import com.torbedor.aihealth.modules.mine.alert.view.StarCheckView;

import androidx.viewbinding.ViewBindings;

public final class AlertRateBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emojiImageView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout rateButtonLayout;

  /**
   * Filled from the id rate_hand_layout, whose snake-case name differs from this field's;
   * rateTipLayout likewise comes from rate_tip_layout.
   */
  @NonNull
  public final LinearLayout rateHandLayout;

  @NonNull
  public final AppCompatTextView rateResultTipTextView;

  @NonNull
  public final AppCompatTextView rateResultTitleTextView;

  @NonNull
  public final AppCompatTextView rateTextView;

  @NonNull
  public final RelativeLayout rateTipLayout;

  @NonNull
  public final AppCompatTextView rateTipTextView;

  /**
   * The five stars are separate fields rather than an array, so code that treats them as a row
   * must name all five.
   */
  @NonNull
  public final StarCheckView starCheckView1;

  @NonNull
  public final StarCheckView starCheckView2;

  @NonNull
  public final StarCheckView starCheckView3;

  @NonNull
  public final StarCheckView starCheckView4;

  @NonNull
  public final StarCheckView starCheckView5;

  @NonNull
  public final LinearLayout starLayout;

  public AlertRateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emojiImageView, @NonNull RelativeLayout container,
      @NonNull LinearLayout rateButtonLayout, @NonNull LinearLayout rateHandLayout,
      @NonNull AppCompatTextView rateResultTipTextView,
      @NonNull AppCompatTextView rateResultTitleTextView, @NonNull AppCompatTextView rateTextView,
      @NonNull RelativeLayout rateTipLayout, @NonNull AppCompatTextView rateTipTextView,
      @NonNull StarCheckView starCheckView1, @NonNull StarCheckView starCheckView2,
      @NonNull StarCheckView starCheckView3, @NonNull StarCheckView starCheckView4,
      @NonNull StarCheckView starCheckView5, @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.emojiImageView = emojiImageView;
    this.container = container;
    this.rateButtonLayout = rateButtonLayout;
    this.rateHandLayout = rateHandLayout;
    this.rateResultTipTextView = rateResultTipTextView;
    this.rateResultTitleTextView = rateResultTitleTextView;
    this.rateTextView = rateTextView;
    this.rateTipLayout = rateTipLayout;
    this.rateTipTextView = rateTipTextView;
    this.starCheckView1 = starCheckView1;
    this.starCheckView2 = starCheckView2;
    this.starCheckView3 = starCheckView3;
    this.starCheckView4 = starCheckView4;
    this.starCheckView5 = starCheckView5;
    this.starLayout = starLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams;
    // the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id still leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Checks fourteen ids in order and also requires the root to be a RelativeLayout.
   */
  @NonNull
  public static AlertRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.emojiImageView;
      AppCompatImageView emojiImageView = ViewBindings.findChildViewById(rootView, id);
      if (emojiImageView == null) {
        break missingId;
      }

      // This cast runs after the emojiImageView check but before every other lookup. A missing
      // emojiImageView is reported first, but a root of another class then fails here with
      // ClassCastException even if later ids are also absent.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rateButtonLayout;
      LinearLayout rateButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateButtonLayout == null) {
        break missingId;
      }

      id = R.id.rate_hand_layout;
      LinearLayout rateHandLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateHandLayout == null) {
        break missingId;
      }

      id = R.id.rateResultTipTextView;
      AppCompatTextView rateResultTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateResultTipTextView == null) {
        break missingId;
      }

      id = R.id.rateResultTitleTextView;
      AppCompatTextView rateResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateResultTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      AppCompatTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.rate_tip_layout;
      RelativeLayout rateTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateTipLayout == null) {
        break missingId;
      }

      id = R.id.rateTipTextView;
      AppCompatTextView rateTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTipTextView == null) {
        break missingId;
      }

      id = R.id.starCheckView1;
      // The typed assignment throws ClassCastException if the view under this id is not a
      // StarCheckView.
      StarCheckView starCheckView1 = ViewBindings.findChildViewById(rootView, id);
      if (starCheckView1 == null) {
        break missingId;
      }

      id = R.id.starCheckView2;
      StarCheckView starCheckView2 = ViewBindings.findChildViewById(rootView, id);
      if (starCheckView2 == null) {
        break missingId;
      }

      id = R.id.starCheckView3;
      StarCheckView starCheckView3 = ViewBindings.findChildViewById(rootView, id);
      if (starCheckView3 == null) {
        break missingId;
      }

      id = R.id.starCheckView4;
      StarCheckView starCheckView4 = ViewBindings.findChildViewById(rootView, id);
      if (starCheckView4 == null) {
        break missingId;
      }

      id = R.id.starCheckView5;
      StarCheckView starCheckView5 = ViewBindings.findChildViewById(rootView, id);
      if (starCheckView5 == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already stored in container.
      return new AlertRateBinding((RelativeLayout) rootView, emojiImageView, container,
          rateButtonLayout, rateHandLayout, rateResultTipTextView, rateResultTitleTextView,
          rateTextView, rateTipLayout, rateTipTextView, starCheckView1, starCheckView2,
          starCheckView3, starCheckView4, starCheckView5, starLayout);
    }
    // Reached only by a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
