/*
 * Gives typed references to the views of the home fragment layout, whose top element is a
 * LinearLayout. inflate builds the tree from R.layout.fragment_home and passes the root to bind.
 * bind looks up each of eleven child views in a fixed order and hands them to the constructor. If
 * any lookup fails, bind throws an exception naming that view's ID instead of returning. There are
 * no included layouts, so every field is a plain view.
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

import com.torbedor.aihealth.R;

/**
 * One instance is bound to one inflated tree through final fields; rebinding a new tree needs a
 * new instance from bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiConsultLayout;

  @NonNull
  public final AppCompatImageView currentWeatherIcon;

  @NonNull
  public final AppCompatTextView healthTestDescTextView;

  @NonNull
  public final AppCompatTextView healthTestTitleTextView;

  @NonNull
  public final AppCompatTextView heartRateDescTextView;

  @NonNull
  public final AppCompatImageView heartRateImageView;

  @NonNull
  public final AppCompatTextView heartRateTextView;

  /**
   * The RecyclerView is returned as found, with no adapter or layout manager attached here.
   */
  @NonNull
  public final RecyclerView homeModuleRecyclerView;

  @NonNull
  public final AppCompatTextView temperatureTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout weatherInfoLayout;

  /**
   * Assigns each argument to its field without checks; the parameter order matches the call in
   * bind.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aiConsultLayout, @NonNull AppCompatImageView currentWeatherIcon,
      @NonNull AppCompatTextView healthTestDescTextView,
      @NonNull AppCompatTextView healthTestTitleTextView,
      @NonNull AppCompatTextView heartRateDescTextView,
      @NonNull AppCompatImageView heartRateImageView, @NonNull AppCompatTextView heartRateTextView,
      @NonNull RecyclerView homeModuleRecyclerView, @NonNull AppCompatTextView temperatureTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull LinearLayout weatherInfoLayout) {
    this.rootView = rootView;
    this.aiConsultLayout = aiConsultLayout;
    this.currentWeatherIcon = currentWeatherIcon;
    this.healthTestDescTextView = healthTestDescTextView;
    this.healthTestTitleTextView = healthTestTitleTextView;
    this.heartRateDescTextView = heartRateDescTextView;
    this.heartRateImageView = heartRateImageView;
    this.heartRateTextView = heartRateTextView;
    this.homeModuleRecyclerView = homeModuleRecyclerView;
    this.temperatureTextView = temperatureTextView;
    this.titleTextView = titleTextView;
    this.weatherInfoLayout = weatherInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers must always give a parent, which may be null,
   * and an attach flag.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that inflate returns this layout's root rather than the
    // parent; the parent, if any, supplies only layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup that fails breaks out of this block, skipping the constructor call, with id
    // still set to the ID just tried.
    missingId: {
      // The order sets which ID is reported: if currentWeatherIcon and titleTextView were both
      // missing, the error would name currentWeatherIcon, because it is checked earlier.
      id = R.id.aiConsultLayout;
      LinearLayout aiConsultLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiConsultLayout == null) {
        break missingId;
      }

      id = R.id.currentWeatherIcon;
      AppCompatImageView currentWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherIcon == null) {
        break missingId;
      }

      id = R.id.healthTestDescTextView;
      AppCompatTextView healthTestDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (healthTestDescTextView == null) {
        break missingId;
      }

      id = R.id.healthTestTitleTextView;
      AppCompatTextView healthTestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (healthTestTitleTextView == null) {
        break missingId;
      }

      id = R.id.heartRateDescTextView;
      AppCompatTextView heartRateDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDescTextView == null) {
        break missingId;
      }

      id = R.id.heartRateImageView;
      AppCompatImageView heartRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateImageView == null) {
        break missingId;
      }

      id = R.id.heartRateTextView;
      AppCompatTextView heartRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTextView == null) {
        break missingId;
      }

      id = R.id.homeModuleRecyclerView;
      RecyclerView homeModuleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleRecyclerView == null) {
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

      // Runs only after all eleven lookups succeed. The LinearLayout cast throws
      // ClassCastException if bind was handed a root of another type.
      return new FragmentHomeBinding((LinearLayout) rootView, aiConsultLayout, currentWeatherIcon,
          healthTestDescTextView, healthTestTitleTextView, heartRateDescTextView, heartRateImageView,
          heartRateTextView, homeModuleRecyclerView, temperatureTextView, titleTextView,
          weatherInfoLayout);
    }
    // getResourceName turns the integer into a readable package:type/entry name, such as
    // ...:id/titleTextView; it can throw if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
