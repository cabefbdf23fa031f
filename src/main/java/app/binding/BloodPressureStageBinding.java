/*
 * Binds the alert_bloodpressure_stage layout: a LinearLayout root with gotItButton and
 * titleTextView, both AppCompatTextView, and typeRecyclerView. Creation goes through inflate,
 * which hands the detached root to bind. bind builds the object only when all three children are
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/** 用于绑定 {@code alert_bloodpressure_stage.xml} */
public final class BloodPressureStageBinding {
    public final LinearLayout root;

    public final AppCompatTextView gotItButton;

    public final AppCompatTextView titleTextView;

    public final RecyclerView typeRecyclerView;

    public BloodPressureStageBinding(
            LinearLayout root,
            AppCompatTextView gotItButton,
            AppCompatTextView titleTextView,
            RecyclerView typeRecyclerView) {
        this.root = root;
        this.gotItButton = gotItButton;
        this.titleTextView = titleTextView;
        this.typeRecyclerView = typeRecyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Checks gotItButton, titleTextView and typeRecyclerView in that order. Each lookup that
     * returns null breaks out with id naming it, and getResourceName turns that id into the text
     * of the NullPointerException. A found view of the wrong class fails its cast with
     * ClassCastException instead.
     */
    public static BloodPressureStageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.gotItButton;
            AppCompatTextView gotItButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.typeRecyclerView;
            RecyclerView typeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            return new BloodPressureStageBinding(
                    (LinearLayout) rootView, gotItButton, titleTextView, typeRecyclerView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a detached instance: null parent, not attached.
     */
    public static BloodPressureStageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BloodPressureStageBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root. When
        // attachToParent is true the root is added to parent afterwards, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.alert_bloodpressure_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
