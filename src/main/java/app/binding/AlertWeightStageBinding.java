/*
 * Typed holder for the alert_weight_stage layout: a LinearLayout root containing a button-like
 * text view, a title text view and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind resolves gotItButton, titleTextView and typeRecyclerView in that order, returning a
 * holder only when all three are found and otherwise throwing a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlertWeightStageBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView gotItButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only the view is referenced; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView typeRecyclerView;

  public AlertWeightStageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView gotItButton, @NonNull AppCompatTextView titleTextView,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.titleTextView = titleTextView;
    this.typeRecyclerView = typeRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWeightStageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWeightStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.alert_weight_stage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWeightStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gotItButton;
      AppCompatTextView gotItButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded, so the only remaining failure is the LinearLayout cast of the
      // root.
      return new AlertWeightStageBinding((LinearLayout) rootView, gotItButton, titleTextView,
          typeRecyclerView);
    }
    // If titleTextView is missing, the lookup stops there and typeRecyclerView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
