/*
 * Binds alert_ruler_setting, a LinearLayout with a title, a value text, a RecyclerView and a
 * confirm button. Both inflate overloads end in bind. bind checks the four ids in order and either
 * returns a binding with all views set or throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class RulerSettingBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView confirmButton;

  public final RecyclerView rulerRecycler;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public RulerSettingBinding(LinearLayout rootView,
      AppCompatTextView confirmButton, RecyclerView rulerRecycler,
      AppCompatTextView titleText, AppCompatTextView valueText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.rulerRecycler = rulerRecycler;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is returned detached, without layout params from a container.
   */
  public static RulerSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RulerSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alert_ruler_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast in the return throws ClassCastException otherwise.
   */
  public static RulerSettingBinding bind(View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.rulerRecyclerView;
      RecyclerView rulerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rulerRecycler == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The three text views share a type, so argument order must match the constructor or they
      // bind to the wrong fields.
      return new RulerSettingBinding((LinearLayout) rootView, confirmButton, rulerRecycler,
          titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
