/*
 * Inflates or wraps the alert_select_data_type layout and exposes its title plus an image and a
 * layout for each of blood pressure, blood sugar, heart rate and weight, as final fields. inflate
 * creates the view unattached, optionally adds it to a parent and hands it to bind. bind resolves
 * nine child ids in order and throws on the first one it cannot find, so a returned binding has
 * every field set.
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

import com.torbedor.aihealth.R;

public final class AlertSelectDataTypeBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the view it receives, so the layout's top view must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bloodpressureImageView;

  @NonNull
  public final RelativeLayout bloodpressureLayout;

  @NonNull
  public final AppCompatImageView bloodsugarImageView;

  @NonNull
  public final RelativeLayout bloodsugarLayout;

  @NonNull
  public final AppCompatImageView heartRateImageView;

  @NonNull
  public final RelativeLayout heartRateLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView weightImageView;

  @NonNull
  public final RelativeLayout weightLayout;

  /**
   * Assigns each reference unchecked; only bind verifies that the nine children exist before
   * calling this.
   */
  public AlertSelectDataTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bloodpressureImageView,
      @NonNull RelativeLayout bloodpressureLayout,
      @NonNull AppCompatImageView bloodsugarImageView, @NonNull RelativeLayout bloodsugarLayout,
      @NonNull AppCompatImageView heartRateImageView, @NonNull RelativeLayout heartRateLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView weightImageView,
      @NonNull RelativeLayout weightLayout) {
    this.rootView = rootView;
    this.bloodpressureImageView = bloodpressureImageView;
    this.bloodpressureLayout = bloodpressureLayout;
    this.bloodsugarImageView = bloodsugarImageView;
    this.bloodsugarLayout = bloodsugarLayout;
    this.heartRateImageView = heartRateImageView;
    this.heartRateLayout = heartRateLayout;
    this.titleTextView = titleTextView;
    this.weightImageView = weightImageView;
    this.weightLayout = weightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSelectDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view itself, not parent. parent still
    // shapes the view's layout parameters.
    View root = inflater.inflate(R.layout.alert_select_data_type, parent, false);
    // Requires a non-null parent when true. The view is added before bind, so it stays in parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectDataTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any failed lookup breaks to the error path below the block. The only normal exit is the
    // return inside it.
    missingId: {
      id = R.id.bloodpressureImageView;
      AppCompatImageView bloodpressureImageView = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureImageView == null) {
        break missingId;
      }

      id = R.id.bloodpressureLayout;
      RelativeLayout bloodpressureLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureLayout == null) {
        break missingId;
      }

      // Order matters when several views are missing: if bloodsugarImageView and weightLayout are
      // both absent, this third check breaks first and the message names bloodsugarImageView.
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

      return new AlertSelectDataTypeBinding((LinearLayout) rootView, bloodpressureImageView,
          bloodpressureLayout, bloodsugarImageView, bloodsugarLayout, heartRateImageView,
          heartRateLayout, titleTextView, weightImageView, weightLayout);
    }
    // If only heartRateLayout is absent, five lookups pass and the sixth breaks with id equal to
    // R.id.heartRateLayout. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
