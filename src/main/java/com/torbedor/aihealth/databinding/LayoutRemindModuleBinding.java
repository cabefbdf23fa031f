/*
 * Binds a reminder module laid out in a ConstraintLayout: a title, a description and an image,
 * plus an action area made of an icon, a label and a LinearLayout. bind resolves six children
 * under the given root and returns them with the root, or throws naming the first missing one;
 * getRoot returns the root.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class LayoutRemindModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final AppCompatTextView moduleActionTextView;

  @NonNull
  public final AppCompatTextView remindDescTextView;

  @NonNull
  public final AppCompatImageView remindImageView;

  @NonNull
  public final AppCompatTextView remindTitleTextView;

  /**
   * Unlike the other children this is a LinearLayout, so in the layout this id must belong to a
   * LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout setRemindActionLayout;

  /**
   * Assigns each view as given, with no checks.
   */
  public LayoutRemindModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageView moduleActionImageView,
      @NonNull AppCompatTextView moduleActionTextView,
      @NonNull AppCompatTextView remindDescTextView,
      @NonNull AppCompatImageView remindImageView,
      @NonNull AppCompatTextView remindTitleTextView,
      @NonNull LinearLayout setRemindActionLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.moduleActionImageView = moduleActionImageView;
    this.moduleActionTextView = moduleActionTextView;
    this.remindDescTextView = remindDescTextView;
    this.remindImageView = remindImageView;
    this.remindTitleTextView = remindTitleTextView;
    this.setRemindActionLayout = setRemindActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindModuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, so with several children missing the message names the
    // earliest one in this sequence, for example moduleActionImageView before remindTitleTextView.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.moduleActionImageView;
      AppCompatImageView moduleActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImageView == null) {
        break missingId;
      }

      id = R.id.moduleActionTextView;
      AppCompatTextView moduleActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleActionTextView == null) {
        break missingId;
      }

      id = R.id.remindDescTextView;
      AppCompatTextView remindDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindDescTextView == null) {
        break missingId;
      }

      id = R.id.remindImageView;
      AppCompatImageView remindImageView = ViewBindings.findChildViewById(rootView, id);
      if (remindImageView == null) {
        break missingId;
      }

      id = R.id.remindTitleTextView;
      AppCompatTextView remindTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindTitleTextView == null) {
        break missingId;
      }

      id = R.id.setRemindActionLayout;
      LinearLayout setRemindActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (setRemindActionLayout == null) {
        break missingId;
      }

      return new LayoutRemindModuleBinding((ConstraintLayout) rootView, containerLayout,
          moduleActionImageView, moduleActionTextView, remindDescTextView, remindImageView,
          remindTitleTextView, setRemindActionLayout);
    }
    // Turns the failed id into its full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
