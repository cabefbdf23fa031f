/*
 * Binds a reminder module's views, found under a ConstraintLayout root, to typed final fields in
 * one step. It can only be built from an already inflated root through bind. bind checks each
 * required child in a fixed order and either returns a complete binding or throws an exception
 * naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class ModuleRemindBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final AppCompatTextView moduleActionTextView;

  @NonNull
  public final AppCompatTextView remindDescTextView;

  @NonNull
  public final AppCompatImageView remindImageView;

  @NonNull
  public final AppCompatTextView remindTitleTextView;

  @NonNull
  public final LinearLayout setRemindActionLayout;

  public ModuleRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView moduleActionImageView,
      @NonNull AppCompatTextView moduleActionTextView,
      @NonNull AppCompatTextView remindDescTextView, @NonNull AppCompatImageView remindImageView,
      @NonNull AppCompatTextView remindTitleTextView, @NonNull LinearLayout setRemindActionLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.moduleActionImageView = moduleActionImageView;
    this.moduleActionTextView = moduleActionTextView;
    this.remindDescTextView = remindDescTextView;
    this.remindImageView = remindImageView;
    this.remindTitleTextView = remindTitleTextView;
    this.setRemindActionLayout = setRemindActionLayout;
  }

  @NonNull
  public static ModuleRemindBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-id check runs.
    missingId: {
      // The root view doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.moduleActionImageView;
      // findChildViewById returns null when no view below rootView has the id. A view of another
      // type makes the cast throw instead.
      AppCompatImageView moduleActionImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImageView == null) {
        break missingId;
      }

      id = R.id.moduleActionTextView;
      AppCompatTextView moduleActionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moduleActionTextView == null) {
        break missingId;
      }

      id = R.id.remindDescTextView;
      AppCompatTextView remindDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (remindDescTextView == null) {
        break missingId;
      }

      id = R.id.remindImageView;
      AppCompatImageView remindImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (remindImageView == null) {
        break missingId;
      }

      id = R.id.remindTitleTextView;
      AppCompatTextView remindTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (remindTitleTextView == null) {
        break missingId;
      }

      id = R.id.setRemindActionLayout;
      LinearLayout setRemindActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (setRemindActionLayout == null) {
        break missingId;
      }

      // The same instance fills both rootView and contentLayout, so any change made through one
      // field is seen through the other.
      return new ModuleRemindBinding(contentLayout, contentLayout,
          moduleActionImageView, moduleActionTextView, remindDescTextView, remindImageView,
          remindTitleTextView, setRemindActionLayout);
    }
    // The only way to get here is a break. id then holds the failed lookup, so the message names
    // that view by its full resource name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
