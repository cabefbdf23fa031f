/*
 * Gives typed access to the views of one R.layout.item_ai_doctor_question item, whose
 * ConstraintLayout root doubles as rootLayout. inflate builds the item and hands its root to bind.
 * bind casts the root, then finds questionImageView and questionTextView, and throws naming the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;
import androidx.viewbinding.ViewBindings;

public final class ItemAiDoctorQuestionBinding {
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind passes its cast root for both constructor arguments.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView questionImageView;

    public final AppCompatTextView questionTextView;

    public ItemAiDoctorQuestionBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            AppCompatImageView questionImageView,
            AppCompatTextView questionTextView
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.questionImageView = questionImageView;
        this.questionTextView = questionTextView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists; parent must be non-null when attachToParent is true.
     */
    public static ItemAiDoctorQuestionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_ai_doctor_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiDoctorQuestionBinding bind(View rootView) {
        // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
        // any child ID is checked.
        ConstraintLayout rootConverter = (ConstraintLayout) rootView;

        int id;
        // id is set before each lookup, so a break leaves it naming the missing view.
        missingId:
        {
            id = R.id.questionImageView;
            AppCompatImageView questionImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionImageView == null) {
                break missingId;
            }

            id = R.id.questionTextView;
            AppCompatTextView questionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTextView == null) {
                break missingId;
            }

            // Reached only when both children were found.
            return new ItemAiDoctorQuestionBinding((ConstraintLayout) rootView, rootConverter, questionImageView,
                    questionTextView);
        }

        // A required child view was not found; id holds the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
