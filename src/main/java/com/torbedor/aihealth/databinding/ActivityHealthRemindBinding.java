package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityHealthRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addRemindLayout;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final RecyclerView remindRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHealthRemindBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout
      addRemindLayout, @NonNull LayoutEmptyBinding emptyLayout, @NonNull AppCompatImageView
      moduleActionImageView, @NonNull RecyclerView remindRecyclerView, @NonNull MaterialToolbar
      toolbar) {
    this.rootView = rootView;
    this.addRemindLayout = addRemindLayout;
    this.emptyLayout = emptyLayout;
    this.moduleActionImageView = moduleActionImageView;
    this.remindRecyclerView = remindRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addRemindLayout;
      LinearLayout addRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemindLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.moduleActionImageView;
      AppCompatImageView moduleActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImageView == null) {
        break missingId;
      }

      id = R.id.remindRecyclerView;
      RecyclerView remindRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (remindRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHealthRemindBinding((ConstraintLayout) rootView, addRemindLayout,
          binding_emptyLayout, moduleActionImageView, remindRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
