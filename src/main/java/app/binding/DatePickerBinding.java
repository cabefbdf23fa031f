/*
 * Collects the date-time picker layout's spacer, colon label and four number pickers into typed
 * fields. bind checks the six ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it returns a binding rooted at the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.torbedor.aihealth.R;

/**
 * Typed references for layout_date_picker: year, month-day, hour and minute pickers.
 */
public final class DatePickerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space centerSpace;

  @NonNull
  public final TextView colon;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final NumberPickerView monthDayPicker;

  @NonNull
  public final NumberPickerView yearPicker;

  /**
   * Assigns without checks; bind is the path that guarantees the arguments are non-null.
   */
  public DatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Space centerSpace, @NonNull TextView colon, @NonNull NumberPickerView hourPicker, @NonNull NumberPickerView minutePicker, @NonNull NumberPickerView monthDayPicker, @NonNull NumberPickerView yearPicker) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.colon = colon;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthDayPicker = monthDayPicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is centerSpace, colon, hour, minute, month-day, year. If both the minute and
      // year pickers were missing, only the minute id would be reported.
      id = R.id.centerSpace;
      // The target type is inferred from the variable, so a view of another class fails with
      // ClassCastException rather than returning null.
      Space centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      // Picker ids end in NumberPickerView while the field names drop that suffix, so search the
      // layout by id, not by field name.
      id = R.id.hourNumberPickerView;
      NumberPickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minuteNumberPickerView;
      NumberPickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.monthDayNumberPickerView;
      NumberPickerView monthDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthDayPicker == null) {
        break missingId;
      }

      id = R.id.yearNumberPickerView;
      NumberPickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new DatePickerBinding((ConstraintLayout) rootView, centerSpace, colon, hourPicker, minutePicker, monthDayPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
