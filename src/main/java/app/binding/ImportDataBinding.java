/*
 * Binds the import-data screen, a ConstraintLayout root with two description texts, an import
 * button, a toolbar, two plain Views for start and end lines, and a child ConstraintLayout. It
 * also binds four TableLayouts for blood pressure, blood sugar, heart rate and weight. inflate
 * creates the layout and hands the root to bind. bind resolves eleven child ids in a fixed order
 * and constructs the binding only if every one is present. The first absent id ends the search and
 * is reported by resource name through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class ImportDataBinding {
  public final ConstraintLayout rootView;

  public final TableLayout bloodPressureTableLayout;

  public final TableLayout bloodSugarTableLayout;

  public final AppCompatTextView descTextView;

  public final AppCompatTextView desc2TextView;

  /**
   * Plain View, so no cast is applied to the view under endLineView; startLineView is handled the
   * same way.
   */
  public final View endLineView;

  public final TableLayout heartRateTableLayout;

  public final AppCompatButton importDataButton;

  public final View startLineView;

  /**
   * A child ConstraintLayout found by its own id, a separate object from rootView.
   */
  public final ConstraintLayout tableContentLayout;

  public final MaterialToolbar toolbar;

  public final TableLayout weightTableLayout;

  public ImportDataBinding(ConstraintLayout rootView, TableLayout bloodPressureTableLayout,
      TableLayout bloodSugarTableLayout, AppCompatTextView descTextView,
      AppCompatTextView desc2TextView, View endLineView, TableLayout heartRateTableLayout,
      AppCompatButton importDataButton, View startLineView, ConstraintLayout tableContentLayout,
      MaterialToolbar toolbar, TableLayout weightTableLayout) {
    this.rootView = rootView;
    this.bloodPressureTableLayout = bloodPressureTableLayout;
    this.bloodSugarTableLayout = bloodSugarTableLayout;
    this.descTextView = descTextView;
    this.desc2TextView = desc2TextView;
    this.endLineView = endLineView;
    this.heartRateTableLayout = heartRateTableLayout;
    this.importDataButton = importDataButton;
    this.startLineView = startLineView;
    this.tableContentLayout = tableContentLayout;
    this.toolbar = toolbar;
    this.weightTableLayout = weightTableLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImportDataBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ImportDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent.
    // Attaching is done by addView instead, which throws a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_import_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImportDataBinding bind(View rootView) {
    int id;
    missingId: {
      // The R.id names differ from the field names here and for bloodsugarTableLayout, desc and
      // desc2. Ids in the layout must therefore match the R.id names, not the fields.
      id = R.id.bloodpressureTableLayout;
      // If the view under this id is not a TableLayout, the cast throws ClassCastException before
      // the null check runs; the other three table lookups behave the same.
      TableLayout bloodPressureTableLayout =
          (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTableLayout == null) {
        break missingId;
      }

      id = R.id.bloodsugarTableLayout;
      TableLayout bloodSugarTableLayout =
          (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTableLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView descTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2TextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc2TextView == null) {
        break missingId;
      }

      id = R.id.endLineView;
      View endLineView = ViewBindings.findChildViewById(rootView, id);
      if (endLineView == null) {
        break missingId;
      }

      id = R.id.heartRateTableLayout;
      TableLayout heartRateTableLayout =
          (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (heartRateTableLayout == null) {
        break missingId;
      }

      id = R.id.importDataButton;
      AppCompatButton importDataButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (importDataButton == null) {
        break missingId;
      }

      id = R.id.startLineView;
      View startLineView = ViewBindings.findChildViewById(rootView, id);
      if (startLineView == null) {
        break missingId;
      }

      id = R.id.tableContentLayout;
      ConstraintLayout tableContentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableContentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weightTableLayout;
      TableLayout weightTableLayout =
          (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightTableLayout == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ImportDataBinding((ConstraintLayout) rootView, bloodPressureTableLayout,
          bloodSugarTableLayout, descTextView, desc2TextView, endLineView, heartRateTableLayout,
          importDataButton, startLineView, tableContentLayout, toolbar, weightTableLayout);
    }
    // Example: if desc is present but desc2 is absent, the block exits at desc2 and id stays equal
    // to R.id.desc2. The later ids are skipped, and the message ends with a name of the form
    // package:id/desc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
