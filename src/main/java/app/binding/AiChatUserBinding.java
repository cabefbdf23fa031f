/*
 * Binds the item_ai_chat_user layout: inflate creates the tree, and bind locates six child views
 * under its ConstraintLayout root and returns a binding whose final fields expose them. A layout
 * lacking any of those ids fails fast in bind with a NullPointerException rather than producing a
 * partly filled binding, so callers can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class AiChatUserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatContentLayout;

  @NonNull
  public final AppCompatTextView chatContentTextView;

  @NonNull
  public final AppCompatImageView copyImageView;

  @NonNull
  public final AppCompatImageView editImageView;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  public AiChatUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatContentLayout, @NonNull AppCompatTextView chatContentTextView,
      @NonNull AppCompatImageView copyImageView, @NonNull AppCompatImageView editImageView,
      @NonNull RoundedImageView userImageView, @NonNull AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.chatContentLayout = chatContentLayout;
    this.chatContentTextView = chatContentTextView;
    this.copyImageView = copyImageView;
    this.editImageView = editImageView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps bind working on the inflated root
    // itself. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id is updated before each
    // search, so after a break it still holds the id whose view came back null.
    missingId: {
      id = R.id.chatContentLayout;
      FrameLayout chatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatContentLayout == null) {
        break missingId;
      }

      id = R.id.chatContentTextView;
      AppCompatTextView chatContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatContentTextView == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      AppCompatImageView copyImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      AppCompatImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      RoundedImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after all six children were already found.
      return new AiChatUserBinding((ConstraintLayout) rootView, chatContentLayout,
          chatContentTextView, copyImageView, editImageView, userImageView, userNameTextView);
    }
    // Reached only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
