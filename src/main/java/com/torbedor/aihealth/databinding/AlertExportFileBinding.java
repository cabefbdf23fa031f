/*
 * Holds the four text views of the export dialog layout. inflate loads the layout and bind finds
 * each view by ID, failing with an exception that names the first missing one. The binding is
 * built only when all four are present.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

public final class AlertExportFileBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind.
   */
  public final LinearLayout rootView;
  public final AppCompatTextView exportBpButton;
  public final AppCompatTextView exportBsButton;
  public final AppCompatTextView exportHeartRateButton;
  public final AppCompatTextView exportWeightButton;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private AlertExportFileBinding(LinearLayout rootView, AppCompatTextView exportBpButton, AppCompatTextView exportBsButton, AppCompatTextView exportHeartRateButton, AppCompatTextView exportWeightButton) {
    this.rootView = rootView;
    this.exportBpButton = exportBpButton;
    this.exportBsButton = exportBsButton;
    this.exportHeartRateButton = exportHeartRateButton;
    this.exportWeightButton = exportWeightButton;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the root that inflate or bind supplied.
    return rootView;
  }

  public static AlertExportFileBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static AlertExportFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_export_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertExportFileBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block and skips straight to the exception.
    missingId: {
      // id tracks the latest lookup so the message can name it.
      id = R.id.exportBpButton;
      AppCompatTextView exportBpButton = ViewBindings.findChildViewById(rootView, id);
      if (exportBpButton == null) {
        break missingId;
      }

      id = R.id.exportBsButton;
      AppCompatTextView exportBsButton = ViewBindings.findChildViewById(rootView, id);
      if (exportBsButton == null) {
        break missingId;
      }

      id = R.id.exportHeartRateButton;
      AppCompatTextView exportHeartRateButton = ViewBindings.findChildViewById(rootView, id);
      if (exportHeartRateButton == null) {
        break missingId;
      }

      id = R.id.exportWeightButton;
      AppCompatTextView exportWeightButton = ViewBindings.findChildViewById(rootView, id);
      if (exportWeightButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AlertExportFileBinding((LinearLayout) rootView, exportBpButton, exportBsButton, exportHeartRateButton, exportWeightButton);
    }
    // Turns the ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
