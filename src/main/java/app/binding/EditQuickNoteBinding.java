/*
 * Binds the views of activity_edit_quick_note, a ConstraintLayout screen. It has a toolbar, a
 * title, a notes RecyclerView, a note edit text, save and cancel texts, and a new-note area made
 * of a background view, a button row and a container. inflate creates the tree and hands it to
 * bind. bind resolves twelve child ids in sequence and either returns a complete binding or throws
 * NullPointerException naming the first id it could not find. The resulting object only holds
 * final view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class EditQuickNoteBinding {
  /**
   * Root of the screen. bind casts the root to ConstraintLayout, so a layout whose root is another
   * type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final AppCompatTextView cancelText;

  public final ConstraintLayout buttonLayout;

  /**
   * Held as a plain View, as vLine is, so callers get only the base View API for it.
   */
  public final View newNoteBg;

  public final LinearLayout newNoteButtonLayout;

  public final ConstraintLayout newNoteLayout;

  public final AppCompatEditText noteEditText;

  public final RecyclerView notesRecyclerView;

  public final AppCompatTextView saveButton;

  public final AppCompatTextView saveTextView;

  public final AppCompatTextView titleText;

  public final MaterialToolbar toolbar;

  public final View vLine;

  /**
   * Assigns the references without checks; bind is the path that ensures none are null.
   */
  public EditQuickNoteBinding(ConstraintLayout rootView,
      AppCompatTextView cancelText, ConstraintLayout buttonLayout,
      View newNoteBg, LinearLayout newNoteButtonLayout,
      ConstraintLayout newNoteLayout, AppCompatEditText noteEditText,
      RecyclerView notesRecyclerView, AppCompatTextView saveButton,
      AppCompatTextView saveTextView, AppCompatTextView titleText,
      MaterialToolbar toolbar, View vLine) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.buttonLayout = buttonLayout;
    this.newNoteBg = newNoteBg;
    this.newNoteButtonLayout = newNoteButtonLayout;
    this.newNoteLayout = newNoteLayout;
    this.noteEditText = noteEditText;
    this.notesRecyclerView = notesRecyclerView;
    this.saveButton = saveButton;
    this.saveTextView = saveTextView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.vLine = vLine;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is unattached and gets no layout params from a container.
   */
  public static EditQuickNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditQuickNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. The parent, if given, only shapes the layout params, and
    // the addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_quick_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twelve ids; the first id not found is the one
   * reported.
   */
  public static EditQuickNoteBinding bind(View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancelTextView;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The id cl_btn fills the field buttonLayout. The generic lookup casts implicitly, so the
      // view under cl_btn must be a ConstraintLayout or a ClassCastException follows.
      id = R.id.cl_btn;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.newNoteBgView;
      View newNoteBg = ViewBindings.findChildViewById(rootView, id);
      if (newNoteBg == null) {
        break missingId;
      }

      id = R.id.newNoteButtonLayout;
      LinearLayout newNoteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNoteButtonLayout == null) {
        break missingId;
      }

      id = R.id.newNoteLayout;
      ConstraintLayout newNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNoteLayout == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      AppCompatEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.notesRecyclerView;
      RecyclerView notesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notesRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      AppCompatTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many arguments share the AppCompatTextView or
      // ConstraintLayout types, so their order must match the constructor's parameters exactly.
      return new EditQuickNoteBinding((ConstraintLayout) rootView, cancelText, buttonLayout,
          newNoteBg, newNoteButtonLayout, newNoteLayout, noteEditText, notesRecyclerView, saveButton,
          saveTextView, titleText, toolbar, vLine);
    }
    // The name comes from the id that was last assigned before the break, which is the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
