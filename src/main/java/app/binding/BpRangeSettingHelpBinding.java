/*
 * Holds typed references to the views of the blood-pressure range help layout so callers avoid
 * repeated findViewById calls. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only if
 * all of them are found. The first absent id ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class BpRangeSettingHelpBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView helpTriangleImageView;

  public final AppCompatTextView helpDescTextView;

  public final AppCompatImageView doctorImageView;

  public final AppCompatTextView gotItTextView;

  /**
   * Set to the same object as rootView rather than found by its own lookup, so containerLayout and
   * getRoot() return one view.
   */
  public final ConstraintLayout containerLayout;

  public BpRangeSettingHelpBinding(ConstraintLayout rootView,
      AppCompatImageView helpTriangleImageView, AppCompatTextView helpDescTextView,
      AppCompatImageView doctorImageView, AppCompatTextView gotItTextView,
      ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.helpTriangleImageView = helpTriangleImageView;
    this.helpDescTextView = helpDescTextView;
    this.doctorImageView = doctorImageView;
    this.gotItTextView = gotItTextView;
    this.containerLayout = containerLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BpRangeSettingHelpBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static BpRangeSettingHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not the parent.
    // Attaching is then done by addView, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bp_range_setting_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BpRangeSettingHelpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ac_iv_triangle;
      AppCompatImageView helpTriangleImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpTriangleImageView == null) {
        break missingId;
      }

      id = R.id.ac_tv_help_des;
      AppCompatTextView helpDescTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (helpDescTextView == null) {
        break missingId;
      }

      id = R.id.doctorImageView;
      AppCompatImageView doctorImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (doctorImageView == null) {
        break missingId;
      }

      id = R.id.gotItTextView;
      AppCompatTextView gotItTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gotItTextView == null) {
        break missingId;
      }

      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new BpRangeSettingHelpBinding((ConstraintLayout) rootView, helpTriangleImageView,
          helpDescTextView, doctorImageView, gotItTextView, containerLayout);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if both doctorImageView and gotItTextView are absent, the block exits at
    // doctorImageView, gotItTextView is never checked, and the message ends with a name of the
    // form package:id/doctorImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
