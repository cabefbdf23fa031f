/*
 * Binds the item_health_remind layout, a ConstraintLayout root with a Material switch, a title
 * image and four text views for title, time, repeat description and tip. inflate inflates the
 * layout detached, attaches it to the parent only on request and hands the root to bind. bind
 * resolves the six children in order and returns a binding holding them, or throws
 * NullPointerException carrying the resource name of the first absent one.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.torbedor.aihealth.R;

public final class ItemHealthRemindBinding implements ViewBinding {
  /**
   * No second field aliases the root; it is reached only through this field and getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView repeatDescTextView;

  /**
   * The view with this id must be a MaterialSwitch or a subclass, otherwise the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialSwitch switchButton;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView tipTextView;

  @NonNull
  public final AppCompatImageView titleImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ItemHealthRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView repeatDescTextView, @NonNull MaterialSwitch switchButton,
      @NonNull AppCompatTextView timeTextView, @NonNull AppCompatTextView tipTextView,
      @NonNull AppCompatImageView titleImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.repeatDescTextView = repeatDescTextView;
    this.switchButton = switchButton;
    this.timeTextView = timeTextView;
    this.tipTextView = tipTextView;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind needs; attachToParent true with a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_health_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order; if both timeTextView and titleTextView are absent, the error
      // names timeTextView.
      id = R.id.repeatDescTextView;
      AppCompatTextView repeatDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatDescTextView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      MaterialSwitch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      AppCompatTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      AppCompatImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new ItemHealthRemindBinding((ConstraintLayout) rootView, repeatDescTextView,
          switchButton, timeTextView, tipTextView, titleImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
