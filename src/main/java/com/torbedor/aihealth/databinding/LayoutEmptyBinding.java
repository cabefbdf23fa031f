/*
 * Holds typed references to the views of an empty-state layout whose root is a LinearLayout, so
 * callers reach its children without repeated lookups. bind builds an instance from an inflated
 * view, and getRoot hands back the root for attaching to a parent.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView actionTextView;

  /**
   * Same object as rootView, because bind fills both from the one root view, so changes made
   * through either reference affect the same layout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatTextView emptyDescTextView;

  /**
   * Stores the references as given and does no lookups or checks of its own; bind is the path that
   * returns only after every child has been found.
   */
  public LayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionImageView, @NonNull LinearLayout actionLayout,
      @NonNull AppCompatTextView actionTextView, @NonNull LinearLayout containerLayout,
      @NonNull AppCompatTextView emptyDescTextView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.actionLayout = actionLayout;
    this.actionTextView = actionTextView;
    this.containerLayout = containerLayout;
    this.emptyDescTextView = emptyDescTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block lets every failed lookup jump to the single throw below while id still holds
    // the resource that was not found. Reaching the return means all four looked-up children were
    // found.
    missingId: {
      id = R.id.actionImageView;
      AppCompatImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, with no lookup. This cast runs only after the
      // first three children are found, so a missing child is reported before a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.emptyDescTextView;
      AppCompatTextView emptyDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescTextView == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, actionImageView, actionLayout,
          actionTextView, containerLayout, emptyDescTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
