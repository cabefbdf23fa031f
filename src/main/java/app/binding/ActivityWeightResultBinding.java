/*
 * Gives typed access to every view the weight result layout needs, including two included
 * sub-layouts that are wrapped in their own binding classes. inflate creates the view tree and
 * hands it to bind. bind looks up each id beneath the root and builds the binding only if all of
 * them exist; otherwise it throws, naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.huawei.hms.ads.nativead.NativeView;
import com.torbedor.aihealth.R;

public final class ActivityWeightResultBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView adCloseButton;

  public final FrameLayout adContainer;

  public final FrameLayout adLayout;

  public final AppCompatTextView backHomeButton;

  public final LineChart bmiLineChart;

  public final AppCompatTextView bmiRangeTextView;

  /**
   * Wraps the view with id bmiScaleLayout, bound through BmiSelectorBinding.bind.
   */
  public final BmiSelectorBinding bmiScaleLayout;

  public final AppCompatTextView bmiTextView;

  public final AppCompatTextView doneButton;

  public final AppCompatTextView heightTextView;

  /**
   * Wraps the view with id knowledgeLayout, bound through RecommendKnowledgeBinding.bind.
   */
  public final RecommendKnowledgeBinding knowledgeLayout;

  public final AppCompatTextView recordTimeTextView;

  public final NativeView templateAdView;

  public final MaterialToolbar toolbar;

  public final LineChart weightLineChart;

  public final AppCompatTextView weightTextView;

  public final AppCompatImageView weightTypeInfoButton;

  public final AppCompatTextView weightTypeTextView;

  /**
   * Stores the references as given, with no null checks, because bind has already confirmed each
   * one.
   */
  public ActivityWeightResultBinding(LinearLayout rootView, AppCompatImageView adCloseButton,
      FrameLayout adContainer, FrameLayout adLayout, AppCompatTextView backHomeButton, LineChart
      bmiLineChart, AppCompatTextView bmiRangeTextView, BmiSelectorBinding bmiScaleLayout,
      AppCompatTextView bmiTextView, AppCompatTextView doneButton, AppCompatTextView heightTextView,
      RecommendKnowledgeBinding knowledgeLayout, AppCompatTextView recordTimeTextView, NativeView
      templateAdView, MaterialToolbar toolbar, LineChart weightLineChart, AppCompatTextView
      weightTextView, AppCompatImageView weightTypeInfoButton, AppCompatTextView weightTypeTextView)
      {
    this.rootView = rootView;
    this.adCloseButton = adCloseButton;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.backHomeButton = backHomeButton;
    this.bmiLineChart = bmiLineChart;
    this.bmiRangeTextView = bmiRangeTextView;
    this.bmiScaleLayout = bmiScaleLayout;
    this.bmiTextView = bmiTextView;
    this.doneButton = doneButton;
    this.heightTextView = heightTextView;
    this.knowledgeLayout = knowledgeLayout;
    this.recordTimeTextView = recordTimeTextView;
    this.templateAdView = templateAdView;
    this.toolbar = toolbar;
    this.weightLineChart = weightLineChart;
    this.weightTextView = weightTextView;
    this.weightTypeInfoButton = weightTypeInfoButton;
    this.weightTypeTextView = weightTypeTextView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  public static ActivityWeightResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWeightResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent still
    // supply layout params while returning this layout's own root. Passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_weight_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. A view found with the wrong class fails
   * at its cast instead.
   */
  public static ActivityWeightResultBinding bind(View rootView) {
    // Declared outside the labeled block so its last value can still be read after a break.
    int id;
    // Each break leaves id holding the resource id that was not found, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.adCloseButton;
      AppCompatImageView adCloseButton = (AppCompatImageView)
          ViewBindings.findChildViewById(rootView, id);
      if (adCloseButton == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.backHomeButton;
      AppCompatTextView backHomeButton = (AppCompatTextView)
          ViewBindings.findChildViewById(rootView, id);
      if (backHomeButton == null) {
        break missingId;
      }

      id = R.id.bmiLineChart;
      LineChart bmiLineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (bmiLineChart == null) {
        // For example, if bmiLineChart were missing, adCloseButton through backHomeButton would
        // already be found, id would equal R.id.bmiLineChart, and no later view would be looked
        // up.
        break missingId;
      }

      id = R.id.bmiRangeTextView;
      AppCompatTextView bmiRangeTextView = (AppCompatTextView)
          ViewBindings.findChildViewById(rootView, id);
      if (bmiRangeTextView == null) {
        break missingId;
      }

      id = R.id.bmiScaleLayout;
      // Included layouts are fetched as plain Views and then passed to the bind method of their
      // own binding.
      View bmiScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bmiScaleLayout == null) {
        break missingId;
      }
      BmiSelectorBinding binding_bmiScaleLayout = BmiSelectorBinding.bind(bmiScaleLayout);

      id = R.id.bmiTextView;
      AppCompatTextView bmiTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          id);
      if (bmiTextView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatTextView doneButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.heightTextView;
      AppCompatTextView heightTextView = (AppCompatTextView)
          ViewBindings.findChildViewById(rootView, id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.knowledgeLayout;
      View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }
      RecommendKnowledgeBinding binding_knowledgeLayout =
          RecommendKnowledgeBinding.bind(knowledgeLayout);

      id = R.id.recordTimeTextView;
      AppCompatTextView recordTimeTextView = (AppCompatTextView)
          ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTextView == null) {
        break missingId;
      }

      id = R.id.templateAdView;
      NativeView templateAdView = (NativeView) ViewBindings.findChildViewById(rootView, id);
      if (templateAdView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weightLineChart;
      LineChart weightLineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (weightLineChart == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      AppCompatTextView weightTextView = (AppCompatTextView)
          ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      id = R.id.weightTypeInfoButton;
      AppCompatImageView weightTypeInfoButton = (AppCompatImageView)
          ViewBindings.findChildViewById(rootView, id);
      if (weightTypeInfoButton == null) {
        break missingId;
      }

      id = R.id.weightTypeTextView;
      AppCompatTextView weightTypeTextView = (AppCompatTextView)
          ViewBindings.findChildViewById(rootView, id);
      if (weightTypeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded. A root
      // of another type therefore fails with ClassCastException rather than the missing-id error.
      return new ActivityWeightResultBinding((LinearLayout) rootView, adCloseButton, adContainer,
          adLayout, backHomeButton, bmiLineChart, bmiRangeTextView, binding_bmiScaleLayout,
          bmiTextView, doneButton, heightTextView, binding_knowledgeLayout, recordTimeTextView,
          templateAdView, toolbar, weightLineChart, weightTextView, weightTypeInfoButton,
          weightTypeTextView);
    }
    // getResourceName returns the package:id/name form, so a missing toolbar is reported as
    // "Missing required view with ID:" followed by its package and id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
