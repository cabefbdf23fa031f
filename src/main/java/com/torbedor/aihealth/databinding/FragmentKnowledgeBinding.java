/*
 * Holds typed, non-null references to six child views of the knowledge layout, under a
 * LinearLayout root. inflate builds the tree from R.layout.fragment_knowledge and hands it to
 * bind. bind looks up the six required children in order and either returns a full binding or
 * throws, naming the first missing id.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torbedor.aihealth.R;

/**
 * None of the fields here are nested bindings: each is a direct view found by id under the root.
 */
public final class FragmentKnowledgeBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view passed to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView currentWeatherIcon;

  @NonNull
  public final RecyclerView knowledgeTabRecyclerView;

  @NonNull
  public final ViewPager2 knowledgeViewPager2;

  @NonNull
  public final AppCompatTextView temperatureTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout weatherInfoLayout;

  public FragmentKnowledgeBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView currentWeatherIcon,
      @NonNull RecyclerView knowledgeTabRecyclerView, @NonNull ViewPager2 knowledgeViewPager2,
      @NonNull AppCompatTextView temperatureTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull LinearLayout weatherInfoLayout) {
    this.root = root;
    this.currentWeatherIcon = currentWeatherIcon;
    this.knowledgeTabRecyclerView = knowledgeTabRecyclerView;
    this.knowledgeViewPager2 = knowledgeViewPager2;
    this.temperatureTextView = temperatureTextView;
    this.titleTextView = titleTextView;
    this.weatherInfoLayout = weatherInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. It attaches with addView
    // only when asked, then binds the resulting tree.
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that on a break the message below reports the
    // first missing view. Lookups run in field order from currentWeatherIcon to weatherInfoLayout,
    // and the first failure stops the rest.
    int id;
    missingId: {
      id = R.id.currentWeatherIcon;
      AppCompatImageView currentWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherIcon == null) {
        break missingId;
      }

      id = R.id.knowledgeTabRecyclerView;
      RecyclerView knowledgeTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.knowledgeViewPager2;
      ViewPager2 knowledgeViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeViewPager2 == null) {
        break missingId;
      }

      id = R.id.temperatureTextView;
      AppCompatTextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weatherInfoLayout;
      LinearLayout weatherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout fails at
      // this cast.
      return new FragmentKnowledgeBinding((LinearLayout) rootView, currentWeatherIcon,
          knowledgeTabRecyclerView, knowledgeViewPager2, temperatureTextView, titleTextView,
          weatherInfoLayout);
    }
    // Converts the failed id to its full resource name in package:type/entry form, so the
    // NullPointerException identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
