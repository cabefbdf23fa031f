/*
 * Wraps the blood-pressure stage panel. The panel has six stages, and each stage is shown as a
 * plain View with a matching AppCompatImageView that marks it as selected. bind resolves all
 * twelve children under a ConstraintLayout root and passes them to the constructor, so every field
 * is non-null once a binding exists. If any child is missing, bind throws instead of returning a
 * partial binding, and getRoot returns the same layout that bind received.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

/**
 * References into layout_bloodpressure_stage.
 */
public final class LayoutBloodpressureStageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView elevatedSelectedView;

  @NonNull
  public final View elevatedView;

  @NonNull
  public final AppCompatImageView hypertension1SelectedView;

  @NonNull
  public final View hypertension1View;

  @NonNull
  public final AppCompatImageView hypertension2SelectedView;

  @NonNull
  public final View hypertension2View;

  @NonNull
  public final AppCompatImageView hypertensiveSelectedView;

  @NonNull
  public final View hypertensiveView;

  @NonNull
  public final AppCompatImageView hypotensionSelectedView;

  @NonNull
  public final View hypotensionView;

  @NonNull
  public final AppCompatImageView normalSelectedView;

  @NonNull
  public final View normalView;

  /**
   * Stores the views as given without checking them; bind is the path that ensures all of them
   * were actually found.
   */
  public LayoutBloodpressureStageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView elevatedSelectedView, @NonNull View elevatedView, @NonNull AppCompatImageView hypertension1SelectedView, @NonNull View hypertension1View, @NonNull AppCompatImageView hypertension2SelectedView, @NonNull View hypertension2View, @NonNull AppCompatImageView hypertensiveSelectedView, @NonNull View hypertensiveView, @NonNull AppCompatImageView hypotensionSelectedView, @NonNull View hypotensionView, @NonNull AppCompatImageView normalSelectedView, @NonNull View normalView) {
    this.rootView = rootView;
    this.elevatedSelectedView = elevatedSelectedView;
    this.elevatedView = elevatedView;
    this.hypertension1SelectedView = hypertension1SelectedView;
    this.hypertension1View = hypertension1View;
    this.hypertension2SelectedView = hypertension2SelectedView;
    this.hypertension2View = hypertension2View;
    this.hypertensiveSelectedView = hypertensiveSelectedView;
    this.hypertensiveView = hypertensiveView;
    this.hypotensionSelectedView = hypotensionSelectedView;
    this.hypotensionView = hypotensionView;
    this.normalSelectedView = normalSelectedView;
    this.normalView = normalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodpressureStageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw below;
    // only a complete set of twelve reaches the return.
    missingId: {
      id = R.id.elevatedSelectedView;
      // findChildViewById searches the views below rootView, so the root's own id never matches
      // here.
      AppCompatImageView elevatedSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (elevatedSelectedView == null) {
        break missingId;
      }

      id = R.id.elevatedView;
      View elevatedView = ViewBindings.findChildViewById(rootView, id);
      if (elevatedView == null) {
        break missingId;
      }

      id = R.id.hypertension1SelectedView;
      AppCompatImageView hypertension1SelectedView = ViewBindings.findChildViewById(rootView, id);
      if (hypertension1SelectedView == null) {
        break missingId;
      }

      id = R.id.hypertension1View;
      View hypertension1View = ViewBindings.findChildViewById(rootView, id);
      if (hypertension1View == null) {
        break missingId;
      }

      id = R.id.hypertension2SelectedView;
      AppCompatImageView hypertension2SelectedView = ViewBindings.findChildViewById(rootView, id);
      if (hypertension2SelectedView == null) {
        break missingId;
      }

      id = R.id.hypertension2View;
      View hypertension2View = ViewBindings.findChildViewById(rootView, id);
      if (hypertension2View == null) {
        break missingId;
      }

      id = R.id.hypertensiveSelectedView;
      AppCompatImageView hypertensiveSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (hypertensiveSelectedView == null) {
        break missingId;
      }

      id = R.id.hypertensiveView;
      View hypertensiveView = ViewBindings.findChildViewById(rootView, id);
      if (hypertensiveView == null) {
        break missingId;
      }

      id = R.id.hypotensionSelectedView;
      AppCompatImageView hypotensionSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (hypotensionSelectedView == null) {
        break missingId;
      }

      id = R.id.hypotensionView;
      View hypotensionView = ViewBindings.findChildViewById(rootView, id);
      if (hypotensionView == null) {
        break missingId;
      }

      id = R.id.normalSelectedView;
      AppCompatImageView normalSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (normalSelectedView == null) {
        break missingId;
      }

      id = R.id.normalView;
      View normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // twelve children were found.
      return new LayoutBloodpressureStageBinding((ConstraintLayout) rootView, elevatedSelectedView, elevatedView, hypertension1SelectedView, hypertension1View, hypertension2SelectedView, hypertension2View, hypertensiveSelectedView, hypertensiveView, hypotensionSelectedView, hypotensionView, normalSelectedView, normalView);
    }
    // Lookups run in the order written, so only the first missing view is reported: with both
    // elevatedView and normalView absent, the message names elevatedView. getResourceName gives
    // the "package:id/name" form rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
