/*
 * Binds the activity_weight_add layout to typed final fields. This covers plain views and three
 * nested bindings built from included sub-layouts. Both inflate overloads end in bind, which finds
 * every required child of the root in declaration order. Each included layout is found as a plain
 * View and passed to its own binding's bind before the search goes on. The object is built only if
 * every lookup succeeds; otherwise an exception names the first missing id.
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

public final class WeightAddBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ageTextView;

  @NonNull
  public final CongratsBinding congratsLayout;

  @NonNull
  public final AppCompatTextView contentStageTextView;

  @NonNull
  public final DatePickerBinding datePickerLayout;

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

  @NonNull
  public final StageBinding stageLayout;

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
   * Arguments are positional, and many share a type: eight AppCompatTextView and seven
   * LinearLayout. Reordering them would still compile but would put views in the wrong fields, so
   * bind's call must match this order.
   */
  public WeightAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ageTextView, @NonNull CongratsBinding congratsLayout,
      @NonNull AppCompatTextView contentStageTextView, @NonNull DatePickerBinding datePickerLayout,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView genderTextView,
      @NonNull LinearLayout heightEditLayout, @NonNull LinearLayout heightUnitLayout,
      @NonNull AppCompatTextView heightValueTextView, @NonNull AppCompatImageView helpImageView,
      @NonNull LinearLayout newNoteLayout, @NonNull AppCompatTextView noteTextView,
      @NonNull LinearLayout saveLayout, @NonNull StageBinding stageLayout,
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

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root is then inflated without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_weight_add, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightAddBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first. A break out of this labeled block therefore leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.ageTextView;
      AppCompatTextView ageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.congratsLayout;
      // An included layout's root is fetched as a plain View, because its concrete type belongs to
      // the nested binding, not to this class.
      View congratsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, in the middle of the sequence. Any failure it raises
      // surfaces before views later in the order, such as dateTextView, are checked.
      CongratsBinding congratsBinding = CongratsBinding.bind(congratsLayout);

      id = R.id.contentStageTextView;
      AppCompatTextView contentStageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentStageTextView == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      View datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }
      // Like congratsLayout, the date picker's sub-layout is wrapped right after it is found. The
      // field holds that wrapper, not the raw View.
      DatePickerBinding datePickerBinding = DatePickerBinding.bind(datePickerLayout);

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      AppCompatTextView genderTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.heightEditLayout;
      LinearLayout heightEditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heightEditLayout == null) {
        break missingId;
      }

      id = R.id.heightUnitLayout;
      LinearLayout heightUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heightUnitLayout == null) {
        break missingId;
      }

      id = R.id.heightValueTextView;
      AppCompatTextView heightValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (heightValueTextView == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      AppCompatImageView helpImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.newNoteLayout;
      LinearLayout newNoteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newNoteLayout == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      AppCompatTextView noteTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.stageLayout;
      View stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }
      // stageLayout comes after saveLayout in the order. If both were absent, saveLayout would be
      // reported, because the sequence stops at the first failure.
      StageBinding stageBinding = StageBinding.bind(stageLayout);

      id = R.id.stageRangeTextView;
      AppCompatTextView stageRangeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageRangeTextView == null) {
        break missingId;
      }

      id = R.id.stageTitleLayout;
      LinearLayout stageTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stageTitleLayout == null) {
        break missingId;
      }

      id = R.id.stageTitleTextView;
      AppCompatTextView stageTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up by a shared id name, so the toolbar must sit inside this layout's tree; a
      // toolbar outside rootView is not found and causes a throw.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.weightEditLayout;
      LinearLayout weightEditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightEditLayout == null) {
        break missingId;
      }

      id = R.id.weightUnitLayout;
      LinearLayout weightUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightUnitLayout == null) {
        break missingId;
      }

      id = R.id.weightValueTextView;
      AppCompatTextView weightValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightValueTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      return new WeightAddBinding((RelativeLayout) rootView, ageTextView, congratsBinding,
          contentStageTextView, datePickerBinding, dateTextView, genderTextView, heightEditLayout,
          heightUnitLayout, heightValueTextView, helpImageView, newNoteLayout, noteTextView,
          saveLayout, stageBinding, stageRangeTextView, stageTitleLayout, stageTitleTextView,
          toolbar, userInfoLayout, weightEditLayout, weightUnitLayout, weightValueTextView);
    }
    // Example: if every view up to helpImageView is found but newNoteLayout is not, the message is
    // the fixed prefix followed by newNoteLayout's full name, of the form
    // package:id/newNoteLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
