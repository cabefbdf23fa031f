/*
 * Binds a RelativeLayout-rooted layout with a recommendation RecyclerView and its title text view.
 * bind locates both children under a given view and returns them with the root; getRoot gives the
 * root back for adding to a hierarchy.
 */
package com.torbedor.aihealth.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbedor.aihealth.R;

public final class LayoutKnowledgeRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recommendKnowledgeRecyclerView;

  @NonNull
  public final AppCompatTextView recommendKnowledgeTitleTextView;

  public LayoutKnowledgeRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recommendKnowledgeRecyclerView,
      @NonNull AppCompatTextView recommendKnowledgeTitleTextView) {
    this.rootView = rootView;
    this.recommendKnowledgeRecyclerView = recommendKnowledgeRecyclerView;
    this.recommendKnowledgeTitleTextView = recommendKnowledgeTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKnowledgeRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Both lookups must succeed to reach the return; a failed one leaves its id in place for the
    // exception message after the block.
    missingId: {
      id = R.id.recommendKnowledgeRecyclerView;
      // The lookup's result is cast to RecyclerView at this assignment, so a view with this id but
      // of another type fails with ClassCastException rather than yielding null.
      RecyclerView recommendKnowledgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendKnowledgeRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendKnowledgeTitleTextView;
      AppCompatTextView recommendKnowledgeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendKnowledgeTitleTextView == null) {
        break missingId;
      }

      // The root is cast only on success, so once both children exist it must be a RelativeLayout.
      return new LayoutKnowledgeRecommendBinding((RelativeLayout) rootView,
          recommendKnowledgeRecyclerView, recommendKnowledgeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
