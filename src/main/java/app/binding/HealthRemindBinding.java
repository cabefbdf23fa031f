/*
 * Binds activity_health_remind: a ConstraintLayout root with a toolbar, an action image, an
 * add-reminder row, a RecyclerView and an included empty-state block. Unlike the flat lookups, the
 * empty-state view is turned into its own EmptyStateBinding during bind. The emptyLayout field
 * therefore exposes that nested binding rather than the raw view. inflate always routes through
 * bind, which returns a complete binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class HealthRemindBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout addRemindLayout;

  /**
   * Nested binding built from the view with id emptyLayout; callers reach the empty-state children
   * through it.
   */
  public final EmptyStateBinding emptyLayout;

  public final AppCompatImageView moduleActionImage;

  public final RecyclerView remindRecycler;

  public final MaterialToolbar toolbar;

  public HealthRemindBinding(ConstraintLayout rootView,
      LinearLayout addRemindLayout, EmptyStateBinding emptyLayout,
      AppCompatImageView moduleActionImage, RecyclerView remindRecycler,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addRemindLayout = addRemindLayout;
    this.emptyLayout = emptyLayout;
    this.moduleActionImage = moduleActionImage;
    this.remindRecycler = remindRecycler;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root comes back detached and without layout params from a
   * container.
   */
  public static HealthRemindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HealthRemindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below is called on it.
    View root = inflater.inflate(R.layout.activity_health_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HealthRemindBinding bind(View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.addRemindLayout;
      LinearLayout addRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemindLayout == null) {
        break missingId;
      }

      // Found as a plain View because it serves only as the root handed to EmptyStateBinding.bind.
      // A null is caught here before that call.
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from EmptyStateBinding.bind surfaces
      // ahead of a missing moduleActionImageView or later id.
      EmptyStateBinding binding_emptyLayout = EmptyStateBinding.bind(emptyLayout);

      id = R.id.moduleActionImageView;
      AppCompatImageView moduleActionImage = ViewBindings.findChildViewById(rootView, id);
      if (moduleActionImage == null) {
        break missingId;
      }

      id = R.id.remindRecyclerView;
      RecyclerView remindRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // even when every id was found.
      return new HealthRemindBinding((ConstraintLayout) rootView, addRemindLayout,
          binding_emptyLayout, moduleActionImage, remindRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
