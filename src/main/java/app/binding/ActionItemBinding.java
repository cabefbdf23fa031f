/*
 * Holds typed references to the views of an action-item layout whose root is a LinearLayout. bind
 * resolves them once, so callers can use the fields without looking views up again. bind checks
 * each required child ID in a fixed order and either builds the binding or throws an error naming
 * the first ID it could not find. PillRemindBinding in this document uses it for its empty-state
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class ActionItemBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView actionTextView;

  /**
   * This is the same object as rootLayout, because bind passes the root view for both, so a change
   * made through either field affects one view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatTextView emptyDescTextView;

  public ActionItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView actionImageView, @NonNull LinearLayout actionLayout,
      @NonNull AppCompatTextView actionTextView, @NonNull LinearLayout containerLayout,
      @NonNull AppCompatTextView emptyDescTextView) {
    this.rootLayout = rootLayout;
    this.actionImageView = actionImageView;
    this.actionLayout = actionLayout;
    this.actionTextView = actionTextView;
    this.containerLayout = containerLayout;
    this.emptyDescTextView = emptyDescTextView;
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so when a lookup fails and the break leaves the
    // block, the code after the block reports exactly that ID.
    int id;
    missingId: {
      id = R.id.actionImageView;
      AppCompatImageView actionImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      AppCompatTextView actionTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // The root view itself also serves as the container layout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.emptyDescTextView;
      AppCompatTextView emptyDescTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDescTextView == null) {
        break missingId;
      }

      // This is reached only when every lookup has returned a view. Casting rootView throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new ActionItemBinding((LinearLayout) rootView, actionImageView, actionLayout,
          actionTextView, containerLayout, emptyDescTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if actionLayout is absent, the message ends in id/actionLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
