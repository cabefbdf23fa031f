/*
 * Binds the alert_bloodsugar_status layout, a LinearLayout root with statusRecyclerView and
 * titleTextView, through inflate and bind; the constructor only stores what bind has already
 * checked.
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

/** 用于绑定 {@code alert_bloodsugar_status.xml} */
public final class BloodSugarStatusBinding {
    public final LinearLayout root;

    public final RecyclerView statusRecyclerView;

    public final AppCompatTextView titleTextView;

    public BloodSugarStatusBinding(
            LinearLayout root, RecyclerView statusRecyclerView, AppCompatTextView titleTextView) {
        this.root = root;
        this.statusRecyclerView = statusRecyclerView;
        this.titleTextView = titleTextView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Fails fast on the first missing child: statusRecyclerView is checked before titleTextView,
     * and the value left in id is the one reported. The root is not looked up by id, only cast to
     * LinearLayout.
     */
    public static BloodSugarStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.statusRecyclerView;
            RecyclerView statusRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (statusRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new BloodSugarStatusBinding((LinearLayout) rootView, statusRecyclerView, titleTextView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static BloodSugarStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BloodSugarStatusBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters during inflation. Adding to it
        // happens below, so bind receives the root rather than the parent.
        View root = inflater.inflate(R.layout.alert_bloodsugar_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
