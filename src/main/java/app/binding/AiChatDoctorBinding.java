/*
 * Holds typed references to the views of the item_ai_chat_doctor layout so callers avoid repeated
 * id lookups. inflate builds the layout and hands its root to bind, which finds nine required
 * children by id and passes them with the root to the constructor. A missing child stops binding
 * with an exception naming that id. The fields are final and set once, so a binding object keeps
 * the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

/** 用于绑定 {@code item_ai_chat_doctor.xml} */
public final class AiChatDoctorBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; it is not looked up by id, and getRoot
     * returns it.
     */
    public final ConstraintLayout root;

    public final FrameLayout aiBannerAdLayout;

    public final FrameLayout bannerAdContainer;

    public final AppCompatTextView chatContentTextView;

    public final AppCompatImageView copyImageView;

    public final RoundedImageView doctorImageView;

    public final AppCompatTextView doctorNameTextView;

    public final FrameLayout hwBannerAdContainer;

    public final AppCompatImageView shareImageView;

    public final AppCompatTextView timeTextView;

    public AiChatDoctorBinding(
            ConstraintLayout root,
            FrameLayout aiBannerAdLayout,
            FrameLayout bannerAdContainer,
            AppCompatTextView chatContentTextView,
            AppCompatImageView copyImageView,
            RoundedImageView doctorImageView,
            AppCompatTextView doctorNameTextView,
            FrameLayout hwBannerAdContainer,
            AppCompatImageView shareImageView,
            AppCompatTextView timeTextView) {
        this.root = root;
        this.aiBannerAdLayout = aiBannerAdLayout;
        this.bannerAdContainer = bannerAdContainer;
        this.chatContentTextView = chatContentTextView;
        this.copyImageView = copyImageView;
        this.doctorImageView = doctorImageView;
        this.doctorNameTextView = doctorNameTextView;
        this.hwBannerAdContainer = hwBannerAdContainer;
        this.shareImageView = shareImageView;
        this.timeTextView = timeTextView;
    }

    /**
     * Returns the stored root unchanged; no lookup happens here.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Requires rootView to be a ConstraintLayout holding every child id below. The root cast fails
     * with ClassCastException otherwise, and a missing child throws NullPointerException before
     * any binding is created.
     */
    public static AiChatDoctorBinding bind(View rootView) {
        // Holds the id currently being looked up, so that after a break it still names the view
        // that was not found.
        int id;
        // Each null lookup breaks out of this block instead of returning, which skips the
        // constructor and falls through to the error path below.
        missingId: {
            // Lookups run in a fixed order, so when several ids are missing only the first one in
            // this sequence is reported.
            id = R.id.aiBannerAdLayout;
            FrameLayout aiBannerAdLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (aiBannerAdLayout == null) {
                break missingId;
            }

            id = R.id.bannerAdContainer;
            FrameLayout bannerAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerAdContainer == null) {
                break missingId;
            }

            id = R.id.chatContentTextView;
            AppCompatTextView chatContentTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (chatContentTextView == null) {
                break missingId;
            }

            id = R.id.copyImageView;
            AppCompatImageView copyImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (copyImageView == null) {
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

            id = R.id.hwBannerAdContainer;
            FrameLayout hwBannerAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (hwBannerAdContainer == null) {
                break missingId;
            }

            id = R.id.shareImageView;
            AppCompatImageView shareImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            AppCompatTextView timeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null, so no child field of the
            // binding is null.
            return new AiChatDoctorBinding(
                    (ConstraintLayout) rootView,
                    aiBannerAdLayout,
                    bannerAdContainer,
                    chatContentTextView,
                    copyImageView,
                    doctorImageView,
                    doctorNameTextView,
                    hwBannerAdContainer,
                    shareImageView,
                    timeTextView);
        }
        // Example: if copyImageView is absent, the first three lookups succeed and id is left at
        // R.id.copyImageView. getResourceName then turns that id into its full package:type/entry
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AiChatDoctorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, because inflating with true
        // returns the parent rather than the layout's root. parent is still passed so the root's
        // layout parameters are generated from it.
        View root = inflater.inflate(R.layout.item_ai_chat_doctor, parent, false);
        // Attaching by hand keeps bind working on the layout's own root; a null parent with
        // attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
