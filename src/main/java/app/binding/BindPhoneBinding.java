/*
 * Gives typed access to the five child views of activity_bind_phone plus its LinearLayout root.
 * Either inflate overload ends in bind, which finds each child by id in a fixed order and throws
 * on the first one missing, so a returned binding never has an unset field.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class BindPhoneBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirmTextView;

  @NonNull
  public final AppCompatTextView getSMSCodeTextView;

  @NonNull
  public final AppCompatEditText inputPhoneEditText;

  @NonNull
  public final AppCompatEditText inputSMSCodeEditText;

  @NonNull
  public final MaterialToolbar toolbar;

  public BindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView confirmTextView, @NonNull AppCompatTextView getSMSCodeTextView,
      @NonNull AppCompatEditText inputPhoneEditText,
      @NonNull AppCompatEditText inputSMSCodeEditText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
    this.getSMSCodeTextView = getSMSCodeTextView;
    this.inputPhoneEditText = inputPhoneEditText;
    this.inputSMSCodeEditText = inputSMSCodeEditText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root for bind.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the value assigned just before the failing search. For
    // example, it holds inputPhoneEditText if that view is absent, even when inputSMSCodeEditText
    // and toolbar are missing as well.
    missingId: {
      id = R.id.confirmTextView;
      AppCompatTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.getSMSCodeTextView;
      AppCompatTextView getSMSCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (getSMSCodeTextView == null) {
        break missingId;
      }

      id = R.id.inputPhoneEditText;
      AppCompatEditText inputPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneEditText == null) {
        break missingId;
      }

      id = R.id.inputSMSCodeEditText;
      AppCompatEditText inputSMSCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputSMSCodeEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here after
      // every child was found.
      return new BindPhoneBinding((LinearLayout) rootView, confirmTextView, getSMSCodeTextView,
          inputPhoneEditText, inputSMSCodeEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
