/*
 * Binds the views of the blood pressure main fragment layout, whose root is a RelativeLayout, to
 * typed fields. inflate creates that layout and hands its root to bind. bind looks up each direct
 * view by ID and, for the four included sections (knowledge, pie chart, history record, remind),
 * finds the include's root and delegates to that section's own binding class. Any missing view, at
 * either level, ends construction with a NullPointerException naming the absent resource, so a
 * returned binding always has every field set.
 */
package app.binding;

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

import com.github.mikephil.charting.charts.BarChart;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class BloodPressureMainBinding {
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

  /**
   * This is a nested binding rather than a view. Its own fields reach the included section's
   * children, and RecommendKnowledgeBinding.bind built it from the view with ID knowledgeLayout.
   */
  @NonNull
  public final RecommendKnowledgeBinding knowledgeLayout;

  @NonNull
  public final AppCompatImageView leftArrowImageView;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  /**
   * This is a nested binding built by PieChartBinding.bind from the view with ID pieChartLayout.
   */
  @NonNull
  public final PieChartBinding pieChartLayout;

  @NonNull
  public final AppCompatTextView pulseValueTextView;

  /**
   * This is a nested binding over the history record section. It exposes that section's
   * RecyclerView and text views through HistoryRecordBinding.
   */
  @NonNull
  public final HistoryRecordBinding recordLayout;

  /**
   * This is a nested binding built by ModuleRemindBinding.bind from the view with ID remindLayout.
   */
  @NonNull
  public final ModuleRemindBinding remindLayout;

  @NonNull
  public final AppCompatImageView rightArrowImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView systolicValueTextView;

  @NonNull
  public final AppCompatImageView topRoundImageView;

  public BloodPressureMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRecordLayout, @NonNull AppCompatTextView analysisTypeTextView,
      @NonNull BarChart barChart, @NonNull AppCompatTextView diastolicValueTextView,
      @NonNull LinearLayout guideCoverLayout, @NonNull View guideCoverView,
      @NonNull AppCompatImageView guideImageView, @NonNull AppCompatTextView guideTextView,
      @NonNull RecommendKnowledgeBinding knowledgeLayout,
      @NonNull AppCompatImageView leftArrowImageView,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull PieChartBinding pieChartLayout,
      @NonNull AppCompatTextView pulseValueTextView, @NonNull HistoryRecordBinding recordLayout,
      @NonNull ModuleRemindBinding remindLayout, @NonNull AppCompatImageView rightArrowImageView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView systolicValueTextView,
      @NonNull AppCompatImageView topRoundImageView) {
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
    this.topRoundImageView = topRoundImageView;
  }

  /**
   * This returns the same RelativeLayout that bind cast from the inflated view. Fragments usually
   * return it from their view-creation callback.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent but with attach set to false. The inflater can then use
    // the parent's layout parameters while still returning the inflated root, not the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_blood_pressure_main, parent, false);
    // When attachToParent is true, the root is added to parent by hand after inflation, so the
    // view ends up attached exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureMainBinding bind(@NonNull View rootView) {
    // id records the ID currently being checked, so the failure path after the labelled block can
    // name the view that was not found.
    int id;
    missingId: {
      id = R.id.addRecordLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the ID. The cast throws ClassCastException if a view with that ID has a
      // different type.
      LinearLayout addRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
        break missingId;
      }

      id = R.id.analysisTypeTextView;
      AppCompatTextView analysisTypeTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (analysisTypeTextView == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.diastolicValueTextView;
      AppCompatTextView diastolicValueTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (diastolicValueTextView == null) {
        break missingId;
      }

      id = R.id.guideCoverLayout;
      LinearLayout guideCoverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideCoverLayout == null) {
        break missingId;
      }

      id = R.id.guideCoverView;
      View guideCoverView = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverView == null) {
        break missingId;
      }

      id = R.id.guideImageView;
      AppCompatImageView guideImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImageView == null) {
        break missingId;
      }

      id = R.id.guideTextView;
      AppCompatTextView guideTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.knowledgeLayout;
      // For an included section, only its root is checked here. The children inside it are checked
      // by the nested bind call on the next step.
      View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }
      // If the knowledge section lacks one of its own children, this call throws its own
      // NullPointerException naming that inner ID, and this method's failure path is never
      // reached.
      RecommendKnowledgeBinding binding_knowledgeLayout = RecommendKnowledgeBinding.bind(knowledgeLayout);

      id = R.id.leftArrowImageView;
      AppCompatImageView leftArrowImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.moduleActionImageView;
      AppCompatImageView moduleActionImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImageView == null) {
        break missingId;
      }

      id = R.id.pieChartLayout;
      View pieChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLayout == null) {
        break missingId;
      }
      // This works like the knowledge section: a missing child inside the pie chart include is
      // reported by PieChartBinding.bind, not by this method.
      PieChartBinding binding_pieChartLayout = PieChartBinding.bind(pieChartLayout);

      id = R.id.pulseValueTextView;
      AppCompatTextView pulseValueTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pulseValueTextView == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      View recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }
      // HistoryRecordBinding.bind requires the include's root to be a RelativeLayout and to
      // contain its list and both text views. Otherwise it throws.
      HistoryRecordBinding binding_recordLayout = HistoryRecordBinding.bind(recordLayout);

      id = R.id.remindLayout;
      View remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }
      ModuleRemindBinding binding_remindLayout = ModuleRemindBinding.bind(remindLayout);

      id = R.id.rightArrowImageView;
      AppCompatImageView rightArrowImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.systolicValueTextView;
      AppCompatTextView systolicValueTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (systolicValueTextView == null) {
        break missingId;
      }

      id = R.id.topRoundImageView;
      AppCompatImageView topRoundImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topRoundImageView == null) {
        break missingId;
      }

      // All twenty references are set only at this point. If rootView is not a RelativeLayout, the
      // cast throws ClassCastException after every child lookup has already succeeded.
      return new BloodPressureMainBinding((RelativeLayout) rootView, addRecordLayout,
          analysisTypeTextView, barChart, diastolicValueTextView, guideCoverLayout, guideCoverView,
          guideImageView, guideTextView, binding_knowledgeLayout, leftArrowImageView,
          moduleActionImageView, binding_pieChartLayout, pulseValueTextView, binding_recordLayout,
          binding_remindLayout, rightArrowImageView, scrollView, systolicValueTextView,
          topRoundImageView);
    }
    // The order of the checks decides which ID is reported. If both addRecordLayout and barChart
    // were absent, only addRecordLayout would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
