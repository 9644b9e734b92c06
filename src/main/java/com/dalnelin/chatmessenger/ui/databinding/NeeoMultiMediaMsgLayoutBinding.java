/*
 * Gives typed access to the views of the neeo_multi_media_msg_layout layout through the data
 * binding library. Callers get an instance from one of the static inflate methods, which inflate
 * that layout, or from bind, which wraps a view that is already inflated. Every path ends in a
 * ViewDataBinding call keyed by the same layout id. The protected constructor receives each view
 * once and stores it in a final field, so no reference changes after construction. The views form
 * two mirrored groups, one with the frnd prefix and one without a prefix or with the me prefix.
 * Each group has eight numbered slots of image, state and progress text views, plus its own
 * caption, restoring text, background and barriers.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Abstract, so it is never constructed directly. The static methods below return whatever
 * ViewDataBinding produces for this layout id, typed as this class.
 */
public abstract class NeeoMultiMediaMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View commentGuidelineTop;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final View dicussionGuideline;

  @NonNull
  public final View frndBg;

  @NonNull
  public final TextView frndCaptionText;

  @NonNull
  public final Barrier frndContentBarrier;

  @NonNull
  public final View frndDicussionGuideline;

  /**
   * frndDownloadInfo1 to frndDownloadInfo8 are TextViews. Slot n comes from bindings index 55 +
   * 4(n-1) in the Impl, so frndDownloadInfo3 is bindings[63].
   */
  @NonNull
  public final TextView frndDownloadInfo1;

  @NonNull
  public final TextView frndDownloadInfo2;

  @NonNull
  public final TextView frndDownloadInfo3;

  @NonNull
  public final TextView frndDownloadInfo4;

  @NonNull
  public final TextView frndDownloadInfo5;

  @NonNull
  public final TextView frndDownloadInfo6;

  @NonNull
  public final TextView frndDownloadInfo7;

  @NonNull
  public final TextView frndDownloadInfo8;

  /**
   * frndImg n comes from bindings index 52 + 4(n-1). The four frnd views with the same number sit
   * in a run of four indices, so frndImg2, frndState2, frndPercentageInfo2 and frndDownloadInfo2
   * are bindings 56 to 59.
   */
  @NonNull
  public final ImageView frndImg1;

  @NonNull
  public final ImageView frndImg2;

  @NonNull
  public final ImageView frndImg3;

  @NonNull
  public final ImageView frndImg4;

  @NonNull
  public final ImageView frndImg5;

  @NonNull
  public final ImageView frndImg6;

  @NonNull
  public final ImageView frndImg7;

  @NonNull
  public final ImageView frndImg8;

  @NonNull
  public final TextView frndNameText;

  @NonNull
  public final Barrier frndParentBottomBarrier;

  /**
   * frndPercentageInfo n maps to bindings index 54 + 4(n-1), so frndPercentageInfo8 is
   * bindings[82].
   */
  @NonNull
  public final TextView frndPercentageInfo1;

  @NonNull
  public final TextView frndPercentageInfo2;

  @NonNull
  public final TextView frndPercentageInfo3;

  @NonNull
  public final TextView frndPercentageInfo4;

  @NonNull
  public final TextView frndPercentageInfo5;

  @NonNull
  public final TextView frndPercentageInfo6;

  @NonNull
  public final TextView frndPercentageInfo7;

  @NonNull
  public final TextView frndPercentageInfo8;

  @NonNull
  public final TextView frndRestoring;

  /**
   * frndState n maps to bindings index 53 + 4(n-1), so frndState5 is bindings[69].
   */
  @NonNull
  public final ImageView frndState1;

  @NonNull
  public final ImageView frndState2;

  @NonNull
  public final ImageView frndState3;

  @NonNull
  public final ImageView frndState4;

  @NonNull
  public final ImageView frndState5;

  @NonNull
  public final ImageView frndState6;

  @NonNull
  public final ImageView frndState7;

  @NonNull
  public final ImageView frndState8;

  /**
   * img n comes from bindings index 10 + 4(n-1), so img1 is bindings[10] and img8 is bindings[38].
   * This is the same four-step pattern as the frnd group, starting lower.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final View inCommentGuidelineTop;

  /**
   * incomingLayout (bindings[2]) and outgoingLayout (bindings[1]) have no entry in the Impl's
   * id-to-index map, unlike every other field. The Impl clears their tags once mapping is done.
   */
  @NonNull
  public final ConstraintLayout incomingLayout;

  @NonNull
  public final View incomingTimer;

  @NonNull
  public final View infoBanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View meBg;

  @NonNull
  public final TextView meCaptionText;

  @NonNull
  public final TextView meRestoring;

  @NonNull
  public final ConstraintLayout outgoingLayout;

  @NonNull
  public final View outgoingTimer;

  @NonNull
  public final Barrier parentBottomBarrier;

  /**
   * percentageInfo n maps to bindings index 12 + 4(n-1), so percentageInfo4 is bindings[24].
   */
  @NonNull
  public final TextView percentageInfo1;

  @NonNull
  public final TextView percentageInfo2;

  @NonNull
  public final TextView percentageInfo3;

  @NonNull
  public final TextView percentageInfo4;

  @NonNull
  public final TextView percentageInfo5;

  @NonNull
  public final TextView percentageInfo6;

  @NonNull
  public final TextView percentageInfo7;

  @NonNull
  public final TextView percentageInfo8;

  @NonNull
  public final TextView restore;

  /**
   * state n maps to bindings index 11 + 4(n-1), so state6 is bindings[31].
   */
  @NonNull
  public final ImageView state1;

  @NonNull
  public final ImageView state2;

  @NonNull
  public final ImageView state3;

  @NonNull
  public final ImageView state4;

  @NonNull
  public final ImageView state5;

  @NonNull
  public final ImageView state6;

  @NonNull
  public final ImageView state7;

  @NonNull
  public final ImageView state8;

  @NonNull
  public final Barrier topBarrier;

  /**
   * uploadInfo n maps to bindings index 13 + 4(n-1). uploadInfo8 is bindings[41], the last of the
   * eight unprefixed slots, and restore follows it at 42.
   */
  @NonNull
  public final TextView uploadInfo1;

  @NonNull
  public final TextView uploadInfo2;

  @NonNull
  public final TextView uploadInfo3;

  @NonNull
  public final TextView uploadInfo4;

  @NonNull
  public final TextView uploadInfo5;

  @NonNull
  public final TextView uploadInfo6;

  @NonNull
  public final TextView uploadInfo7;

  @NonNull
  public final TextView uploadInfo8;

  /**
   * The parameter order must match the positional list in the Impl's super call, which reads each
   * view from a fixed bindings index. If parameters are reordered here without updating that call,
   * views land in the wrong fields, or the casts there throw ClassCastException.
   */
  protected NeeoMultiMediaMsgLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commentGuidelineTop, Barrier contentBarrier,
      View dicussionGuideline, View frndBg, TextView frndCaptionText, Barrier frndContentBarrier,
      View frndDicussionGuideline, TextView frndDownloadInfo1, TextView frndDownloadInfo2,
      TextView frndDownloadInfo3, TextView frndDownloadInfo4, TextView frndDownloadInfo5,
      TextView frndDownloadInfo6, TextView frndDownloadInfo7, TextView frndDownloadInfo8,
      ImageView frndImg1, ImageView frndImg2, ImageView frndImg3, ImageView frndImg4,
      ImageView frndImg5, ImageView frndImg6, ImageView frndImg7, ImageView frndImg8,
      TextView frndNameText, Barrier frndParentBottomBarrier, TextView frndPercentageInfo1,
      TextView frndPercentageInfo2, TextView frndPercentageInfo3, TextView frndPercentageInfo4,
      TextView frndPercentageInfo5, TextView frndPercentageInfo6, TextView frndPercentageInfo7,
      TextView frndPercentageInfo8, TextView frndRestoring, ImageView frndState1,
      ImageView frndState2, ImageView frndState3, ImageView frndState4, ImageView frndState5,
      ImageView frndState6, ImageView frndState7, ImageView frndState8, ImageView img1,
      ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6,
      ImageView img7, ImageView img8, View inCommentGuidelineTop, ConstraintLayout incomingLayout,
      View incomingTimer, View infoBanner, ConstraintLayout mainLayout, View meBg,
      TextView meCaptionText, TextView meRestoring, ConstraintLayout outgoingLayout,
      View outgoingTimer, Barrier parentBottomBarrier, TextView percentageInfo1,
      TextView percentageInfo2, TextView percentageInfo3, TextView percentageInfo4,
      TextView percentageInfo5, TextView percentageInfo6, TextView percentageInfo7,
      TextView percentageInfo8, TextView restore, ImageView state1, ImageView state2,
      ImageView state3, ImageView state4, ImageView state5, ImageView state6, ImageView state7,
      ImageView state8, Barrier topBarrier, TextView uploadInfo1, TextView uploadInfo2,
      TextView uploadInfo3, TextView uploadInfo4, TextView uploadInfo5, TextView uploadInfo6,
      TextView uploadInfo7, TextView uploadInfo8) {
    // _localFieldCount is the number of observable fields the parent tracks for change callbacks.
    // The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentGuidelineTop = commentGuidelineTop;
    this.contentBarrier = contentBarrier;
    this.dicussionGuideline = dicussionGuideline;
    this.frndBg = frndBg;
    this.frndCaptionText = frndCaptionText;
    this.frndContentBarrier = frndContentBarrier;
    this.frndDicussionGuideline = frndDicussionGuideline;
    this.frndDownloadInfo1 = frndDownloadInfo1;
    this.frndDownloadInfo2 = frndDownloadInfo2;
    this.frndDownloadInfo3 = frndDownloadInfo3;
    this.frndDownloadInfo4 = frndDownloadInfo4;
    this.frndDownloadInfo5 = frndDownloadInfo5;
    this.frndDownloadInfo6 = frndDownloadInfo6;
    this.frndDownloadInfo7 = frndDownloadInfo7;
    this.frndDownloadInfo8 = frndDownloadInfo8;
    this.frndImg1 = frndImg1;
    this.frndImg2 = frndImg2;
    this.frndImg3 = frndImg3;
    this.frndImg4 = frndImg4;
    this.frndImg5 = frndImg5;
    this.frndImg6 = frndImg6;
    this.frndImg7 = frndImg7;
    this.frndImg8 = frndImg8;
    this.frndNameText = frndNameText;
    this.frndParentBottomBarrier = frndParentBottomBarrier;
    this.frndPercentageInfo1 = frndPercentageInfo1;
    this.frndPercentageInfo2 = frndPercentageInfo2;
    this.frndPercentageInfo3 = frndPercentageInfo3;
    this.frndPercentageInfo4 = frndPercentageInfo4;
    this.frndPercentageInfo5 = frndPercentageInfo5;
    this.frndPercentageInfo6 = frndPercentageInfo6;
    this.frndPercentageInfo7 = frndPercentageInfo7;
    this.frndPercentageInfo8 = frndPercentageInfo8;
    this.frndRestoring = frndRestoring;
    this.frndState1 = frndState1;
    this.frndState2 = frndState2;
    this.frndState3 = frndState3;
    this.frndState4 = frndState4;
    this.frndState5 = frndState5;
    this.frndState6 = frndState6;
    this.frndState7 = frndState7;
    this.frndState8 = frndState8;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.inCommentGuidelineTop = inCommentGuidelineTop;
    this.incomingLayout = incomingLayout;
    this.incomingTimer = incomingTimer;
    this.infoBanner = infoBanner;
    this.mainLayout = mainLayout;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.meRestoring = meRestoring;
    this.outgoingLayout = outgoingLayout;
    this.outgoingTimer = outgoingTimer;
    this.parentBottomBarrier = parentBottomBarrier;
    this.percentageInfo1 = percentageInfo1;
    this.percentageInfo2 = percentageInfo2;
    this.percentageInfo3 = percentageInfo3;
    this.percentageInfo4 = percentageInfo4;
    this.percentageInfo5 = percentageInfo5;
    this.percentageInfo6 = percentageInfo6;
    this.percentageInfo7 = percentageInfo7;
    this.percentageInfo8 = percentageInfo8;
    this.restore = restore;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.state4 = state4;
    this.state5 = state5;
    this.state6 = state6;
    this.state7 = state7;
    this.state8 = state8;
    this.topBarrier = topBarrier;
    this.uploadInfo1 = uploadInfo1;
    this.uploadInfo2 = uploadInfo2;
    this.uploadInfo3 = uploadInfo3;
    this.uploadInfo4 = uploadInfo4;
    this.uploadInfo5 = uploadInfo5;
    this.uploadInfo6 = uploadInfo6;
    this.uploadInfo7 = uploadInfo7;
    this.uploadInfo8 = uploadInfo8;
  }

  /**
   * A non-null root supplies layout parameters for the inflated root element, and attachToRoot
   * decides whether the new view is also added to root. The default DataBindingComponent is used.
   */
  @NonNull
  public static NeeoMultiMediaMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoMultiMediaMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end either here or in the two-argument variant with the same layout id,
    // so a change of layout resource means editing both.
    return ViewDataBinding.<NeeoMultiMediaMsgLayoutBinding>inflateInternal(inflater, R.layout.neeo_multi_media_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoMultiMediaMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached anywhere and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoMultiMediaMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, which is why the layout parameters of the root
    // element are not resolved against any parent.
    return ViewDataBinding.<NeeoMultiMediaMsgLayoutBinding>inflateInternal(inflater, R.layout.neeo_multi_media_msg_layout, null, false, component);
  }

  @NonNull
  public static NeeoMultiMediaMsgLayoutBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated neeo_multi_media_msg_layout, since the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoMultiMediaMsgLayoutBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (NeeoMultiMediaMsgLayoutBinding)bind(component, view, R.layout.neeo_multi_media_msg_layout);
  }
}
