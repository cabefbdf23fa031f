/*
 * Binds the activity_ai_consult_doctor layout: inflate creates the view tree, bind finds the
 * doctorRecyclerView and toolbar children by id, and the constructor stores them with the
 * LinearLayout root.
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

/** 用于绑定 {@code activity_ai_consult_doctor.xml} */
public final class AiConsultDoctorBinding {
    public final LinearLayout root;

    public final RecyclerView doctorRecyclerView;

    public final MaterialToolbar toolbar;

    public AiConsultDoctorBinding(
            LinearLayout root,
            RecyclerView doctorRecyclerView,
            MaterialToolbar toolbar) {
        this.root = root;
        this.doctorRecyclerView = doctorRecyclerView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks up doctorRecyclerView, then toolbar. If either is null, id still holds that view's id
     * and the error path names it in a NullPointerException. rootView must be a LinearLayout or
     * the final cast fails.
     */
    public static AiConsultDoctorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.doctorRecyclerView;
            RecyclerView doctorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (doctorRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AiConsultDoctorBinding((LinearLayout) rootView, doctorRecyclerView, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static AiConsultDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiConsultDoctorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here, because inflating with true would return the
        // parent instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_ai_consult_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
