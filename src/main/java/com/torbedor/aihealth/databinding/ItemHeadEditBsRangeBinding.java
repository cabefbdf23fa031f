package com.torbedor.aihealth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps one ConstraintLayout as the ViewBinding root; the field is public and non-final, and
 * getRoot returns its current value.
 */
public final class ItemHeadEditBsRangeBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
