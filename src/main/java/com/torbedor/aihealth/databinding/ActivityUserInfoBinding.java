/*
 * Wraps the inflated user-info screen so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the tree from
 * R.layout.activity_user_info and passes its root to bind. bind finds each required child by id
 * and hands them all to the constructor, and it can also be called directly on a root that already
 * exists. The only state is the set of view references fixed at construction, so one binding
 * describes exactly one view tree. A root lacking any required id ends in a NullPointerException
 * naming that id.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 用户信息
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind obtains it by casting the view it was given,
   * so it is the same object that was searched for the children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout logoutLayout;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RoundedImageView userLogo;

  @NonNull
  public final RelativeLayout userLogoLayout;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Only stores the references, with no lookups or null checks of its own; bind is the path that
   * confirms each argument was actually found before calling this.
   */
  public ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull FrameLayout logoutLayout, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull TextView phoneNumberTextView, @NonNull RelativeLayout policyLayout,
      @NonNull LinearLayout recyclerView, @NonNull RelativeLayout serviceLayout,
      @NonNull MaterialToolbar toolbar, @NonNull RoundedImageView userLogo,
      @NonNull RelativeLayout userLogoLayout, @NonNull RelativeLayout userNameLayout,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.logoutLayout = logoutLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTextView = phoneNumberTextView;
    this.policyLayout = policyLayout;
    this.recyclerView = recyclerView;
    this.serviceLayout = serviceLayout;
    this.toolbar = toolbar;
    this.userLogo = userLogo;
    this.userLogoLayout = userLogoLayout;
    this.userNameLayout = userNameLayout;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent whose layout params it can apply to the root, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than the
    // parent, which is what bind needs to search; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the id that was not found; for example, a layout missing userLogo leaves id equal to
    // R.id.userLogo, and the three lookups after it are never attempted.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      FrameLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.policyLayout;
      RelativeLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userLogo;
      RoundedImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.userLogoLayout;
      RelativeLayout userLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLogoLayout == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, only after every lookup has succeeded.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, bottomLine, logoutLayout,
          phoneNumberLayout, phoneNumberTextView, policyLayout, recyclerView, serviceLayout,
          toolbar, userLogo, userLogoLayout, userNameLayout, userNameTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar yields a message
    // ending in id/toolbar; the local String can share the label's name because Java keeps labels
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
