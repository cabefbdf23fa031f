/*
 * Binds the activity_ai_consult_history layout, giving a LinearLayout root plus its
 * historyRecyclerView and toolbar. The inflate overloads create the tree, and bind resolves and
 * checks the two children before the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/** 用于绑定 {@code activity_ai_consult_history.xml} */
public final class AiConsultHistoryBinding {
    public final LinearLayout root;

    public final RecyclerView historyRecyclerView;

    public final MaterialToolbar toolbar;

    public AiConsultHistoryBinding(
            LinearLayout root,
            RecyclerView historyRecyclerView,
            MaterialToolbar toolbar) {
        this.root = root;
        this.historyRecyclerView = historyRecyclerView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Resolves historyRecyclerView first and toolbar second. A null result breaks out of the
     * labeled block, so the exception below reports whichever id was checked last. Example: a
     * layout with no toolbar gets past the first check and fails naming R.id.toolbar.
     */
    public static AiConsultHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.historyRecyclerView;
            RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AiConsultHistoryBinding((LinearLayout) rootView, historyRecyclerView, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience form for callers with no container: delegates with a null parent and no
     * attaching.
     */
    public static AiConsultHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiConsultHistoryBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ai_consult_history, parent, false);
        // The root is added to parent only here, after inflating detached, so the view bound below
        // is always the layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
