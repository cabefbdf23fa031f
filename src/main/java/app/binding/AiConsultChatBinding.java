/*
 * Finds and holds typed references to the views of the activity_ai_consult_chat layout, so callers
 * reach each child through a final field instead of repeated lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all are found; the first id it cannot find aborts
 * with a NullPointerException naming that resource. The root must be a ConstraintLayout, and it is
 * stored twice, as rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AiConsultChatBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText chatEditText;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout oftenAskQuestionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sendImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  public AiConsultChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText chatEditText, @NonNull ConstraintLayout chatLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout oftenAskQuestionLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sendImageView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chatEditText = chatEditText;
    this.chatLayout = chatLayout;
    // rootLayout is the same object as rootView, because bind fills it by casting the root rather
    // than by an id lookup.
    this.rootLayout = rootLayout;
    this.oftenAskQuestionLayout = oftenAskQuestionLayout;
    this.recyclerView = recyclerView;
    this.sendImageView = sendImageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConsultChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConsultChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only lets it build layout params
    // for the root. Attaching happens below by hand, so when attachToParent is true parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_consult_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConsultChatBinding bind(@NonNull View rootView) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, after the first two lookups have already passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.oftenAskQuestionLayout;
      LinearLayout oftenAskQuestionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (oftenAskQuestionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendImageView;
      AppCompatImageView sendImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AiConsultChatBinding((ConstraintLayout) rootView, chatEditText, chatLayout,
          rootLayout, oftenAskQuestionLayout, recyclerView, sendImageView, toolbar);
    }
    // id still holds the last id tried, which is the first one not found; for example a layout
    // lacking chatLayout yields a message whose resource name ends in id/chatLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
