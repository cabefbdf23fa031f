/*
 * Binds a ConstraintLayout-rooted layout showing six weight stages: underweight, normal,
 * overweight and three obesity levels. Each stage is a plain View paired with an
 * AppCompatImageView named as its selected marker. bind resolves all twelve children under the
 * given root and returns them with it, or throws naming the first missing id; getRoot returns the
 * root. Callers reach each stage through its own pair of fields.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class LayoutWeightStageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView normalSelectedView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; only the selected-marker
   * fields require an AppCompatImageView.
   */
  @NonNull
  public final View normalView;

  @NonNull
  public final AppCompatImageView obesity1SelectedView;

  @NonNull
  public final View obesity1View;

  @NonNull
  public final AppCompatImageView obesity2SelectedView;

  @NonNull
  public final View obesity2View;

  @NonNull
  public final AppCompatImageView obesity3SelectedView;

  @NonNull
  public final View obesity3View;

  @NonNull
  public final AppCompatImageView overweightSelectedView;

  @NonNull
  public final View overweightView;

  @NonNull
  public final AppCompatImageView underweightSelectedView;

  @NonNull
  public final View underweightView;

  /**
   * Takes the six pairs in the same order as the fields, each marker followed by its stage view.
   * Because many parameters share a type, a swapped argument would compile and silently exchange
   * references.
   */
  public LayoutWeightStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView normalSelectedView, @NonNull View normalView,
      @NonNull AppCompatImageView obesity1SelectedView, @NonNull View obesity1View,
      @NonNull AppCompatImageView obesity2SelectedView, @NonNull View obesity2View,
      @NonNull AppCompatImageView obesity3SelectedView, @NonNull View obesity3View,
      @NonNull AppCompatImageView overweightSelectedView, @NonNull View overweightView,
      @NonNull AppCompatImageView underweightSelectedView, @NonNull View underweightView) {
    this.rootView = rootView;
    this.normalSelectedView = normalSelectedView;
    this.normalView = normalView;
    this.obesity1SelectedView = obesity1SelectedView;
    this.obesity1View = obesity1View;
    this.obesity2SelectedView = obesity2SelectedView;
    this.obesity2View = obesity2View;
    this.obesity3SelectedView = obesity3SelectedView;
    this.obesity3View = obesity3View;
    this.overweightSelectedView = overweightSelectedView;
    this.overweightView = overweightView;
    this.underweightSelectedView = underweightSelectedView;
    this.underweightView = underweightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightStageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Twelve lookups run in a fixed order, marker before view for each stage, with stages taken as
    // normal, obesity 1 to 3, overweight, then underweight. The first null jumps out with its id
    // kept for the message.
    missingId: {
      id = R.id.normalSelectedView;
      // The cast to AppCompatImageView happens at this assignment, so a view with this id of
      // another class fails with ClassCastException instead of the missing-view message.
      AppCompatImageView normalSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (normalSelectedView == null) {
        break missingId;
      }

      id = R.id.normalView;
      // Because the target type is View, this lookup fails only when the id is absent, never on
      // the view's class.
      View normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.obesity1SelectedView;
      AppCompatImageView obesity1SelectedView = ViewBindings.findChildViewById(rootView, id);
      if (obesity1SelectedView == null) {
        break missingId;
      }

      id = R.id.obesity1View;
      View obesity1View = ViewBindings.findChildViewById(rootView, id);
      if (obesity1View == null) {
        break missingId;
      }

      id = R.id.obesity2SelectedView;
      AppCompatImageView obesity2SelectedView = ViewBindings.findChildViewById(rootView, id);
      if (obesity2SelectedView == null) {
        break missingId;
      }

      id = R.id.obesity2View;
      View obesity2View = ViewBindings.findChildViewById(rootView, id);
      if (obesity2View == null) {
        break missingId;
      }

      id = R.id.obesity3SelectedView;
      AppCompatImageView obesity3SelectedView = ViewBindings.findChildViewById(rootView, id);
      if (obesity3SelectedView == null) {
        break missingId;
      }

      id = R.id.obesity3View;
      View obesity3View = ViewBindings.findChildViewById(rootView, id);
      if (obesity3View == null) {
        break missingId;
      }

      id = R.id.overweightSelectedView;
      AppCompatImageView overweightSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (overweightSelectedView == null) {
        break missingId;
      }

      id = R.id.overweightView;
      View overweightView = ViewBindings.findChildViewById(rootView, id);
      if (overweightView == null) {
        break missingId;
      }

      id = R.id.underweightSelectedView;
      AppCompatImageView underweightSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (underweightSelectedView == null) {
        break missingId;
      }

      id = R.id.underweightView;
      View underweightView = ViewBindings.findChildViewById(rootView, id);
      if (underweightView == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The root is cast here, so a root that is
      // not a ConstraintLayout fails only after every lookup has succeeded.
      return new LayoutWeightStageBinding((ConstraintLayout) rootView, normalSelectedView,
          normalView, obesity1SelectedView, obesity1View, obesity2SelectedView, obesity2View,
          obesity3SelectedView, obesity3View, overweightSelectedView, overweightView,
          underweightSelectedView, underweightView);
    }
    // For example, if underweightView alone is missing, eleven lookups pass and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
