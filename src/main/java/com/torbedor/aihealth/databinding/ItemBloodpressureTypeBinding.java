/*
 * Serves a ConstraintLayout as the ViewBinding root; getRoot returns the public rootView field as
 * callers last assigned it.
 */
package com.torbedor.aihealth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBloodpressureTypeBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
