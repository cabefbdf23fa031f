/*
 * Binds the blood pressure history screen's layout: the date range filter row, export and filter
 * controls, the history list, an included empty-state layout and the toolbar. Either inflate
 * overload creates the tree and hands it to bind. bind looks up all eight children by ID in a
 * fixed order and wraps the empty-state container in its own binding. It returns a holder only
 * when every lookup succeeds. The first missing view ends the search and is reported by name in a
 * NullPointerException.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

/**
 * Fields are final and set once, so an instance stays tied to the view tree it was bound from.
 */
public final class ActivityBloodpressureRecordBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout and throws a ClassCastException for any
   * other root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 时间范围的筛选区域
   */
  @NonNull
  public final RelativeLayout dateRangeLayout;

  /**
   * 时间范围筛选
   */
  @NonNull
  public final AppCompatTextView dateRangeTextView;

  /**
   * Holds the binding for the included empty-state layout, built from the view with ID emptyLayout
   * rather than stored as that raw view.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  /**
   * 导出
   */
  @NonNull
  public final AppCompatTextView exportTextView;

  /**
   * 筛选图标
   */
  @NonNull
  public final AppCompatImageView filterImageView;

  /**
   * 测量历史记录的列表
   */
  @NonNull
  public final RecyclerView historyRecordRecyclerView;

  /**
   * Found by ID toolbar. It is looked up after the history list and before topActionLayout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * 顶部操作区域
   */
  @NonNull
  public final RelativeLayout topActionLayout;

  public ActivityBloodpressureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateRangeLayout, @NonNull AppCompatTextView dateRangeTextView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull AppCompatTextView exportTextView,
      @NonNull AppCompatImageView filterImageView,
      @NonNull RecyclerView historyRecordRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull RelativeLayout topActionLayout) {
    this.rootView = rootView;
    this.dateRangeLayout = dateRangeLayout;
    this.dateRangeTextView = dateRangeTextView;
    this.emptyLayout = emptyLayout;
    this.exportTextView = exportTextView;
    this.filterImageView = filterImageView;
    this.historyRecordRecyclerView = historyRecordRecyclerView;
    this.toolbar = toolbar;
    this.topActionLayout = topActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root itself. A given
    // parent only supplies layout params, and attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bloodpressure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed null check breaks out of this block with id naming the missing view, skipping
    // the return.
    missingId: {
      id = R.id.dateRangeLayout;
      // Typed assignment casts the found view, so a view with this ID but another class throws
      // ClassCastException rather than being reported missing.
      RelativeLayout dateRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLayout == null) {
        break missingId;
      }

      id = R.id.dateRangeTextView;
      AppCompatTextView dateRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, because nothing here catches it.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.exportTextView;
      AppCompatTextView exportTextView = ViewBindings.findChildViewById(rootView, id);
      if (exportTextView == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      AppCompatImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.historyRecordRecyclerView;
      RecyclerView historyRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topActionLayout;
      RelativeLayout topActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topActionLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the nested bind succeeded.
      return new ActivityBloodpressureRecordBinding((ConstraintLayout) rootView, dateRangeLayout,
          dateRangeTextView, binding_emptyLayout, exportTextView, filterImageView,
          historyRecordRecyclerView, toolbar, topActionLayout);
    }
    // For example, if topActionLayout is absent, id still holds R.id.topActionLayout. The resource
    // name then ends in id/topActionLayout and follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
