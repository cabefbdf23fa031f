/*
 * Wraps the views of the fragment_knowledge layout in typed final fields, so callers avoid
 * repeated lookups. inflate builds the view tree and hands its root to bind; bind can also be
 * given an existing root. bind finds each required child in a fixed order and builds the instance
 * only if all are present; otherwise it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentKnowledgeBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Two arguments share the AppCompatTextView type, so swapping temperatureTextView and
   * titleTextView would still compile but wire the wrong views.
   */
  public FragmentKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView currentWeatherIcon,
      @NonNull RecyclerView knowledgeTabRecyclerView, @NonNull ViewPager2 knowledgeViewPager2,
      @NonNull AppCompatTextView temperatureTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull LinearLayout weatherInfoLayout) {
    this.rootView = rootView;
    this.currentWeatherIcon = currentWeatherIcon;
    this.knowledgeTabRecyclerView = knowledgeTabRecyclerView;
    this.knowledgeViewPager2 = knowledgeViewPager2;
    this.temperatureTextView = temperatureTextView;
    this.titleTextView = titleTextView;
    this.weatherInfoLayout = weatherInfoLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root, not the parent, which
    // is the view bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      // Because attaching is done by hand, parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this labeled block leaves it holding the
    // id that failed.
    missingId: {
      id = R.id.currentWeatherIcon;
      AppCompatImageView currentWeatherIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherIcon == null) {
        break missingId;
      }

      id = R.id.knowledgeTabRecyclerView;
      RecyclerView knowledgeTabRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.knowledgeViewPager2;
      ViewPager2 knowledgeViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (knowledgeViewPager2 == null) {
        break missingId;
      }

      id = R.id.temperatureTextView;
      AppCompatTextView temperatureTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weatherInfoLayout;
      LinearLayout weatherInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentKnowledgeBinding((LinearLayout) rootView, currentWeatherIcon,
          knowledgeTabRecyclerView, knowledgeViewPager2, temperatureTextView, titleTextView,
          weatherInfoLayout);
    }
    // Example: if currentWeatherIcon is found but knowledgeTabRecyclerView is not, id still equals
    // R.id.knowledgeTabRecyclerView, and the message ends with its full name, of the form
    // package:id/knowledgeTabRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
