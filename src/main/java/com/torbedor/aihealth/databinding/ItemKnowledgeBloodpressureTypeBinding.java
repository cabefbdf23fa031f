/*
 * Implements ViewBinding over a ConstraintLayout kept in a public field; getRoot returns rootView
 * exactly as last assigned.
 */
package com.torbedor.aihealth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemKnowledgeBloodpressureTypeBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
