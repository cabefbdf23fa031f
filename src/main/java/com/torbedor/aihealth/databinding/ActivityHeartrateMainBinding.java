/*
 * Gives typed, ready-found references to the views of the heart-rate screen layout. inflate builds
 * the tree from R.layout.activity_heartrate_main and hands its root to bind. bind finds every
 * required child, wraps the four included sub-layouts in their own binding objects, and passes
 * everything to the constructor. bind returns a binding only when every lookup succeeds; otherwise
 * it throws. All fields are final, so an instance stays tied to the one view tree it was built
 * from.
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
 * Every field is set once by the constructor and points into the same inflated tree. The four
 * fields of binding types wrap included sub-layouts rather than plain views, so their inner views
 * are reached through those nested objects.
 */
public final class ActivityHeartrateMainBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind fills it by casting the view it was given, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addRecordLayout;

  @NonNull
  public final AppCompatTextView energyTypeTextView;

  @NonNull
  public final LinearLayout guideCoverLayout;

  @NonNull
  public final View guideCoverView;

  @NonNull
  public final AppCompatImageView guideImageView;

  @NonNull
  public final AppCompatTextView guideTextView;

  @NonNull
  public final AppCompatTextView hrvTypeTextView;

  /**
   * Wraps the view found under R.id.knowledgeLayout; bind creates this nested binding only after
   * that view is known to exist.
   */
  @NonNull
  public final LayoutKnowledgeRecommendBinding knowledgeLayout;

  /**
   * Chart view from the MPAndroidChart library; nothing here sets data or styling on it, so
   * callers do.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final LayoutPieChartBinding pieChartLayout;

  @NonNull
  public final AppCompatTextView pressureTypeTextView;

  @NonNull
  public final AppCompatTextView pulseTypeTextView;

  @NonNull
  public final LayoutHistoryRecordBinding recordLayout;

  @NonNull
  public final LayoutRemindModuleBinding remindLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView trendTitleTextView;

  /**
   * Stores the given views as they are, with no lookup or null checks. bind is the caller shown
   * here and passes the arguments in field order.
   */
  public ActivityHeartrateMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRecordLayout, @NonNull AppCompatTextView energyTypeTextView,
      @NonNull LinearLayout guideCoverLayout, @NonNull View guideCoverView,
      @NonNull AppCompatImageView guideImageView, @NonNull AppCompatTextView guideTextView,
      @NonNull AppCompatTextView hrvTypeTextView,
      @NonNull LayoutKnowledgeRecommendBinding knowledgeLayout, @NonNull LineChart lineChart,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull LayoutPieChartBinding pieChartLayout,
      @NonNull AppCompatTextView pressureTypeTextView, @NonNull AppCompatTextView pulseTypeTextView,
      @NonNull LayoutHistoryRecordBinding recordLayout, @NonNull LayoutRemindModuleBinding remindLayout,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView trendTitleTextView) {
    this.rootView = rootView;
    this.addRecordLayout = addRecordLayout;
    this.energyTypeTextView = energyTypeTextView;
    this.guideCoverLayout = guideCoverLayout;
    this.guideCoverView = guideCoverView;
    this.guideImageView = guideImageView;
    this.guideTextView = guideTextView;
    this.hrvTypeTextView = hrvTypeTextView;
    this.knowledgeLayout = knowledgeLayout;
    this.lineChart = lineChart;
    this.moduleActionImageView = moduleActionImageView;
    this.pieChartLayout = pieChartLayout;
    this.pressureTypeTextView = pressureTypeTextView;
    this.pulseTypeTextView = pulseTypeTextView;
    this.recordLayout = recordLayout;
    this.remindLayout = remindLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.trendTitleTextView = trendTitleTextView;
  }

  /**
   * Satisfies the ViewBinding contract, so generic code can reach the root without knowing this
   * class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartrateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartrateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, so that the parent
    // only supplies layout parameters. LayoutInflater returns the parent, not the inflated root,
    // when it attaches itself. Attaching by hand below keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_heartrate_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartrateMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out past the return and leaves id holding the ID that
    // failed, which the two lines after the block turn into the error.
    missingId: {
      // Lookups run in field order, so if both lineChart and toolbar were absent, the error would
      // name lineChart because it is checked first.
      id = R.id.addRecordLayout;
      LinearLayout addRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
        break missingId;
      }

      id = R.id.energyTypeTextView;
      AppCompatTextView energyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (energyTypeTextView == null) {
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

      id = R.id.hrvTypeTextView;
      AppCompatTextView hrvTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (hrvTypeTextView == null) {
        break missingId;
      }

      id = R.id.knowledgeLayout;
      View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error before the remaining outer lookups run.
      LayoutKnowledgeRecommendBinding binding_knowledgeLayout = LayoutKnowledgeRecommendBinding.bind(knowledgeLayout);

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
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

      id = R.id.pressureTypeTextView;
      AppCompatTextView pressureTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pressureTypeTextView == null) {
        break missingId;
      }

      id = R.id.pulseTypeTextView;
      AppCompatTextView pulseTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pulseTypeTextView == null) {
        break missingId;
      }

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

      id = R.id.trendTitleTextView;
      AppCompatTextView trendTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendTitleTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for a root of any other type; it is
      // reached only after every child has been found.
      return new ActivityHeartrateMainBinding((RelativeLayout) rootView, addRecordLayout,
          energyTypeTextView, guideCoverLayout, guideCoverView, guideImageView, guideTextView,
          hrvTypeTextView, binding_knowledgeLayout, lineChart, moduleActionImageView,
          binding_pieChartLayout, pressureTypeTextView, pulseTypeTextView, binding_recordLayout,
          binding_remindLayout, scrollView, toolbar, trendTitleTextView);
    }
    // getResourceName gives the readable package:type/entry form, such as ...:id/toolbar, instead
    // of the raw integer. It can itself throw if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
