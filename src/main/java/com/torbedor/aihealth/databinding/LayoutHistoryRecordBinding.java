/*
 * Binds a RelativeLayout-rooted layout that pairs a RecyclerView with two text views, a title and
 * a "more" label. bind finds each child below the given root and either returns a complete binding
 * or throws; getRoot returns that root.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class LayoutHistoryRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historyRecordRecyclerView;

  @NonNull
  public final AppCompatTextView historyRecordTitleTextView;

  @NonNull
  public final AppCompatTextView moreTextView;

  /**
   * Takes already-located views and keeps them unchanged; nothing here checks that the children
   * belong to rootView.
   */
  public LayoutHistoryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historyRecordRecyclerView,
      @NonNull AppCompatTextView historyRecordTitleTextView,
      @NonNull AppCompatTextView moreTextView) {
    this.rootView = rootView;
    this.historyRecordRecyclerView = historyRecordRecyclerView;
    this.historyRecordTitleTextView = historyRecordTitleTextView;
    this.moreTextView = moreTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id still set to that child's resource, which
    // the code after it turns into a readable name. For example, if only moreTextView is absent,
    // the first two lookups succeed and the message names moreTextView's id.
    missingId: {
      id = R.id.historyRecordRecyclerView;
      RecyclerView historyRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyRecordTitleTextView;
      AppCompatTextView historyRecordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordTitleTextView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      AppCompatTextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout surfaces as
      // ClassCastException only after all three children are found.
      return new LayoutHistoryRecordBinding((RelativeLayout) rootView, historyRecordRecyclerView,
          historyRecordTitleTextView, moreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
