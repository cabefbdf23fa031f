/*
 * Binds the history record section, a RelativeLayout holding a RecyclerView and two text views, so
 * that parent bindings such as BloodPressureMainBinding can reach it through a single field. It
 * has no inflate method, so it is built only through bind on an existing view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class HistoryRecordBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historyRecordRecyclerView;

  @NonNull
  public final AppCompatTextView historyRecordTitleTextView;

  @NonNull
  public final AppCompatTextView moreTextView;

  public HistoryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historyRecordRecyclerView,
      @NonNull AppCompatTextView historyRecordTitleTextView,
      @NonNull AppCompatTextView moreTextView) {
    this.rootView = rootView;
    this.historyRecordRecyclerView = historyRecordRecyclerView;
    this.historyRecordTitleTextView = historyRecordTitleTextView;
    this.moreTextView = moreTextView;
  }

  @NonNull
  public static HistoryRecordBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the message after the block names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.historyRecordRecyclerView;
      RecyclerView historyRecordRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyRecordTitleTextView;
      AppCompatTextView historyRecordTitleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (historyRecordTitleTextView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      AppCompatTextView moreTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new HistoryRecordBinding((RelativeLayout) rootView, historyRecordRecyclerView,
          historyRecordTitleTextView, moreTextView);
    }
    // For example, if moreTextView is absent, the thrown message ends with id/moreTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
