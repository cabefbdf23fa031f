package com.torbedor.aihealth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a LinearLayout held in a public, non-final rootView field as the root returned by
 * getRoot.
 */
public final class ItemDrinkVolumeRulerShortScale2Binding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
