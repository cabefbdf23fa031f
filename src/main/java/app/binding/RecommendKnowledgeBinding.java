/*
 * Binds the recommended-knowledge sub-layout: bind requires a RecyclerView and a title text view
 * under a RelativeLayout root, and throws a NullPointerException naming the first one missing.
 * BloodSugarMainBinding and HeartRateMainBinding create it from their knowledgeLayout child; it
 * has no inflate method of its own.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class RecommendKnowledgeBinding {
    public final RelativeLayout rootView;
    public final RecyclerView recommendKnowledgeRecyclerView;
    public final AppCompatTextView recommendKnowledgeTitleTextView;

    public RecommendKnowledgeBinding(RelativeLayout rootView, RecyclerView recommendKnowledgeRecyclerView, AppCompatTextView recommendKnowledgeTitleTextView) {
        this.rootView = rootView;
        this.recommendKnowledgeRecyclerView = recommendKnowledgeRecyclerView;
        this.recommendKnowledgeTitleTextView = recommendKnowledgeTitleTextView;
    }

    public static RecommendKnowledgeBinding bind(View view) {
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.recommendKnowledgeRecyclerView;
        // Checked first, so when both children are absent the message names
        // recommendKnowledgeRecyclerView.
        RecyclerView recommendKnowledgeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recommendKnowledgeRecyclerView != null) {
            id = R.id.recommendKnowledgeTitleTextView;
            AppCompatTextView recommendKnowledgeTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (recommendKnowledgeTitleTextView != null) {
                // The root cast to RelativeLayout happens only after both lookups pass; a
                // different root type throws ClassCastException.
                return new RecommendKnowledgeBinding((RelativeLayout) view, recommendKnowledgeRecyclerView, recommendKnowledgeTitleTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
