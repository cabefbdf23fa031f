/*
 * Binds the consultation home screen layout to typed fields for its toolbar, ask-question area,
 * doctor banner, doctor and history lists with their titles and "more" labels, and an action icon.
 * The inflate overloads inflate activity_ai_consult_main and pass the root to bind. bind can also
 * wrap a root that is already inflated. bind looks up twelve children one after another and stops
 * at the first absent one, so no partly filled binding is ever built.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityAiConsultMainBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView askDescTextView;

  public final LinearLayout askQuestionLayout;

  public final ConstraintLayout doctorBannerLayout;

  public final AppCompatImageView doctorImageView;

  public final AppCompatTextView doctorMoreTextView;

  public final RecyclerView doctorRecyclerView;

  public final AppCompatTextView doctorTitleTextView;

  public final AppCompatTextView historyMoreTextView;

  public final RecyclerView historyRecyclerView;

  public final AppCompatTextView historyTitleTextView;

  public final AppCompatImageView moduleActionImageView;

  public final MaterialToolbar toolbar;

  /**
   * Accepts views as they are, with no null checks; a caller building a binding directly must
   * supply every view itself.
   */
  public ActivityAiConsultMainBinding(LinearLayout rootView,
      AppCompatTextView askDescTextView, LinearLayout askQuestionLayout,
      ConstraintLayout doctorBannerLayout, AppCompatImageView doctorImageView,
      AppCompatTextView doctorMoreTextView, RecyclerView doctorRecyclerView,
      AppCompatTextView doctorTitleTextView, AppCompatTextView historyMoreTextView,
      RecyclerView historyRecyclerView, AppCompatTextView historyTitleTextView,
      AppCompatImageView moduleActionImageView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.askDescTextView = askDescTextView;
    this.askQuestionLayout = askQuestionLayout;
    this.doctorBannerLayout = doctorBannerLayout;
    this.doctorImageView = doctorImageView;
    this.doctorMoreTextView = doctorMoreTextView;
    this.doctorRecyclerView = doctorRecyclerView;
    this.doctorTitleTextView = doctorTitleTextView;
    this.historyMoreTextView = historyMoreTextView;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitleTextView = historyTitleTextView;
    this.moduleActionImageView = moduleActionImageView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAiConsultMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAiConsultMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the new root, but the inflater is always told not to
    // attach it.
    View root = inflater.inflate(R.layout.activity_ai_consult_main, parent, false);
    // Attaching here calls addView on parent, so a null parent together with true fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAiConsultMainBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any null lookup breaks out of this block to the exception below, and a successful pass
    // returns from within it.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if both doctorImageView and toolbar are absent, bind stops at doctorImageView and its name
      // appears in the message, while toolbar is never searched.
      id = R.id.askDescTextView;
      AppCompatTextView askDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (askDescTextView == null) {
        break missingId;
      }

      id = R.id.askQuestionLayout;
      LinearLayout askQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionLayout == null) {
        break missingId;
      }

      id = R.id.doctorBannerLayout;
      ConstraintLayout doctorBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorBannerLayout == null) {
        break missingId;
      }

      id = R.id.doctorImageView;
      AppCompatImageView doctorImageView = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageView == null) {
        break missingId;
      }

      id = R.id.doctorMoreTextView;
      AppCompatTextView doctorMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorMoreTextView == null) {
        break missingId;
      }

      id = R.id.doctorRecyclerView;
      RecyclerView doctorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      id = R.id.doctorTitleTextView;
      AppCompatTextView doctorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTitleTextView == null) {
        break missingId;
      }

      id = R.id.historyMoreTextView;
      AppCompatTextView historyMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyMoreTextView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyTitleTextView;
      AppCompatTextView historyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleTextView == null) {
        break missingId;
      }

      id = R.id.moduleActionImageView;
      AppCompatImageView moduleActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImageView == null) {
        break missingId;
      }

      // Last lookup; the lists and text views above it must all have been found before the toolbar
      // is checked.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAiConsultMainBinding((LinearLayout) rootView, askDescTextView,
          askQuestionLayout, doctorBannerLayout, doctorImageView, doctorMoreTextView,
          doctorRecyclerView, doctorTitleTextView, historyMoreTextView, historyRecyclerView,
          historyTitleTextView, moduleActionImageView, toolbar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
