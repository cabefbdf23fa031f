/*
 * Binds the activity_bloodsugar_add layout, mixing direct view references with four nested
 * bindings for included sub-layouts: congrats, date picker, ruler value and diabetes status.
 * Either inflate overload inflates the tree, optionally attaches it and calls bind, which walks
 * twenty-one ids in a fixed order. For each included layout, bind finds the include root and at
 * once passes it to that layout's own bind. The constructor runs only when every lookup succeeds,
 * so all fields are non-null and final. A missing id ends bind with a NullPointerException naming
 * that id, while anything a nested bind throws propagates unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class BloodsugarAddBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final CongratsBinding congratsLayout;

  @NonNull
  public final AppCompatTextView contentStageTextView;

  @NonNull
  public final DatePickerBinding datePickerLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatImageView helpImageView;

  @NonNull
  public final AppCompatTextView mgdlUnitTextView;

  @NonNull
  public final AppCompatTextView mmollUnitTextView;

  @NonNull
  public final LinearLayout newNoteLayout;

  @NonNull
  public final AppCompatTextView noteTextView;

  @NonNull
  public final AppCompatImageView rightArrowImageView;

  /**
   * Another nested binding; its views are reached through its own fields, not through this class.
   */
  @NonNull
  public final RulerValueBinding rulerSelectorLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final DiabetesStatusBinding stageLayout;

  @NonNull
  public final AppCompatTextView stageRangeTextView;

  @NonNull
  public final LinearLayout stageTitleLayout;

  @NonNull
  public final AppCompatTextView stageTitleTextView;

  @NonNull
  public final AppCompatImageView statusImageView;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final AppCompatTextView statusTextView;

  /**
   * Found under the id toolbar, which BloodsugarRangeSettingBinding also looks up; each lookup
   * searches only from its own root, so the two do not clash.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout unitSelectLayout;

  public BloodsugarAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CongratsBinding congratsLayout, @NonNull AppCompatTextView contentStageTextView,
      @NonNull DatePickerBinding datePickerLayout, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatImageView helpImageView, @NonNull AppCompatTextView mgdlUnitTextView,
      @NonNull AppCompatTextView mmollUnitTextView, @NonNull LinearLayout newNoteLayout,
      @NonNull AppCompatTextView noteTextView, @NonNull AppCompatImageView rightArrowImageView,
      @NonNull RulerValueBinding rulerSelectorLayout, @NonNull LinearLayout saveLayout,
      @NonNull DiabetesStatusBinding stageLayout, @NonNull AppCompatTextView stageRangeTextView,
      @NonNull LinearLayout stageTitleLayout, @NonNull AppCompatTextView stageTitleTextView,
      @NonNull AppCompatImageView statusImageView, @NonNull RelativeLayout statusLayout,
      @NonNull AppCompatTextView statusTextView, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout unitSelectLayout) {
    this.rootView = rootView;
    this.congratsLayout = congratsLayout;
    this.contentStageTextView = contentStageTextView;
    this.datePickerLayout = datePickerLayout;
    this.dateTextView = dateTextView;
    this.helpImageView = helpImageView;
    this.mgdlUnitTextView = mgdlUnitTextView;
    this.mmollUnitTextView = mmollUnitTextView;
    this.newNoteLayout = newNoteLayout;
    this.noteTextView = noteTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.rulerSelectorLayout = rulerSelectorLayout;
    this.saveLayout = saveLayout;
    this.stageLayout = stageLayout;
    this.stageRangeTextView = stageRangeTextView;
    this.stageTitleLayout = stageTitleLayout;
    this.stageTitleTextView = stageTitleTextView;
    this.statusImageView = statusImageView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.toolbar = toolbar;
    this.unitSelectLayout = unitSelectLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodsugarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodsugarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bloodsugar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, but the cast that checks this runs only after all
   * twenty-one ids resolve.
   */
  @NonNull
  public static BloodsugarAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.congratsLayout;
      // Fetched as a plain View; CongratsBinding.bind below takes it and works on the included
      // subtree.
      View congratsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before any later id is checked. An exception
      // it throws leaves this method directly, so the value in id is not used to report it.
      CongratsBinding binding_congratsLayout = CongratsBinding.bind(congratsLayout);

      id = R.id.contentStageTextView;
      AppCompatTextView contentStageTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentStageTextView == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      View datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }
      // Same pattern as congratsLayout: a null include root breaks out with R.id.datePickerLayout
      // in id, otherwise DatePickerBinding.bind takes the view.
      DatePickerBinding binding_datePickerLayout = DatePickerBinding.bind(datePickerLayout);

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      AppCompatImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.mgdlUnitTextView;
      AppCompatTextView mgdlUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (mgdlUnitTextView == null) {
        break missingId;
      }

      id = R.id.mmollUnitTextView;
      AppCompatTextView mmollUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (mmollUnitTextView == null) {
        break missingId;
      }

      id = R.id.newNoteLayout;
      LinearLayout newNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNoteLayout == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      AppCompatTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      AppCompatImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.rulerSelectorLayout;
      View rulerSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulerSelectorLayout == null) {
        break missingId;
      }
      // Third nested binding; a null rulerSelectorLayout breaks out before RulerValueBinding.bind
      // is reached.
      RulerValueBinding binding_rulerSelectorLayout = RulerValueBinding.bind(rulerSelectorLayout);

      id = R.id.saveLayout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.stageLayout;
      View stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }
      // stageLayout yields a DiabetesStatusBinding, while stageRangeTextView, stageTitleLayout and
      // stageTitleTextView below are looked up separately from the root.
      DiabetesStatusBinding binding_stageLayout = DiabetesStatusBinding.bind(stageLayout);

      id = R.id.stageRangeTextView;
      AppCompatTextView stageRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (stageRangeTextView == null) {
        break missingId;
      }

      id = R.id.stageTitleLayout;
      LinearLayout stageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageTitleLayout == null) {
        break missingId;
      }

      id = R.id.stageTitleTextView;
      AppCompatTextView stageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stageTitleTextView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Typed as RelativeLayout; a view of another class under this id throws ClassCastException
      // at this assignment.
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitSelectLayout;
      LinearLayout unitSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitSelectLayout == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the raw include views, so those roots are
      // reachable only through the bindings.
      return new BloodsugarAddBinding((RelativeLayout) rootView, binding_congratsLayout,
          contentStageTextView, binding_datePickerLayout, dateTextView, helpImageView,
          mgdlUnitTextView, mmollUnitTextView, newNoteLayout, noteTextView, rightArrowImageView,
          binding_rulerSelectorLayout, saveLayout, binding_stageLayout, stageRangeTextView,
          stageTitleLayout, stageTitleTextView, statusImageView, statusLayout, statusTextView,
          toolbar, unitSelectLayout);
    }
    // Reached only by a break; the message names the first failing id in lookup order. If
    // saveLayout and toolbar were both absent, saveLayout would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
