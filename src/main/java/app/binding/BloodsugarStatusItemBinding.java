/*
 * Binds the item_bloodsugar_status layout: a RelativeLayout root, a count label, a status image, a
 * MaterialRadioButton and a status label. The entry points are the three-argument inflate and
 * bind. inflate inflates against parent, optionally attaches the result, then bind resolves four
 * ids in order and builds the holder. The root fills both rootView and container. The first
 * missing id stops bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class BloodsugarStatusItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatImageView statusImageView;

  @NonNull
  public final MaterialRadioButton statusRadioButton;

  @NonNull
  public final AppCompatTextView statusTextView;

  public BloodsugarStatusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView countTextView,
      @NonNull AppCompatImageView statusImageView, @NonNull MaterialRadioButton statusRadioButton,
      @NonNull AppCompatTextView statusTextView) {
    this.rootView = rootView;
    this.container = container;
    this.countTextView = countTextView;
    this.statusImageView = statusImageView;
    this.statusRadioButton = statusRadioButton;
    this.statusTextView = statusTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate here, so callers always supply parent and the attach flag. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static BloodsugarStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bloodsugar_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodsugarStatusItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any id is checked, bypassing the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.countTextView;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusRadioButton;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than the missing-view error.
      MaterialRadioButton statusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (statusRadioButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new BloodsugarStatusItemBinding((RelativeLayout) rootView, container, countTextView,
          statusImageView, statusRadioButton, statusTextView);
    }
    // Reached only by a break; id holds whichever of the four lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
