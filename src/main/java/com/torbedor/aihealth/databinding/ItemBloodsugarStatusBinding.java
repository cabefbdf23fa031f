/*
 * Binds the item_bloodsugar_status layout: a RelativeLayout root holding a count text, a status
 * image, a Material radio button and a status text. inflate inflates the layout without attaching
 * it, adds it to the parent on request and passes it to bind. bind fetches the four children in a
 * fixed order and builds the binding only when all are present; otherwise it throws with the first
 * absent id.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torbedor.aihealth.R;

public final class ItemBloodsugarStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatImageView statusImageView;

  /**
   * Same instance as rootView, set from the cast made at the top of bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as MaterialRadioButton, so the view with this id in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton statusRadioButton;

  @NonNull
  public final AppCompatTextView statusTextView;

  public ItemBloodsugarStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView countTextView,
      @NonNull AppCompatImageView statusImageView, @NonNull MaterialRadioButton statusRadioButton,
      @NonNull AppCompatTextView statusTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.statusImageView = statusImageView;
    this.rootLayout = rootLayout;
    this.statusRadioButton = statusRadioButton;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodsugarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root itself; with true
    // the inflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_bloodsugar_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodsugarStatusBinding bind(@NonNull View rootView) {
    // Casting first makes a wrong root type fail before any child is searched.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.countTextView;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusRadioButton;
      MaterialRadioButton statusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (statusRadioButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new ItemBloodsugarStatusBinding((RelativeLayout) rootView, rootLayout, countTextView,
          statusImageView, statusRadioButton, statusTextView);
    }
    // Reached only through a break, with id holding the last id tried; a missing radio button, for
    // example, gives a message ending in id/statusRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
