/*
 * Holds typed references to the views of the alert_remind_type layout. The layout has a title, a
 * continue button and four option rows, each made of a RelativeLayout with an image and a
 * MaterialRadioButton. Callers either inflate the layout through inflate, which always ends in
 * bind, or pass an already inflated root to bind. bind looks up every required view by id in a
 * fixed order and either returns a binding with all fields filled or throws, so a returned
 * instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor. The class adds nothing beyond the lookup,
 * so state such as which radio button is checked lives in the views themselves.
 */
public final class AlertRemindTypeBinding {
  /**
   * The inflated root, also returned by getRoot; bind casts the view it receives to LinearLayout
   * to fill this field.
   */
  public final LinearLayout rootView;

  public final AppCompatImageView bloodpressureImage;

  public final RelativeLayout bloodpressureLayout;

  public final MaterialRadioButton bloodpressureRadio;

  public final AppCompatImageView bloodsugarImage;

  public final RelativeLayout bloodsugarLayout;

  public final MaterialRadioButton bloodsugarRadio;

  public final AppCompatTextView continueButton;

  public final AppCompatImageView heartRateImage;

  public final RelativeLayout heartRateLayout;

  public final MaterialRadioButton heartRateRadio;

  public final AppCompatTextView titleText;

  public final AppCompatImageView weightImage;

  public final RelativeLayout weightLayout;

  public final MaterialRadioButton weightRadio;

  /**
   * Stores the views as given without checking them; only bind guarantees they are non-null.
   */
  public AlertRemindTypeBinding(LinearLayout rootView,
      AppCompatImageView bloodpressureImage, RelativeLayout bloodpressureLayout,
      MaterialRadioButton bloodpressureRadio, AppCompatImageView bloodsugarImage,
      RelativeLayout bloodsugarLayout, MaterialRadioButton bloodsugarRadio,
      AppCompatTextView continueButton, AppCompatImageView heartRateImage,
      RelativeLayout heartRateLayout, MaterialRadioButton heartRateRadio,
      AppCompatTextView titleText, AppCompatImageView weightImage,
      RelativeLayout weightLayout, MaterialRadioButton weightRadio) {
    this.rootView = rootView;
    this.bloodpressureImage = bloodpressureImage;
    this.bloodpressureLayout = bloodpressureLayout;
    this.bloodpressureRadio = bloodpressureRadio;
    this.bloodsugarImage = bloodsugarImage;
    this.bloodsugarLayout = bloodsugarLayout;
    this.bloodsugarRadio = bloodsugarRadio;
    this.continueButton = continueButton;
    this.heartRateImage = heartRateImage;
    this.heartRateLayout = heartRateLayout;
    this.heartRateRadio = heartRateRadio;
    this.titleText = titleText;
    this.weightImage = weightImage;
    this.weightLayout = weightLayout;
    this.weightRadio = weightRadio;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot derive layout params from a container and the root is
   * returned unattached.
   */
  public static AlertRemindTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertRemindTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params for that parent, and the explicit addView below attaches only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_remind_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree whose root is a LinearLayout containing all fourteen ids; otherwise
   * the final cast throws ClassCastException or a lookup breaks out to the error.
   */
  public static AlertRemindTypeBinding bind(View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Views are checked in declaration order, so if several are missing only the first reached is
    // reported. For example, with both the blood sugar image and the weight radio absent, the
    // message names bloodsugarImageView.
    missingId: {
      id = R.id.bloodpressureImageView;
      AppCompatImageView bloodpressureImage = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureImage == null) {
        break missingId;
      }

      id = R.id.bloodpressureLayout;
      RelativeLayout bloodpressureLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureLayout == null) {
        break missingId;
      }

      id = R.id.bloodpressureRadioButton;
      MaterialRadioButton bloodpressureRadio = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureRadio == null) {
        break missingId;
      }

      id = R.id.bloodsugarImageView;
      AppCompatImageView bloodsugarImage = ViewBindings.findChildViewById(rootView, id);
      if (bloodsugarImage == null) {
        break missingId;
      }

      id = R.id.bloodsugarLayout;
      RelativeLayout bloodsugarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodsugarLayout == null) {
        break missingId;
      }

      id = R.id.bloodsugarRadioButton;
      MaterialRadioButton bloodsugarRadio = ViewBindings.findChildViewById(rootView, id);
      if (bloodsugarRadio == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.heartRateImageView;
      AppCompatImageView heartRateImage = ViewBindings.findChildViewById(rootView, id);
      if (heartRateImage == null) {
        break missingId;
      }

      id = R.id.heartRateLayout;
      RelativeLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLayout == null) {
        break missingId;
      }

      // The id is spelled heartrateRadioButton with a lower-case r, unlike the other heart rate
      // ids, and must match the layout's id exactly.
      id = R.id.heartrateRadioButton;
      MaterialRadioButton heartRateRadio = ViewBindings.findChildViewById(rootView, id);
      if (heartRateRadio == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weightImageView;
      AppCompatImageView weightImage = ViewBindings.findChildViewById(rootView, id);
      if (weightImage == null) {
        break missingId;
      }

      id = R.id.weightLayout;
      RelativeLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weightRadioButton;
      MaterialRadioButton weightRadio = ViewBindings.findChildViewById(rootView, id);
      if (weightRadio == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Several parameters share a type, so
      // swapping two arguments here would still compile while binding the wrong views.
      return new AlertRemindTypeBinding((LinearLayout) rootView, bloodpressureImage,
          bloodpressureLayout, bloodpressureRadio, bloodsugarImage, bloodsugarLayout,
          bloodsugarRadio, continueButton, heartRateImage, heartRateLayout, heartRateRadio,
          titleText, weightImage, weightLayout, weightRadio);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
