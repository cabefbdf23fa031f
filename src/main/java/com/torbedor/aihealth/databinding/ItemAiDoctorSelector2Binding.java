/*
 * Holds typed references to the views of the item_ai_doctor_selector2 layout: a RelativeLayout
 * root with two text views, a rounded image and an icon. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id and either returns a binding or throws naming
 * the first child it could not find. All fields are final and set once in the constructor, so a
 * binding keeps pointing at the same views.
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

public final class ItemAiDoctorSelector2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView doctorDescTextView;

  @NonNull
  public final RoundedImageView doctorImageView;

  @NonNull
  public final AppCompatTextView doctorNameTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * Same object as rootView, because bind passes the one root view for both constructor arguments,
   * so either field reaches the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ItemAiDoctorSelector2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView doctorDescTextView,
      @NonNull RoundedImageView doctorImageView, @NonNull AppCompatTextView doctorNameTextView,
      @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.doctorDescTextView = doctorDescTextView;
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
  public static ItemAiDoctorSelector2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view; attaching is done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_doctor_selector2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDoctorSelector2Binding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException rather than the missing-view error.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in this order, so if both doctorDescTextView and iconImageView are
      // absent, the message names doctorDescTextView.
      id = R.id.doctorDescTextView;
      AppCompatTextView doctorDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorDescTextView == null) {
        break missingId;
      }

      id = R.id.doctorImageView;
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

      return new ItemAiDoctorSelector2Binding((RelativeLayout) rootView, rootLayout,
          doctorDescTextView, doctorImageView, doctorNameTextView, iconImageView);
    }
    // getResourceName gives the full "package:id/entry" form of the id that was held when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
