package com.torbedor.aihealth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides a ConstraintLayout binding root from a public mutable field; getRoot returns rootView,
 * null before any assignment.
 */
public final class ItemDrinkVolumeRulerLongScale2Binding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
