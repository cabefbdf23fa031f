/*
 * Binds the add-weight-record screen: inflate builds the tree from R.layout.activity_weight_add
 * and bind resolves every required child by id into the final fields. Most children are stored as
 * plain views. Three ids, congratsLayout, datePickerLayout and stageLayout, are instead wrapped in
 * their own binding classes, so callers reach those sub-layouts' views through a nested binding
 * object. bind stops at the first id it cannot find and throws a NullPointerException naming it;
 * otherwise it returns one binding whose references stay fixed for the life of that view tree.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

/**
 * 新增体重记录
 */
public final class ActivityWeightAddBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it
   * searched.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ageTextView;

  /**
   * Holds a child binding rather than a raw view: bind finds the view with id congratsLayout and
   * passes it to LayoutCongratsBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutCongratsBinding congratsLayout;

  @NonNull
  public final AppCompatTextView contentStageTextView;

  /**
   * Child binding built from the view with id datePickerLayout, in the same way as congratsLayout.
   */
  @NonNull
  public final LayoutDatePickerBinding datePickerLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView genderTextView;

  @NonNull
  public final LinearLayout heightEditLayout;

  @NonNull
  public final LinearLayout heightUnitLayout;

  @NonNull
  public final AppCompatTextView heightValueTextView;

  @NonNull
  public final AppCompatImageView helpImageView;

  @NonNull
  public final LinearLayout newNoteLayout;

  @NonNull
  public final AppCompatTextView noteTextView;

  @NonNull
  public final LinearLayout saveLayout;

  /**
   * Child binding built from the view with id stageLayout through LayoutWeightStageBinding.bind.
   */
  @NonNull
  public final LayoutWeightStageBinding stageLayout;

  @NonNull
  public final AppCompatTextView stageRangeTextView;

  @NonNull
  public final LinearLayout stageTitleLayout;

  @NonNull
  public final AppCompatTextView stageTitleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final LinearLayout weightEditLayout;

  @NonNull
  public final LinearLayout weightUnitLayout;

  @NonNull
  public final AppCompatTextView weightValueTextView;

  /**
   * Takes the three child bindings as already-built objects rather than views; like the other
   * fields, nothing here checks the arguments, so bind is where their presence is confirmed.
   */
  public ActivityWeightAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ageTextView, @NonNull LayoutCongratsBinding congratsLayout,
      @NonNull AppCompatTextView contentStageTextView,
      @NonNull LayoutDatePickerBinding datePickerLayout, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView genderTextView, @NonNull LinearLayout heightEditLayout,
      @NonNull LinearLayout heightUnitLayout, @NonNull AppCompatTextView heightValueTextView,
      @NonNull AppCompatImageView helpImageView, @NonNull LinearLayout newNoteLayout,
      @NonNull AppCompatTextView noteTextView, @NonNull LinearLayout saveLayout,
      @NonNull LayoutWeightStageBinding stageLayout,
      @NonNull AppCompatTextView stageRangeTextView, @NonNull LinearLayout stageTitleLayout,
      @NonNull AppCompatTextView stageTitleTextView, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout userInfoLayout, @NonNull LinearLayout weightEditLayout,
      @NonNull LinearLayout weightUnitLayout, @NonNull AppCompatTextView weightValueTextView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.congratsLayout = congratsLayout;
    this.contentStageTextView = contentStageTextView;
    this.datePickerLayout = datePickerLayout;
    this.dateTextView = dateTextView;
    this.genderTextView = genderTextView;
    this.heightEditLayout = heightEditLayout;
    this.heightUnitLayout = heightUnitLayout;
    this.heightValueTextView = heightValueTextView;
    this.helpImageView = helpImageView;
    this.newNoteLayout = newNoteLayout;
    this.noteTextView = noteTextView;
    this.saveLayout = saveLayout;
    this.stageLayout = stageLayout;
    this.stageRangeTextView = stageRangeTextView;
    this.stageTitleLayout = stageTitleLayout;
    this.stageTitleTextView = stageTitleTextView;
    this.toolbar = toolbar;
    this.userInfoLayout = userInfoLayout;
    this.weightEditLayout = weightEditLayout;
    this.weightUnitLayout = weightUnitLayout;
    this.weightValueTextView = weightValueTextView;
  }

  /**
   * Returns RelativeLayout instead of View so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root receives no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root that bind must search;
    // when the caller asks for attachment, the root is added to the parent manually below.
    View root = inflater.inflate(R.layout.activity_weight_add, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed, skipping
    // the return; there are twenty-two required ids, checked in the order they appear here.
    missingId: {
      id = R.id.ageTextView;
      AppCompatTextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.congratsLayout;
      // Looked up as a plain View because it is only needed as the root handed to the child
      // binding's bind.
      View congratsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsLayout == null) {
        break missingId;
      }
      // The child binding is built right after its view is found, before later ids are checked, so
      // LayoutCongratsBinding.bind runs even when a view further down, such as toolbar, turns out
      // to be missing.
      LayoutCongratsBinding binding_congratsLayout = LayoutCongratsBinding.bind(congratsLayout);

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
      // Same pattern as congratsLayout: the child binding is created immediately, ahead of the
      // lookups for dateTextView and the ids that follow it.
      LayoutDatePickerBinding binding_datePickerLayout = LayoutDatePickerBinding.bind(datePickerLayout);

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      AppCompatTextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.heightEditLayout;
      LinearLayout heightEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightEditLayout == null) {
        break missingId;
      }

      id = R.id.heightUnitLayout;
      LinearLayout heightUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitLayout == null) {
        break missingId;
      }

      id = R.id.heightValueTextView;
      AppCompatTextView heightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (heightValueTextView == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      AppCompatImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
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
      // Built before stageRangeTextView and the remaining ids are looked up; if stageLayout itself
      // is absent, the break above happens first and this line is never reached.
      LayoutWeightStageBinding binding_stageLayout = LayoutWeightStageBinding.bind(stageLayout);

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.weightEditLayout;
      LinearLayout weightEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightEditLayout == null) {
        break missingId;
      }

      id = R.id.weightUnitLayout;
      LinearLayout weightUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitLayout == null) {
        break missingId;
      }

      id = R.id.weightValueTextView;
      AppCompatTextView weightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast requires the searched view to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityWeightAddBinding((RelativeLayout) rootView, ageTextView,
          binding_congratsLayout, contentStageTextView, binding_datePickerLayout, dateTextView,
          genderTextView, heightEditLayout, heightUnitLayout, heightValueTextView, helpImageView,
          newNoteLayout, noteTextView, saveLayout, binding_stageLayout, stageRangeTextView,
          stageTitleLayout, stageTitleTextView, toolbar, userInfoLayout, weightEditLayout,
          weightUnitLayout, weightValueTextView);
    }
    // Turns the failing id into its package:type/entry resource name, so a missing saveLayout
    // yields a message ending in id/saveLayout; the local name is separate from the label of the
    // same spelling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
