/*
 * bind looks up twelve ids in stage order, from underweight through obesity grade three, checking
 * the selected image before the bar for each stage. It throws naming the first id it cannot find.
 * Only when all twelve exist does it build the binding on the ConstraintLayout root, with each
 * stage's pair held in matching Label and View fields.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

/**
 * Typed references for layout_weight_stage: one bar and one selection mark per BMI stage.
 */
public final class StageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Label fields hold the views found by the SelectedView ids; no ids are named Label.
   */
  @NonNull
  public final AppCompatImageView underweightLabel;

  /**
   * Bars are plain Views, so any view class may carry these ids in the layout.
   */
  @NonNull
  public final View underweightView;

  @NonNull
  public final AppCompatImageView normalLabel;

  @NonNull
  public final View normalView;

  @NonNull
  public final AppCompatImageView overweightLabel;

  @NonNull
  public final View overweightView;

  @NonNull
  public final AppCompatImageView obesity1Label;

  @NonNull
  public final View obesity1View;

  @NonNull
  public final AppCompatImageView obesity2Label;

  @NonNull
  public final View obesity2View;

  @NonNull
  public final AppCompatImageView obesity3Label;

  @NonNull
  public final View obesity3View;

  /**
   * The bar parameters all share type View, so swapping two of them still compiles. Only keeping
   * to the stage order keeps each bar in its correct field.
   */
  public StageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView underweightLabel, @NonNull View underweightView, @NonNull AppCompatImageView normalLabel, @NonNull View normalView, @NonNull AppCompatImageView overweightLabel, @NonNull View overweightView, @NonNull AppCompatImageView obesity1Label, @NonNull View obesity1View, @NonNull AppCompatImageView obesity2Label, @NonNull View obesity2View, @NonNull AppCompatImageView obesity3Label, @NonNull View obesity3View) {
    this.rootView = rootView;
    this.underweightLabel = underweightLabel;
    this.underweightView = underweightView;
    this.normalLabel = normalLabel;
    this.normalView = normalView;
    this.overweightLabel = overweightLabel;
    this.overweightView = overweightView;
    this.obesity1Label = obesity1Label;
    this.obesity1View = obesity1View;
    this.obesity2Label = obesity2Label;
    this.obesity2View = obesity2View;
    this.obesity3Label = obesity3Label;
    this.obesity3View = obesity3View;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error. With normalView and obesity3View both absent, the message
      // names normalView.
      id = R.id.underweightSelectedView;
      AppCompatImageView underweightLabel = ViewBindings.findChildViewById(rootView, id);
      if (underweightLabel == null) {
        break missingId;
      }

      id = R.id.underweightView;
      // This lookup returns a plain View, so no cast can fail for the bars. Only the image lookups
      // can throw ClassCastException.
      View underweightView = ViewBindings.findChildViewById(rootView, id);
      if (underweightView == null) {
        break missingId;
      }

      // StageLayoutBinding looks up these same normal ids. Each binding searches only beneath its
      // own root, so the shared names do not clash.
      id = R.id.normalSelectedView;
      AppCompatImageView normalLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalLabel == null) {
        break missingId;
      }

      id = R.id.normalView;
      View normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.overweightSelectedView;
      AppCompatImageView overweightLabel = ViewBindings.findChildViewById(rootView, id);
      if (overweightLabel == null) {
        break missingId;
      }

      id = R.id.overweightView;
      View overweightView = ViewBindings.findChildViewById(rootView, id);
      if (overweightView == null) {
        break missingId;
      }

      id = R.id.obesity1SelectedView;
      AppCompatImageView obesity1Label = ViewBindings.findChildViewById(rootView, id);
      if (obesity1Label == null) {
        break missingId;
      }

      id = R.id.obesity1View;
      View obesity1View = ViewBindings.findChildViewById(rootView, id);
      if (obesity1View == null) {
        break missingId;
      }

      id = R.id.obesity2SelectedView;
      AppCompatImageView obesity2Label = ViewBindings.findChildViewById(rootView, id);
      if (obesity2Label == null) {
        break missingId;
      }

      id = R.id.obesity2View;
      View obesity2View = ViewBindings.findChildViewById(rootView, id);
      if (obesity2View == null) {
        break missingId;
      }

      // The grade-three pair is the last one checked, so reaching the constructor means all twelve
      // views were found.
      id = R.id.obesity3SelectedView;
      AppCompatImageView obesity3Label = ViewBindings.findChildViewById(rootView, id);
      if (obesity3Label == null) {
        break missingId;
      }

      id = R.id.obesity3View;
      View obesity3View = ViewBindings.findChildViewById(rootView, id);
      if (obesity3View == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout fails only
      // once every child is present.
      return new StageBinding((ConstraintLayout) rootView, underweightLabel, underweightView, normalLabel, normalView, overweightLabel, overweightView, obesity1Label, obesity1View, obesity2Label, obesity2View, obesity3Label, obesity3View);
    }
    // Resource names come in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
