/*
 * Binds the item_ai_doctor_selector layout, a RelativeLayout root with a rounded image, a name
 * text view and an icon. inflate creates the views detached, adds them to the parent when asked,
 * then defers to bind. bind resolves the three children by id and fails with the id of the first
 * one that is absent.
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

import com.torbedor.aihealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAiDoctorSelectorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView doctorImageView;

  @NonNull
  public final AppCompatTextView doctorNameTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ItemAiDoctorSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull RoundedImageView doctorImageView,
      @NonNull AppCompatTextView doctorNameTextView, @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.doctorImageView = doctorImageView;
    this.doctorNameTextView = doctorNameTextView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDoctorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ai_doctor_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDoctorSelectorBinding bind(@NonNull View rootView) {
    // A root of any other class throws ClassCastException here, before the child lookups run.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.doctorImageView;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // the result is cast to the local's type, so a view with this id but another class throws
      // ClassCastException.
      RoundedImageView doctorImageView = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageView == null) {
        break missingId;
      }

      id = R.id.doctorNameTextView;
      AppCompatTextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      return new ItemAiDoctorSelectorBinding((RelativeLayout) rootView, rootLayout,
          doctorImageView, doctorNameTextView, iconImageView);
    }
    // For example, a missing name view gives "Missing required view with ID: " followed by the
    // full resource name ending in id/doctorNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
