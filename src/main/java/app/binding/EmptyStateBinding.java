/*
 * Wraps the empty-state layout. The root LinearLayout doubles as emptyContainer, and four children
 * are found by id beneath it. bind fails with the name of the first missing id, so the layout must
 * keep all four.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

/**
 * Typed references for layout_empty as the record and remind screens include it.
 */
public final class EmptyStateBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final LinearLayout addRecordLayout;

  @NonNull
  public final AppCompatTextView addRecordTextView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  /**
   * emptyContainer and rootView receive the same object when the binding is built by bind.
   */
  public EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyContainer, @NonNull AppCompatImageView emptyImageView, @NonNull LinearLayout addRecordLayout, @NonNull AppCompatTextView addRecordTextView, @NonNull AppCompatTextView emptyTextView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImageView = emptyImageView;
    this.addRecordLayout = addRecordLayout;
    this.addRecordTextView = addRecordTextView;
    this.emptyTextView = emptyTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type fails with
      // ClassCastException even if every child exists.
      LinearLayout emptyContainer = (LinearLayout) rootView;

      // Field names do not match the ids: actionImageView, actionLayout and actionTextView fill
      // emptyImageView, addRecordLayout and addRecordTextView.
      id = R.id.actionImageView;
      AppCompatImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout addRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      AppCompatTextView addRecordTextView = ViewBindings.findChildViewById(rootView, id);
      if (addRecordTextView == null) {
        break missingId;
      }

      // Checked last. If only this view and actionLayout were missing, the error would name
      // actionLayout.
      id = R.id.emptyDescTextView;
      AppCompatTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      return new EmptyStateBinding((LinearLayout) rootView, emptyContainer, emptyImageView, addRecordLayout, addRecordTextView, emptyTextView);
    }
    // id still holds the failed lookup here, because every break comes right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
