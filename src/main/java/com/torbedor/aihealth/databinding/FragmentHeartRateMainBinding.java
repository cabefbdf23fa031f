/*
 * Wraps the heart rate main layout's view tree in typed, non-null references, so callers reach its
 * controls without repeated id lookups. A caller gets an instance from inflate, which builds the
 * tree from R.layout.fragment_heart_rate_main, or from bind, which works on a tree that already
 * exists. inflate always ends by calling bind. bind looks up each required child id in turn, wraps
 * the four included sub-layouts in their own binding objects, and passes everything to the
 * constructor. If any required view is absent it throws instead of returning a partial binding, so
 * every field of a returned instance is set.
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
import com.torbedor.aihealth.R;

/**
 * Instances are immutable: every field is final and set once by the constructor.
 */
public final class FragmentHeartRateMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind obtains it by casting the view it was given, so that view
   * must itself be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout addRecordLayout;

  @NonNull
  public final AppCompatTextView energyTypeTextView;

  @NonNull
  public final LinearLayout guideCoverLayout;

  /**
   * Held as a plain View because bind looks it up without a narrower widget type, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View guideCoverView;

  @NonNull
  public final AppCompatImageView guideImageView;

  @NonNull
  public final AppCompatTextView guideTextView;

  @NonNull
  public final AppCompatTextView hrvTypeTextView;

  /**
   * Binding for an included sub-layout rather than a single view, whose own fields reach the
   * controls inside that block; pieChartLayout, recordLayout and remindLayout work the same way.
   */
  @NonNull
  public final LayoutKnowledgeRecommendBinding knowledgeLayout;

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
  public final AppCompatTextView trendTitleTextView;

  /**
   * Stores the resolved views as given without checking them, so a caller other than bind must
   * supply non-null views from the same tree.
   */
  public FragmentHeartRateMainBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout addRecordLayout, @NonNull AppCompatTextView energyTypeTextView,
      @NonNull LinearLayout guideCoverLayout, @NonNull View guideCoverView,
      @NonNull AppCompatImageView guideImageView, @NonNull AppCompatTextView guideTextView,
      @NonNull AppCompatTextView hrvTypeTextView,
      @NonNull LayoutKnowledgeRecommendBinding knowledgeLayout, @NonNull LineChart lineChart,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull LayoutPieChartBinding pieChartLayout,
      @NonNull AppCompatTextView pressureTypeTextView, @NonNull AppCompatTextView pulseTypeTextView,
      @NonNull LayoutHistoryRecordBinding recordLayout,
      @NonNull LayoutRemindModuleBinding remindLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView trendTitleTextView) {
    this.root = root;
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
    this.trendTitleTextView = trendTitleTextView;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast to
   * use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHeartRateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, so the parent only supplies layout parameters for the
    // new root. Attaching, if asked, happens below as a separate addView, and in both cases the
    // tree then goes to bind.
    View root = inflater.inflate(R.layout.fragment_heart_rate_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On a failed lookup the break leaves it at that id,
    // so the error after the block names the first missing view. For example, if addRecordLayout
    // is found but energyTypeTextView is not, id is R.id.energyTypeTextView and the exception
    // message reports that name.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out past the return, and only
    // a complete set of views reaches the constructor call.
    missingId: {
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
      // An included layout is first found as a plain View by its include id, then passed to its
      // own binding. That binding resolves the controls inside the included block.
      View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }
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

      id = R.id.trendTitleTextView;
      AppCompatTextView trendTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires the given root to
      // be a RelativeLayout.
      return new FragmentHeartRateMainBinding((RelativeLayout) rootView, addRecordLayout,
          energyTypeTextView, guideCoverLayout, guideCoverView, guideImageView, guideTextView,
          hrvTypeTextView, binding_knowledgeLayout, lineChart, moduleActionImageView,
          binding_pieChartLayout, pressureTypeTextView, pulseTypeTextView, binding_recordLayout,
          binding_remindLayout, scrollView, trendTitleTextView);
    }
    // Turns the numeric id into its resource name for the message, so the failure identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
