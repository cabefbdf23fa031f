/*
 * Typed holder for the alert_user_name_setting layout, a LinearLayout root holding a confirm text
 * view, a title text view and an edit text for the name. inflate builds the tree and passes its
 * root to bind. bind resolves confirmButton, titleTextView and userNameEditText in that order and
 * returns a holder only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlertUserNameSettingBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, so the layout element with id confirmButton must be that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Holds the view, not its text; the entered name has to be read from it with getText when it is
   * needed.
   */
  @NonNull
  public final AppCompatEditText userNameEditText;

  public AlertUserNameSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatEditText userNameEditText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
    this.userNameEditText = userNameEditText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertUserNameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertUserNameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, if asked for, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.alert_user_name_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertUserNameSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      AppCompatEditText userNameEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check that can fail, after all three lookups.
      return new AlertUserNameSettingBinding((LinearLayout) rootView, confirmButton, titleTextView,
          userNameEditText);
    }
    // For example, if userNameEditText is absent, id still holds its value after the break and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
