/*
 * Builds a binding for alert_camera_permission_request, whose FrameLayout root holds six required
 * child views. inflate creates the tree and forwards its root to bind. bind looks up each child by
 * id and either returns a binding with all fields set or throws a NullPointerException naming the
 * first id it could not resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class CameraPermissionAlertBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView desc2TextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatButton gotoSettingButton;

  /**
   * Looked up by R.id.image, so renaming that id in the layout requires changing bind as well.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CameraPermissionAlertBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatTextView desc2TextView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatButton gotoSettingButton,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.desc2TextView = desc2TextView;
    this.descTextView = descTextView;
    this.gotoSettingButton = gotoSettingButton;
    this.image = image;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attaching, so the returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. parent, when present,
    // only supplies layout params until the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_camera_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPermissionAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If gotoSettingButton and
    // titleTextView were both missing, id would hold gotoSettingButton and titleTextView would
    // never be searched.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.desc2TextView;
      AppCompatTextView desc2TextView = ViewBindings.findChildViewById(rootView, id);
      if (desc2TextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.gotoSettingButton;
      AppCompatButton gotoSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoSettingButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six children were found at this point, and the cast requires the root to be a
      // FrameLayout.
      return new CameraPermissionAlertBinding((FrameLayout) rootView, closeImageView, desc2TextView,
          descTextView, gotoSettingButton, image, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
