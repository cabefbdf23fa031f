/*
 * Binds the chat screen layout to typed fields so an activity can reach its text input, message
 * list, send icon, question panel and toolbar without repeated id lookups. Both inflate overloads
 * inflate activity_ai_consult_chat and hand the root to bind. bind can also be called on an
 * already inflated root. bind resolves each required child by id in a fixed order and throws at
 * the first one it cannot find, so every looked-up child in a returned binding is non-null.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityAiConsultChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatEditText chatEditText;

  public final ConstraintLayout chatLayout;

  /**
   * Holds the same view object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  public final ConstraintLayout chatContainer;

  public final LinearLayout oftenAskQuestionLayout;

  public final RecyclerView recyclerView;

  public final AppCompatImageView sendImageView;

  public final MaterialToolbar toolbar;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that guarantees they
   * exist.
   */
  public ActivityAiConsultChatBinding(ConstraintLayout rootView,
      AppCompatEditText chatEditText, ConstraintLayout chatLayout,
      ConstraintLayout chatContainer, LinearLayout oftenAskQuestionLayout,
      RecyclerView recyclerView, AppCompatImageView sendImageView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chatEditText = chatEditText;
    this.chatLayout = chatLayout;
    this.chatContainer = chatContainer;
    this.oftenAskQuestionLayout = oftenAskQuestionLayout;
    this.recyclerView = recyclerView;
    this.sendImageView = sendImageView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAiConsultChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAiConsultChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater size the root from the parent's
    // layout params without attaching it, so attaching happens once, below.
    View root = inflater.inflate(R.layout.activity_ai_consult_chat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAiConsultChatBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, so that code
    // runs only on failure and success returns from inside.
    missingId: {
      id = R.id.chatEditText;
      AppCompatEditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The root is used directly because the child search looks below the root, not at it; the
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout chatContainer = (ConstraintLayout) rootView;

      id = R.id.oftenAskQuestionLayout;
      LinearLayout oftenAskQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (oftenAskQuestionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendImageView;
      AppCompatImageView sendImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAiConsultChatBinding((ConstraintLayout) rootView, chatEditText, chatLayout,
          chatContainer, oftenAskQuestionLayout, recyclerView, sendImageView, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
