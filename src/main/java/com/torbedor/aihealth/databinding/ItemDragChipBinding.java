/*
 * Exposes a LinearLayout through ViewBinding; getRoot returns the public rootView field, which is
 * null until assigned.
 */
package com.torbedor.aihealth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDragChipBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
