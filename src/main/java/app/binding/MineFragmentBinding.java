/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, and exposes 44 of its
 * descendant views as final fields of their exact widget types. The single inflate overload
 * creates the layout, attaches it to a parent only on request, and passes the root to bind. bind
 * resolves every id in the same order as the fields and constructor parameters, keeping each
 * result in a typed local. It builds the binding only after all 44 are found. The first id that is
 * absent stops the pass and becomes the resource name in a NullPointerException, so a binding
 * object never exists for an incomplete layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class MineFragmentBinding {
  /**
   * The layout root; bind obtains it by cast, not by lookup, so it is the one field that can never
   * trigger the missing-id error.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * First view bind resolves; if the layout lacks it, no later lookup runs and the error names
   * this id.
   */
  @NonNull
  public final AppCompatImageView backupImageView;

  @NonNull
  public final RelativeLayout backupLayout;

  @NonNull
  public final LinearLayout backupRestoreLayout;

  @NonNull
  public final AppCompatImageView enableToggleImageView;

  @NonNull
  public final AppCompatImageView exportFileImageView;

  @NonNull
  public final RelativeLayout exportFileLayout;

  @NonNull
  public final AppCompatTextView iapActionTextView;

  /**
   * One of three ConstraintLayout fields; unlike the root, it is found by id lookup and so is
   * subject to the missing-id check.
   */
  @NonNull
  public final ConstraintLayout iapCardLayout;

  @NonNull
  public final AppCompatImageView iapCardPlusIcon;

  @NonNull
  public final AppCompatTextView iapCardTitleTextView;

  @NonNull
  public final ConstraintLayout iapDescLayout;

  @NonNull
  public final AppCompatImageView importFileImageView;

  @NonNull
  public final RelativeLayout importFileLayout;

  @NonNull
  public final LinearLayout memberServiceLayout;

  @NonNull
  public final AppCompatTextView noAdTextView;

  /**
   * Bound from its own id, separate from noAdTextView; the layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView noAdTextView2;

  @NonNull
  public final AppCompatImageView pillNotificationImageView;

  @NonNull
  public final RelativeLayout pillNotificationLayout;

  @NonNull
  public final AppCompatTextView plusExpireDayTextView;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final AppCompatTextView recordNumberTextView;

  @NonNull
  public final LinearLayout remindMeasureLayout;

  @NonNull
  public final AppCompatImageView restoreImageView;

  @NonNull
  public final RelativeLayout restoreLayout;

  @NonNull
  public final AppCompatImageView settingBPRangeImageView;

  @NonNull
  public final RelativeLayout settingBPRangeLayout;

  @NonNull
  public final AppCompatImageView settingBSRangeImageView;

  @NonNull
  public final RelativeLayout settingBSRangeLayout;

  @NonNull
  public final LinearLayout settings1Layout;

  @NonNull
  public final LinearLayout settings2Layout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final AppCompatImageView textSizeSettingImageView;

  @NonNull
  public final RelativeLayout textSizeSettingLayout;

  /**
   * bind casts whatever view carries this id to MaterialSwitch, so another switch class at that id
   * fails with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final MaterialSwitch toggleSwitch;

  @NonNull
  public final AppCompatTextView userDrinkDescTextView;

  @NonNull
  public final AppCompatImageView userImageView;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @NonNull
  public final LinearLayout userVIPLayout;

  @NonNull
  public final AppCompatTextView versionTextView;

  @NonNull
  public final AppCompatImageView vibrationImageView;

  @NonNull
  public final RelativeLayout vibrationLayout;

  /**
   * Checked last in bind, so a layout lacking only this view passes every earlier lookup before
   * failing.
   */
  @NonNull
  public final MaterialSwitch vibrationSwitch;

  public MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView backupImageView, @NonNull RelativeLayout backupLayout,
      @NonNull LinearLayout backupRestoreLayout, @NonNull AppCompatImageView enableToggleImageView,
      @NonNull AppCompatImageView exportFileImageView, @NonNull RelativeLayout exportFileLayout,
      @NonNull AppCompatTextView iapActionTextView, @NonNull ConstraintLayout iapCardLayout,
      @NonNull AppCompatImageView iapCardPlusIcon, @NonNull AppCompatTextView iapCardTitleTextView,
      @NonNull ConstraintLayout iapDescLayout, @NonNull AppCompatImageView importFileImageView,
      @NonNull RelativeLayout importFileLayout, @NonNull LinearLayout memberServiceLayout,
      @NonNull AppCompatTextView noAdTextView, @NonNull AppCompatTextView noAdTextView2,
      @NonNull AppCompatImageView pillNotificationImageView,
      @NonNull RelativeLayout pillNotificationLayout,
      @NonNull AppCompatTextView plusExpireDayTextView, @NonNull LinearLayout policyLayout,
      @NonNull LinearLayout rateLayout, @NonNull AppCompatTextView recordNumberTextView,
      @NonNull LinearLayout remindMeasureLayout, @NonNull AppCompatImageView restoreImageView,
      @NonNull RelativeLayout restoreLayout,
      @NonNull AppCompatImageView settingBPRangeImageView,
      @NonNull RelativeLayout settingBPRangeLayout,
      @NonNull AppCompatImageView settingBSRangeImageView,
      @NonNull RelativeLayout settingBSRangeLayout, @NonNull LinearLayout settings1Layout,
      @NonNull LinearLayout settings2Layout, @NonNull LinearLayout shareLayout,
      @NonNull AppCompatImageView textSizeSettingImageView,
      @NonNull RelativeLayout textSizeSettingLayout, @NonNull MaterialSwitch toggleSwitch,
      @NonNull AppCompatTextView userDrinkDescTextView, @NonNull AppCompatImageView userImageView,
      @NonNull ConstraintLayout userInfoLayout, @NonNull AppCompatTextView userNameTextView,
      @NonNull LinearLayout userVIPLayout, @NonNull AppCompatTextView versionTextView,
      @NonNull AppCompatImageView vibrationImageView, @NonNull RelativeLayout vibrationLayout,
      @NonNull MaterialSwitch vibrationSwitch) {
    // Plain reference assignment; the binding re-finds nothing and copies no view, so it reflects
    // later changes made to those views.
    this.rootView = rootView;
    this.backupImageView = backupImageView;
    this.backupLayout = backupLayout;
    this.backupRestoreLayout = backupRestoreLayout;
    this.enableToggleImageView = enableToggleImageView;
    this.exportFileImageView = exportFileImageView;
    this.exportFileLayout = exportFileLayout;
    this.iapActionTextView = iapActionTextView;
    this.iapCardLayout = iapCardLayout;
    this.iapCardPlusIcon = iapCardPlusIcon;
    this.iapCardTitleTextView = iapCardTitleTextView;
    this.iapDescLayout = iapDescLayout;
    this.importFileImageView = importFileImageView;
    this.importFileLayout = importFileLayout;
    this.memberServiceLayout = memberServiceLayout;
    this.noAdTextView = noAdTextView;
    this.noAdTextView2 = noAdTextView2;
    this.pillNotificationImageView = pillNotificationImageView;
    this.pillNotificationLayout = pillNotificationLayout;
    this.plusExpireDayTextView = plusExpireDayTextView;
    this.policyLayout = policyLayout;
    this.rateLayout = rateLayout;
    this.recordNumberTextView = recordNumberTextView;
    this.remindMeasureLayout = remindMeasureLayout;
    this.restoreImageView = restoreImageView;
    this.restoreLayout = restoreLayout;
    this.settingBPRangeImageView = settingBPRangeImageView;
    this.settingBPRangeLayout = settingBPRangeLayout;
    this.settingBSRangeImageView = settingBSRangeImageView;
    this.settingBSRangeLayout = settingBSRangeLayout;
    this.settings1Layout = settings1Layout;
    this.settings2Layout = settings2Layout;
    this.shareLayout = shareLayout;
    this.textSizeSettingImageView = textSizeSettingImageView;
    this.textSizeSettingLayout = textSizeSettingLayout;
    this.toggleSwitch = toggleSwitch;
    this.userDrinkDescTextView = userDrinkDescTextView;
    this.userImageView = userImageView;
    this.userInfoLayout = userInfoLayout;
    this.userNameTextView = userNameTextView;
    this.userVIPLayout = userVIPLayout;
    this.versionTextView = versionTextView;
    this.vibrationImageView = vibrationImageView;
    this.vibrationLayout = vibrationLayout;
    this.vibrationSwitch = vibrationSwitch;
  }

  /**
   * Returns the same object bind received, already typed as NestedScrollView.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the only way this class creates the layout; with no parentless overload, callers pass
   * null and false explicitly to get a detached view.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree; if it throws after addView, the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // id records the id currently being looked up, so after a break it still names the view that
    // could not be found.
    int id;
    // Each lookup either stores a typed local or breaks out of this labeled block; only a full
    // pass reaches the return, so the constructor never receives a null from bind.
    missingId: {
      // Lookups run in field order, and only the first absent id is reported even when several
      // views are missing.
      id = R.id.backupImageView;
      // The cast follows the lookup, so a view found under the right id but of another class
      // throws ClassCastException instead of the missing-id message.
      AppCompatImageView backupImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backupImageView == null) {
        break missingId;
      }

      id = R.id.backupLayout;
      RelativeLayout backupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backupLayout == null) {
        break missingId;
      }

      id = R.id.backupRestoreLayout;
      LinearLayout backupRestoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backupRestoreLayout == null) {
        break missingId;
      }

      id = R.id.enableToggleImageView;
      AppCompatImageView enableToggleImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (enableToggleImageView == null) {
        break missingId;
      }

      id = R.id.exportFileImageView;
      AppCompatImageView exportFileImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exportFileImageView == null) {
        break missingId;
      }

      id = R.id.exportFileLayout;
      RelativeLayout exportFileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportFileLayout == null) {
        break missingId;
      }

      id = R.id.iapActionTextView;
      AppCompatTextView iapActionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (iapActionTextView == null) {
        break missingId;
      }

      // The search covers views nested at any depth below the root, so the ConstraintLayout
      // containers and their children are found the same way as top-level views.
      id = R.id.iapCardLayout;
      ConstraintLayout iapCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (iapCardLayout == null) {
        break missingId;
      }

      id = R.id.iapCardPlusIcon;
      AppCompatImageView iapCardPlusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iapCardPlusIcon == null) {
        break missingId;
      }

      id = R.id.iapCardTitleTextView;
      AppCompatTextView iapCardTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (iapCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.iapDescLayout;
      ConstraintLayout iapDescLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (iapDescLayout == null) {
        break missingId;
      }

      id = R.id.importFileImageView;
      AppCompatImageView importFileImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (importFileImageView == null) {
        break missingId;
      }

      id = R.id.importFileLayout;
      RelativeLayout importFileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (importFileLayout == null) {
        break missingId;
      }

      id = R.id.memberServiceLayout;
      LinearLayout memberServiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberServiceLayout == null) {
        break missingId;
      }

      id = R.id.noAdTextView;
      AppCompatTextView noAdTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noAdTextView == null) {
        break missingId;
      }

      // Looked up by its own id; a view matching noAdTextView does not satisfy this check.
      id = R.id.noAdTextView2;
      AppCompatTextView noAdTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noAdTextView2 == null) {
        break missingId;
      }

      id = R.id.pillNotificationImageView;
      AppCompatImageView pillNotificationImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pillNotificationImageView == null) {
        break missingId;
      }

      id = R.id.pillNotificationLayout;
      RelativeLayout pillNotificationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pillNotificationLayout == null) {
        break missingId;
      }

      id = R.id.plusExpireDayTextView;
      AppCompatTextView plusExpireDayTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plusExpireDayTextView == null) {
        break missingId;
      }

      id = R.id.policyLayout;
      LinearLayout policyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      LinearLayout rateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.recordNumberTextView;
      AppCompatTextView recordNumberTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (recordNumberTextView == null) {
        break missingId;
      }

      id = R.id.remindMeasureLayout;
      LinearLayout remindMeasureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (remindMeasureLayout == null) {
        break missingId;
      }

      id = R.id.restoreImageView;
      AppCompatImageView restoreImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (restoreImageView == null) {
        break missingId;
      }

      id = R.id.restoreLayout;
      RelativeLayout restoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (restoreLayout == null) {
        break missingId;
      }

      // The BP and BS range entries use separate ids, and each image view is checked just before
      // its RelativeLayout.
      id = R.id.settingBPRangeImageView;
      AppCompatImageView settingBPRangeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingBPRangeImageView == null) {
        break missingId;
      }

      id = R.id.settingBPRangeLayout;
      RelativeLayout settingBPRangeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingBPRangeLayout == null) {
        break missingId;
      }

      id = R.id.settingBSRangeImageView;
      AppCompatImageView settingBSRangeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingBSRangeImageView == null) {
        break missingId;
      }

      id = R.id.settingBSRangeLayout;
      RelativeLayout settingBSRangeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingBSRangeLayout == null) {
        break missingId;
      }

      // settings1Layout and settings2Layout are distinct ids, checked in that order.
      id = R.id.settings1Layout;
      LinearLayout settings1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settings1Layout == null) {
        break missingId;
      }

      id = R.id.settings2Layout;
      LinearLayout settings2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settings2Layout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.textSizeSettingImageView;
      AppCompatImageView textSizeSettingImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeSettingImageView == null) {
        break missingId;
      }

      id = R.id.textSizeSettingLayout;
      RelativeLayout textSizeSettingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textSizeSettingLayout == null) {
        break missingId;
      }

      // This lookup and the one for vibrationSwitch need a MaterialSwitch or a subclass at the id,
      // or the cast throws.
      id = R.id.toggleSwitch;
      MaterialSwitch toggleSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.userDrinkDescTextView;
      AppCompatTextView userDrinkDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userDrinkDescTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      AppCompatImageView userImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userVIPLayout;
      LinearLayout userVIPLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userVIPLayout == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      AppCompatTextView versionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.vibrationImageView;
      AppCompatImageView vibrationImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vibrationImageView == null) {
        break missingId;
      }

      id = R.id.vibrationLayout;
      RelativeLayout vibrationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vibrationLayout == null) {
        break missingId;
      }

      // Last lookup; a layout missing only this view passes the 43 earlier checks before the error
      // names vibrationSwitch.
      id = R.id.vibrationSwitch;
      MaterialSwitch vibrationSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      // Arguments go in constructor order, with the root cast to NestedScrollView; a root of any
      // other class throws ClassCastException here, only after all 44 lookups succeeded.
      return new MineFragmentBinding((NestedScrollView) rootView, backupImageView, backupLayout,
          backupRestoreLayout, enableToggleImageView, exportFileImageView, exportFileLayout,
          iapActionTextView, iapCardLayout, iapCardPlusIcon, iapCardTitleTextView, iapDescLayout,
          importFileImageView, importFileLayout, memberServiceLayout, noAdTextView, noAdTextView2,
          pillNotificationImageView, pillNotificationLayout, plusExpireDayTextView, policyLayout,
          rateLayout, recordNumberTextView, remindMeasureLayout, restoreImageView, restoreLayout,
          settingBPRangeImageView, settingBPRangeLayout, settingBSRangeImageView, settingBSRangeLayout,
          settings1Layout, settings2Layout, shareLayout, textSizeSettingImageView,
          textSizeSettingLayout, toggleSwitch, userDrinkDescTextView, userImageView, userInfoLayout,
          userNameTextView, userVIPLayout, versionTextView, vibrationImageView, vibrationLayout,
          vibrationSwitch);
    }
    // Reached only through a break; for example, if rateLayout is absent, id is R.id.rateLayout
    // and the resource name ends in id/rateLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, and callers
    // of inflate see the same exception since inflate calls bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
