/*
 * Binds the fragment_blood_pressure_main layout to typed references: its root RelativeLayout and
 * nineteen child views, four of which are wrapped in the bindings of their own included layouts.
 * Callers either use inflate, which builds the view tree and passes it to bind, or call bind on a
 * tree they already hold. bind looks up each child by id in a fixed order. It then either returns
 * an instance with every field filled or throws, naming the first id it could not find.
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

import com.github.mikephil.charting.charts.BarChart;
import com.torbedor.aihealth.R;

/**
 * Holds one final reference per required view. getRoot meets the ViewBinding contract by returning
 * the same RelativeLayout that bind cast from its argument.
 */
public final class FragmentBloodPressureMainBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts its argument to RelativeLayout, so a layout whose root
   * is any other type fails there with a ClassCastException.
   */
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
   * This is not a View but the binding of the included layout found under R.id.knowledgeLayout.
   * Reach the included views through this object.
   */
  @NonNull
  public final LayoutKnowledgeRecommendBinding knowledgeLayout;

  @NonNull
  public final AppCompatImageView leftArrowImageView;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  /**
   * pieChartLayout, recordLayout and remindLayout are nested bindings in the same way, each built
   * by its own layout's bind from the view with the matching id.
   */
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
  public final AppCompatImageView topRoundImageView;

  public FragmentBloodPressureMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRecordLayout, @NonNull AppCompatTextView analysisTypeTextView,
      @NonNull BarChart barChart, @NonNull AppCompatTextView diastolicValueTextView,
      @NonNull LinearLayout guideCoverLayout, @NonNull View guideCoverView,
      @NonNull AppCompatImageView guideImageView, @NonNull AppCompatTextView guideTextView,
      @NonNull LayoutKnowledgeRecommendBinding knowledgeLayout,
      @NonNull AppCompatImageView leftArrowImageView,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull LayoutPieChartBinding pieChartLayout,
      @NonNull AppCompatTextView pulseValueTextView, @NonNull LayoutHistoryRecordBinding recordLayout,
      @NonNull LayoutRemindModuleBinding remindLayout,
      @NonNull AppCompatImageView rightArrowImageView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView systolicValueTextView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent serves only to build layout params, then adds the
   * root to parent itself when attachToParent is true. A null parent with attachToParent true
   * throws at addView. Because the tree then goes through bind, a layout missing a required id
   * fails here too.
   */
  @NonNull
  public static FragmentBloodPressureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_pressure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child in the order below, so only one id is reported even when
   * several are missing. For example, if barChart and scrollView are both absent, the break
   * happens while id holds R.id.barChart, and scrollView is never looked up.
   */
  @NonNull
  public static FragmentBloodPressureMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.addRecordLayout;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null instead of throwing when the id is absent. That null is what sends control to the
      // error path.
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
      // The include's root is fetched as a plain View and checked before being wrapped, so the
      // nested bind below is not handed null.
      View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }
      LayoutKnowledgeRecommendBinding binding_knowledgeLayout = LayoutKnowledgeRecommendBinding.bind(knowledgeLayout);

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
      LayoutHistoryRecordBinding binding_recordLayout = LayoutHistoryRecordBinding.bind(recordLayout);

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

      id = R.id.topRoundImageView;
      AppCompatImageView topRoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topRoundImageView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed.
      return new FragmentBloodPressureMainBinding((RelativeLayout) rootView, addRecordLayout,
          analysisTypeTextView, barChart, diastolicValueTextView, guideCoverLayout, guideCoverView,
          guideImageView, guideTextView, binding_knowledgeLayout, leftArrowImageView,
          moduleActionImageView, binding_pieChartLayout, pulseValueTextView, binding_recordLayout,
          binding_remindLayout, rightArrowImageView, scrollView, systolicValueTextView,
          topRoundImageView);
    }
    // getResourceName turns the int id into a readable package:type/name string, such as
    // com.torbedor.aihealth:id/barChart.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind declares it, and a layout missing a
    // required id surfaces as a crash at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
