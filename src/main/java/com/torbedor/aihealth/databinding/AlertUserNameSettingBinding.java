/*
 * Holds the confirm button, title and name field of the user name dialog. bind finds each by ID in
 * order and throws with the resource name of the first one missing. The @NonNull marks are checked
 * by tools, not at run time.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

public final class AlertUserNameSettingBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatEditText userNameEditText;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private AlertUserNameSettingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView
      confirmButton, @NonNull AppCompatTextView titleTextView, @NonNull AppCompatEditText
      userNameEditText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that inflate or bind received.
    return rootView;
  }

  @NonNull
  public static AlertUserNameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertUserNameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives it layout parameters without adding it; attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.alert_user_name_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertUserNameSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and reaches the exception below.
    missingId: {
      // id records the latest lookup so the error can name it.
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

      id = R.id.userNameEditText;
      AppCompatEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AlertUserNameSettingBinding((LinearLayout) rootView, confirmButton, titleTextView,
          userNameEditText);
    }
    // Maps the ID to its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
