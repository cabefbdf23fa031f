/*
 * Binds the date-time picker layout: four NumberPickerView wheels for year, month-day, hour and
 * minute, plus a colon TextView and a Space, all under a ConstraintLayout root. bind looks each
 * one up by id in a fixed order and builds the binding only when all six are found. Otherwise it
 * throws a NullPointerException naming the first id that failed.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.torbedor.aihealth.R;

/**
 * References into layout_date_picker.
 */
public final class LayoutDatePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space centerSpace;

  @NonNull
  public final TextView colon;

  @NonNull
  public final NumberPickerView hourNumberPickerView;

  @NonNull
  public final NumberPickerView minuteNumberPickerView;

  @NonNull
  public final NumberPickerView monthDayNumberPickerView;

  @NonNull
  public final NumberPickerView yearNumberPickerView;

  public LayoutDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Space centerSpace, @NonNull TextView colon, @NonNull NumberPickerView hourNumberPickerView, @NonNull NumberPickerView minuteNumberPickerView, @NonNull NumberPickerView monthDayNumberPickerView, @NonNull NumberPickerView yearNumberPickerView) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.colon = colon;
    this.hourNumberPickerView = hourNumberPickerView;
    this.minuteNumberPickerView = minuteNumberPickerView;
    this.monthDayNumberPickerView = monthDayNumberPickerView;
    this.yearNumberPickerView = yearNumberPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path can still name it after the break.
    int id;
    missingId: {
      id = R.id.centerSpace;
      // centerSpace is looked up first, so if it is missing the error names it even when the
      // pickers are missing too.
      Space centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.colon;
      // The view is cast to the variable's type at this assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.hourNumberPickerView;
      NumberPickerView hourNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (hourNumberPickerView == null) {
        break missingId;
      }

      id = R.id.minuteNumberPickerView;
      NumberPickerView minuteNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (minuteNumberPickerView == null) {
        break missingId;
      }

      id = R.id.monthDayNumberPickerView;
      NumberPickerView monthDayNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (monthDayNumberPickerView == null) {
        break missingId;
      }

      id = R.id.yearNumberPickerView;
      NumberPickerView yearNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (yearNumberPickerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast assumes the layout's top-level
      // view is a ConstraintLayout.
      return new LayoutDatePickerBinding((ConstraintLayout) rootView, centerSpace, colon, hourNumberPickerView, minuteNumberPickerView, monthDayNumberPickerView, yearNumberPickerView);
    }
    // The resource name, not the numeric id, goes into the message so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
