/*
 * Gives typed access to the three required child views of the R.layout.alert_huawei_login layout
 * and its LinearLayout root. inflate builds the tree and passes the root to bind. bind finds
 * closeImageView, huaweiLoginTextView and weixinLoginTextView in that order and builds an instance
 * only if all three exist; otherwise it throws, naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;
import androidx.viewbinding.ViewBindings;

public final class AlertHuaweiLoginBinding {
    /**
     * Cast from the view passed to bind once every child has been found.
     */
    public final LinearLayout rootView;

    public final AppCompatImageView closeImageView;

    public final AppCompatTextView huaweiLoginTextView;

    public final AppCompatTextView weixinLoginTextView;

    public AlertHuaweiLoginBinding(
            LinearLayout rootView,
            AppCompatImageView closeImageView,
            AppCompatTextView huaweiLoginTextView,
            AppCompatTextView weixinLoginTextView
    ) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.huaweiLoginTextView = huaweiLoginTextView;
        this.weixinLoginTextView = weixinLoginTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout attributes are not
     * applied against a container.
     */
    public static AlertHuaweiLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertHuaweiLoginBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches, so it returns the layout root; attachment, when asked for,
        // happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.alert_huawei_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertHuaweiLoginBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the missing view's ID.
        missingId:
        {
            id = R.id.closeImageView;
            AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.huaweiLoginTextView;
            AppCompatTextView huaweiLoginTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (huaweiLoginTextView == null) {
                break missingId;
            }

            id = R.id.weixinLoginTextView;
            AppCompatTextView weixinLoginTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (weixinLoginTextView == null) {
                break missingId;
            }

            return new AlertHuaweiLoginBinding((LinearLayout) rootView, closeImageView, huaweiLoginTextView,
                    weixinLoginTextView);
        }

        // A required child view was not found; id holds the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends in the resource entry name, such as id/closeImageView when the first
        // lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
