/*
 * Inflates or wraps the alert_user_age_setting layout and exposes its age NumberPickerView,
 * confirm text view and title as final fields. inflate creates the view unattached, optionally
 * adds it to a parent and calls bind. bind looks up the three children in order and throws, naming
 * the first one that is missing.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.torbedor.aihealth.R;

public final class AlertUserAgeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the reference is bound; this class sets no range or values on the picker.
   */
  @NonNull
  public final NumberPickerView ageNumberPickerView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  public AlertUserAgeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView ageNumberPickerView, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.ageNumberPickerView = ageNumberPickerView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertUserAgeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertUserAgeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own LinearLayout. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alert_user_age_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertUserAgeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks here with id still set; only a full success returns from inside the
    // block.
    missingId: {
      id = R.id.ageNumberPickerView;
      NumberPickerView ageNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ageNumberPickerView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached after all three views were found. A rootView that is not a LinearLayout makes the
      // cast throw.
      return new AlertUserAgeSettingBinding((LinearLayout) rootView, ageNumberPickerView,
          confirmButton, titleTextView);
    }
    // If only titleTextView is missing, the first two lookups pass and the message carries the
    // full resource name of R.id.titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
