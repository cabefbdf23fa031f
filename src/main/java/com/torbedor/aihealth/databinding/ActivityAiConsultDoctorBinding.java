/*
 * Binds the doctor list screen layout, a toolbar above a RecyclerView, to typed fields. Both
 * inflate overloads end in bind, and bind can also take a root that was already inflated. bind
 * only returns once both children have been found.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityAiConsultDoctorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView doctorRecyclerView;

  public final MaterialToolbar toolbar;

  public ActivityAiConsultDoctorBinding(LinearLayout rootView,
      RecyclerView doctorRecyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.doctorRecyclerView = doctorRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAiConsultDoctorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAiConsultDoctorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params; it is attached
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_ai_consult_doctor, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAiConsultDoctorBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Both lookups share this block; a null result breaks straight to the exception, skipping the
    // return.
    missingId: {
      id = R.id.doctorRecyclerView;
      RecyclerView doctorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise bind throws
      // ClassCastException.
      return new ActivityAiConsultDoctorBinding((LinearLayout) rootView, doctorRecyclerView,
          toolbar);
    }
    // Only reached through a break, when id still holds the lookup that failed, such as toolbar
    // after doctorRecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
