/*
 * Binds the pill reminder activity layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate overloads create the layout and pass its root to bind. bind resolves each view by ID and
 * turns the emptyLayout include into an ActionItemBinding. A missing view stops construction with
 * a NullPointerException naming its resource, so every returned binding is complete.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class PillRemindBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addRemindLayout;

  /**
   * This is a nested binding: the views of the empty-state include are reached through its fields,
   * not directly from this class.
   */
  @NonNull
  public final ActionItemBinding emptyLayout;

  @NonNull
  public final AppCompatImageView moduleActionImageView;

  @NonNull
  public final RecyclerView remindRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public PillRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addRemindLayout, @NonNull ActionItemBinding emptyLayout,
      @NonNull AppCompatImageView moduleActionImageView, @NonNull RecyclerView remindRecyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addRemindLayout = addRemindLayout;
    this.emptyLayout = emptyLayout;
    this.moduleActionImageView = moduleActionImageView;
    this.remindRecyclerView = remindRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload suits an activity, which inflates with no parent and then sets getRoot() as
    // its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves any attaching to the next step. When a parent is given,
    // its layout parameters are still applied to the root.
    View root = inflater.inflate(R.layout.activity_pill_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addRemindLayout;
      LinearLayout addRemindLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addRemindLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Only the include's root is checked here. ActionItemBinding.bind then checks the children
      // inside it and throws with its own inner ID if one is absent.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // ActionItemBinding.bind casts the include's root to LinearLayout, so the included layout's
      // root must be of that type.
      ActionItemBinding binding_emptyLayout = ActionItemBinding.bind(emptyLayout);

      id = R.id.moduleActionImageView;
      AppCompatImageView moduleActionImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImageView == null) {
        break missingId;
      }

      id = R.id.remindRecyclerView;
      RecyclerView remindRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (remindRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new PillRemindBinding((ConstraintLayout) rootView, addRemindLayout,
          binding_emptyLayout, moduleActionImageView, remindRecyclerView, toolbar);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
