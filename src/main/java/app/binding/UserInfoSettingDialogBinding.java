/*
 * Binds the user-info setting dialog layout: a FrameLayout root with name and age areas, male and
 * female choices each made of a layout, an image and a text, a title, an action layout, and cancel
 * and save controls. inflate builds the layout and passes its root to bind. bind looks up fourteen
 * child ids in order and returns a binding only if all are found. Otherwise the first absent id is
 * named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class UserInfoSettingDialogBinding {
  public final FrameLayout rootView;

  public final LinearLayout actionLayout;

  public final AppCompatTextView ageTextView;

  /**
   * Typed as AppCompatTextView rather than a button class; the view under cancelButton must be
   * that class or the cast in bind throws ClassCastException, and saveButton works the same way.
   */
  public final AppCompatTextView cancelButton;

  /**
   * Male and female options each have a layout, an image and a text bound under separate ids, so
   * any one of the six missing fails the whole bind.
   */
  public final AppCompatImageView femaleImageView;

  public final LinearLayout femaleLayout;

  public final AppCompatTextView femaleTextView;

  public final AppCompatImageView maleImageView;

  public final LinearLayout maleLayout;

  public final AppCompatTextView maleTextView;

  public final AppCompatTextView saveButton;

  public final AppCompatTextView titleTextView;

  /**
   * userAgeLayout and userNameLayout are both cast to FrameLayout, the same class as the root, but
   * are separate child views found by id.
   */
  public final FrameLayout userAgeLayout;

  public final FrameLayout userNameLayout;

  public final AppCompatTextView userNameTextView;

  public UserInfoSettingDialogBinding(FrameLayout rootView, LinearLayout actionLayout,
      AppCompatTextView ageTextView, AppCompatTextView cancelButton,
      AppCompatImageView femaleImageView, LinearLayout femaleLayout,
      AppCompatTextView femaleTextView, AppCompatImageView maleImageView, LinearLayout maleLayout,
      AppCompatTextView maleTextView, AppCompatTextView saveButton, AppCompatTextView titleTextView,
      FrameLayout userAgeLayout, FrameLayout userNameLayout, AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ageTextView = ageTextView;
    this.cancelButton = cancelButton;
    this.femaleImageView = femaleImageView;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.maleImageView = maleImageView;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.userAgeLayout = userAgeLayout;
    this.userNameLayout = userNameLayout;
    this.userNameTextView = userNameTextView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static UserInfoSettingDialogBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the dialog content is inflated detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static UserInfoSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root, which
    // bind casts to FrameLayout. Attaching afterwards through addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_user_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserInfoSettingDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so the id left after a break is the one that
      // failed and later ids are not checked.
      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ageTextView;
      AppCompatTextView ageTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.femaleImageView;
      AppCompatImageView femaleImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (femaleImageView == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      LinearLayout femaleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      AppCompatTextView femaleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.maleImageView;
      AppCompatImageView maleImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (maleImageView == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      LinearLayout maleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      AppCompatTextView maleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userAgeLayout;
      FrameLayout userAgeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userAgeLayout == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      FrameLayout userNameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all fourteen children are found; a root
      // of another class throws ClassCastException at this point.
      return new UserInfoSettingDialogBinding((FrameLayout) rootView, actionLayout, ageTextView,
          cancelButton, femaleImageView, femaleLayout, femaleTextView, maleImageView, maleLayout,
          maleTextView, saveButton, titleTextView, userAgeLayout, userNameLayout, userNameTextView);
    }
    // Example: with only userNameTextView absent, thirteen lookups pass, the fourteenth breaks,
    // and the message names it in the form package:id/userNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
