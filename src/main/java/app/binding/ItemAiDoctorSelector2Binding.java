/*
 * Gives typed access to the views of one R.layout.item_ai_doctor_selector2 item, whose
 * RelativeLayout root also fills rootLayout. inflate builds the item and passes its root to bind.
 * bind casts the root, then finds four required children in ID-name order, a description text, a
 * rounded image, a name text and an icon, and throws naming the first one missing. It differs from
 * ItemAiDoctorSelectorBinding only by the extra doctorDescTextView.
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

public final class ItemAiDoctorSelector2Binding {
    public final RelativeLayout rootView;

    /**
     * The same object as rootView; bind passes its one cast root for both.
     */
    public final RelativeLayout rootLayout;

    public final AppCompatTextView doctorDescTextView;

    /**
     * A RoundedImageView from the makeramen library; the cast assumes the layout declares that
     * type or a subclass of it.
     */
    public final RoundedImageView doctorImageView;

    public final AppCompatTextView doctorNameTextView;

    public final AppCompatImageView iconImageView;

    public ItemAiDoctorSelector2Binding(
            RelativeLayout rootView,
            RelativeLayout rootLayout,
            AppCompatTextView doctorDescTextView,
            RoundedImageView doctorImageView,
            AppCompatTextView doctorNameTextView,
            AppCompatImageView iconImageView
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.doctorDescTextView = doctorDescTextView;
        this.doctorImageView = doctorImageView;
        this.doctorNameTextView = doctorNameTextView;
        this.iconImageView = iconImageView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists; parent must be non-null when attachToParent is true,
     * since the root is then added to it by hand.
     */
    public static ItemAiDoctorSelector2Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_ai_doctor_selector2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiDoctorSelector2Binding bind(View rootView) {
        // Cast up front, so a root of the wrong type fails with ClassCastException before any
        // child lookup.
        RelativeLayout rootConverter = (RelativeLayout) rootView;

        int id;
        // Each step sets id before searching, so a break leaves id naming the first missing view.
        missingId:
        {
            id = R.id.doctorDescTextView;
            AppCompatTextView doctorDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (doctorDescTextView == null) {
                break missingId;
            }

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

            // Reached only when all four lookups succeeded.
            return new ItemAiDoctorSelector2Binding((RelativeLayout) rootView, rootConverter, doctorDescTextView,
                    doctorImageView, doctorNameTextView, iconImageView);
        }

        // A required child view was not found; id holds the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
