/*
 * Exposes a ConstraintLayout kept in a public, reassignable rootView field as the binding root;
 * getRoot returns its current value.
 */
package com.torbedor.aihealth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBloodpressureRecordBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
