/*
 * Holds typed, final references to the views of the alert_pill_remind_setting layout: two text
 * inputs, hour and minute NumberPickerView wheels, a week RecyclerView, several text views and
 * their enclosing layouts. Either inflate overload inflates the layout, optionally attaches it to
 * a parent and passes it to bind. bind resolves each id in a fixed order and only then calls the
 * constructor, so no field of a built binding is ever null. The first id that cannot be found
 * aborts the whole bind with a NullPointerException naming that id. Nothing is reassigned after
 * construction, and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlertPillRemindSettingBinding {
  /**
   * The inflated RelativeLayout itself; every other field is looked up from it in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView addButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView deleteTextView;

  @NonNull
  public final FrameLayout hourPickerLayout;

  /**
   * Comes from the NumberPickerView library; bind resolves this picker and hourPickerLayout as two
   * independent ids, and both must be present.
   */
  @NonNull
  public final NumberPickerView hourPickerView;

  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout minutePickerLayout;

  @NonNull
  public final NumberPickerView minutePickerView;

  @NonNull
  public final AppCompatEditText noteEditText;

  @NonNull
  public final AppCompatEditText pillNameEditText;

  @NonNull
  public final AppCompatTextView repeatTextView;

  @NonNull
  public final AppCompatTextView segmentation;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final RecyclerView weekRecyclerView;

  public AlertPillRemindSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull AppCompatTextView addButton,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView deleteTextView,
      @NonNull FrameLayout hourPickerLayout, @NonNull NumberPickerView hourPickerView,
      @NonNull View lineView, @NonNull FrameLayout minutePickerLayout,
      @NonNull NumberPickerView minutePickerView, @NonNull AppCompatEditText noteEditText,
      @NonNull AppCompatEditText pillNameEditText, @NonNull AppCompatTextView repeatTextView,
      @NonNull AppCompatTextView segmentation, @NonNull ConstraintLayout timeLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.deleteTextView = deleteTextView;
    this.hourPickerLayout = hourPickerLayout;
    this.hourPickerView = hourPickerView;
    this.lineView = lineView;
    this.minutePickerLayout = minutePickerLayout;
    this.minutePickerView = minutePickerView;
    this.noteEditText = noteEditText;
    this.pillNameEditText = pillNameEditText;
    this.repeatTextView = repeatTextView;
    this.segmentation = segmentation;
    this.timeLayout = timeLayout;
    this.titleTextView = titleTextView;
    this.weekRecyclerView = weekRecyclerView;
  }

  /**
   * Returns the same object that bind received and cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no LayoutParams from a container and attaches it
   * nowhere.
   */
  @NonNull
  public static AlertPillRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPillRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it; attaching is done by hand just below. When attachToParent is true,
    // parent must be non-null, or the addView call on it throws a NullPointerException.
    View root = inflater.inflate(R.layout.alert_pill_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception escapes while the
    // root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a RelativeLayout, or the final
   * cast throws ClassCastException, but only after all sixteen lookups have succeeded.
   */
  @NonNull
  public static AlertPillRemindSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // checked against the declared type on assignment, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first gap: if both addButton and titleTextView
      // were absent, id still holds R.id.addButton when the block is left, so only addButton is
      // reported.
      id = R.id.addButton;
      AppCompatTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      AppCompatTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.hourPickerLayout;
      FrameLayout hourPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerLayout == null) {
        break missingId;
      }

      id = R.id.hourPickerView;
      NumberPickerView hourPickerView = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.minutePickerLayout;
      FrameLayout minutePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerLayout == null) {
        break missingId;
      }

      id = R.id.minutePickerView;
      NumberPickerView minutePickerView = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerView == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      AppCompatEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.pillNameEditText;
      AppCompatEditText pillNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (pillNameEditText == null) {
        break missingId;
      }

      id = R.id.repeatTextView;
      AppCompatTextView repeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTextView == null) {
        break missingId;
      }

      id = R.id.segmentation;
      AppCompatTextView segmentation = ViewBindings.findChildViewById(rootView, id);
      if (segmentation == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root fills rootView and the lookups fill
      // the rest.
      return new AlertPillRemindSettingBinding((RelativeLayout) rootView, actionLayout, addButton,
          cancelButton, deleteTextView, hourPickerLayout, hourPickerView, lineView,
          minutePickerLayout, minutePickerView, noteEditText, pillNameEditText, repeatTextView,
          segmentation, timeLayout, titleTextView, weekRecyclerView);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns that number into its full name, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads need not
    // declare it, and it passes straight through them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
