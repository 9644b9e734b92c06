/*
 * Binds the emoji message-info layout, whose ConstraintLayout root holds mapped views. One of
 * them, headerView in slot 1, hosts an included info_message_time_layout that is bound as a child
 * binding in slot 2. Construction maps the tree into a 17-slot array, casts the slots into the
 * parent's fields, clears marker tags and registers the child so its changes come back through
 * onFieldChange. Two dirty bits share one long under this object's lock: 0x1 records a change in
 * the child and 0x2 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child too, which keeps the included layout in step with this
 * one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentNeeoEmojiMessageInfoBindingImpl extends FragmentNeeoEmojiMessageInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1 includes a single layout, info_message_time_layout, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"info_message_time_layout"},
            new int[] {2},
            new int[] {R.layout.info_message_time_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs fill slots 3 to 16. With slots 0 to 2 this gives the 17 slots that mapBindings
        // allocates.
        sViewsWithIds.put(R.id.meBg, 3);
        sViewsWithIds.put(R.id.meEmojiStikerImage, 4);
        sViewsWithIds.put(R.id.meGifContainer, 5);
        sViewsWithIds.put(R.id.meEmojiGifImage, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.meBottomMargin, 8);
        sViewsWithIds.put(R.id.detailGuideLine, 9);
        sViewsWithIds.put(R.id.seenIcon, 10);
        sViewsWithIds.put(R.id.seenTv, 11);
        sViewsWithIds.put(R.id.seenTime, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.delivedIcon, 14);
        sViewsWithIds.put(R.id.delivedTv, 15);
        sViewsWithIds.put(R.id.delivedTime, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNeeoEmojiMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoEmojiMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for timerLayout. Views follow the
        // parent's parameter order. For example, the Barrier in slot 7 comes first and the child
        // binding in slot 2 comes last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.dalnelin.chatmessenger.ui.databinding.InfoMessageTimeLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // headerView is found through its include marker rather than by ID, so its marker tag is
        // cleared here, as the root's is.
        this.headerView.setTag(null);
        // Registers the child under local field 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well. Otherwise only this binding's bit would be set and the
        // included views would not be rebound.
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // zero.
        if (timerLayout.hasPendingBindings()) {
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
        // Passing the owner down lets the included layout observe lifecycle-aware data under the
        // same owner.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.InfoMessageTimeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.InfoMessageTimeLayoutBinding TimerLayout, int fieldId) {
        // Field id 0 means the whole child changed. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending full-invalidation bit, e.g. 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, whichever bits
        // were set.
        executeBindingsOn(timerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
