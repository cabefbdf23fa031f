/*
 * Holds typed references to the four views of the alert_edit_note layout: an editable note field,
 * a RecyclerView and two text views, under a LinearLayout root. inflate builds the tree and hands
 * its root to bind. bind finds each child by id, casts it and passes it to the constructor, or
 * throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlertEditNoteBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText noteEditText;

  /**
   * The RecyclerView is only located here; no adapter or layout manager is set, so the caller must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView quickNoteRecyclerView;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  public AlertEditNoteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText noteEditText, @NonNull RecyclerView quickNoteRecyclerView,
      @NonNull AppCompatTextView saveButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.noteEditText = noteEditText;
    this.quickNoteRecyclerView = quickNoteRecyclerView;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params, because attachToRoot is false;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.alert_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEditNoteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // Runs four lookups in order (note field, list, save, title), and the first absent view is the
    // one named in the error.
    missingId: {
      id = R.id.noteEditText;
      AppCompatEditText noteEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.quickNoteRecyclerView;
      RecyclerView quickNoteRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (quickNoteRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another type gives a
      // ClassCastException rather than the missing-view message.
      return new AlertEditNoteBinding((LinearLayout) rootView, noteEditText, quickNoteRecyclerView,
          saveButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
