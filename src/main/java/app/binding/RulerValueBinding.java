/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a text view, exposed as
 * final fields. The class offers only bind, so the caller must inflate or otherwise obtain the
 * root view itself. bind checks both ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class RulerValueBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rulerRecyclerView;

  @NonNull
  public final AppCompatTextView valueTextView;

  public RulerValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rulerRecyclerView, @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.rulerRecyclerView = rulerRecyclerView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static RulerValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rulerRecyclerView;
      RecyclerView rulerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rulerRecyclerView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      AppCompatTextView valueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root is kept in a public field, with no getter, so callers read it directly; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new RulerValueBinding((ConstraintLayout) rootView, rulerRecyclerView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
