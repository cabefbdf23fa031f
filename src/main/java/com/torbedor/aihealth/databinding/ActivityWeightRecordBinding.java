/*
 * Binds the weight-history screen: inflate builds the tree from R.layout.activity_weight_record
 * and passes the root to bind. bind looks up the eight required children by id and passes them to
 * the constructor. The emptyLayout id is wrapped in its own LayoutEmptyBinding, while the rest are
 * kept as plain views, including the RecyclerView that lists records. A missing id aborts bind
 * with a NullPointerException naming it.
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
 * 体重历史记录
 */
public final class ActivityWeightRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the searched view to that
   * type; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateRangeLayout;

  @NonNull
  public final AppCompatTextView dateRangeTextView;

  /**
   * A child binding rather than a view, created by passing the view with id emptyLayout to
   * LayoutEmptyBinding.bind.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final AppCompatTextView exportTextView;

  @NonNull
  public final AppCompatImageView filterImageView;

  @NonNull
  public final RecyclerView historyRecordRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RelativeLayout topActionLayout;

  /**
   * Stores references only; bind is the path that has confirmed each one was found.
   */
  public ActivityWeightRecordBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Without a parent, no parent layout params are applied to the root and it is not attached.
   */
  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind to search;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_weight_record, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out with id set to the failing id and skips the return; for example, a
    // layout without filterImageView stops here before historyRecordRecyclerView is looked up.
    missingId: {
      id = R.id.dateRangeLayout;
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
      // Built as soon as its view is found, so LayoutEmptyBinding.bind runs even if a later id
      // such as toolbar is missing.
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // searched view is not a ConstraintLayout.
      return new ActivityWeightRecordBinding((ConstraintLayout) rootView, dateRangeLayout,
          dateRangeTextView, binding_emptyLayout, exportTextView, filterImageView,
          historyRecordRecyclerView, toolbar, topActionLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing topActionLayout produces a
    // message ending in id/topActionLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
