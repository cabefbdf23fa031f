/*
 * Exposes the RelativeLayout kept in the public rootView field as the root of this binding; no
 * children are held.
 */
package com.torbedor.aihealth.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutPayWayBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
