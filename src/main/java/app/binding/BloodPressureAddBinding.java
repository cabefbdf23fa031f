/*
 * Gives typed access to the views of the activity_bloodpressure_add layout: three NumberPickerView
 * columns for systolic, diastolic and pulse, each with its own frame, title and unit text, plus a
 * toolbar, note and stage views. Three included sub-layouts are not stored as views but as their
 * own binding objects. bind looks up every id in a fixed sequence, and for each included layout it
 * passes the found view to that class's bind and keeps the result. The constructor only stores
 * what bind resolved, and any absent view ends bind with an exception that names the first missing
 * id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class BloodPressureAddBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is one of three fields, together with datePickerLayout and stageLayout, that hold a
   * nested binding instead of a View. Views inside that sub-layout are reached through this
   * object, not through lookups in this class.
   */
  @NonNull
  public final CongratsDialogBinding congratsLayout;

  @NonNull
  public final AppCompatTextView contentStageTextView;

  @NonNull
  public final DateTimePickerBinding datePickerLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final FrameLayout diastolicNumberPickerLayout;

  /**
   * bind only locates the picker from the numberpickerview library; its range, values and
   * listeners are not set here, so the caller must configure all three pickers.
   */
  @NonNull
  public final NumberPickerView diastolicNumberPickerView;

  @NonNull
  public final AppCompatTextView diastolicTitle;

  @NonNull
  public final AppCompatTextView diastolicUnit;

  @NonNull
  public final AppCompatImageView helpImageView;

  @NonNull
  public final LinearLayout newNoteLayout;

  @NonNull
  public final AppCompatTextView noteTextView;

  @NonNull
  public final FrameLayout pulseNumberPickerLayout;

  @NonNull
  public final NumberPickerView pulseNumberPickerView;

  @NonNull
  public final AppCompatTextView pulseTitle;

  @NonNull
  public final AppCompatTextView pulseUnit;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final BloodPressureLevelsBinding stageLayout;

  @NonNull
  public final AppCompatTextView stageRangeTextView;

  @NonNull
  public final LinearLayout stageTitleLayout;

  @NonNull
  public final AppCompatTextView stageTitleTextView;

  @NonNull
  public final FrameLayout systolicNumberPickerLayout;

  @NonNull
  public final NumberPickerView systolicNumberPickerView;

  @NonNull
  public final AppCompatTextView systolicTitle;

  @NonNull
  public final AppCompatTextView systolicUnit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Unlike in some sibling bindings, the parameters follow the field order exactly, and the three
   * nested bindings arrive already built.
   */
  public BloodPressureAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CongratsDialogBinding congratsLayout,
      @NonNull AppCompatTextView contentStageTextView,
      @NonNull DateTimePickerBinding datePickerLayout, @NonNull AppCompatTextView dateTextView,
      @NonNull FrameLayout diastolicNumberPickerLayout,
      @NonNull NumberPickerView diastolicNumberPickerView,
      @NonNull AppCompatTextView diastolicTitle, @NonNull AppCompatTextView diastolicUnit,
      @NonNull AppCompatImageView helpImageView, @NonNull LinearLayout newNoteLayout,
      @NonNull AppCompatTextView noteTextView, @NonNull FrameLayout pulseNumberPickerLayout,
      @NonNull NumberPickerView pulseNumberPickerView, @NonNull AppCompatTextView pulseTitle,
      @NonNull AppCompatTextView pulseUnit, @NonNull LinearLayout saveLayout,
      @NonNull BloodPressureLevelsBinding stageLayout,
      @NonNull AppCompatTextView stageRangeTextView, @NonNull LinearLayout stageTitleLayout,
      @NonNull AppCompatTextView stageTitleTextView,
      @NonNull FrameLayout systolicNumberPickerLayout,
      @NonNull NumberPickerView systolicNumberPickerView, @NonNull AppCompatTextView systolicTitle,
      @NonNull AppCompatTextView systolicUnit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.congratsLayout = congratsLayout;
    this.contentStageTextView = contentStageTextView;
    this.datePickerLayout = datePickerLayout;
    this.dateTextView = dateTextView;
    this.diastolicNumberPickerLayout = diastolicNumberPickerLayout;
    this.diastolicNumberPickerView = diastolicNumberPickerView;
    this.diastolicTitle = diastolicTitle;
    this.diastolicUnit = diastolicUnit;
    this.helpImageView = helpImageView;
    this.newNoteLayout = newNoteLayout;
    this.noteTextView = noteTextView;
    this.pulseNumberPickerLayout = pulseNumberPickerLayout;
    this.pulseNumberPickerView = pulseNumberPickerView;
    this.pulseTitle = pulseTitle;
    this.pulseUnit = pulseUnit;
    this.saveLayout = saveLayout;
    this.stageLayout = stageLayout;
    this.stageRangeTextView = stageRangeTextView;
    this.stageTitleLayout = stageTitleLayout;
    this.stageTitleTextView = stageTitleTextView;
    this.systolicNumberPickerLayout = systolicNumberPickerLayout;
    this.systolicNumberPickerView = systolicNumberPickerView;
    this.systolicTitle = systolicTitle;
    this.systolicUnit = systolicUnit;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_bloodpressure_add with attachToRoot false, so that the returned root stays
    // the RelativeLayout and not the parent; addView does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.activity_bloodpressure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureAddBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // Runs 25 lookups in sequence, with id updated before each one, so the thrown message names
    // the first view that returned null; later views are not checked once one is missing.
    missingId: {
      id = R.id.congratsLayout;
      // The view is kept as a plain View with no cast, because the nested binding's bind takes a
      // View.
      View congratsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup here, so anything it throws leaves
      // this method straight away, and the views after this point are never looked up.
      CongratsDialogBinding binding_congratsLayout = CongratsDialogBinding.bind(congratsLayout);

      id = R.id.contentStageTextView;
      AppCompatTextView contentStageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentStageTextView == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      View datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }
      // The date and time picker sub-layout is wrapped the same way as congratsLayout; its binding
      // is built in the middle of the sequence, not after all the plain lookups.
      DateTimePickerBinding binding_datePickerLayout = DateTimePickerBinding.bind(datePickerLayout);

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.diastolicNumberPickerLayout;
      FrameLayout diastolicNumberPickerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (diastolicNumberPickerLayout == null) {
        break missingId;
      }

      id = R.id.diastolicNumberPickerView;
      NumberPickerView diastolicNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (diastolicNumberPickerView == null) {
        break missingId;
      }

      id = R.id.diastolicTitle;
      AppCompatTextView diastolicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (diastolicTitle == null) {
        break missingId;
      }

      id = R.id.diastolicUnit;
      AppCompatTextView diastolicUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (diastolicUnit == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      AppCompatImageView helpImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.newNoteLayout;
      LinearLayout newNoteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newNoteLayout == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      AppCompatTextView noteTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.pulseNumberPickerLayout;
      FrameLayout pulseNumberPickerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pulseNumberPickerLayout == null) {
        break missingId;
      }

      id = R.id.pulseNumberPickerView;
      NumberPickerView pulseNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (pulseNumberPickerView == null) {
        break missingId;
      }

      id = R.id.pulseTitle;
      AppCompatTextView pulseTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pulseTitle == null) {
        break missingId;
      }

      id = R.id.pulseUnit;
      AppCompatTextView pulseUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pulseUnit == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.stageLayout;
      View stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }
      // This is the third nested binding, built as soon as stageLayout is found;
      // stageRangeTextView and the views after it are looked up only if this call returns.
      BloodPressureLevelsBinding binding_stageLayout = BloodPressureLevelsBinding.bind(stageLayout);

      id = R.id.stageRangeTextView;
      AppCompatTextView stageRangeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageRangeTextView == null) {
        break missingId;
      }

      id = R.id.stageTitleLayout;
      LinearLayout stageTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stageTitleLayout == null) {
        break missingId;
      }

      id = R.id.stageTitleTextView;
      AppCompatTextView stageTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageTitleTextView == null) {
        break missingId;
      }

      id = R.id.systolicNumberPickerLayout;
      FrameLayout systolicNumberPickerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (systolicNumberPickerLayout == null) {
        break missingId;
      }

      id = R.id.systolicNumberPickerView;
      NumberPickerView systolicNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (systolicNumberPickerView == null) {
        break missingId;
      }

      id = R.id.systolicTitle;
      AppCompatTextView systolicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (systolicTitle == null) {
        break missingId;
      }

      id = R.id.systolicUnit;
      AppCompatTextView systolicUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (systolicUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here; a root of another type passes every lookup
      // and nested bind, then fails with a ClassCastException.
      return new BloodPressureAddBinding((RelativeLayout) rootView, binding_congratsLayout,
          contentStageTextView, binding_datePickerLayout, dateTextView, diastolicNumberPickerLayout,
          diastolicNumberPickerView, diastolicTitle, diastolicUnit, helpImageView, newNoteLayout,
          noteTextView, pulseNumberPickerLayout, pulseNumberPickerView, pulseTitle, pulseUnit,
          saveLayout, binding_stageLayout, stageRangeTextView, stageTitleLayout, stageTitleTextView,
          systolicNumberPickerLayout, systolicNumberPickerView, systolicTitle, systolicUnit,
          toolbar);
    }
    // Only a break reaches this point; the resource name of the last id tried becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
