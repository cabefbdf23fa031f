/*
 * Holds the views of the blood sugar main screen: a toolbar, a summary group and a latest-record
 * group of texts and icons, a line chart, and four included sections. bind looks up 21 children by
 * ID in a fixed order and builds the binding only when all are present. Otherwise it throws an
 * exception naming the first missing ID. inflate combines layout inflation with bind, so both
 * entry points end in the same checks.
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
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityBloodsugarMainBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind.
   */
  public final RelativeLayout rootView;
  public final MaterialToolbar toolbar;
  public final AppCompatTextView summaryStatusText;
  public final AppCompatTextView statusButton;
  public final AppCompatImageView switchStatusButton;
  public final AppCompatImageView summaryStatusIcon;
  public final AppCompatTextView summaryValueText;
  public final AppCompatTextView summaryUnitText;
  public final AppCompatTextView summaryRangeText;
  public final AppCompatTextView latestTitleText;
  public final AppCompatImageView latestStatusIcon;
  public final AppCompatTextView latestValueText;
  public final AppCompatTextView latestUnitText;
  public final AppCompatTextView latestTimeText;
  public final LineChart lineChart;
  /**
   * Included sections keep their own bindings, which are built from the include's root view.
   */
  public final LayoutPieChartBinding pieChartLayout;
  public final LayoutHistoryRecordBinding recordLayout;
  public final AppCompatTextView addButton;
  public final AppCompatImageView hintArrow;
  public final AppCompatTextView hintLabel;
  public final LayoutKnowledgeRecommendBinding knowledgeLayout;
  public final LayoutRemindModuleBinding remindLayout;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityBloodsugarMainBinding(RelativeLayout rootView, MaterialToolbar toolbar, AppCompatTextView summaryStatusText, AppCompatTextView statusButton, AppCompatImageView switchStatusButton, AppCompatImageView summaryStatusIcon, AppCompatTextView summaryValueText, AppCompatTextView summaryUnitText, AppCompatTextView summaryRangeText, AppCompatTextView latestTitleText, AppCompatImageView latestStatusIcon, AppCompatTextView latestValueText, AppCompatTextView latestUnitText, AppCompatTextView latestTimeText, LineChart lineChart, LayoutPieChartBinding pieChartLayout, LayoutHistoryRecordBinding recordLayout, AppCompatTextView addButton, AppCompatImageView hintArrow, AppCompatTextView hintLabel, LayoutKnowledgeRecommendBinding knowledgeLayout, LayoutRemindModuleBinding remindLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.summaryStatusText = summaryStatusText;
    this.statusButton = statusButton;
    this.switchStatusButton = switchStatusButton;
    this.summaryStatusIcon = summaryStatusIcon;
    this.summaryValueText = summaryValueText;
    this.summaryUnitText = summaryUnitText;
    this.summaryRangeText = summaryRangeText;
    this.latestTitleText = latestTitleText;
    this.latestStatusIcon = latestStatusIcon;
    this.latestValueText = latestValueText;
    this.latestUnitText = latestUnitText;
    this.latestTimeText = latestTimeText;
    this.lineChart = lineChart;
    this.pieChartLayout = pieChartLayout;
    this.recordLayout = recordLayout;
    this.addButton = addButton;
    this.hintArrow = hintArrow;
    this.hintLabel = hintLabel;
    this.knowledgeLayout = knowledgeLayout;
    this.remindLayout = remindLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the root that inflate created or that bind was given.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  public static ActivityBloodsugarMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBloodsugarMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it supply layout parameters, while attachToRoot stays
    // false so attaching is decided below.
    View root = inflater.inflate(R.layout.activity_bloodsugar_main, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a failed bind leaves the root in the parent.
    return bind(root);
  }

  /**
   * rootView must contain every listed ID among its descendants. For example, if statusButton is
   * absent, toolbar and summaryStatusText are found, id is set to R.id.statusButton, the lookup
   * returns null, and the message names that ID.
   */
  public static ActivityBloodsugarMainBinding bind(View rootView) {
    // Kept outside the labelled block so the error path can read which lookup failed.
    int id;
    // Breaking out of this block is the only way to reach the exception below.
    missingId: {
      // Every lookup first stores its ID here, then checks the result for null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Order of lookups decides which ID is reported when more than one is missing.
      id = R.id.summaryStatusText;
      AppCompatTextView summaryStatusText = ViewBindings.findChildViewById(rootView, id);
      if (summaryStatusText == null) {
        break missingId;
      }

      id = R.id.statusButton;
      AppCompatTextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.switchStatusButton;
      AppCompatImageView switchStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (switchStatusButton == null) {
        break missingId;
      }

      id = R.id.summaryStatusIcon;
      AppCompatImageView summaryStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryStatusIcon == null) {
        break missingId;
      }

      id = R.id.summaryValueText;
      AppCompatTextView summaryValueText = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueText == null) {
        break missingId;
      }

      id = R.id.summaryUnitText;
      AppCompatTextView summaryUnitText = ViewBindings.findChildViewById(rootView, id);
      if (summaryUnitText == null) {
        break missingId;
      }

      id = R.id.summaryRangeText;
      AppCompatTextView summaryRangeText = ViewBindings.findChildViewById(rootView, id);
      if (summaryRangeText == null) {
        break missingId;
      }

      id = R.id.latestTitleText;
      AppCompatTextView latestTitleText = ViewBindings.findChildViewById(rootView, id);
      if (latestTitleText == null) {
        break missingId;
      }

      id = R.id.latestStatusIcon;
      AppCompatImageView latestStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (latestStatusIcon == null) {
        break missingId;
      }

      id = R.id.latestValueText;
      AppCompatTextView latestValueText = ViewBindings.findChildViewById(rootView, id);
      if (latestValueText == null) {
        break missingId;
      }

      id = R.id.latestUnitText;
      AppCompatTextView latestUnitText = ViewBindings.findChildViewById(rootView, id);
      if (latestUnitText == null) {
        break missingId;
      }

      id = R.id.latestTimeText;
      AppCompatTextView latestTimeText = ViewBindings.findChildViewById(rootView, id);
      if (latestTimeText == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.pieChartLayout;
      // The include is located as a plain view, then handed to its own binding class.
      View pieChartLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLayoutView == null) {
        break missingId;
      }
      LayoutPieChartBinding pieChartLayout = LayoutPieChartBinding.bind(pieChartLayoutView);

      id = R.id.recordLayout;
      View recordLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (recordLayoutView == null) {
        break missingId;
      }
      LayoutHistoryRecordBinding recordLayout = LayoutHistoryRecordBinding.bind(recordLayoutView);

      id = R.id.addButton;
      AppCompatTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.hintArrow;
      AppCompatImageView hintArrow = ViewBindings.findChildViewById(rootView, id);
      if (hintArrow == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      AppCompatTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.knowledgeLayout;
      View knowledgeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayoutView == null) {
        break missingId;
      }
      LayoutKnowledgeRecommendBinding knowledgeLayout = LayoutKnowledgeRecommendBinding.bind(knowledgeLayoutView);

      id = R.id.remindLayout;
      View remindLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (remindLayoutView == null) {
        break missingId;
      }
      LayoutRemindModuleBinding remindLayout = LayoutRemindModuleBinding.bind(remindLayoutView);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityBloodsugarMainBinding((RelativeLayout) rootView, toolbar, summaryStatusText, statusButton, switchStatusButton, summaryStatusIcon, summaryValueText, summaryUnitText, summaryRangeText, latestTitleText, latestStatusIcon, latestValueText, latestUnitText, latestTimeText, lineChart, pieChartLayout, recordLayout, addButton, hintArrow, hintLabel, knowledgeLayout, remindLayout);
    }
    // Resolves the ID to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
