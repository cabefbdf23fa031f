package com.torbedor.aihealth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding over a LinearLayout; getRoot returns the public rootView field, null
 * until a caller assigns one.
 */
public final class ItemDrinkVolumeRulerShortScaleBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
