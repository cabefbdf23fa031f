/*
 * Binds the item_chip layout: a LinearLayout root with an edit icon, a note text view and a Space.
 * inflate creates the tree detached, adds it to the parent when asked and calls bind. bind finds
 * each child by id and throws naming the first one missing.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView editImageView;

  /**
   * Same LinearLayout as rootView; the constructor takes it third, after editImageView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView noteTextView;

  /**
   * A plain android.widget.Space, so bind still requires the layout's space id to exist even
   * though it draws nothing.
   */
  @NonNull
  public final Space space;

  public ItemChipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView editImageView, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView noteTextView, @NonNull Space space) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.rootLayout = rootLayout;
    this.noteTextView = noteTextView;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editImageView;
      AppCompatImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      // The root is cast only after editImageView is found, so a missing edit icon is reported
      // before a root of the wrong type would throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.noteTextView;
      AppCompatTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ItemChipBinding((LinearLayout) rootView, editImageView, rootLayout, noteTextView,
          space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
