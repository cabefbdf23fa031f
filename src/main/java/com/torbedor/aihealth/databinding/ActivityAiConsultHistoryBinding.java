/*
 * Binds the consultation history screen layout to a toolbar and a RecyclerView held in typed
 * fields. Callers inflate through either overload, both of which defer to bind, or call bind on an
 * existing root. A binding exists only if both lookups succeed.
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

public final class ActivityAiConsultHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView historyRecyclerView;

  public final MaterialToolbar toolbar;

  public ActivityAiConsultHistoryBinding(LinearLayout rootView,
      RecyclerView historyRecyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.historyRecyclerView = historyRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAiConsultHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAiConsultHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater itself; the parent only shapes the root's
    // layout params here.
    View root = inflater.inflate(R.layout.activity_ai_consult_history, parent, false);
    // Attaching manually means parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAiConsultHistoryBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A missing view breaks out of this block, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a LinearLayout.
      return new ActivityAiConsultHistoryBinding((LinearLayout) rootView, historyRecyclerView,
          toolbar);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
