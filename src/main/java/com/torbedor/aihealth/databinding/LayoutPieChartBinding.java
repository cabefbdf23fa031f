/*
 * Binds a ConstraintLayout-rooted layout holding a PieChart and a title text view. bind finds the
 * two children below the given root, throwing if either is missing, and getRoot returns the root.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.torbedor.aihealth.R;

public final class LayoutPieChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Keeps the passed views as they are; bind is what ensures none of them is null.
   */
  public LayoutPieChartBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPieChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The chart is looked up before the title, so when both are absent the error names the chart's
    // id.
    missingId: {
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new LayoutPieChartBinding((ConstraintLayout) rootView, pieChart, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
