/*
 * Holds the views of the blood pressure main screen. inflate loads the layout, and bind looks up
 * each required child by ID, wrapping the four included sections in their own bindings. A missing
 * view stops binding with an exception naming its resource, so every looked-up field is non-null.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityBloodpressureMainBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind.
   */
  public final RelativeLayout rootView;
  public final MaterialToolbar toolbar;
  public final AppCompatImageView btnPreviousType;
  public final AppCompatTextView tvDisplayType;
  public final AppCompatImageView btnNextType;
  public final AppCompatImageView ivStage;
  public final AppCompatTextView tvSystolic;
  public final AppCompatTextView tvDiastolic;
  public final AppCompatTextView tvPulse;
  public final BarChart barChart;
  /**
   * Included-layout bindings wrap the include's own root view, not this screen's root.
   */
  public final LayoutPieChartBinding layoutPieChart;
  public final LayoutHistoryRecordBinding layoutRecords;
  public final AppCompatTextView btnAdd;
  public final AppCompatImageView ivAlertArrow;
  public final AppCompatTextView alertTip;
  public final LayoutKnowledgeRecommendBinding layoutKnowledge;
  public final LayoutRemindModuleBinding layoutRemind;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBloodpressureMainBinding(RelativeLayout rootView, MaterialToolbar toolbar, AppCompatImageView btnPreviousType, AppCompatTextView tvDisplayType, AppCompatImageView btnNextType, AppCompatImageView ivStage, AppCompatTextView tvSystolic, AppCompatTextView tvDiastolic, AppCompatTextView tvPulse, BarChart barChart, LayoutPieChartBinding layoutPieChart, LayoutHistoryRecordBinding layoutRecords, AppCompatTextView btnAdd, AppCompatImageView ivAlertArrow, AppCompatTextView alertTip, LayoutKnowledgeRecommendBinding layoutKnowledge, LayoutRemindModuleBinding layoutRemind) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnPreviousType = btnPreviousType;
    this.tvDisplayType = tvDisplayType;
    this.btnNextType = btnNextType;
    this.ivStage = ivStage;
    this.tvSystolic = tvSystolic;
    this.tvDiastolic = tvDiastolic;
    this.tvPulse = tvPulse;
    this.barChart = barChart;
    this.layoutPieChart = layoutPieChart;
    this.layoutRecords = layoutRecords;
    this.btnAdd = btnAdd;
    this.ivAlertArrow = ivAlertArrow;
    this.alertTip = alertTip;
    this.layoutKnowledge = layoutKnowledge;
    this.layoutRemind = layoutRemind;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same root that inflate built or that bind received.
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  public static ActivityBloodpressureMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBloodpressureMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while attaching is left
    // to attachToParent. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_bloodpressure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  public static ActivityBloodpressureMainBinding bind(View rootView) {
    // Declared outside the labelled block so that the failure path after it can read the last ID
    // tried.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the exception.
    missingId: {
      // id always holds the ID of the latest lookup, and that is the ID the error message reports.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing only the first is
      // reported.
      id = R.id.btnPreviousType;
      AppCompatImageView btnPreviousType = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousType == null) {
        break missingId;
      }

      id = R.id.tvDisplayType;
      AppCompatTextView tvDisplayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayType == null) {
        break missingId;
      }

      id = R.id.btnNextType;
      AppCompatImageView btnNextType = ViewBindings.findChildViewById(rootView, id);
      if (btnNextType == null) {
        break missingId;
      }

      id = R.id.ivStage;
      AppCompatImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.tvSystolic;
      AppCompatTextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tvDiastolic;
      AppCompatTextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tvPulse;
      AppCompatTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.layoutPieChart;
      // An included layout is found as a plain view and then bound with its own binding class.
      View layoutPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPieChartView == null) {
        break missingId;
      }
      LayoutPieChartBinding layoutPieChart = LayoutPieChartBinding.bind(layoutPieChartView);

      id = R.id.layoutRecords;
      View layoutRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordsView == null) {
        break missingId;
      }
      LayoutHistoryRecordBinding layoutRecords = LayoutHistoryRecordBinding.bind(layoutRecordsView);

      id = R.id.btnAdd;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivAlertArrow;
      AppCompatImageView ivAlertArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertArrow == null) {
        break missingId;
      }

      id = R.id.alertTip;
      AppCompatTextView alertTip = ViewBindings.findChildViewById(rootView, id);
      if (alertTip == null) {
        break missingId;
      }

      id = R.id.layoutKnowledge;
      View layoutKnowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnowledgeView == null) {
        break missingId;
      }
      LayoutKnowledgeRecommendBinding layoutKnowledge = LayoutKnowledgeRecommendBinding.bind(layoutKnowledgeView);

      id = R.id.layoutRemind;
      View layoutRemindView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemindView == null) {
        break missingId;
      }
      LayoutRemindModuleBinding layoutRemind = LayoutRemindModuleBinding.bind(layoutRemindView);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityBloodpressureMainBinding((RelativeLayout) rootView, toolbar, btnPreviousType, tvDisplayType, btnNextType, ivStage, tvSystolic, tvDiastolic, tvPulse, barChart, layoutPieChart, layoutRecords, btnAdd, ivAlertArrow, alertTip, layoutKnowledge, layoutRemind);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that catches missing views must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
