/*
 * Binds the item_heartrate_record layout: a LinearLayout root holding a FrameLayout and nine text
 * views, a date plus value and unit pairs for energy, HRV, pressure and pulse. inflate builds the
 * tree without attaching it, so the root is returned, adds it to the parent on request, then calls
 * bind. bind checks the ten children one by one in a fixed order and builds the binding only if
 * all are found. Otherwise it throws NullPointerException whose message carries the full resource
 * name of the first missing id. The fields are final and do not change after construction.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class ItemHeartrateRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the resource id cl_data, not clData; renaming that id in the layout means changing
   * the lookup in bind too.
   */
  @NonNull
  public final FrameLayout clData;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView energyUnitTextView;

  @NonNull
  public final AppCompatTextView energyValueTextView;

  @NonNull
  public final AppCompatTextView hrvUnitTextView;

  @NonNull
  public final AppCompatTextView hrvValueTextView;

  @NonNull
  public final AppCompatTextView pressureUnitTextView;

  @NonNull
  public final AppCompatTextView pressureValueTextView;

  @NonNull
  public final AppCompatTextView pulseUnitTextView;

  @NonNull
  public final AppCompatTextView pulseValueTextView;

  /**
   * Takes the ten children in the same order bind finds them; each argument is stored as is, with
   * no checks, so direct callers must pass non-null views.
   */
  public ItemHeartrateRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clData,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView energyUnitTextView,
      @NonNull AppCompatTextView energyValueTextView, @NonNull AppCompatTextView hrvUnitTextView,
      @NonNull AppCompatTextView hrvValueTextView, @NonNull AppCompatTextView pressureUnitTextView,
      @NonNull AppCompatTextView pressureValueTextView,
      @NonNull AppCompatTextView pulseUnitTextView, @NonNull AppCompatTextView pulseValueTextView) {
    this.rootView = rootView;
    this.clData = clData;
    this.dateTextView = dateTextView;
    this.energyUnitTextView = energyUnitTextView;
    this.energyValueTextView = energyValueTextView;
    this.hrvUnitTextView = hrvUnitTextView;
    this.hrvValueTextView = hrvValueTextView;
    this.pressureUnitTextView = pressureUnitTextView;
    this.pressureValueTextView = pressureValueTextView;
    this.pulseUnitTextView = pulseUnitTextView;
    this.pulseValueTextView = pulseValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartrateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it while attach stays false;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_heartrate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartrateRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches below the root, not the root itself; a match whose class differs from
      // the local's type throws ClassCastException instead of the missing-view error.
      id = R.id.cl_data;
      FrameLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.energyUnitTextView;
      AppCompatTextView energyUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (energyUnitTextView == null) {
        break missingId;
      }

      id = R.id.energyValueTextView;
      AppCompatTextView energyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (energyValueTextView == null) {
        break missingId;
      }

      id = R.id.hrvUnitTextView;
      AppCompatTextView hrvUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (hrvUnitTextView == null) {
        break missingId;
      }

      id = R.id.hrvValueTextView;
      AppCompatTextView hrvValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (hrvValueTextView == null) {
        break missingId;
      }

      // Order matters for the message: if both pressure views and both pulse views are absent, the
      // error names pressureUnitTextView.
      id = R.id.pressureUnitTextView;
      AppCompatTextView pressureUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitTextView == null) {
        break missingId;
      }

      id = R.id.pressureValueTextView;
      AppCompatTextView pressureValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pressureValueTextView == null) {
        break missingId;
      }

      id = R.id.pulseUnitTextView;
      AppCompatTextView pulseUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (pulseUnitTextView == null) {
        break missingId;
      }

      id = R.id.pulseValueTextView;
      AppCompatTextView pulseValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pulseValueTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrongly typed root shows up only after
      // all ten lookups succeed.
      return new ItemHeartrateRecordBinding((LinearLayout) rootView, clData, dateTextView,
          energyUnitTextView, energyValueTextView, hrvUnitTextView, hrvValueTextView,
          pressureUnitTextView, pressureValueTextView, pulseUnitTextView, pulseValueTextView);
    }
    // For example, a layout lacking hrvValueTextView yields a message ending in
    // id/hrvValueTextView, since id was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
