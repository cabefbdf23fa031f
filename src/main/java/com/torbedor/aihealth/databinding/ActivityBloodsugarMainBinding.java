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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityBloodsugarMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acIvDimensionality;

  @NonNull
  public final AppCompatTextView acTvRecent;

  @NonNull
  public final LinearLayout addRecordLayout;

  @NonNull
  public final AppCompatTextView averageBSValueTextView;

  @NonNull
  public final ConstraintLayout averageLayout;

  @NonNull
  public final AppCompatImageView averageStageImageView;

  @NonNull
  public final AppCompatTextView averageTextView;

  @NonNull
  public final AppCompatTextView averageUnitTextView;

  @NonNull
  public final ConstraintLayout clRecent;

  @NonNull
  public final AppCompatImageView filterImageView;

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
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView maxMinTextView;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final LayoutPieChartBinding pieChartLayout;

  @NonNull
  public final AppCompatTextView recentBSValueTextView;

  @NonNull
  public final AppCompatTextView recentDateTextView;

  @NonNull
  public final AppCompatImageView recentStageImageView;

  @NonNull
  public final AppCompatTextView recentUnitTextView;

  @NonNull
  public final LayoutHistoryRecordBinding recordLayout;

  @NonNull
  public final LayoutRemindModuleBinding remindLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View vLine;

  private ActivityBloodsugarMainBinding(@NonNull RelativeLayout rootView, @NonNull
      AppCompatImageView acIvDimensionality, @NonNull AppCompatTextView acTvRecent, @NonNull
      LinearLayout addRecordLayout, @NonNull AppCompatTextView averageBSValueTextView, @NonNull
      ConstraintLayout averageLayout, @NonNull AppCompatImageView averageStageImageView, @NonNull
      AppCompatTextView averageTextView, @NonNull AppCompatTextView averageUnitTextView, @NonNull
      ConstraintLayout clRecent, @NonNull AppCompatImageView filterImageView, @NonNull LinearLayout
      guideCoverLayout, @NonNull View guideCoverView, @NonNull AppCompatImageView guideImageView,
      @NonNull AppCompatTextView guideTextView, @NonNull LayoutKnowledgeRecommendBinding
      knowledgeLayout, @NonNull LineChart lineChart, @NonNull AppCompatTextView maxMinTextView,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull LayoutPieChartBinding
      pieChartLayout, @NonNull AppCompatTextView recentBSValueTextView, @NonNull AppCompatTextView
      recentDateTextView, @NonNull AppCompatImageView recentStageImageView, @NonNull
      AppCompatTextView recentUnitTextView, @NonNull LayoutHistoryRecordBinding recordLayout,
      @NonNull LayoutRemindModuleBinding remindLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout statusLayout, @NonNull AppCompatTextView statusTextView, @NonNull
      MaterialToolbar toolbar, @NonNull View vLine) {
    this.rootView = rootView;
    this.acIvDimensionality = acIvDimensionality;
    this.acTvRecent = acTvRecent;
    this.addRecordLayout = addRecordLayout;
    this.averageBSValueTextView = averageBSValueTextView;
    this.averageLayout = averageLayout;
    this.averageStageImageView = averageStageImageView;
    this.averageTextView = averageTextView;
    this.averageUnitTextView = averageUnitTextView;
    this.clRecent = clRecent;
    this.filterImageView = filterImageView;
    this.guideCoverLayout = guideCoverLayout;
    this.guideCoverView = guideCoverView;
    this.guideImageView = guideImageView;
    this.guideTextView = guideTextView;
    this.knowledgeLayout = knowledgeLayout;
    this.lineChart = lineChart;
    this.maxMinTextView = maxMinTextView;
    this.moduleActionImageView = moduleActionImageView;
    this.pieChartLayout = pieChartLayout;
    this.recentBSValueTextView = recentBSValueTextView;
    this.recentDateTextView = recentDateTextView;
    this.recentStageImageView = recentStageImageView;
    this.recentUnitTextView = recentUnitTextView;
    this.recordLayout = recordLayout;
    this.remindLayout = remindLayout;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.toolbar = toolbar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodsugarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodsugarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bloodsugar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodsugarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ac_iv_dimensionality;
      AppCompatImageView acIvDimensionality = ViewBindings.findChildViewById(rootView, id);
      if (acIvDimensionality == null) {
        break missingId;
      }

      id = R.id.ac_tv_recent;
      AppCompatTextView acTvRecent = ViewBindings.findChildViewById(rootView, id);
      if (acTvRecent == null) {
        break missingId;
      }

      id = R.id.addRecordLayout;
      LinearLayout addRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
        break missingId;
      }

      id = R.id.averageBSValueTextView;
      AppCompatTextView averageBSValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageBSValueTextView == null) {
        break missingId;
      }

      id = R.id.averageLayout;
      ConstraintLayout averageLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageLayout == null) {
        break missingId;
      }

      id = R.id.averageStageImageView;
      AppCompatImageView averageStageImageView = ViewBindings.findChildViewById(rootView, id);
      if (averageStageImageView == null) {
        break missingId;
      }

      id = R.id.averageTextView;
      AppCompatTextView averageTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageTextView == null) {
        break missingId;
      }

      id = R.id.averageUnitTextView;
      AppCompatTextView averageUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageUnitTextView == null) {
        break missingId;
      }

      id = R.id.cl_recent;
      ConstraintLayout clRecent = ViewBindings.findChildViewById(rootView, id);
      if (clRecent == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      AppCompatImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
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

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.maxMinTextView;
      AppCompatTextView maxMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxMinTextView == null) {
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

      id = R.id.recentBSValueTextView;
      AppCompatTextView recentBSValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentBSValueTextView == null) {
        break missingId;
      }

      id = R.id.recentDateTextView;
      AppCompatTextView recentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentDateTextView == null) {
        break missingId;
      }

      id = R.id.recentStageImageView;
      AppCompatImageView recentStageImageView = ViewBindings.findChildViewById(rootView, id);
      if (recentStageImageView == null) {
        break missingId;
      }

      id = R.id.recentUnitTextView;
      AppCompatTextView recentUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentUnitTextView == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityBloodsugarMainBinding((RelativeLayout) rootView, acIvDimensionality,
          acTvRecent, addRecordLayout, averageBSValueTextView, averageLayout, averageStageImageView,
          averageTextView, averageUnitTextView, clRecent, filterImageView, guideCoverLayout,
          guideCoverView, guideImageView, guideTextView, binding_knowledgeLayout, lineChart,
          maxMinTextView, moduleActionImageView, binding_pieChartLayout, recentBSValueTextView,
          recentDateTextView, recentStageImageView, recentUnitTextView, binding_recordLayout,
          binding_remindLayout, scrollView, statusLayout, statusTextView, toolbar, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
