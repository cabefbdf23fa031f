/*
 * Exposes the FrameLayout in the public rootView field as this binding's root, with no child
 * references.
 */
package com.torbedor.aihealth.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutNormalNotificationBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
