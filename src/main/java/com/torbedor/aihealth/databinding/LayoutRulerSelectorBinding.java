/*
 * Binds a ConstraintLayout-rooted ruler selector made of a RecyclerView and a text view for the
 * value. bind locates both children under the supplied root and returns them with it, or throws if
 * either id is not found; getRoot returns the root.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class LayoutRulerSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rulerRecyclerView;

  @NonNull
  public final AppCompatTextView valueTextView;

  /**
   * Stores the views as passed without checking them.
   */
  public LayoutRulerSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rulerRecyclerView, @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.rulerRecyclerView = rulerRecyclerView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRulerSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The recycler is checked first, so if both children are missing the exception names
    // rulerRecyclerView's id.
    missingId: {
      id = R.id.rulerRecyclerView;
      RecyclerView rulerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerRecyclerView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeed; it must be a ConstraintLayout.
      return new LayoutRulerSelectorBinding((ConstraintLayout) rootView, rulerRecyclerView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
