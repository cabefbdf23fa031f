/*
 * Wraps an already-inflated diabetes-status view tree in typed fields. bind is the only factory
 * here, so the caller supplies the root view. It looks up four pairs, each an image view and a
 * plain View, for diabetes, low, normal and pre-diabetes, in a fixed order. It fails at the first
 * absent id with a NullPointerException naming it. The root must be a ConstraintLayout, or the
 * final cast throws ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class DiabetesStatusBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView diabetesSelectedImageView;

  /**
   * Typed only as View, so whatever view class the layout uses for this id is accepted without a
   * cast; the same holds for lowView, normalView and preDiabetesView.
   */
  public final View diabetesView;

  public final AppCompatImageView lowSelectedImageView;

  public final View lowView;

  public final AppCompatImageView normalSelectedImageView;

  public final View normalView;

  public final AppCompatImageView preDiabetesSelectedImageView;

  public final View preDiabetesView;

  public DiabetesStatusBinding(ConstraintLayout rootView,
      AppCompatImageView diabetesSelectedImageView, View diabetesView,
      AppCompatImageView lowSelectedImageView, View lowView,
      AppCompatImageView normalSelectedImageView, View normalView,
      AppCompatImageView preDiabetesSelectedImageView, View preDiabetesView) {
    this.rootView = rootView;
    this.diabetesSelectedImageView = diabetesSelectedImageView;
    this.diabetesView = diabetesView;
    this.lowSelectedImageView = lowSelectedImageView;
    this.lowView = lowView;
    this.normalSelectedImageView = normalSelectedImageView;
    this.normalView = normalView;
    this.preDiabetesSelectedImageView = preDiabetesSelectedImageView;
    this.preDiabetesView = preDiabetesView;
  }

  public static DiabetesStatusBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was not
      // found. The R.id names differ from the fields here: diabetesSelectedView feeds
      // diabetesSelectedImageView, and the low, normal and pre-diabetes selected ids follow the
      // same pattern.
      id = R.id.diabetesSelectedView;
      // If the view under this id exists but is not an AppCompatImageView, the cast throws
      // ClassCastException instead of the NullPointerException below.
      AppCompatImageView diabetesSelectedImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (diabetesSelectedImageView == null) {
        break missingId;
      }

      id = R.id.diabetesView;
      View diabetesView = ViewBindings.findChildViewById(rootView, id);
      if (diabetesView == null) {
        break missingId;
      }

      id = R.id.lowSelectedView;
      AppCompatImageView lowSelectedImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lowSelectedImageView == null) {
        break missingId;
      }

      id = R.id.lowView;
      View lowView = ViewBindings.findChildViewById(rootView, id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.normalSelectedView;
      AppCompatImageView normalSelectedImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (normalSelectedImageView == null) {
        break missingId;
      }

      id = R.id.normalView;
      View normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.preDiabetesSelectedView;
      AppCompatImageView preDiabetesSelectedImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (preDiabetesSelectedImageView == null) {
        break missingId;
      }

      id = R.id.preDiabetesView;
      View preDiabetesView = ViewBindings.findChildViewById(rootView, id);
      if (preDiabetesView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast here rather than looked up.
      return new DiabetesStatusBinding((ConstraintLayout) rootView, diabetesSelectedImageView,
          diabetesView, lowSelectedImageView, lowView, normalSelectedImageView, normalView,
          preDiabetesSelectedImageView, preDiabetesView);
    }
    // Example: if lowView is the first id whose lookup returns null, the block is left there, the
    // normal and pre-diabetes ids are never checked, and the message names lowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
