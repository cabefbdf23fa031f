package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

public final class AlertExportFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView exportBpButton;

  @NonNull
  public final AppCompatTextView exportBsButton;

  @NonNull
  public final AppCompatTextView exportHeartRateButton;

  @NonNull
  public final AppCompatTextView exportWeightButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private AlertExportFileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView
      exportBpButton, @NonNull AppCompatTextView exportBsButton, @NonNull AppCompatTextView
      exportHeartRateButton, @NonNull AppCompatTextView exportWeightButton, @NonNull
      AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.exportBpButton = exportBpButton;
    this.exportBsButton = exportBsButton;
    this.exportHeartRateButton = exportHeartRateButton;
    this.exportWeightButton = exportWeightButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertExportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_export_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertExportFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AlertExportFileBinding((LinearLayout) rootView, exportBpButton, exportBsButton,
          exportHeartRateButton, exportWeightButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
