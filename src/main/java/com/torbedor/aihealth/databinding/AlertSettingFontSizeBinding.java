/*
 * Inflates or wraps the alert_setting_font_size layout, whose top view is a FrameLayout. It
 * exposes the title, close image, confirm button, radio group and four radio buttons named big,
 * medium, normal and system as final fields. inflate builds the view unattached, optionally adds
 * it to a parent and passes it to bind. bind finds the eight children in a fixed order and throws,
 * naming the first one that is missing.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class AlertSettingFontSizeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton bigRadioButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RadioButton mediumRadioButton;

  @NonNull
  public final RadioButton normalRadioButton;

  /**
   * Bound as its own field. bind does not check which radio buttons sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton systemRadioButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  public AlertSettingFontSizeBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton bigRadioButton, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatButton confirmButton, @NonNull RadioButton mediumRadioButton,
      @NonNull RadioButton normalRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton systemRadioButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bigRadioButton = bigRadioButton;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.mediumRadioButton = mediumRadioButton;
    this.normalRadioButton = normalRadioButton;
    this.radioGroup = radioGroup;
    this.systemRadioButton = systemRadioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes root the FrameLayout itself rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.alert_setting_font_size, parent, false);
    // parent must be non-null when this is true. The view is added before bind, so it remains
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSettingFontSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks to the lines after the block. Success returns from inside, so
    // those lines run only on a miss.
    missingId: {
      id = R.id.bigRadioButton;
      RadioButton bigRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bigRadioButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.mediumRadioButton;
      RadioButton mediumRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mediumRadioButton == null) {
        break missingId;
      }

      id = R.id.normalRadioButton;
      RadioButton normalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (normalRadioButton == null) {
        break missingId;
      }

      // radioGroup is checked sixth, after the medium and normal buttons: with normalRadioButton
      // and radioGroup both absent, normalRadioButton is the one reported.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.systemRadioButton;
      RadioButton systemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (systemRadioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned views. rootView must be a FrameLayout
      // here or the cast throws.
      return new AlertSettingFontSizeBinding((FrameLayout) rootView, bigRadioButton, closeImageView,
          confirmButton, mediumRadioButton, normalRadioButton, radioGroup, systemRadioButton,
          titleTextView);
    }
    // id still holds the last attempted id, for example R.id.closeImageView when the second lookup
    // fails. getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
