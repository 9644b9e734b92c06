/*
 * Exposes, as public final fields, the views of the promotion_detail_item layout that a concrete
 * subclass looks up, and holds one bindable NearbyPromotionAddedItem that the subclass turns into
 * text. Callers get an instance through inflate, which creates the views, or through bind, which
 * wraps views already inflated. Both routes hand the layout id to the data binding library, which
 * picks the concrete class. After that a caller passes an item to setPromotion, and the subclass
 * writes it to the views on its next binding pass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem;
import com.dalnelin.chatmessenger.ui.R;

public abstract class PromotionDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPauDel;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivDeletePromo;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvConsumed;

  @NonNull
  public final TextView tvConsumedTitle;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvPerDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalReach;

  @NonNull
  public final ImageView viewSep;

  /**
   * Assigned only by the subclass's setPromotion; getPromotion returns it unchanged.
   */
  @Bindable
  protected NearbyPromotionAddedItem mPromotion;

  /**
   * Only stores the views the subclass has already located; _localFieldCount tells the parent
   * class how many observable fields the subclass tracks.
   */
  protected PromotionDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPauDel, ConstraintLayout clTitle, ImageView ivDeletePromo,
      ImageView ivPlayPause, TextView title2, TextView title3, TextView title4, TextView title5,
      TextView tvBudget, TextView tvConsumed, TextView tvConsumedTitle, TextView tvExpDate,
      TextView tvPerDay, TextView tvTitle, TextView tvTotalReach, ImageView viewSep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPauDel = clPauDel;
    this.clTitle = clTitle;
    this.ivDeletePromo = ivDeletePromo;
    this.ivPlayPause = ivPlayPause;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.tvBudget = tvBudget;
    this.tvConsumed = tvConsumed;
    this.tvConsumedTitle = tvConsumedTitle;
    this.tvExpDate = tvExpDate;
    this.tvPerDay = tvPerDay;
    this.tvTitle = tvTitle;
    this.tvTotalReach = tvTotalReach;
    this.viewSep = viewSep;
  }

  /**
   * Abstract so the concrete class can mark its own dirty state and request a rebind when the item
   * changes; a null item is accepted.
   */
  public abstract void setPromotion(@Nullable NearbyPromotionAddedItem promotion);

  /**
   * Returns the last item given to setPromotion, or null if none has been set.
   */
  @Nullable
  public NearbyPromotionAddedItem getPromotion() {
    return mPromotion;
  }

  /**
   * Uses the default binding component; root still supplies layout parameters to the inflated view
   * when attachToRoot is false.
   */
  @NonNull
  public static PromotionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default one; every other inflate overload ends here or in
   * the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static PromotionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionDetailItemBinding>inflateInternal(inflater, R.layout.promotion_detail_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static PromotionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionDetailItemBinding>inflateInternal(inflater, R.layout.promotion_detail_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating new views, using the default
   * component.
   */
  public static PromotionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the parent class's result to this type, so the view must come from the
   * promotion_detail_item layout.
   */
  @Deprecated
  public static PromotionDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotionDetailItemBinding)bind(component, view, R.layout.promotion_detail_item);
  }
}
