/*
 * Binds the emoji-and-GIF message info layout. mapBindings walks the inflated view tree into an
 * 11-slot array, the typed views and two included child bindings go to the superclass, and each
 * binding lifecycle call is then passed on to those children. The class holds no variables of its
 * own, so its only state is mDirtyFlags, which records whether a rebind is pending and which child
 * reported a change. The constructor calls invalidateAll last, after setContainedBinding has
 * linked both children, so the first executeBindings pass reaches both included layouts.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoGroupEmojiAndGifInfoBindingImpl extends FragmentNeeoGroupEmojiAndGifInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover indexes 0 to 10: slots 0 to 2 are tagged layout views, 3 and 4 hold
        // the included layouts, and 5 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include nested in the view at slot 1 (the header) lands in slot 3, and the one
        // nested in slot 2 lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"info_message_time_layout"},
            new int[] {3},
            new int[] {R.layout.info_message_time_layout});
        sIncludes.setIncludes(2, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {4},
            new int[] {R.layout.neeo_group_message_info_details_view});
        // Each resource id maps to its slot. For example, the view with id me_bg ends up at
        // bindings[5] and barrier at bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_bg, 5);
        sViewsWithIds.put(R.id.me_gif_container, 6);
        sViewsWithIds.put(R.id.me_emojiGif_image, 7);
        sViewsWithIds.put(R.id.me_emojiStiker_image, 8);
        sViewsWithIds.put(R.id.me_bottom_margin, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentNeeoGroupEmojiAndGifInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The result array is indexed by the slot numbers set up in the static block, and the
        // private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoGroupEmojiAndGifInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, which
        // onFieldChange routes as 0 for timerLayout and 1 for valuesView.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dalnelin.chatmessenger.ui.databinding.InfoMessageTimeLayoutBinding) bindings[3]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views in the tree.
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each included binding as a child of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.timerLayout);
        setContainedBinding(this.valuesView);
        setRootTag(root);
        // Starts with a full rebind so the first frame shows both children bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Only bit 0x4 is set, the bit that stands for a
                // rebind of everything rather than a change in one child, so earlier per-child
                // bits are dropped because the full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so their own pending flags are
        // already set when this binding schedules executeBindings.
        timerLayout.invalidateAll();
        valuesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks each child outside it. Any pending work
        // here or in either child returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        if (valuesView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
        valuesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is timerLayout and id 1 is valuesView. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.InfoMessageTimeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.InfoMessageTimeLayoutBinding TimerLayout, int fieldId) {
        switch (fieldId) {
            // 0 means "all properties changed"
            case 0: {
                // Only the "all properties changed" id sets bit 0x1 and returns true. Any other
                // field id returns false and leaves the flags alone, so no rebind follows.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValuesView(com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding ValuesView, int fieldId) {
        switch (fieldId) {
            // 0 means "all properties changed"
            case 0: {
                // Same rule as for timerLayout, except that a change in valuesView sets bit 0x2.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change reported while they execute
            // therefore sets a fresh bit that survives for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // With no variables of its own, this binding's work is only to run the pending bindings of
        // timerLayout and then valuesView.
        executeBindingsOn(timerLayout);
        executeBindingsOn(valuesView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): valuesView
        flag 2 (0x4L): null
    flag mapping end*/
}
