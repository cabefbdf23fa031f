/*
 * Gives typed access to the views of one R.layout.item_ai_doctor_selector item, whose
 * RelativeLayout root also fills rootLayout. inflate builds the item and passes its root to bind.
 * bind casts the root, then finds doctorImageView, doctorNameTextView and iconImageView in that
 * order. It throws naming the first one missing, so each field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;

public final class ItemAiDoctorSelectorBinding {
    public final RelativeLayout rootView;

    /**
     * The same object as rootView; bind passes its one cast root for both.
     */
    public final RelativeLayout rootLayout;

    public final RoundedImageView doctorImageView;

    public final AppCompatTextView doctorNameTextView;

    public final AppCompatImageView iconImageView;

    public ItemAiDoctorSelectorBinding(
            RelativeLayout rootView,
            RelativeLayout rootLayout,
            RoundedImageView doctorImageView,
            AppCompatTextView doctorNameTextView,
            AppCompatImageView iconImageView
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.doctorImageView = doctorImageView;
        this.doctorNameTextView = doctorNameTextView;
        this.iconImageView = iconImageView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists; parent must be non-null when attachToParent is true.
     */
    public static ItemAiDoctorSelectorBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_ai_doctor_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiDoctorSelectorBinding bind(View rootView) {
        // Cast before any lookup, so a wrong root type fails with ClassCastException first.
        RelativeLayout rootConverter = (RelativeLayout) rootView;

        int id;
        // id is updated before each search, so a break leaves it naming the missing view.
        missingId:
        {
            id = R.id.doctorImageView;
            RoundedImageView doctorImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (doctorImageView == null) {
                break missingId;
            }

            id = R.id.doctorNameTextView;
            AppCompatTextView doctorNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (doctorNameTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            AppCompatImageView iconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new ItemAiDoctorSelectorBinding((RelativeLayout) rootView, rootConverter, doctorImageView,
                    doctorNameTextView, iconImageView);
        }

        // A required child view was not found; id holds the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends in the resource entry name, such as id/iconImageView when only that
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
