/*
 * Binds the remove-ads activity layout, whose root is a ConstraintLayout, to twenty typed view
 * fields. The fields cover the membership card, the price and selling-point lists, and the
 * purchase button. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each view by ID in alphabetical order of field name and either returns a binding with every
 * field set or throws a NullPointerException naming the first missing resource. No nested bindings
 * are used, so every view is checked by this one method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.aihealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class RemoveAdsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImageView;

  /**
   * This is declared as a plain TextView, so the lookup succeeds for any TextView subclass the
   * layout uses with this ID.
   */
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView inputInviteCodeTextView;

  @NonNull
  public final RecyclerView memberPriceRecyclerView;

  @NonNull
  public final AppCompatTextView memberPrivacyTextView;

  @NonNull
  public final TextView originPriceTextView;

  /**
   * Unlike most image fields here, this one is not named with an ImageView suffix, but it is bound
   * the same way as backArrowImageView.
   */
  @NonNull
  public final AppCompatImageView plusLogo;

  @NonNull
  public final TextView priceTextView;

  /**
   * This is a separate ConstraintLayout from purchaseButtonLayout, with its own ID. Both must be
   * present or bind fails.
   */
  @NonNull
  public final ConstraintLayout purchaseButtonBgLayout;

  @NonNull
  public final ConstraintLayout purchaseButtonLayout;

  @NonNull
  public final TextView purchaseTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sellingPointRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView userIdentityTextView;

  /**
   * This uses the rounded image view type from a third-party library. The layout must declare that
   * exact view type, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ConstraintLayout vipCardLayout;

  @NonNull
  public final AppCompatTextView vipDescTextView;

  @NonNull
  public final TextView vipRightsTextView;

  public RemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImageView, @NonNull TextView dateTextView,
      @NonNull TextView inputInviteCodeTextView, @NonNull RecyclerView memberPriceRecyclerView,
      @NonNull AppCompatTextView memberPrivacyTextView, @NonNull TextView originPriceTextView,
      @NonNull AppCompatImageView plusLogo, @NonNull TextView priceTextView,
      @NonNull ConstraintLayout purchaseButtonBgLayout,
      @NonNull ConstraintLayout purchaseButtonLayout, @NonNull TextView purchaseTextView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView sellingPointRecyclerView,
      @NonNull TextView titleTextView, @NonNull TextView userIdentityTextView,
      @NonNull RoundedImageView userImageView, @NonNull TextView userNameTextView,
      @NonNull ConstraintLayout vipCardLayout, @NonNull AppCompatTextView vipDescTextView,
      @NonNull TextView vipRightsTextView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.dateTextView = dateTextView;
    this.inputInviteCodeTextView = inputInviteCodeTextView;
    this.memberPriceRecyclerView = memberPriceRecyclerView;
    this.memberPrivacyTextView = memberPrivacyTextView;
    this.originPriceTextView = originPriceTextView;
    this.plusLogo = plusLogo;
    this.priceTextView = priceTextView;
    this.purchaseButtonBgLayout = purchaseButtonBgLayout;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.purchaseTextView = purchaseTextView;
    this.scrollView = scrollView;
    this.sellingPointRecyclerView = sellingPointRecyclerView;
    this.titleTextView = titleTextView;
    this.userIdentityTextView = userIdentityTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.vipCardLayout = vipCardLayout;
    this.vipDescTextView = vipDescTextView;
    this.vipRightsTextView = vipRightsTextView;
  }

  /**
   * This returns the ConstraintLayout cast from the inflated root in bind. An activity would pass
   * it to its content view setter.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, which is the usual case when the
    // root becomes an activity's whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters shape the root. Attaching, when
    // requested, happens on the next step, so the inflater returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_remove_ads2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAdsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failed check the code below the labelled block
    // knows which ID to report.
    int id;
    missingId: {
      id = R.id.backArrowImageView;
      AppCompatImageView backArrowImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      // A null result means no descendant of rootView has this ID. A view of another type with the
      // ID makes the cast throw ClassCastException instead.
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.inputInviteCodeTextView;
      TextView inputInviteCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputInviteCodeTextView == null) {
        break missingId;
      }

      id = R.id.memberPriceRecyclerView;
      RecyclerView memberPriceRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.memberPrivacyTextView;
      AppCompatTextView memberPrivacyTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.originPriceTextView;
      TextView originPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originPriceTextView == null) {
        break missingId;
      }

      id = R.id.plusLogo;
      // This check follows originPriceTextView and precedes priceTextView, matching the
      // alphabetical order of field names used throughout this method.
      AppCompatImageView plusLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusLogo == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchaseButtonBgLayout;
      ConstraintLayout purchaseButtonBgLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.purchaseButtonLayout;
      ConstraintLayout purchaseButtonLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonLayout == null) {
        break missingId;
      }

      id = R.id.purchaseTextView;
      TextView purchaseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellingPointRecyclerView;
      RecyclerView sellingPointRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sellingPointRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userIdentityTextView;
      TextView userIdentityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userIdentityTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      // The cast names the third-party image type, so replacing it in the layout with a plain
      // ImageView would make this line throw instead of returning null.
      RoundedImageView userImageView =
          (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.vipCardLayout;
      ConstraintLayout vipCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipCardLayout == null) {
        break missingId;
      }

      id = R.id.vipDescTextView;
      AppCompatTextView vipDescTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipDescTextView == null) {
        break missingId;
      }

      id = R.id.vipRightsTextView;
      TextView vipRightsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipRightsTextView == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the fields and parameters. The root
      // cast to ConstraintLayout runs only after all twenty child lookups have passed.
      return new RemoveAdsBinding((ConstraintLayout) rootView, backArrowImageView, dateTextView,
          inputInviteCodeTextView, memberPriceRecyclerView, memberPrivacyTextView,
          originPriceTextView, plusLogo, priceTextView, purchaseButtonBgLayout,
          purchaseButtonLayout, purchaseTextView, scrollView, sellingPointRecyclerView, titleTextView,
          userIdentityTextView, userImageView, userNameTextView, vipCardLayout, vipDescTextView,
          vipRightsTextView);
    }
    // This is the single failure exit for all twenty checks. For example, if vipCardLayout were
    // the first absent view, the message would end with id/vipCardLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
