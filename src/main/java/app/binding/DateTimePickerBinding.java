/*
 * Holds the views of a date and time picker layout: a ConstraintLayout root, a Space, a colon
 * TextView and four NumberPickerView wheels for year, month-day, hour and minute. Only bind is
 * provided, so the caller inflates the layout itself. bind resolves the ids in declaration order
 * and throws a NullPointerException naming the first one it cannot find. Reading or setting the
 * wheels is left to whoever holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class DateTimePickerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space centerSpace;

  /**
   * The field is named colonTextView, but its layout id is colon, so error messages and id lookups
   * use colon.
   */
  @NonNull
  public final TextView colonTextView;

  @NonNull
  public final NumberPickerView hourNumberPickerView;

  @NonNull
  public final NumberPickerView minuteNumberPickerView;

  @NonNull
  public final NumberPickerView monthDayNumberPickerView;

  @NonNull
  public final NumberPickerView yearNumberPickerView;

  public DateTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Space centerSpace,
      @NonNull TextView colonTextView, @NonNull NumberPickerView hourNumberPickerView,
      @NonNull NumberPickerView minuteNumberPickerView,
      @NonNull NumberPickerView monthDayNumberPickerView,
      @NonNull NumberPickerView yearNumberPickerView) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.colonTextView = colonTextView;
    this.hourNumberPickerView = hourNumberPickerView;
    this.minuteNumberPickerView = minuteNumberPickerView;
    this.monthDayNumberPickerView = monthDayNumberPickerView;
    this.yearNumberPickerView = yearNumberPickerView;
  }

  /**
   * Expects a view already inflated from the matching layout, since this class has no inflate
   * method.
   */
  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerSpace;
      Space centerSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      // Here the id name differs from the field name; a missing colon view is reported as colon in
      // the exception.
      id = R.id.colon;
      TextView colonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colonTextView == null) {
        break missingId;
      }

      id = R.id.hourNumberPickerView;
      NumberPickerView hourNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (hourNumberPickerView == null) {
        break missingId;
      }

      id = R.id.minuteNumberPickerView;
      NumberPickerView minuteNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (minuteNumberPickerView == null) {
        break missingId;
      }

      id = R.id.monthDayNumberPickerView;
      NumberPickerView monthDayNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (monthDayNumberPickerView == null) {
        break missingId;
      }

      id = R.id.yearNumberPickerView;
      NumberPickerView yearNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (yearNumberPickerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six lookups succeed.
      return new DateTimePickerBinding((ConstraintLayout) rootView, centerSpace, colonTextView,
          hourNumberPickerView, minuteNumberPickerView, monthDayNumberPickerView,
          yearNumberPickerView);
    }
    // For example, with hourNumberPickerView absent, the message names hourNumberPickerView, and
    // the minute, month-day and year pickers are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
