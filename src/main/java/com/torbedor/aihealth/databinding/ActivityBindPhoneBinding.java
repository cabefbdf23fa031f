/*
 * Binds the phone binding screen layout to typed fields for the phone and code inputs, the
 * code-request and confirm labels, and the toolbar. The inflate overloads inflate
 * activity_bind_phone and route to bind, which can also wrap an existing root. bind looks up five
 * children by id and throws at the first missing one. Because some field names differ from their
 * layout ids, the ids used in bind are what must match the layout.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView confirmTextView;

  /**
   * Found under the layout id getSMSCodeTextView, not under a name matching this field.
   */
  public final AppCompatTextView smsCodeTextView;

  public final AppCompatEditText inputPhoneEditText;

  /**
   * Found under the layout id inputSMSCodeEditText, so changing the case of that id in the layout
   * breaks the lookup.
   */
  public final AppCompatEditText inputSmsCodeEditText;

  public final MaterialToolbar toolbar;

  public ActivityBindPhoneBinding(LinearLayout rootView,
      AppCompatTextView confirmTextView, AppCompatTextView smsCodeTextView,
      AppCompatEditText inputPhoneEditText,
      AppCompatEditText inputSmsCodeEditText, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
    this.smsCodeTextView = smsCodeTextView;
    this.inputPhoneEditText = inputPhoneEditText;
    this.inputSmsCodeEditText = inputSmsCodeEditText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if any, is done by addView below.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindPhoneBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A null from any of the five lookups breaks to the exception path; only a full set reaches
    // the return.
    missingId: {
      id = R.id.confirmTextView;
      AppCompatTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.getSMSCodeTextView;
      AppCompatTextView smsCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeTextView == null) {
        break missingId;
      }

      id = R.id.inputPhoneEditText;
      AppCompatEditText inputPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneEditText == null) {
        break missingId;
      }

      id = R.id.inputSMSCodeEditText;
      AppCompatEditText inputSmsCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, confirmTextView, smsCodeTextView,
          inputPhoneEditText, inputSmsCodeEditText, toolbar);
    }
    // Names the id from the lookup that failed, for example getSMSCodeTextView if the confirm
    // label was found but the code label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
