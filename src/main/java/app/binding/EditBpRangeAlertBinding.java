/*
 * Wraps alert_edit_bp_range, a LinearLayout-rooted layout, in a binding with twelve typed
 * child-view fields. inflate creates the tree and passes its root to bind. bind searches for each
 * child by id, breaking out to a single error path on the first miss and otherwise constructing
 * the binding with the cast root. The binding never queries the tree again, so its fields keep
 * pointing at the views found during bind even if the hierarchy is later changed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class EditBpRangeAlertBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Filled from the view whose id is cl_normal, not from an id matching this field's name, so
   * renaming either side means updating bind.
   */
  @NonNull
  public final ConstraintLayout clNormalLayout;

  @NonNull
  public final AppCompatTextView diastolicDescTextView;

  @NonNull
  public final AppCompatEditText diastolicEndEditText;

  @NonNull
  public final AppCompatTextView diastolicStartTextView;

  @NonNull
  public final AppCompatTextView resetTextView;

  @NonNull
  public final AppCompatTextView saveTextView;

  @NonNull
  public final AppCompatImageView stageRoundImageView;

  @NonNull
  public final AppCompatTextView stageTextView;

  @NonNull
  public final AppCompatTextView systolicDescTextView;

  @NonNull
  public final AppCompatEditText systolicEndEditText;

  @NonNull
  public final AppCompatTextView systolicStartTextView;

  public EditBpRangeAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout clNormalLayout,
      @NonNull AppCompatTextView diastolicDescTextView,
      @NonNull AppCompatEditText diastolicEndEditText,
      @NonNull AppCompatTextView diastolicStartTextView, @NonNull AppCompatTextView resetTextView,
      @NonNull AppCompatTextView saveTextView, @NonNull AppCompatImageView stageRoundImageView,
      @NonNull AppCompatTextView stageTextView, @NonNull AppCompatTextView systolicDescTextView,
      @NonNull AppCompatEditText systolicEndEditText,
      @NonNull AppCompatTextView systolicStartTextView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.clNormalLayout = clNormalLayout;
    this.diastolicDescTextView = diastolicDescTextView;
    this.diastolicEndEditText = diastolicEndEditText;
    this.diastolicStartTextView = diastolicStartTextView;
    this.resetTextView = resetTextView;
    this.saveTextView = saveTextView;
    this.stageRoundImageView = stageRoundImageView;
    this.stageTextView = stageTextView;
    this.systolicDescTextView = systolicDescTextView;
    this.systolicEndEditText = systolicEndEditText;
    this.systolicStartTextView = systolicStartTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBpRangeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the returned root is detached and has
    // no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBpRangeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root that bind casts. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.alert_edit_bp_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBpRangeAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it on the failing one. For example,
    // if the layout had stageTextView but not stageRoundImageView, the lookups stop at
    // stageRoundImageView and that id appears in the exception message, while later ids such as
    // systolicEndEditText are not checked at all.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // A missing view here is reported under the cl_normal resource name, not as clNormalLayout.
      id = R.id.cl_normal;
      ConstraintLayout clNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNormalLayout == null) {
        break missingId;
      }

      id = R.id.diastolicDescTextView;
      AppCompatTextView diastolicDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (diastolicDescTextView == null) {
        break missingId;
      }

      id = R.id.diastolicEndEditText;
      AppCompatEditText diastolicEndEditText = ViewBindings.findChildViewById(rootView, id);
      if (diastolicEndEditText == null) {
        break missingId;
      }

      id = R.id.diastolicStartTextView;
      AppCompatTextView diastolicStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (diastolicStartTextView == null) {
        break missingId;
      }

      id = R.id.resetTextView;
      AppCompatTextView resetTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetTextView == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      AppCompatTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.stageRoundImageView;
      AppCompatImageView stageRoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (stageRoundImageView == null) {
        break missingId;
      }

      id = R.id.stageTextView;
      AppCompatTextView stageTextView = ViewBindings.findChildViewById(rootView, id);
      if (stageTextView == null) {
        break missingId;
      }

      id = R.id.systolicDescTextView;
      AppCompatTextView systolicDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (systolicDescTextView == null) {
        break missingId;
      }

      id = R.id.systolicEndEditText;
      AppCompatEditText systolicEndEditText = ViewBindings.findChildViewById(rootView, id);
      if (systolicEndEditText == null) {
        break missingId;
      }

      id = R.id.systolicStartTextView;
      AppCompatTextView systolicStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (systolicStartTextView == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. Several parameters share a
      // type, such as the AppCompatTextView ones, so swapping two would still compile and silently
      // bind the wrong views.
      return new EditBpRangeAlertBinding((LinearLayout) rootView, actionLayout, clNormalLayout,
          diastolicDescTextView, diastolicEndEditText, diastolicStartTextView, resetTextView,
          saveTextView, stageRoundImageView, stageTextView, systolicDescTextView,
          systolicEndEditText, systolicStartTextView);
    }
    // Resources are consulted only on failure, so a successful bind never touches them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
