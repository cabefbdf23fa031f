/*
 * Holds the analysis fragment's views: a weather row with its icon and temperature text, and a
 * list. bind finds each child by ID and throws with the name of the first missing one. inflate
 * loads the layout and then calls bind.
 */
package com.torbedor.aihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torbedor.aihealth.R;

public final class FragmentAnalysisBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind.
   */
  public final LinearLayout rootView;
  public final LinearLayout weatherLayout;
  public final AppCompatImageView weatherImageView;
  public final AppCompatTextView temperatureTextView;
  public final RecyclerView recyclerView;

  /**
   * Private, so the only path to an instance is bind after every lookup succeeds.
   */
  private FragmentAnalysisBinding(LinearLayout rootView, LinearLayout weatherLayout, AppCompatImageView weatherImageView, AppCompatTextView temperatureTextView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.weatherLayout = weatherLayout;
    this.weatherImageView = weatherImageView;
    this.temperatureTextView = temperatureTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the root that inflate created or that bind was given.
    return rootView;
  }

  public static FragmentAnalysisBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching waits for attachToParent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnalysisBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out here, skipping the constructor.
    missingId: {
      // The weather row is looked up separately from the root, even though both are LinearLayouts.
      id = R.id.weatherLayout;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weatherImageView;
      AppCompatImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.temperatureTextView;
      AppCompatTextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAnalysisBinding((LinearLayout) rootView, weatherLayout, weatherImageView, temperatureTextView, recyclerView);
    }
    // Resolves the last ID tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
