/*
 * Exposes a CardView as the ViewBinding root; getRoot returns the public rootView field, null
 * until something assigns it.
 */
package com.torbedor.aihealth.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeModuleEntranceBinding implements ViewBinding {
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
