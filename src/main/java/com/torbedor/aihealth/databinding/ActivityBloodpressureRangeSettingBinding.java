/*
 * Binds the blood pressure range settings screen's layout, holding its mask view, list and
 * toolbar. The inflate overloads build the view tree and pass it to bind. bind finds the three
 * required children by ID and throws a NullPointerException naming the first one missing;
 * otherwise it returns a holder whose fields are all set.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityBloodpressureRangeSettingBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 蒙层遮罩
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores arguments unchecked. bind calls it only after all three lookups succeeded.
   */
  public ActivityBloodpressureRangeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View maskView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureRangeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureRangeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bloodpressure_range_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureRangeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks out of this block with id still set to the missing view's ID,
    // skipping the constructor call.
    missingId: {
      id = R.id.maskView;
      // Kept as a plain View. The two later lookups assign to typed variables, which casts the
      // found view and throws ClassCastException if its class differs.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBloodpressureRangeSettingBinding((ConstraintLayout) rootView, maskView,
          recyclerView, toolbar);
    }
    // Converts the missing ID into its resource name for the message. For example, if the list is
    // absent, the name ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
