/*
 * Builds the concrete binding for the group multimedia message-info layout. The static block
 * records two included layouts and 35 view ids with their slots in a 40-entry array, mapBindings
 * fills that array from the inflated tree, and the private constructor hands each slot to the
 * parent's fields. Both included bindings are registered as children, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to outgoingTimer and
 * valuesView. A change reported by a child sets that child's dirty bit, and executeBindings reads
 * and clears the bits under the object's lock.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentNeeoGroupMultiMediaMessageInfoBindingImpl extends FragmentNeeoGroupMultiMediaMessageInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the size of the bindings array: slots 0 to 2 are views without ids, slots 3 and 4
        // hold the included bindings, and slots 5 to 39 hold the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The layout included inside the view at slot 1, headerView, is bound into slot 3, which
        // becomes outgoingTimer.
        sIncludes.setIncludes(1, 
            new String[] {"info_message_multi_med_time_layout"},
            new int[] {3},
            new int[] {R.layout.info_message_multi_med_time_layout});
        // The same rule applies to slot 2: its included details layout lands in slot 4 and is
        // passed on as valuesView.
        sIncludes.setIncludes(2, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {4},
            new int[] {R.layout.neeo_group_message_info_details_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example,
        // R.id.img1 maps to 7 and bindings[7] becomes img1. Each numbered group takes four
        // adjacent slots, such as img1 7, state1 8, percentage_info1 9 and upload_info1 10.
        sViewsWithIds.put(R.id.chat_bg, 5);
        sViewsWithIds.put(R.id.me_bg, 6);
        sViewsWithIds.put(R.id.img1, 7);
        sViewsWithIds.put(R.id.state1, 8);
        sViewsWithIds.put(R.id.percentage_info1, 9);
        sViewsWithIds.put(R.id.upload_info1, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.state2, 12);
        sViewsWithIds.put(R.id.percentage_info2, 13);
        sViewsWithIds.put(R.id.upload_info2, 14);
        sViewsWithIds.put(R.id.img3, 15);
        sViewsWithIds.put(R.id.state3, 16);
        sViewsWithIds.put(R.id.percentage_info3, 17);
        sViewsWithIds.put(R.id.upload_info3, 18);
        sViewsWithIds.put(R.id.img4, 19);
        sViewsWithIds.put(R.id.state4, 20);
        sViewsWithIds.put(R.id.percentage_info4, 21);
        sViewsWithIds.put(R.id.upload_info4, 22);
        sViewsWithIds.put(R.id.img5, 23);
        sViewsWithIds.put(R.id.state5, 24);
        sViewsWithIds.put(R.id.percentage_info5, 25);
        sViewsWithIds.put(R.id.upload_info5, 26);
        sViewsWithIds.put(R.id.img6, 27);
        sViewsWithIds.put(R.id.state6, 28);
        sViewsWithIds.put(R.id.percentage_info6, 29);
        sViewsWithIds.put(R.id.upload_info6, 30);
        sViewsWithIds.put(R.id.img7, 31);
        sViewsWithIds.put(R.id.state7, 32);
        sViewsWithIds.put(R.id.percentage_info7, 33);
        sViewsWithIds.put(R.id.upload_info7, 34);
        sViewsWithIds.put(R.id.img8, 35);
        sViewsWithIds.put(R.id.state8, 36);
        sViewsWithIds.put(R.id.percentage_info8, 37);
        sViewsWithIds.put(R.id.upload_info8, 38);
        sViewsWithIds.put(R.id.me_caption_text, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNeeoGroupMultiMediaMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoGroupMultiMediaMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1 in onFieldChange, one for each
        // child binding. Arguments follow the parent constructor's order rather than slot order,
        // so bindings[5] goes first as chatBg.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (com.dalnelin.chatmessenger.ui.databinding.InfoMessageMultiMedTimeLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on slots 0, 1 and 2 are reset to null once the views are mapped; slot 2 has no
        // public field and is kept only as mboundView2.
        this.headerView.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering both children lets this binding forward rebinds and the lifecycle owner to
        // them and receive their change notifications.
        setContainedBinding(this.outgoingTimer);
        setContainedBinding(this.valuesView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the entry for this binding itself, and the two child bits stay
                // clear because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        outgoingTimer.invalidateAll();
        valuesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (outgoingTimer.hasPendingBindings()) {
            return true;
        }
        if (valuesView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, because the class holds no variable fields,
        // so every call returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        outgoingTimer.setLifecycleOwner(lifecycleOwner);
        valuesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is outgoingTimer and 1 is valuesView, matching the 2 passed to the
        // parent, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOutgoingTimer((com.dalnelin.chatmessenger.ui.databinding.InfoMessageMultiMedTimeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutgoingTimer(com.dalnelin.chatmessenger.ui.databinding.InfoMessageMultiMedTimeLayoutBinding OutgoingTimer, int fieldId) {
        // fieldId 0 is the data binding id meaning that everything changed, and only in that case
        // is bit 0x1L set and true returned, telling the parent a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuesView(com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding ValuesView, int fieldId) {
        // Works the same way for valuesView, setting bit 0x2L instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a change that arrives
            // during the rebind sets fresh bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing here reads dirtyFlags, so the rebind runs each child's pending bindings, the
        // timer first and then the details view.
        executeBindingsOn(outgoingTimer);
        executeBindingsOn(valuesView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outgoingTimer
        flag 1 (0x2L): valuesView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
