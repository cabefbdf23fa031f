/*
 * Typed holder for the fragment_ai layout: a ConstraintLayout root with an input field, a chat
 * area, a title bar, a list and several image views used as buttons. inflate builds the tree and
 * passes its root to bind. bind looks up each id in a fixed order and returns a holder only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 * rootContainer is not looked up at all: it is the root itself, so rootView and rootContainer
 * refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAiBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText chatEditText;

  @NonNull
  public final ConstraintLayout chatLayout;

  /**
   * Same object as rootView; both are set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView historyImageView;

  @NonNull
  public final LinearLayout oftenAskQuestionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sendImageView;

  @NonNull
  public final AppCompatImageView shareImageView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Declared as an AppCompatImageView, so the view with id voiceControlButton must be that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView voiceControlButton;

  public FragmentAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText chatEditText, @NonNull ConstraintLayout chatLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatImageView historyImageView,
      @NonNull LinearLayout oftenAskQuestionLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView sendImageView, @NonNull AppCompatImageView shareImageView,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView voiceControlButton) {
    this.rootView = rootView;
    this.chatEditText = chatEditText;
    this.chatLayout = chatLayout;
    this.rootContainer = rootContainer;
    this.historyImageView = historyImageView;
    this.oftenAskQuestionLayout = oftenAskQuestionLayout;
    this.recyclerView = recyclerView;
    this.sendImageView = sendImageView;
    this.shareImageView = shareImageView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.voiceControlButton = voiceControlButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      // The view is attached before bind, so a NullPointerException from bind leaves it inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatEditText;
      AppCompatEditText chatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root of the wrong class therefore throws
      // ClassCastException only after chatEditText and chatLayout were found, and before the
      // remaining ids are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.historyImageView;
      AppCompatImageView historyImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyImageView == null) {
        break missingId;
      }

      id = R.id.oftenAskQuestionLayout;
      LinearLayout oftenAskQuestionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (oftenAskQuestionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The id is the generic recyclerView, unlike the more specific names used in other layouts.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendImageView;
      AppCompatImageView sendImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      AppCompatImageView shareImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.voiceControlButton;
      AppCompatImageView voiceControlButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceControlButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded and the root cast at the middle of the block
      // did not throw.
      return new FragmentAiBinding((ConstraintLayout) rootView, chatEditText, chatLayout,
          rootContainer, historyImageView, oftenAskQuestionLayout, recyclerView, sendImageView,
          shareImageView, titleLayout, titleTextView, voiceControlButton);
    }
    // For example, if sendImageView is missing, the message names sendImageView, and
    // shareImageView, titleLayout, titleTextView and voiceControlButton are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
