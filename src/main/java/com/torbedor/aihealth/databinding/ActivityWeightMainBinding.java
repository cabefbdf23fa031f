/*
 * Gives typed references to the views of the weight screen layout, which carries two charts with
 * title text views, among other views. inflate builds the tree from R.layout.activity_weight_main
 * and passes the root to bind. bind finds each required child, wraps the four included sub-layouts
 * in their nested bindings, and calls the constructor. The constructor only stores the arguments,
 * so all checking happens in bind, which throws on the first view it cannot find.
 */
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

/**
 * Instances hold final references into one inflated tree. Fields typed as other bindings stand for
 * included layouts, whose children are reached through those objects.
 */
public final class ActivityWeightMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the incoming view, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addRecordLayout;

  /**
   * One of two independent MPAndroidChart charts; nothing here links it to weightLineChart or
   * gives either chart data.
   */
  @NonNull
  public final LineChart bmiLineChart;

  @NonNull
  public final AppCompatTextView bmiTitleTextView;

  @NonNull
  public final LinearLayout guideCoverLayout;

  @NonNull
  public final View guideCoverView;

  @NonNull
  public final AppCompatImageView guideImageView;

  @NonNull
  public final AppCompatTextView guideTextView;

  /**
   * Nested binding for the view under R.id.knowledgeLayout, built only after that view is found.
   */
  @NonNull
  public final LayoutKnowledgeRecommendBinding knowledgeLayout;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final LayoutPieChartBinding pieChartLayout;

  @NonNull
  public final LayoutHistoryRecordBinding recordLayout;

  @NonNull
  public final LayoutRemindModuleBinding remindLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView unitTextView;

  @NonNull
  public final LineChart weightLineChart;

  @NonNull
  public final AppCompatTextView weightTitleTextView;

  /**
   * Plain assignment of each argument to the same-named field, without validation. The parameter
   * order matches the call in bind.
   */
  public ActivityWeightMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRecordLayout, @NonNull LineChart bmiLineChart,
      @NonNull AppCompatTextView bmiTitleTextView, @NonNull LinearLayout guideCoverLayout,
      @NonNull View guideCoverView, @NonNull AppCompatImageView guideImageView,
      @NonNull AppCompatTextView guideTextView,
      @NonNull LayoutKnowledgeRecommendBinding knowledgeLayout,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull LayoutPieChartBinding pieChartLayout,
      @NonNull LayoutHistoryRecordBinding recordLayout,
      @NonNull LayoutRemindModuleBinding remindLayout, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView unitTextView,
      @NonNull LineChart weightLineChart, @NonNull AppCompatTextView weightTitleTextView) {
    this.rootView = rootView;
    this.addRecordLayout = addRecordLayout;
    this.bmiLineChart = bmiLineChart;
    this.bmiTitleTextView = bmiTitleTextView;
    this.guideCoverLayout = guideCoverLayout;
    this.guideCoverView = guideCoverView;
    this.guideImageView = guideImageView;
    this.guideTextView = guideTextView;
    this.knowledgeLayout = knowledgeLayout;
    this.moduleActionImageView = moduleActionImageView;
    this.pieChartLayout = pieChartLayout;
    this.recordLayout = recordLayout;
    this.remindLayout = remindLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.unitTextView = unitTextView;
    this.weightLineChart = weightLineChart;
    this.weightTitleTextView = weightTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout parameters, and attaching happens by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_weight_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block past the return. At that point id still holds the
    // ID just tried, which the code after the block reports.
    missingId: {
      id = R.id.addRecordLayout;
      LinearLayout addRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
        break missingId;
      }

      // The order matters only for which ID is reported: with both bmiLineChart and unitTextView
      // missing, the error names bmiLineChart, because it comes first.
      id = R.id.bmiLineChart;
      LineChart bmiLineChart = ViewBindings.findChildViewById(rootView, id);
      if (bmiLineChart == null) {
        break missingId;
      }

      id = R.id.bmiTitleTextView;
      AppCompatTextView bmiTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bmiTitleTextView == null) {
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
      LayoutKnowledgeRecommendBinding binding_knowledgeLayout = LayoutKnowledgeRecommendBinding.bind(knowledgeLayout);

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
      // LayoutPieChartBinding.bind runs its own checks on the included layout and can throw before
      // the later lookups such as recordLayout are tried.
      LayoutPieChartBinding binding_pieChartLayout = LayoutPieChartBinding.bind(pieChartLayout);

      id = R.id.recordLayout;
      View recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }
      LayoutHistoryRecordBinding binding_recordLayout = LayoutHistoryRecordBinding.bind(recordLayout);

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      AppCompatTextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.weightLineChart;
      LineChart weightLineChart = ViewBindings.findChildViewById(rootView, id);
      if (weightLineChart == null) {
        break missingId;
      }

      id = R.id.weightTitleTextView;
      AppCompatTextView weightTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTitleTextView == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the RelativeLayout cast then throws
      // ClassCastException if the root is another type.
      return new ActivityWeightMainBinding((RelativeLayout) rootView, addRecordLayout,
          bmiLineChart, bmiTitleTextView, guideCoverLayout, guideCoverView, guideImageView,
          guideTextView, binding_knowledgeLayout, moduleActionImageView, binding_pieChartLayout,
          binding_recordLayout, binding_remindLayout, scrollView, toolbar, unitTextView,
          weightLineChart, weightTitleTextView);
    }
    // Turns the integer ID into its package:type/entry name so the message is readable; this call
    // can throw if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind never returns a partial binding; callers must expect this exception when the
    // layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
