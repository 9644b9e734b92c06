/*
 * Fills five text views of the promotion detail row from the NearbyPromotionAddedItem given to
 * setPromotion, and leaves the other views to callers. A long of dirty bits ties the steps
 * together: setPromotion sets 0x1, invalidateAll sets 0x2, and each asks the library for a rebind.
 * When the library later calls executeBindings, the bits are read and cleared under the object's
 * lock, the item's numbers are turned into strings, and the text views are updated if either bit
 * was set. The constructor locates every view once through mapBindings and ends by forcing a first
 * full binding.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class PromotionDetailItemBindingImpl extends PromotionDetailItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views with no binding expression to slots 6 to 16 of the array mapBindings fills;
   * slot 0 is the root, and slots 1 to 5 are not listed because those views are found through
   * their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_pau_del, 6);
    sViewsWithIds.put(R.id.iv_play_pause, 7);
    sViewsWithIds.put(R.id.iv_delete_promo, 8);
    sViewsWithIds.put(R.id.view_sep, 9);
    sViewsWithIds.put(R.id.cl_title, 10);
    sViewsWithIds.put(R.id.tv_consumed_title, 11);
    sViewsWithIds.put(R.id.title_2, 12);
    sViewsWithIds.put(R.id.title_3, 13);
    sViewsWithIds.put(R.id.title_4, 14);
    sViewsWithIds.put(R.id.title_5, 15);
    sViewsWithIds.put(R.id.tv_exp_Date, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PromotionDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size, one slot for the root plus one for each of the 16 child views; the
    // private constructor reads the array by these slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PromotionDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, so onFieldChange never has a field to react to; each cast must
    // match the view type in the layout or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that lookup used on the root and the five bound text views, since lookup is
    // finished.
    this.mboundView0.setTag(null);
    this.tvBudget.setTag(null);
    this.tvConsumed.setTag(null);
    this.tvPerDay.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTotalReach.setTag(null);
    // Records this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so the first pass writes the item, or default text if none is set,
    // even before setPromotion is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x2 alone is enough because executeBindings rebinds for any
        // bit in 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set; the field starts with all bits set, so a binding is pending until
    // the first executeBindings clears it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 64 is the same id setPromotion passes to notifyPropertyChanged; any other id returns false
    // so the caller sees the variable was not set.
    if (64 == variableId) {
      setPromotion((com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPromotion(@Nullable com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem Promotion) {
    this.mPromotion = Promotion;
    synchronized(this) {
      // Set under the lock so a concurrent executeBindings either sees this bit in its snapshot or
      // leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners of id 64 that the item changed, then schedules the binding pass
    // instead of updating views here.
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and zeroes the bits in one locked step; a setPromotion that runs after the lock is
    // released sets its bit again and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int promotionTotalReach = 0;
    com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem promotion = mPromotion;
    java.lang.String tvBudgetJavaLangStringOfPromotionBudget = null;
    double promotionPerDayCost = 0.0;
    java.lang.String tvConsumedJavaLangStringOfPromotionConsumed = null;
    double promotionConsumed = 0.0;
    java.lang.String promotionTitle = null;
    java.lang.String tvPerDayJavaLangStringOfPromotionPerDayCost = null;
    double promotionBudget = 0.0;
    java.lang.String tvTotalReachJavaLangStringOfPromotionTotalReach = null;

    // Either bit means the text must be recomputed; with neither bit set the method writes
    // nothing.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every value keeps its default, so the views show 0.0 for budget,
        // consumed and per day cost, 0 for total reach, and a null title.
        if (promotion != null) {
          // read promotion.consumed
          promotionConsumed = promotion.getConsumed();
          // read promotion.budget
          promotionBudget = promotion.getBudget();
          // read promotion.perDayCost
          promotionPerDayCost = promotion.getPerDayCost();
          // read promotion.title
          promotionTitle = promotion.getTitle();
          // read promotion.totalReach
          promotionTotalReach = promotion.getTotalReach();
        }

        // read Double.toString(promotion.consumed)
        tvConsumedJavaLangStringOfPromotionConsumed = java.lang.Double.toString(promotionConsumed);
        // read Double.toString(promotion.budget)
        tvBudgetJavaLangStringOfPromotionBudget = java.lang.Double.toString(promotionBudget);
        // read Double.toString(promotion.perDayCost)
        tvPerDayJavaLangStringOfPromotionPerDayCost = java.lang.Double.toString(promotionPerDayCost);
        // read String.valueOf(promotion.totalReach)
        tvTotalReachJavaLangStringOfPromotionTotalReach = java.lang.String.valueOf(promotionTotalReach);
    }
    // Numbers come from Double.toString with no rounding or unit, so a budget of 100 shows as
    // 100.0 and 12.5 as 12.5; total reach uses String.valueOf, so 250 shows as 250.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBudget, tvBudgetJavaLangStringOfPromotionBudget);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumed, tvConsumedJavaLangStringOfPromotionConsumed);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerDay, tvPerDayJavaLangStringOfPromotionPerDayCost);
      // The title is passed exactly as read, so a null item or null title reaches setText as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, promotionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalReach, tvTotalReachJavaLangStringOfPromotionTotalReach);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): promotion
      flag 1 (0x2L): null
    flag mapping end*/
}
