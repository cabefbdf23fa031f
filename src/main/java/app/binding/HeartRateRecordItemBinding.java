/*
 * Binds item_heartrate_record, a LinearLayout row holding a date text, a FrameLayout and four
 * value/unit text pairs. Only the inflate overload that takes a parent and an attach flag exists;
 * it always finishes in bind. bind resolves ten child ids in order. It returns a binding whose
 * fields are all non-null, or throws NullPointerException for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each measurement has separate value and unit views, so callers set the number and its unit text
 * independently.
 */
public final class HeartRateRecordItemBinding {
  public final LinearLayout rootView;

  /**
   * Held as a FrameLayout under id cl_data. The lookup's implicit cast throws ClassCastException
   * if the layout declares another type there.
   */
  public final FrameLayout clData;

  public final AppCompatTextView dateText;

  public final AppCompatTextView energyUnitText;

  public final AppCompatTextView energyValueText;

  public final AppCompatTextView hrvUnitText;

  public final AppCompatTextView hrvValueText;

  public final AppCompatTextView pressureUnitText;

  public final AppCompatTextView pressureValueText;

  public final AppCompatTextView pulseUnitText;

  public final AppCompatTextView pulseValueText;

  /**
   * Stores the ten child views and the root as passed, with no checks; bind supplies only non-null
   * views.
   */
  public HeartRateRecordItemBinding(LinearLayout rootView, FrameLayout clData,
      AppCompatTextView dateText, AppCompatTextView energyUnitText,
      AppCompatTextView energyValueText, AppCompatTextView hrvUnitText,
      AppCompatTextView hrvValueText, AppCompatTextView pressureUnitText,
      AppCompatTextView pressureValueText, AppCompatTextView pulseUnitText,
      AppCompatTextView pulseValueText) {
    this.rootView = rootView;
    this.clData = clData;
    this.dateText = dateText;
    this.energyUnitText = energyUnitText;
    this.energyValueText = energyValueText;
    this.hrvUnitText = hrvUnitText;
    this.hrvValueText = hrvValueText;
    this.pressureUnitText = pressureUnitText;
    this.pressureValueText = pressureValueText;
    this.pulseUnitText = pulseUnitText;
    this.pulseValueText = pulseValueText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent only shapes the layout
   * params unless attaching is requested.
   */
  public static HeartRateRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the only attaching is the explicit addView below.
    View root = inflater.inflate(R.layout.item_heartrate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the final constructor call casts it.
   */
  public static HeartRateRecordItemBinding bind(View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in the listed order. With both hrvUnitTextView and pulseValueTextView absent,
    // the message names hrvUnitTextView.
    missingId: {
      id = R.id.cl_data;
      FrameLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.energyUnitTextView;
      AppCompatTextView energyUnitText = ViewBindings.findChildViewById(rootView, id);
      if (energyUnitText == null) {
        break missingId;
      }

      id = R.id.energyValueTextView;
      AppCompatTextView energyValueText = ViewBindings.findChildViewById(rootView, id);
      if (energyValueText == null) {
        break missingId;
      }

      id = R.id.hrvUnitTextView;
      AppCompatTextView hrvUnitText = ViewBindings.findChildViewById(rootView, id);
      if (hrvUnitText == null) {
        break missingId;
      }

      id = R.id.hrvValueTextView;
      AppCompatTextView hrvValueText = ViewBindings.findChildViewById(rootView, id);
      if (hrvValueText == null) {
        break missingId;
      }

      id = R.id.pressureUnitTextView;
      AppCompatTextView pressureUnitText = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitText == null) {
        break missingId;
      }

      id = R.id.pressureValueTextView;
      AppCompatTextView pressureValueText = ViewBindings.findChildViewById(rootView, id);
      if (pressureValueText == null) {
        break missingId;
      }

      id = R.id.pulseUnitTextView;
      AppCompatTextView pulseUnitText = ViewBindings.findChildViewById(rootView, id);
      if (pulseUnitText == null) {
        break missingId;
      }

      id = R.id.pulseValueTextView;
      AppCompatTextView pulseValueText = ViewBindings.findChildViewById(rootView, id);
      if (pulseValueText == null) {
        break missingId;
      }

      // Several arguments are AppCompatTextViews of the same type, so a swapped value and unit
      // would compile and show text in the wrong view.
      return new HeartRateRecordItemBinding((LinearLayout) rootView, clData, dateText,
          energyUnitText, energyValueText, hrvUnitText, hrvValueText, pressureUnitText,
          pressureValueText, pulseUnitText, pulseValueText);
    }
    // The id reported is the last one assigned before the break, that is, the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
