/*
 * Wraps a public, reassignable RelativeLayout that getRoot returns as is; it stays null until
 * something assigns it.
 */
package com.torbedor.aihealth.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AlertRemoveAdsBackBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
