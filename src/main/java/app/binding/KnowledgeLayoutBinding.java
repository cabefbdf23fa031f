/*
 * Binds the recommended-knowledge layout, a RelativeLayout root holding a list and a title that
 * are found by id in that order.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

/**
 * Typed references for layout_knowledge_recommend: a title and the recommended article list.
 */
public final class KnowledgeLayoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public KnowledgeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids carry a recommendKnowledge prefix that the field names drop.
      id = R.id.recommendKnowledgeRecyclerView;
      // The recycler is checked first, so if both views are missing, the error names the
      // recycler's id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recommendKnowledgeTitleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id error.
      return new KnowledgeLayoutBinding((RelativeLayout) rootView, recyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
