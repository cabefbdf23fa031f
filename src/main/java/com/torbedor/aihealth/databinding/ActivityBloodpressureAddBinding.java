/*
 * Binds the blood pressure entry screen's layout to typed view references, so callers can reach
 * each widget without looking it up themselves. Either inflate overload creates the view tree and
 * passes it to bind. Callers can also call bind directly on a tree they already have. bind finds
 * every required child by ID, wraps the three included sub-layouts in their own bindings, and
 * builds one holder. If a required view is absent, bind stops at the first missing one in its
 * lookup order and throws a NullPointerException naming that ID, so a returned instance has every
 * field filled.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

/**
 * Each field is final and set once in the constructor, so an instance stays tied to the view tree
 * it was bound from. A freshly inflated layout needs a new instance.
 */
public final class ActivityBloodpressureAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so a root of any
   * other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the binding for the included congrats sub-layout, built by LayoutCongratsBinding.bind
   * from the view with ID congratsLayout, not the raw container view.
   */
  @NonNull
  public final LayoutCongratsBinding congratsLayout;

  /**
   * Text view found by ID contentStageTextView. Like every field here it is required, so bind
   * never produces an instance where it is null.
   */
  @NonNull
  public final AppCompatTextView contentStageTextView;

  /**
   * Holds the binding for the included date picker sub-layout, built from the view with ID
   * datePickerLayout the same way as congratsLayout.
   */
  @NonNull
  public final LayoutDatePickerBinding datePickerLayout;

  /**
   * 选择的日期时间
   */
  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * 舒张压数值选择框的容器
   */
  @NonNull
  public final FrameLayout diastolicNumberPickerLayout;

  /**
   * 舒张压数值选择框
   */
  @NonNull
  public final NumberPickerView diastolicNumberPickerView;

  /**
   * 舒张压（低压）的标题
   */
  @NonNull
  public final AppCompatTextView diastolicTitle;

  /**
   * 舒张压（低压）的单位
   */
  @NonNull
  public final AppCompatTextView diastolicUnit;

  /**
   * 帮助图标
   */
  @NonNull
  public final AppCompatImageView helpImageView;

  /**
   * “添加笔记”的布局
   */
  @NonNull
  public final LinearLayout newNoteLayout;

  /**
   * 备注
   */
  @NonNull
  public final AppCompatTextView noteTextView;

  /**
   * 脉搏数值选择框的容器
   */
  @NonNull
  public final FrameLayout pulseNumberPickerLayout;

  /**
   * 脉搏数值选择框
   */
  @NonNull
  public final NumberPickerView pulseNumberPickerView;

  /**
   * 脉搏的标题
   */
  @NonNull
  public final AppCompatTextView pulseTitle;

  /**
   * 脉搏的单位
   */
  @NonNull
  public final AppCompatTextView pulseUnit;

  /**
   * “保存”的布局
   */
  @NonNull
  public final LinearLayout saveLayout;

  /**
   * 血压阶段说明
   */
  @NonNull
  public final LayoutBloodpressureStageBinding stageLayout;

  /**
   * 血压阶段范围的文本
   */
  @NonNull
  public final AppCompatTextView stageRangeTextView;

  /**
   * 血压阶段标题的布局
   */
  @NonNull
  public final LinearLayout stageTitleLayout;

  /**
   * 血压阶段标题的文本
   */
  @NonNull
  public final AppCompatTextView stageTitleTextView;

  /**
   * 收缩压数值选择框的容器
   */
  @NonNull
  public final FrameLayout systolicNumberPickerLayout;

  /**
   * 收缩压数值选择框
   */
  @NonNull
  public final NumberPickerView systolicNumberPickerView;

  /**
   * 收缩压（高压）的标题
   */
  @NonNull
  public final AppCompatTextView systolicTitle;

  /**
   * 收缩压（高压）的单位
   */
  @NonNull
  public final AppCompatTextView systolicUnit;

  /**
   * Found by ID toolbar, the last of the 25 lookups in bind, so it is reported missing only after
   * every other view was found.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityBloodpressureAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCongratsBinding congratsLayout,
      @NonNull AppCompatTextView contentStageTextView,
      @NonNull LayoutDatePickerBinding datePickerLayout, @NonNull AppCompatTextView dateTextView,
      @NonNull FrameLayout diastolicNumberPickerLayout,
      @NonNull NumberPickerView diastolicNumberPickerView,
      @NonNull AppCompatTextView diastolicTitle, @NonNull AppCompatTextView diastolicUnit,
      @NonNull AppCompatImageView helpImageView, @NonNull LinearLayout newNoteLayout,
      @NonNull AppCompatTextView noteTextView, @NonNull FrameLayout pulseNumberPickerLayout,
      @NonNull NumberPickerView pulseNumberPickerView, @NonNull AppCompatTextView pulseTitle,
      @NonNull AppCompatTextView pulseUnit, @NonNull LinearLayout saveLayout,
      @NonNull LayoutBloodpressureStageBinding stageLayout,
      @NonNull AppCompatTextView stageRangeTextView, @NonNull LinearLayout stageTitleLayout,
      @NonNull AppCompatTextView stageTitleTextView,
      @NonNull FrameLayout systolicNumberPickerLayout,
      @NonNull NumberPickerView systolicNumberPickerView, @NonNull AppCompatTextView systolicTitle,
      @NonNull AppCompatTextView systolicUnit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.congratsLayout = congratsLayout;
    this.contentStageTextView = contentStageTextView;
    this.datePickerLayout = datePickerLayout;
    this.dateTextView = dateTextView;
    this.diastolicNumberPickerLayout = diastolicNumberPickerLayout;
    this.diastolicNumberPickerView = diastolicNumberPickerView;
    this.diastolicTitle = diastolicTitle;
    this.diastolicUnit = diastolicUnit;
    this.helpImageView = helpImageView;
    this.newNoteLayout = newNoteLayout;
    this.noteTextView = noteTextView;
    this.pulseNumberPickerLayout = pulseNumberPickerLayout;
    this.pulseNumberPickerView = pulseNumberPickerView;
    this.pulseTitle = pulseTitle;
    this.pulseUnit = pulseUnit;
    this.saveLayout = saveLayout;
    this.stageLayout = stageLayout;
    this.stageRangeTextView = stageRangeTextView;
    this.stageTitleLayout = stageTitleLayout;
    this.stageTitleTextView = stageTitleTextView;
    this.systolicNumberPickerLayout = systolicNumberPickerLayout;
    this.systolicNumberPickerView = systolicNumberPickerView;
    this.systolicTitle = systolicTitle;
    this.systolicUnit = systolicUnit;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the typed root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is used only to
    // build the root's layout params, and the returned view is the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_bloodpressure_add, parent, false);
    // Attaching is done by hand after inflation. Passing true needs a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in the same bind call, so they check the same views and fail the same way
    // for the same layout.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureAddBinding bind(@NonNull View rootView) {
    // Set just before each lookup. When the block is left early, it still holds the ID of the view
    // that was not found, and the code after the block reads it to build the error.
    int id;
    // Labeled block that serves as the single exit for every failed lookup. Each null check breaks
    // out of it and skips the return, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.congratsLayout;
      // Included layouts are found as plain Views and then handed to their own binding's bind.
      View congratsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsLayout == null) {
        break missingId;
      }
      // Any exception raised by this nested bind propagates out of this method unchanged, because
      // nothing here catches it. It never reaches the missingId path.
      LayoutCongratsBinding binding_congratsLayout = LayoutCongratsBinding.bind(congratsLayout);

      id = R.id.contentStageTextView;
      // The generic return type is assigned to a typed variable, which inserts a cast. A view with
      // this ID but a different class fails with ClassCastException instead of taking the null
      // path.
      AppCompatTextView contentStageTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentStageTextView == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      View datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }
      // Second included sub-layout, wrapped and checked the same way as congratsLayout.
      LayoutDatePickerBinding binding_datePickerLayout = LayoutDatePickerBinding.bind(datePickerLayout);

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.diastolicNumberPickerLayout;
      FrameLayout diastolicNumberPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (diastolicNumberPickerLayout == null) {
        break missingId;
      }

      id = R.id.diastolicNumberPickerView;
      NumberPickerView diastolicNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (diastolicNumberPickerView == null) {
        break missingId;
      }

      id = R.id.diastolicTitle;
      AppCompatTextView diastolicTitle = ViewBindings.findChildViewById(rootView, id);
      if (diastolicTitle == null) {
        break missingId;
      }

      id = R.id.diastolicUnit;
      AppCompatTextView diastolicUnit = ViewBindings.findChildViewById(rootView, id);
      if (diastolicUnit == null) {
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

      id = R.id.pulseNumberPickerLayout;
      FrameLayout pulseNumberPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pulseNumberPickerLayout == null) {
        break missingId;
      }

      id = R.id.pulseNumberPickerView;
      NumberPickerView pulseNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (pulseNumberPickerView == null) {
        break missingId;
      }

      id = R.id.pulseTitle;
      AppCompatTextView pulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (pulseTitle == null) {
        break missingId;
      }

      id = R.id.pulseUnit;
      AppCompatTextView pulseUnit = ViewBindings.findChildViewById(rootView, id);
      if (pulseUnit == null) {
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
      // Third and last included sub-layout. As with the other two, the binding object is kept
      // rather than the raw container view.
      LayoutBloodpressureStageBinding binding_stageLayout = LayoutBloodpressureStageBinding.bind(stageLayout);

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

      id = R.id.systolicNumberPickerLayout;
      FrameLayout systolicNumberPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (systolicNumberPickerLayout == null) {
        break missingId;
      }

      id = R.id.systolicNumberPickerView;
      NumberPickerView systolicNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (systolicNumberPickerView == null) {
        break missingId;
      }

      id = R.id.systolicTitle;
      AppCompatTextView systolicTitle = ViewBindings.findChildViewById(rootView, id);
      if (systolicTitle == null) {
        break missingId;
      }

      id = R.id.systolicUnit;
      AppCompatTextView systolicUnit = ViewBindings.findChildViewById(rootView, id);
      if (systolicUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups and the three nested binds succeeded. Here the root is
      // cast to RelativeLayout.
      return new ActivityBloodpressureAddBinding((RelativeLayout) rootView, binding_congratsLayout,
          contentStageTextView, binding_datePickerLayout, dateTextView,
          diastolicNumberPickerLayout, diastolicNumberPickerView, diastolicTitle, diastolicUnit,
          helpImageView, newNoteLayout, noteTextView, pulseNumberPickerLayout,
          pulseNumberPickerView, pulseTitle, pulseUnit, saveLayout, binding_stageLayout,
          stageRangeTextView, stageTitleLayout, stageTitleTextView, systolicNumberPickerLayout,
          systolicNumberPickerView, systolicTitle, systolicUnit, toolbar);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. For
    // example, if no view with ID dateTextView exists, id still holds R.id.dateTextView and the
    // name ends in id/dateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the failure names the
    // exact view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
