/*
 * Exposes a CardView root through ViewBinding; getRoot returns the public, reassignable rootView
 * field.
 */
package com.torbedor.aihealth.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemKnowledgeCard2Binding implements ViewBinding {
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
