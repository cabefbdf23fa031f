/*
 * Gives typed access to the heart-rate result screen, whose LinearLayout root holds value and unit
 * text pairs for energy, HRV, pressure and pulse. It also holds a circular progress view, a line
 * chart, a toolbar, an ad area with a native ad view, and a nested recommendation layout. inflate
 * creates the layout and passes its root to bind. bind resolves twenty-three child ids in a fixed
 * order and wraps one of them in its own RecommendKnowledgeBinding. Construction succeeds only
 * when every lookup does, and the first absent id aborts with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.huawei.hms.ads.nativead.NativeView;
import com.torbedor.aihealth.R;
import com.torbedor.aihealth.common.view.CircleProgress;

import androidx.viewbinding.ViewBindings;

public final class HeartRateResultBinding {
  public final LinearLayout rootView;

  public final FrameLayout adContainer;

  public final MaterialCardView adContainerLayout;

  /**
   * CircleProgress comes from the app's own view package; the view under circularProgress must be
   * that class or the cast in bind throws ClassCastException.
   */
  public final CircleProgress circularProgress;

  public final AppCompatImageView closeImageView;

  public final AppCompatTextView dateTextView;

  public final AppCompatTextView detailTextView;

  /**
   * Energy, HRV, pressure and pulse each have a separate unit text view and value text view under
   * their own ids, so one half of a pair can be missing and fail bind on its own.
   */
  public final AppCompatTextView energyUnitTextView;

  public final AppCompatTextView energyValueTextView;

  public final AppCompatTextView healthScoreTextView;

  public final AppCompatTextView heartStatusDescTextView;

  public final AppCompatTextView heartStatusTextView;

  public final AppCompatTextView hrvUnitTextView;

  public final AppCompatTextView hrvValueTextView;

  /**
   * Typed as the ads library's NativeView; the view under hwNativeView must be of that class for
   * the cast in bind to pass.
   */
  public final NativeView hwNativeView;

  /**
   * Holds a nested binding object built by bind, not the raw view found under the knowledgeLayout
   * id.
   */
  public final RecommendKnowledgeBinding knowledgeLayout;

  public final LineChart lineChart;

  public final AppCompatTextView moreTextView;

  public final AppCompatTextView pressureUnitTextView;

  public final AppCompatTextView pressureValueTextView;

  public final AppCompatTextView pulseUnitTextView;

  public final AppCompatTextView pulseValueTextView;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView trendTitleTextView;

  public HeartRateResultBinding(LinearLayout rootView, FrameLayout adContainer,
      MaterialCardView adContainerLayout, CircleProgress circularProgress,
      AppCompatImageView closeImageView, AppCompatTextView dateTextView,
      AppCompatTextView detailTextView, AppCompatTextView energyUnitTextView,
      AppCompatTextView energyValueTextView, AppCompatTextView healthScoreTextView,
      AppCompatTextView heartStatusDescTextView, AppCompatTextView heartStatusTextView,
      AppCompatTextView hrvUnitTextView, AppCompatTextView hrvValueTextView, NativeView hwNativeView,
      RecommendKnowledgeBinding knowledgeLayout, LineChart lineChart,
      AppCompatTextView moreTextView, AppCompatTextView pressureUnitTextView,
      AppCompatTextView pressureValueTextView, AppCompatTextView pulseUnitTextView,
      AppCompatTextView pulseValueTextView, MaterialToolbar toolbar,
      AppCompatTextView trendTitleTextView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerLayout = adContainerLayout;
    this.circularProgress = circularProgress;
    this.closeImageView = closeImageView;
    this.dateTextView = dateTextView;
    this.detailTextView = detailTextView;
    this.energyUnitTextView = energyUnitTextView;
    this.energyValueTextView = energyValueTextView;
    this.healthScoreTextView = healthScoreTextView;
    this.heartStatusDescTextView = heartStatusDescTextView;
    this.heartStatusTextView = heartStatusTextView;
    this.hrvUnitTextView = hrvUnitTextView;
    this.hrvValueTextView = hrvValueTextView;
    this.hwNativeView = hwNativeView;
    this.knowledgeLayout = knowledgeLayout;
    this.lineChart = lineChart;
    this.moreTextView = moreTextView;
    this.pressureUnitTextView = pressureUnitTextView;
    this.pressureValueTextView = pressureValueTextView;
    this.pulseUnitTextView = pulseUnitTextView;
    this.pulseValueTextView = pulseValueTextView;
    this.toolbar = toolbar;
    this.trendTitleTextView = trendTitleTextView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeartRateResultBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static HeartRateResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind needs,
    // rather than the parent. The root is attached afterwards by addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_heartrate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeartRateResultBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup and read after the labeled block only when a lookup
      // returns null, so it names the first missing view in this order.
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adContainerLayout;
      MaterialCardView adContainerLayout =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircleProgress circularProgress =
          (CircleProgress) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      AppCompatTextView detailTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.energyUnitTextView;
      AppCompatTextView energyUnitTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (energyUnitTextView == null) {
        break missingId;
      }

      id = R.id.energyValueTextView;
      AppCompatTextView energyValueTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (energyValueTextView == null) {
        break missingId;
      }

      id = R.id.healthScoreTextView;
      AppCompatTextView healthScoreTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (healthScoreTextView == null) {
        break missingId;
      }

      id = R.id.heartStatusDescTextView;
      AppCompatTextView heartStatusDescTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (heartStatusDescTextView == null) {
        break missingId;
      }

      id = R.id.heartStatusTextView;
      AppCompatTextView heartStatusTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (heartStatusTextView == null) {
        break missingId;
      }

      id = R.id.hrvUnitTextView;
      AppCompatTextView hrvUnitTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hrvUnitTextView == null) {
        break missingId;
      }

      id = R.id.hrvValueTextView;
      AppCompatTextView hrvValueTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hrvValueTextView == null) {
        break missingId;
      }

      id = R.id.hwNativeView;
      NativeView hwNativeView = (NativeView) ViewBindings.findChildViewById(rootView, id);
      if (hwNativeView == null) {
        break missingId;
      }

      id = R.id.knowledgeLayout;
      // Found as a plain View with no cast because it is handed to RecommendKnowledgeBinding.bind
      // instead of being stored directly.
      View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }
      // The nested bind runs before lineChart and the later ids are checked, so any exception it
      // throws surfaces first. Such an exception propagates directly rather than through the
      // missing-id message below.
      RecommendKnowledgeBinding binding_knowledgeLayout = RecommendKnowledgeBinding.bind(knowledgeLayout);

      id = R.id.lineChart;
      LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      AppCompatTextView moreTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.pressureUnitTextView;
      AppCompatTextView pressureUnitTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitTextView == null) {
        break missingId;
      }

      id = R.id.pressureValueTextView;
      AppCompatTextView pressureValueTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pressureValueTextView == null) {
        break missingId;
      }

      id = R.id.pulseUnitTextView;
      AppCompatTextView pulseUnitTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pulseUnitTextView == null) {
        break missingId;
      }

      id = R.id.pulseValueTextView;
      AppCompatTextView pulseValueTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pulseValueTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trendTitleTextView;
      AppCompatTextView trendTitleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trendTitleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a root of
      // another class passes all lookups and then throws ClassCastException.
      return new HeartRateResultBinding((LinearLayout) rootView, adContainer, adContainerLayout,
          circularProgress, closeImageView, dateTextView, detailTextView, energyUnitTextView,
          energyValueTextView, healthScoreTextView, heartStatusDescTextView, heartStatusTextView,
          hrvUnitTextView, hrvValueTextView, hwNativeView, binding_knowledgeLayout, lineChart,
          moreTextView, pressureUnitTextView, pressureValueTextView, pulseUnitTextView,
          pulseValueTextView, toolbar, trendTitleTextView);
    }
    // Example: a layout lacking both toolbar and trendTitleTextView breaks at toolbar,
    // trendTitleTextView is never looked up, and the message reads Missing required view with ID:
    // followed by a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
