/*
 * Exposes the views of activity_ai_consult_main through a binding object. Both inflate overloads
 * lead to bind, which resolves twelve children by id and casts the root to LinearLayout. The
 * fields are final and assigned only in the constructor, so the binding is a fixed snapshot of one
 * inflated tree, and inflating again yields a new binding rather than updating this one. Lookups
 * run in the order the fields are declared, which decides which id is reported when more than one
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AiConsultMainBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView askDescTextView;

  @NonNull
  public final LinearLayout askQuestionLayout;

  @NonNull
  public final ConstraintLayout doctorBannerLayout;

  @NonNull
  public final AppCompatImageView doctorImageView;

  @NonNull
  public final AppCompatTextView doctorMoreTextView;

  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final AppCompatTextView doctorTitleTextView;

  @NonNull
  public final AppCompatTextView historyMoreTextView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final AppCompatTextView historyTitleTextView;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  public AiConsultMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView askDescTextView, @NonNull LinearLayout askQuestionLayout,
      @NonNull ConstraintLayout doctorBannerLayout, @NonNull AppCompatImageView doctorImageView,
      @NonNull AppCompatTextView doctorMoreTextView, @NonNull RecyclerView doctorRecyclerView,
      @NonNull AppCompatTextView doctorTitleTextView, @NonNull AppCompatTextView historyMoreTextView,
      @NonNull RecyclerView historyRecyclerView, @NonNull AppCompatTextView historyTitleTextView,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull MaterialToolbar toolbar) {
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout_ attributes on the layout's root are not turned into
   * layout params and the root is left detached. The caller must place it in a hierarchy.
   */
  @NonNull
  public static AiConsultMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConsultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent. parent is still used for layout params, and attaching happens on the next line,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_consult_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConsultMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below. Because id is assigned before
    // each search, it names the first of the twelve views not found. For example, with both
    // doctorImageView and toolbar absent, the search stops at doctorImageView and toolbar is never
    // checked.
    missingId: {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast assumes a LinearLayout root
      // and throws ClassCastException otherwise.
      return new AiConsultMainBinding((LinearLayout) rootView, askDescTextView, askQuestionLayout,
          doctorBannerLayout, doctorImageView, doctorMoreTextView, doctorRecyclerView,
          doctorTitleTextView, historyMoreTextView, historyRecyclerView, historyTitleTextView,
          moduleActionImageView, toolbar);
    }
    // getResourceName gives the qualified name, for example "com.torbedor.aihealth:id/toolbar",
    // so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
