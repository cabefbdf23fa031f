/*
 * Binds the activity_weight_record layout to typed final fields under a ConstraintLayout root. One
 * field, emptyLayout, is a nested binding for an included layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each child in a fixed order, wrapping the included one as
 * soon as it is found, and throws with the first absent id.
 */
package app.binding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class WeightRecordBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateRangeLayout;

  @NonNull
  public final AppCompatTextView dateRangeTextView;

  @NonNull
  public final EmptyStateBinding emptyLayout;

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

  public WeightRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateRangeLayout, @NonNull AppCompatTextView dateRangeTextView,
      @NonNull EmptyStateBinding emptyLayout, @NonNull AppCompatTextView exportTextView,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself; when attaching is
    // requested it is done below by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so on a break it names the view that was not found.
      id = R.id.dateRangeLayout;
      RelativeLayout dateRangeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLayout == null) {
        break missingId;
      }

      id = R.id.dateRangeTextView;
      AppCompatTextView dateRangeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // The included empty-state layout is found by its include id as a plain View, since its
      // inner structure is handled by EmptyStateBinding.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapped immediately, before exportTextView is checked. A failure inside the nested bind
      // therefore comes ahead of any later missing view in this sequence.
      EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyLayout);

      id = R.id.exportTextView;
      AppCompatTextView exportTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (exportTextView == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      AppCompatImageView filterImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.historyRecordRecyclerView;
      RecyclerView historyRecordRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topActionLayout;
      RelativeLayout topActionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topActionLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type fails here
      // with ClassCastException.
      return new WeightRecordBinding((ConstraintLayout) rootView, dateRangeLayout,
          dateRangeTextView, emptyStateBinding, exportTextView, filterImageView,
          historyRecordRecyclerView, toolbar, topActionLayout);
    }
    // Example: if dateRangeLayout is present but dateRangeTextView is absent, the break leaves id
    // at R.id.dateRangeTextView, and the message appends its full name, of the form
    // package:id/dateRangeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
