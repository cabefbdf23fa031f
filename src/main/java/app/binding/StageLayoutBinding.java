/*
 * bind checks twelve ids in stage order, covering hypotension, normal, elevated and three
 * hypertension levels, and for each stage it checks the selected image before the bar. It throws
 * naming the first id that is absent. Only after every view is found is the root cast to
 * ConstraintLayout and the binding built. Indicator fields take the SelectedView views, and Layout
 * fields take the bars.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

/**
 * Typed references for layout_bloodpressure_stage: one bar and one selection mark per stage.
 */
public final class StageLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Indicators are image views, while the Layout fields are plain Views despite their names.
   */
  @NonNull
  public final AppCompatImageView hypotensionIndicator;

  @NonNull
  public final View hypotensionLayout;

  @NonNull
  public final AppCompatImageView normalIndicator;

  @NonNull
  public final View normalLayout;

  @NonNull
  public final AppCompatImageView elevatedIndicator;

  @NonNull
  public final View elevatedLayout;

  @NonNull
  public final AppCompatImageView hypertension1Indicator;

  @NonNull
  public final View hypertension1Layout;

  @NonNull
  public final AppCompatImageView hypertension2Indicator;

  @NonNull
  public final View hypertension2Layout;

  /**
   * The hypertension3 fields are filled from the hypertensiveSelectedView and hypertensiveView
   * ids; no ids are numbered 3.
   */
  @NonNull
  public final AppCompatImageView hypertension3Indicator;

  @NonNull
  public final View hypertension3Layout;

  /**
   * The six bar parameters share type View, so passing two of them out of order still compiles.
   * Only the stage order keeps them right.
   */
  public StageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView hypotensionIndicator, @NonNull View hypotensionLayout, @NonNull AppCompatImageView normalIndicator, @NonNull View normalLayout, @NonNull AppCompatImageView elevatedIndicator, @NonNull View elevatedLayout, @NonNull AppCompatImageView hypertension1Indicator, @NonNull View hypertension1Layout, @NonNull AppCompatImageView hypertension2Indicator, @NonNull View hypertension2Layout, @NonNull AppCompatImageView hypertension3Indicator, @NonNull View hypertension3Layout) {
    this.rootView = rootView;
    this.hypotensionIndicator = hypotensionIndicator;
    this.hypotensionLayout = hypotensionLayout;
    this.normalIndicator = normalIndicator;
    this.normalLayout = normalLayout;
    this.elevatedIndicator = elevatedIndicator;
    this.elevatedLayout = elevatedLayout;
    this.hypertension1Indicator = hypertension1Indicator;
    this.hypertension1Layout = hypertension1Layout;
    this.hypertension2Indicator = hypertension2Indicator;
    this.hypertension2Layout = hypertension2Layout;
    this.hypertension3Indicator = hypertension3Indicator;
    this.hypertension3Layout = hypertension3Layout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, with elevatedView and hypertension2View both absent, the lookup stops at
      // elevatedView, and that is the id the message names.
      id = R.id.hypotensionSelectedView;
      AppCompatImageView hypotensionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hypotensionIndicator == null) {
        break missingId;
      }

      id = R.id.hypotensionView;
      // No cast is applied to bar lookups, so any view class with the id is accepted.
      View hypotensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hypotensionLayout == null) {
        break missingId;
      }

      // normalSelectedView and normalView are the same ids StageBinding uses. Each binding
      // searches only beneath its own root.
      id = R.id.normalSelectedView;
      AppCompatImageView normalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (normalIndicator == null) {
        break missingId;
      }

      id = R.id.normalView;
      View normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.elevatedSelectedView;
      // Elevated sits between normal and the first hypertension level, both in the lookup order
      // and in the field order.
      AppCompatImageView elevatedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (elevatedIndicator == null) {
        break missingId;
      }

      id = R.id.elevatedView;
      View elevatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevatedLayout == null) {
        break missingId;
      }

      id = R.id.hypertension1SelectedView;
      AppCompatImageView hypertension1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (hypertension1Indicator == null) {
        break missingId;
      }

      id = R.id.hypertension1View;
      View hypertension1Layout = ViewBindings.findChildViewById(rootView, id);
      if (hypertension1Layout == null) {
        break missingId;
      }

      id = R.id.hypertension2SelectedView;
      AppCompatImageView hypertension2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (hypertension2Indicator == null) {
        break missingId;
      }

      id = R.id.hypertension2View;
      View hypertension2Layout = ViewBindings.findChildViewById(rootView, id);
      if (hypertension2Layout == null) {
        break missingId;
      }

      // The last pair is searched under the hypertensive ids. Renaming them in the layout makes
      // this lookup fail with a missing-id error.
      id = R.id.hypertensiveSelectedView;
      AppCompatImageView hypertension3Indicator = ViewBindings.findChildViewById(rootView, id);
      if (hypertension3Indicator == null) {
        break missingId;
      }

      id = R.id.hypertensiveView;
      View hypertension3Layout = ViewBindings.findChildViewById(rootView, id);
      if (hypertension3Layout == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, indicator then layout for each stage.
      return new StageLayoutBinding((ConstraintLayout) rootView, hypotensionIndicator, hypotensionLayout, normalIndicator, normalLayout, elevatedIndicator, elevatedLayout, hypertension1Indicator, hypertension1Layout, hypertension2Indicator, hypertension2Layout, hypertension3Indicator, hypertension3Layout);
    }
    // At this point id holds the absent view's id, which is turned into its package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
