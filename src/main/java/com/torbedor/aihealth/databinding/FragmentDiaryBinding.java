/*
 * Gives typed references to the views of the diary fragment layout, whose top element is a
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_diary and hands the root to
 * bind, which finds each of five child views in turn and passes them to the constructor, or throws
 * naming the first one it cannot find. There are no included sub-layouts, so bind does only direct
 * lookups.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torbedor.aihealth.R;

/**
 * Unlike the activity bindings, it offers only the three-argument inflate, so callers always state
 * a parent, which may be null, and whether to attach.
 */
public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backToToday;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final AppCompatTextView selectedDateTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The ViewPager2 and RecyclerView are returned as found; adapters and listeners are not set
   * here.
   */
  @NonNull
  public final ViewPager2 weekViewPager;

  /**
   * Stores the arguments unchecked; bind passes them in field order.
   */
  public FragmentDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backToToday, @NonNull RecyclerView recordRecyclerView,
      @NonNull AppCompatTextView selectedDateTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull ViewPager2 weekViewPager) {
    this.rootView = rootView;
    this.backToToday = backToToday;
    this.recordRecyclerView = recordRecyclerView;
    this.selectedDateTextView = selectedDateTextView;
    this.titleTextView = titleTextView;
    this.weekViewPager = weekViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block, with id left at the ID that failed. For
    // example, if only weekViewPager were absent, the four earlier lookups would succeed and the
    // error would name weekViewPager.
    missingId: {
      id = R.id.backToToday;
      LinearLayout backToToday = ViewBindings.findChildViewById(rootView, id);
      if (backToToday == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedDateTextView;
      AppCompatTextView selectedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weekViewPager;
      ViewPager2 weekViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weekViewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentDiaryBinding((ConstraintLayout) rootView, backToToday, recordRecyclerView,
          selectedDateTextView, titleTextView, weekViewPager);
    }
    // Converts the failing integer ID to its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
