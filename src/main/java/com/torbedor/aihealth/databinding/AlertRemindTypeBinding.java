/*
 * Inflates or wraps the alert_remind_type layout and exposes its title, continue button and four
 * sets of image, layout and radio button, for blood pressure, blood sugar, heart rate and weight,
 * as typed final fields. Both inflate overloads inflate the layout unattached, optionally add it
 * to a parent and pass it to bind. bind can also be called on a view that was already inflated. It
 * looks up all fourteen child ids in a fixed order and builds the binding only when every one is
 * found.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torbedor.aihealth.R;

public final class AlertRemindTypeBinding implements ViewBinding {
  /**
   * The layout's top view. bind gets it by casting the view it is given rather than by id, so that
   * view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bloodpressureImageView;

  @NonNull
  public final RelativeLayout bloodpressureLayout;

  @NonNull
  public final MaterialRadioButton bloodpressureRadioButton;

  @NonNull
  public final AppCompatImageView bloodsugarImageView;

  @NonNull
  public final RelativeLayout bloodsugarLayout;

  @NonNull
  public final MaterialRadioButton bloodsugarRadioButton;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatImageView heartRateImageView;

  @NonNull
  public final RelativeLayout heartRateLayout;

  @NonNull
  public final MaterialRadioButton heartrateRadioButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView weightImageView;

  @NonNull
  public final RelativeLayout weightLayout;

  @NonNull
  public final MaterialRadioButton weightRadioButton;

  public AlertRemindTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bloodpressureImageView,
      @NonNull RelativeLayout bloodpressureLayout,
      @NonNull MaterialRadioButton bloodpressureRadioButton,
      @NonNull AppCompatImageView bloodsugarImageView, @NonNull RelativeLayout bloodsugarLayout,
      @NonNull MaterialRadioButton bloodsugarRadioButton,
      @NonNull AppCompatTextView continueButton, @NonNull AppCompatImageView heartRateImageView,
      @NonNull RelativeLayout heartRateLayout, @NonNull MaterialRadioButton heartrateRadioButton,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView weightImageView,
      @NonNull RelativeLayout weightLayout, @NonNull MaterialRadioButton weightRadioButton) {
    this.rootView = rootView;
    this.bloodpressureImageView = bloodpressureImageView;
    this.bloodpressureLayout = bloodpressureLayout;
    this.bloodpressureRadioButton = bloodpressureRadioButton;
    this.bloodsugarImageView = bloodsugarImageView;
    this.bloodsugarLayout = bloodsugarLayout;
    this.bloodsugarRadioButton = bloodsugarRadioButton;
    this.continueButton = continueButton;
    this.heartRateImageView = heartRateImageView;
    this.heartRateLayout = heartRateLayout;
    this.heartrateRadioButton = heartrateRadioButton;
    this.titleTextView = titleTextView;
    this.weightImageView = weightImageView;
    this.weightLayout = weightLayout;
    this.weightRadioButton = weightRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to take layout parameters from, and the view is
   * left unattached.
   */
  @NonNull
  public static AlertRemindTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static AlertRemindTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view rather than parent, which
    // bind needs to cast. parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.alert_remind_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so a missing id throws after the view
    // has been attached.
    return bind(root);
  }

  @NonNull
  public static AlertRemindTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each null check jumps out with one break, and success returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.bloodpressureImageView;
      // id is assigned before each lookup so that, at any break, it still holds the id just found
      // missing.
      AppCompatImageView bloodpressureImageView = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureImageView == null) {
        break missingId;
      }

      id = R.id.bloodpressureLayout;
      RelativeLayout bloodpressureLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureLayout == null) {
        break missingId;
      }

      id = R.id.bloodpressureRadioButton;
      MaterialRadioButton bloodpressureRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureRadioButton == null) {
        break missingId;
      }

      id = R.id.bloodsugarImageView;
      AppCompatImageView bloodsugarImageView = ViewBindings.findChildViewById(rootView, id);
      if (bloodsugarImageView == null) {
        break missingId;
      }

      id = R.id.bloodsugarLayout;
      RelativeLayout bloodsugarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodsugarLayout == null) {
        break missingId;
      }

      id = R.id.bloodsugarRadioButton;
      MaterialRadioButton bloodsugarRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bloodsugarRadioButton == null) {
        break missingId;
      }

      // The fixed order decides which view is reported when several are absent: with
      // continueButton and weightLayout both missing, this seventh check breaks first and names
      // continueButton.
      id = R.id.continueButton;
      AppCompatTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.heartRateImageView;
      AppCompatImageView heartRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateImageView == null) {
        break missingId;
      }

      id = R.id.heartRateLayout;
      RelativeLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLayout == null) {
        break missingId;
      }

      id = R.id.heartrateRadioButton;
      MaterialRadioButton heartrateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (heartrateRadioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weightImageView;
      AppCompatImageView weightImageView = ViewBindings.findChildViewById(rootView, id);
      if (weightImageView == null) {
        break missingId;
      }

      id = R.id.weightLayout;
      RelativeLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weightRadioButton;
      MaterialRadioButton weightRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (weightRadioButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A rootView that is not a LinearLayout
      // fails here with ClassCastException.
      return new AlertRemindTypeBinding((LinearLayout) rootView, bloodpressureImageView,
          bloodpressureLayout, bloodpressureRadioButton, bloodsugarImageView, bloodsugarLayout,
          bloodsugarRadioButton, continueButton, heartRateImageView, heartRateLayout,
          heartrateRadioButton, titleTextView, weightImageView, weightLayout, weightRadioButton);
    }
    // For example, if only bloodsugarLayout is absent, the first four lookups pass and id stays
    // R.id.bloodsugarLayout. getResourceName then gives its full package:id/bloodsugarLayout form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
