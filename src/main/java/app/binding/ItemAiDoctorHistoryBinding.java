/*
 * Gives typed access to the views of the item_ai_doctor_history layout: answer, doctor name and
 * time text, a rounded doctor image, and a question image, under a ConstraintLayout root. Only the
 * three-argument inflate exists here, so every caller must state a parent, or null, and whether to
 * attach. inflate hands the root to bind, which resolves four children by id and reuses the root
 * itself as itemLayout. Any absent child makes bind throw, naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAiDoctorHistoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTextView;

  /**
   * This is the same object as rootView, not a separate child: bind assigns it from the root
   * without a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RoundedImageView doctorImageView;

  @NonNull
  public final AppCompatTextView doctorNameTextView;

  @NonNull
  public final AppCompatImageView questionImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  public ItemAiDoctorHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTextView, @NonNull ConstraintLayout itemLayout,
      @NonNull RoundedImageView doctorImageView, @NonNull AppCompatTextView doctorNameTextView,
      @NonNull AppCompatImageView questionImageView, @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.itemLayout = itemLayout;
    this.doctorImageView = doctorImageView;
    this.doctorNameTextView = doctorNameTextView;
    this.questionImageView = questionImageView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDoctorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_doctor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDoctorHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.answerTextView;
      AppCompatTextView answerTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // This takes the root with no id lookup and no null check, and id is not changed here, so a
      // problem with this line can never appear in the missing-view message. A root that is not a
      // ConstraintLayout fails this cast after answerTextView has already been found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.doctorImageView;
      // The doctor image must be a RoundedImageView from the roundedimageview library; a plain
      // ImageView under this id fails the cast with a ClassCastException.
      RoundedImageView doctorImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (doctorImageView == null) {
        break missingId;
      }

      id = R.id.doctorNameTextView;
      AppCompatTextView doctorNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      AppCompatImageView questionImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // rootView and itemLayout are passed as the same object, so both fields refer to one
      // ConstraintLayout.
      return new ItemAiDoctorHistoryBinding((ConstraintLayout) rootView, answerTextView, itemLayout,
          doctorImageView, doctorNameTextView, questionImageView, timeTextView);
    }
    // Only a break reaches this point, with id still holding the child that was not found; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
