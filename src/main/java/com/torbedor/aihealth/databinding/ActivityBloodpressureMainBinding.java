package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityBloodpressureMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addRecordLayout;

  @NonNull
  public final AppCompatTextView analysisTypeTextView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView diastolicValueTextView;

  @NonNull
  public final LinearLayout guideCoverLayout;

  @NonNull
  public final View guideCoverView;

  @NonNull
  public final AppCompatImageView guideImageView;

  @NonNull
  public final AppCompatTextView guideTextView;

  @NonNull
  public final LayoutKnowledgeRecommendBinding knowledgeLayout;

  @NonNull
  public final AppCompatImageView leftArrowImageView;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final LayoutPieChartBinding pieChartLayout;

  @NonNull
  public final AppCompatTextView pulseValueTextView;

  @NonNull
  public final LayoutHistoryRecordBinding recordLayout;

  @NonNull
  public final LayoutRemindModuleBinding remindLayout;

  @NonNull
  public final AppCompatImageView rightArrowImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView systolicValueTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView topRoundImageView;

  private ActivityBloodpressureMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout
      addRecordLayout, @NonNull AppCompatTextView analysisTypeTextView, @NonNull BarChart barChart,
      @NonNull AppCompatTextView diastolicValueTextView, @NonNull LinearLayout guideCoverLayout,
      @NonNull View guideCoverView, @NonNull AppCompatImageView guideImageView, @NonNull
      AppCompatTextView guideTextView, @NonNull LayoutKnowledgeRecommendBinding knowledgeLayout,
      @NonNull AppCompatImageView leftArrowImageView, @NonNull AppCompatImageView
      moduleActionImageView, @NonNull LayoutPieChartBinding pieChartLayout, @NonNull
      AppCompatTextView pulseValueTextView, @NonNull LayoutHistoryRecordBinding recordLayout,
      @NonNull LayoutRemindModuleBinding remindLayout, @NonNull AppCompatImageView
      rightArrowImageView, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView
      systolicValueTextView, @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView
      topRoundImageView) {
    this.rootView = rootView;
    this.addRecordLayout = addRecordLayout;
    this.analysisTypeTextView = analysisTypeTextView;
    this.barChart = barChart;
    this.diastolicValueTextView = diastolicValueTextView;
    this.guideCoverLayout = guideCoverLayout;
    this.guideCoverView = guideCoverView;
    this.guideImageView = guideImageView;
    this.guideTextView = guideTextView;
    this.knowledgeLayout = knowledgeLayout;
    this.leftArrowImageView = leftArrowImageView;
    this.moduleActionImageView = moduleActionImageView;
    this.pieChartLayout = pieChartLayout;
    this.pulseValueTextView = pulseValueTextView;
    this.recordLayout = recordLayout;
    this.remindLayout = remindLayout;
    this.rightArrowImageView = rightArrowImageView;
    this.scrollView = scrollView;
    this.systolicValueTextView = systolicValueTextView;
    this.toolbar = toolbar;
    this.topRoundImageView = topRoundImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull   public static ActivityBloodpressureMainBinding inflate(@NonNull LayoutInflater
      inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull   public static ActivityBloodpressureMainBinding inflate(@NonNull LayoutInflater
      inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bloodpressure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addRecordLayout;
      LinearLayout addRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
        break missingId;
      }

      id = R.id.analysisTypeTextView;
      AppCompatTextView analysisTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (analysisTypeTextView == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.diastolicValueTextView;
      AppCompatTextView diastolicValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (diastolicValueTextView == null) {
        break missingId;
      }

      id = R.id.guideCoverLayout;
      LinearLayout guideCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverLayout == null) {
        break missingId;
      }

      id = R.id.guideCoverView;
      View guideCoverView = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverView == null) {
        break missingId;
      }

      id = R.id.guideImageView;
      AppCompatImageView guideImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideImageView == null) {
        break missingId;
      }

      id = R.id.guideTextView;
      AppCompatTextView guideTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.knowledgeLayout;
      View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }
      LayoutKnowledgeRecommendBinding binding_knowledgeLayout =
          LayoutKnowledgeRecommendBinding.bind(knowledgeLayout);

      id = R.id.leftArrowImageView;
      AppCompatImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.moduleActionImageView;
      AppCompatImageView moduleActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImageView == null) {
        break missingId;
      }

      id = R.id.pieChartLayout;
      View pieChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLayout == null) {
        break missingId;
      }
      LayoutPieChartBinding binding_pieChartLayout = LayoutPieChartBinding.bind(pieChartLayout);

      id = R.id.pulseValueTextView;
      AppCompatTextView pulseValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pulseValueTextView == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      View recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }
      LayoutHistoryRecordBinding binding_recordLayout =
          LayoutHistoryRecordBinding.bind(recordLayout);

      id = R.id.remindLayout;
      View remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }
      LayoutRemindModuleBinding binding_remindLayout = LayoutRemindModuleBinding.bind(remindLayout);

      id = R.id.rightArrowImageView;
      AppCompatImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.systolicValueTextView;
      AppCompatTextView systolicValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (systolicValueTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topRoundImageView;
      AppCompatImageView topRoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topRoundImageView == null) {
        break missingId;
      }

      return new ActivityBloodpressureMainBinding((RelativeLayout) rootView, addRecordLayout,
          analysisTypeTextView, barChart, diastolicValueTextView, guideCoverLayout, guideCoverView,
          guideImageView, guideTextView, binding_knowledgeLayout, leftArrowImageView,
          moduleActionImageView, binding_pieChartLayout, pulseValueTextView, binding_recordLayout,
          binding_remindLayout, rightArrowImageView, scrollView, systolicValueTextView, toolbar,
          topRoundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
