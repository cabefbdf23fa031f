/*
 * Wraps the view tree of the activity_knowledge_detail layout in one holder, so callers reach each
 * of its 28 named child views through a typed final field instead of repeated lookups. The two
 * inflate methods build the tree from the layout resource and hand its root to bind. bind looks up
 * every required id under that root in a fixed order and, once all are found, passes them to the
 * constructor. The first id that cannot be found stops the lookups and is reported by name in a
 * NullPointerException, so a binding object exists only when every field is filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.huawei.hms.ads.banner.BannerView;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only and neither listens to nor changes the views, so all view state stays in
 * the view tree and every holder of this object works on the same views.
 */
public final class ActivityKnowledgeDetailBinding {
  /**
   * Outermost view of the layout, the same object bind receives; bind casts it to RelativeLayout
   * only after all child lookups succeed, so a layout with another root type fails with
   * ClassCastException at that last step.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addPillTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final View bottomBackgroundView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View cardBottomSpaceView;

  @NonNull
  public final View cardBottomView;

  @NonNull
  public final View cardTopView;

  @NonNull
  public final AppCompatTextView exportFileTextView;

  @NonNull
  public final AppCompatImageView headerCoverImageView;

  /**
   * Typed as the ads BannerView, so the layout element with id hwBannerView must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final RecyclerView knowledgeDetailRecycler;

  @NonNull
  public final AppCompatTextView moreTextView;

  @NonNull
  public final AppCompatTextView plusLeftTextView;

  @NonNull
  public final AppCompatTextView plusRightTextView;

  @NonNull
  public final AppCompatTextView plusTextView;

  @NonNull
  public final ConstraintLayout removeAdLayout;

  @NonNull
  public final AppCompatTextView removeAdTextView;

  @NonNull
  public final AppCompatTextView removeAdTitleTextView;

  @NonNull
  public final AppCompatTextView settingBPTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final AppCompatTextView unlockKnowledgeTextView;

  @NonNull
  public final AppCompatTextView unlockTextView;

  @NonNull
  public final AppCompatImageView vip1ImageView;

  @NonNull
  public final AppCompatImageView vip2ImageView;

  @NonNull
  public final AppCompatImageView vip3ImageView;

  @NonNull
  public final AppCompatImageView vip4ImageView;

  public ActivityKnowledgeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addPillTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout bannerAdContainer, @NonNull View bottomBackgroundView,
      @NonNull FrameLayout bottomContainer, @NonNull View cardBottomSpaceView,
      @NonNull View cardBottomView, @NonNull View cardTopView,
      @NonNull AppCompatTextView exportFileTextView,
      @NonNull AppCompatImageView headerCoverImageView, @NonNull BannerView hwBannerView,
      @NonNull RecyclerView knowledgeDetailRecycler, @NonNull AppCompatTextView moreTextView,
      @NonNull AppCompatTextView plusLeftTextView, @NonNull AppCompatTextView plusRightTextView,
      @NonNull AppCompatTextView plusTextView, @NonNull ConstraintLayout removeAdLayout,
      @NonNull AppCompatTextView removeAdTextView,
      @NonNull AppCompatTextView removeAdTitleTextView,
      @NonNull AppCompatTextView settingBPTextView, @NonNull MaterialToolbar toolbar,
      @NonNull View topBackgroundView, @NonNull AppCompatTextView unlockKnowledgeTextView,
      @NonNull AppCompatTextView unlockTextView, @NonNull AppCompatImageView vip1ImageView,
      @NonNull AppCompatImageView vip2ImageView, @NonNull AppCompatImageView vip3ImageView,
      @NonNull AppCompatImageView vip4ImageView) {
    this.rootView = rootView;
    this.addPillTextView = addPillTextView;
    this.appBarLayout = appBarLayout;
    this.bannerAdContainer = bannerAdContainer;
    this.bottomBackgroundView = bottomBackgroundView;
    this.bottomContainer = bottomContainer;
    this.cardBottomSpaceView = cardBottomSpaceView;
    this.cardBottomView = cardBottomView;
    this.cardTopView = cardTopView;
    this.exportFileTextView = exportFileTextView;
    this.headerCoverImageView = headerCoverImageView;
    this.hwBannerView = hwBannerView;
    this.knowledgeDetailRecycler = knowledgeDetailRecycler;
    this.moreTextView = moreTextView;
    this.plusLeftTextView = plusLeftTextView;
    this.plusRightTextView = plusRightTextView;
    this.plusTextView = plusTextView;
    this.removeAdLayout = removeAdLayout;
    this.removeAdTextView = removeAdTextView;
    this.removeAdTitleTextView = removeAdTitleTextView;
    this.settingBPTextView = settingBPTextView;
    this.toolbar = toolbar;
    this.topBackgroundView = topBackgroundView;
    this.unlockKnowledgeTextView = unlockKnowledgeTextView;
    this.unlockTextView = unlockTextView;
    this.vip1ImageView = vip1ImageView;
    this.vip2ImageView = vip2ImageView;
    this.vip3ImageView = vip3ImageView;
    this.vip4ImageView = vip4ImageView;
  }

  /**
   * Returns the view stored at construction, the top of the inflated tree and the one to hand to
   * whatever displays this layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflated root gets no
   * layout params built from a parent container.
   */
  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the inflater can build the
    // root's layout params from it. Attaching happens separately below, so that root is the
    // layout's own top view; with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_knowledge_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id the view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from activity_knowledge_detail and checks the ids in declaration
   * order, addPillTextView first and vip4ImageView last.
   */
  @NonNull
  public static ActivityKnowledgeDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it is the id that was not found, which
    // the lines after the block turn into a readable name.
    int id;
    // Labeled block used as a forward jump: each null result breaks out to the error path, while
    // success returns from inside the block. Reaching the lines after it therefore always means a
    // view was missing.
    missingId: {
      id = R.id.addPillTextView;
      // findChildViewById searches below rootView and returns null when no view has the id. If a
      // view has the id but is of another class, the cast throws ClassCastException instead of
      // taking the missing-id path.
      AppCompatTextView addPillTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addPillTextView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bottomBackgroundView;
      // Kept as a plain View with no cast, so any view class is accepted for bottomBackgroundView;
      // the same holds for the other View-typed lookups in this method.
      View bottomBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cardBottomSpaceView;
      View cardBottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSpaceView == null) {
        break missingId;
      }

      id = R.id.cardBottomView;
      View cardBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomView == null) {
        break missingId;
      }

      id = R.id.cardTopView;
      View cardTopView = ViewBindings.findChildViewById(rootView, id);
      if (cardTopView == null) {
        break missingId;
      }

      id = R.id.exportFileTextView;
      AppCompatTextView exportFileTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (exportFileTextView == null) {
        break missingId;
      }

      id = R.id.headerCoverImageView;
      AppCompatImageView headerCoverImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerCoverImageView == null) {
        break missingId;
      }

      id = R.id.hwBannerView;
      BannerView hwBannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.knowledgeDetailRecycler;
      RecyclerView knowledgeDetailRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (knowledgeDetailRecycler == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      AppCompatTextView moreTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.plusLeftTextView;
      AppCompatTextView plusLeftTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plusLeftTextView == null) {
        break missingId;
      }

      id = R.id.plusRightTextView;
      AppCompatTextView plusRightTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plusRightTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      AppCompatTextView plusTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.removeAdLayout;
      ConstraintLayout removeAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeAdLayout == null) {
        break missingId;
      }

      id = R.id.removeAdTextView;
      AppCompatTextView removeAdTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeAdTextView == null) {
        break missingId;
      }

      id = R.id.removeAdTitleTextView;
      AppCompatTextView removeAdTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeAdTitleTextView == null) {
        break missingId;
      }

      id = R.id.settingBPTextView;
      AppCompatTextView settingBPTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingBPTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBackgroundView;
      View topBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundView == null) {
        break missingId;
      }

      id = R.id.unlockKnowledgeTextView;
      AppCompatTextView unlockKnowledgeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockKnowledgeTextView == null) {
        break missingId;
      }

      id = R.id.unlockTextView;
      AppCompatTextView unlockTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockTextView == null) {
        break missingId;
      }

      id = R.id.vip1ImageView;
      AppCompatImageView vip1ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vip1ImageView == null) {
        break missingId;
      }

      id = R.id.vip2ImageView;
      AppCompatImageView vip2ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vip2ImageView == null) {
        break missingId;
      }

      id = R.id.vip3ImageView;
      AppCompatImageView vip3ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vip3ImageView == null) {
        break missingId;
      }

      id = R.id.vip4ImageView;
      AppCompatImageView vip4ImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vip4ImageView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null.
      return new ActivityKnowledgeDetailBinding((RelativeLayout) rootView, addPillTextView,
          appBarLayout, bannerAdContainer, bottomBackgroundView, bottomContainer,
          cardBottomSpaceView, cardBottomView, cardTopView, exportFileTextView,
          headerCoverImageView, hwBannerView, knowledgeDetailRecycler, moreTextView,
          plusLeftTextView, plusRightTextView, plusTextView, removeAdLayout, removeAdTextView,
          removeAdTitleTextView, settingBPTextView, toolbar, topBackgroundView,
          unlockKnowledgeTextView, unlockTextView, vip1ImageView, vip2ImageView, vip3ImageView,
          vip4ImageView);
    }
    // Turns the numeric id into its resource name, in package:type/entry form. For a layout
    // without appBarLayout, id still holds R.id.appBarLayout after the break, and the message
    // reads "Missing required view with ID: " followed by the package name and ":id/appBarLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named: with both moreTextView and toolbar absent, the break
    // happens at moreTextView and toolbar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
