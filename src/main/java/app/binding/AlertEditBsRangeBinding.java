/*
 * Gives typed, direct access to the views of the alert_edit_bs_range layout, so callers need no
 * repeated id lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up each required child by id, casts it to its declared type and hands them all to the
 * constructor. The object holds only final references that are set once, and it never reads or
 * changes what the views show. If any required child cannot be found, bind throws instead of
 * returning a partly filled object.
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

/**
 * When it is built through bind, every field is non-null, because bind calls the constructor only
 * after each of its lookups has succeeded; the constructor itself checks nothing.
 */
public final class AlertEditBsRangeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout clDiabetes;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clPre;

  @NonNull
  public final AppCompatTextView diabetesRightTextView;

  /**
   * This is one of three editable fields, alongside normalRightEditText and
   * preDiabetesRightEditText; the neighbouring left and right labels are plain text views. bind
   * casts the view found under this id to AppCompatEditText, so the layout must use that class or
   * a subclass here.
   */
  @NonNull
  public final AppCompatEditText lowRightEditText;

  @NonNull
  public final AppCompatTextView normalLeftTextView;

  @NonNull
  public final AppCompatEditText normalRightEditText;

  @NonNull
  public final AppCompatTextView preDiabetesLeftTextView;

  @NonNull
  public final AppCompatEditText preDiabetesRightEditText;

  @NonNull
  public final AppCompatTextView resetTextView;

  @NonNull
  public final AppCompatImageView roundDiabetesImageView;

  @NonNull
  public final AppCompatImageView roundLowImageView;

  @NonNull
  public final AppCompatImageView roundNormalImageView;

  @NonNull
  public final AppCompatImageView roundPreImageView;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final AppCompatTextView singleLessDiabetesTextView;

  @NonNull
  public final AppCompatTextView singleLessLowTextView;

  @NonNull
  public final AppCompatTextView singleLessPreTextView;

  @NonNull
  public final AppCompatTextView singleLessTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The parameter order differs from the field order: the four round image views and the four
   * single-less text views come first, then the rest. bind passes its arguments in exactly this
   * order, so a new view must be added at the same position in both places, or references of the
   * same type will silently swap.
   */
  public AlertEditBsRangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView roundDiabetesImageView,
      @NonNull AppCompatImageView roundLowImageView,
      @NonNull AppCompatImageView roundNormalImageView, @NonNull AppCompatImageView roundPreImageView,
      @NonNull AppCompatTextView singleLessTextView,
      @NonNull AppCompatTextView singleLessDiabetesTextView,
      @NonNull AppCompatTextView singleLessLowTextView,
      @NonNull AppCompatTextView singleLessPreTextView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout clDiabetes,
      @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clPre,
      @NonNull AppCompatTextView diabetesRightTextView, @NonNull AppCompatEditText lowRightEditText,
      @NonNull AppCompatTextView normalLeftTextView, @NonNull AppCompatEditText normalRightEditText,
      @NonNull AppCompatTextView preDiabetesLeftTextView,
      @NonNull AppCompatEditText preDiabetesRightEditText, @NonNull AppCompatTextView resetTextView,
      @NonNull AppCompatTextView saveButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.clDiabetes = clDiabetes;
    this.clNormal = clNormal;
    this.clPre = clPre;
    this.diabetesRightTextView = diabetesRightTextView;
    this.lowRightEditText = lowRightEditText;
    this.normalLeftTextView = normalLeftTextView;
    this.normalRightEditText = normalRightEditText;
    this.preDiabetesLeftTextView = preDiabetesLeftTextView;
    this.preDiabetesRightEditText = preDiabetesRightEditText;
    this.resetTextView = resetTextView;
    this.roundDiabetesImageView = roundDiabetesImageView;
    this.roundLowImageView = roundLowImageView;
    this.roundNormalImageView = roundNormalImageView;
    this.roundPreImageView = roundPreImageView;
    this.saveButton = saveButton;
    this.singleLessDiabetesTextView = singleLessDiabetesTextView;
    this.singleLessLowTextView = singleLessLowTextView;
    this.singleLessPreTextView = singleLessPreTextView;
    this.singleLessTextView = singleLessTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEditBsRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEditBsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // through addView below keeps the inflated top view as the root, instead of the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.alert_edit_bs_range, parent, false);
    // Passing attachToParent true with a null parent fails with a NullPointerException at addView,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so if a view is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static AlertEditBsRangeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.ac_iv_round_diabetes;
      // A view that exists under this id but has another class fails the cast with a
      // ClassCastException, not with the missing-view error below.
      AppCompatImageView roundDiabetesImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundDiabetesImageView == null) {
        break missingId;
      }

      id = R.id.ac_iv_round_low;
      AppCompatImageView roundLowImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundLowImageView == null) {
        break missingId;
      }

      id = R.id.ac_iv_round_normal;
      AppCompatImageView roundNormalImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundNormalImageView == null) {
        break missingId;
      }

      id = R.id.ac_iv_round_pre;
      AppCompatImageView roundPreImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundPreImageView == null) {
        break missingId;
      }

      id = R.id.ac_tv_single_less;
      AppCompatTextView singleLessTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (singleLessTextView == null) {
        break missingId;
      }

      id = R.id.ac_tv_single_less_diabetes;
      AppCompatTextView singleLessDiabetesTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (singleLessDiabetesTextView == null) {
        break missingId;
      }

      id = R.id.ac_tv_single_less_low;
      AppCompatTextView singleLessLowTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (singleLessLowTextView == null) {
        break missingId;
      }

      id = R.id.ac_tv_single_less_pre;
      AppCompatTextView singleLessPreTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (singleLessPreTextView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cl_diabetes;
      ConstraintLayout clDiabetes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiabetes == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_pre;
      ConstraintLayout clPre = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPre == null) {
        break missingId;
      }

      id = R.id.diabetesRightTextView;
      AppCompatTextView diabetesRightTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (diabetesRightTextView == null) {
        break missingId;
      }

      id = R.id.lowRightEditText;
      AppCompatEditText lowRightEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (lowRightEditText == null) {
        break missingId;
      }

      id = R.id.normalLeftTextView;
      AppCompatTextView normalLeftTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (normalLeftTextView == null) {
        break missingId;
      }

      id = R.id.normalRightEditText;
      AppCompatEditText normalRightEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (normalRightEditText == null) {
        break missingId;
      }

      id = R.id.preDiabetesLeftTextView;
      AppCompatTextView preDiabetesLeftTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (preDiabetesLeftTextView == null) {
        break missingId;
      }

      id = R.id.preDiabetesRightEditText;
      AppCompatEditText preDiabetesRightEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (preDiabetesRightEditText == null) {
        break missingId;
      }

      id = R.id.resetTextView;
      AppCompatTextView resetTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (resetTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup; a root of another type passes all 21
      // lookups and then fails with a ClassCastException.
      return new AlertEditBsRangeBinding((LinearLayout) rootView, roundDiabetesImageView,
          roundLowImageView, roundNormalImageView, roundPreImageView, singleLessTextView,
          singleLessDiabetesTextView, singleLessLowTextView, singleLessPreTextView, actionLayout,
          clDiabetes, clNormal, clPre, diabetesRightTextView, lowRightEditText, normalLeftTextView,
          normalRightEditText, preDiabetesLeftTextView, preDiabetesRightEditText, resetTextView,
          saveButton, titleTextView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
