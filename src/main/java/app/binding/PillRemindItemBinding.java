/*
 * Binds item_pill_remind, a ConstraintLayout row with a title image and text, time, tip and
 * repeat-description texts, and a MaterialSwitch. The single inflate overload needs the caller's
 * parent and attach flag and hands the tree to bind. bind resolves six ids in order and returns a
 * binding only when all are present. Otherwise it throws NullPointerException naming the first id
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class PillRemindItemBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView repeatDescText;

  /**
   * Found under id switchButton. The implicit cast in the lookup fails if the layout holds a
   * different widget type there, and its checked state lives in the view, not in this holder.
   */
  public final MaterialSwitch switchButton;

  public final AppCompatTextView timeText;

  public final AppCompatTextView tipText;

  public final AppCompatImageView titleImage;

  public final AppCompatTextView titleText;

  /**
   * Keeps the views as given; only bind checks them for null.
   */
  public PillRemindItemBinding(ConstraintLayout rootView,
      AppCompatTextView repeatDescText, MaterialSwitch switchButton,
      AppCompatTextView timeText, AppCompatTextView tipText,
      AppCompatImageView titleImage, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.repeatDescText = repeatDescText;
    this.switchButton = switchButton;
    this.timeText = timeText;
    this.tipText = tipText;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. With
   * false, parent may be null.
   */
  public static PillRemindItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pill_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all six ids, or the cast in the return throws
   * ClassCastException.
   */
  public static PillRemindItemBinding bind(View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.repeatDescTextView;
      AppCompatTextView repeatDescText = ViewBindings.findChildViewById(rootView, id);
      if (repeatDescText == null) {
        break missingId;
      }

      id = R.id.switchButton;
      MaterialSwitch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; four arguments share the AppCompatTextView
      // type, so their order must follow the constructor.
      return new PillRemindItemBinding((ConstraintLayout) rootView, repeatDescText, switchButton,
          timeText, tipText, titleImage, titleText);
    }
    // getResourceName gives the package:type/entry form of the id left from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
