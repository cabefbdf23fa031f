/*
 * Inflates activity_user_info and collects the root plus twelve children into public final fields,
 * among them the toolbar, the user logo, the name and phone rows, and the policy, service and
 * logout areas. inflate hands the new tree to bind. bind finds each child id in a fixed order and
 * builds the object only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id. Besides the inflate that takes a parent, a one-argument inflate builds it
 * with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding {
    public final RelativeLayout rootView;
    /**
     * Stored as a plain View because its lookup has no cast.
     */
    public final View bottomLine;
    public final FrameLayout logoutLayout;
    public final RelativeLayout phoneNumberLayout;
    public final TextView phoneNumberTextView;
    public final RelativeLayout policyLayout;
    /**
     * Looked up under R.id.recyclerView and cast to LinearLayout, so the view with that id must be
     * a LinearLayout in the layout.
     */
    public final LinearLayout recyclerView;
    public final RelativeLayout serviceLayout;
    public final MaterialToolbar toolbar;
    /**
     * The view under userLogo must be a RoundedImageView for the cast in bind to pass.
     */
    public final RoundedImageView userLogo;
    public final RelativeLayout userLogoLayout;
    public final RelativeLayout userNameLayout;
    public final TextView userNameTextView;

    public UserInfoBinding(RelativeLayout rootView, View bottomLine, FrameLayout logoutLayout, RelativeLayout phoneNumberLayout, TextView phoneNumberTextView, RelativeLayout policyLayout, LinearLayout recyclerView, RelativeLayout serviceLayout, MaterialToolbar toolbar, RoundedImageView userLogo, RelativeLayout userLogoLayout, RelativeLayout userNameLayout, TextView userNameTextView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.logoutLayout = logoutLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneNumberTextView = phoneNumberTextView;
        this.policyLayout = policyLayout;
        this.recyclerView = recyclerView;
        this.serviceLayout = serviceLayout;
        this.toolbar = toolbar;
        this.userLogo = userLogo;
        this.userLogoLayout = userLogoLayout;
        this.userNameLayout = userNameLayout;
        this.userNameTextView = userNameTextView;
    }

    /**
     * Resolves the twelve children under view, from bottomLine through userNameTextView. No nested
     * bindings are involved, so this method reports every failure itself.
     */
    public static UserInfoBinding bind(View view) {
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.bottomLine;
        View bottomLine = ViewBindings.findChildViewById(view, id);
        if (bottomLine != null) {
            id = R.id.logoutLayout;
            FrameLayout logoutLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (logoutLayout != null) {
                id = R.id.phoneNumberLayout;
                RelativeLayout phoneNumberLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (phoneNumberLayout != null) {
                    id = R.id.phoneNumberTextView;
                    TextView phoneNumberTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (phoneNumberTextView != null) {
                        id = R.id.policyLayout;
                        RelativeLayout policyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (policyLayout != null) {
                            id = R.id.recyclerView;
                            LinearLayout recyclerView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.serviceLayout;
                                RelativeLayout serviceLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (serviceLayout != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        id = R.id.userLogo;
                                        RoundedImageView userLogo = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                                        if (userLogo != null) {
                                            id = R.id.userLogoLayout;
                                            RelativeLayout userLogoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (userLogoLayout != null) {
                                                id = R.id.userNameLayout;
                                                RelativeLayout userNameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (userNameLayout != null) {
                                                    id = R.id.userNameTextView;
                                                    TextView userNameTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (userNameTextView != null) {
                                                        // The only exit with a result. view must be a
                                                        // RelativeLayout, or the cast throws
                                                        // ClassCastException here.
                                                        return new UserInfoBinding((RelativeLayout) view, bottomLine, logoutLayout, phoneNumberLayout, phoneNumberTextView, policyLayout, recyclerView, serviceLayout, toolbar, userLogo, userLogoLayout, userNameLayout, userNameTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with id naming that view. If userLogo is missing,
        // for example, id is still R.id.userLogo and the message ends in id/userLogo.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shorter form with no parent and no attaching. With a null parent, the layout_ attributes on
     * the root in the XML have no container to turn them into LayoutParams.
     */
    public static UserInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root RelativeLayout given to the constructor.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the tree to viewGroup only when attachToParent is
     * true, in which case viewGroup must be non-null.
     */
    public static UserInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_user_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing view throws with the inflated tree already
        // attached.
        return bind(inflate);
    }
}
