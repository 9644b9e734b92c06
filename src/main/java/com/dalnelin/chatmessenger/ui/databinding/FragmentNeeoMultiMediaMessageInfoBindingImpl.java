/*
 * Locates every view of the multimedia message info layout once, passes them to the parent
 * constructor, and tracks dirty state in one long bitmask. Two static tables drive the lookup: one
 * maps view ids to slots of a 48-entry array, and one declares a single included layout whose
 * binding lands in slot 2. After construction, the included time layout binding is registered as a
 * child. Change notifications from it set a dirty bit, and invalidation, pending-binding checks
 * and lifecycle owner all cascade into it. executeBindings sets no views of this layout; it only
 * clears the mask and runs the child's bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoMultiMediaMessageInfoBindingImpl extends FragmentNeeoMultiMediaMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count for the layout and must equal the size passed to mapBindings
        // in the public constructor.
        sIncludes =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Declares that the view in slot 1, headerView, contains one include, the time layout,
        // whose binding object is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"info_message_multi_med_time_layout"},
            new int[] {2},
            new int[] {R.layout.info_message_multi_med_time_layout});
        // Maps each view id to its slot, assigning slots 3 to 47 here. Slot 0 is the root, slot 1
        // the header and slot 2 the included binding. For example, R.id.img1 goes to slot 5, which
        // the private constructor casts and passes on as img1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_bg, 3);
        sViewsWithIds.put(R.id.me_bg, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.state1, 6);
        sViewsWithIds.put(R.id.percentage_info1, 7);
        sViewsWithIds.put(R.id.upload_info1, 8);
        sViewsWithIds.put(R.id.img2, 9);
        sViewsWithIds.put(R.id.state2, 10);
        sViewsWithIds.put(R.id.percentage_info2, 11);
        sViewsWithIds.put(R.id.upload_info2, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.state3, 14);
        sViewsWithIds.put(R.id.percentage_info3, 15);
        sViewsWithIds.put(R.id.upload_info3, 16);
        sViewsWithIds.put(R.id.img4, 17);
        sViewsWithIds.put(R.id.state4, 18);
        sViewsWithIds.put(R.id.percentage_info4, 19);
        sViewsWithIds.put(R.id.upload_info4, 20);
        sViewsWithIds.put(R.id.img5, 21);
        sViewsWithIds.put(R.id.state5, 22);
        sViewsWithIds.put(R.id.percentage_info5, 23);
        sViewsWithIds.put(R.id.upload_info5, 24);
        sViewsWithIds.put(R.id.img6, 25);
        sViewsWithIds.put(R.id.state6, 26);
        sViewsWithIds.put(R.id.percentage_info6, 27);
        sViewsWithIds.put(R.id.upload_info6, 28);
        sViewsWithIds.put(R.id.img7, 29);
        sViewsWithIds.put(R.id.state7, 30);
        sViewsWithIds.put(R.id.percentage_info7, 31);
        sViewsWithIds.put(R.id.upload_info7, 32);
        sViewsWithIds.put(R.id.img8, 33);
        sViewsWithIds.put(R.id.state8, 34);
        sViewsWithIds.put(R.id.percentage_info8, 35);
        sViewsWithIds.put(R.id.upload_info8, 36);
        sViewsWithIds.put(R.id.content_barrier, 37);
        sViewsWithIds.put(R.id.me_caption_text, 38);
        sViewsWithIds.put(R.id.delivery_info_container, 39);
        sViewsWithIds.put(R.id.detailGuideLine, 40);
        sViewsWithIds.put(R.id.seenIcon, 41);
        sViewsWithIds.put(R.id.seenTv, 42);
        sViewsWithIds.put(R.id.seenTime, 43);
        sViewsWithIds.put(R.id.divider, 44);
        sViewsWithIds.put(R.id.delivedIcon, 45);
        sViewsWithIds.put(R.id.delivedTv, 46);
        sViewsWithIds.put(R.id.delivedTime, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills an Object[48], putting each view at the slot its id
     * designates and the included layout's binding at slot 2. The array goes straight to the
     * private constructor.
     */
    public FragmentNeeoMultiMediaMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the parent's parameter order. The 1 is the count of
     * locally observed fields, matching the single outgoingTimer case in onFieldChange.
     */
    private FragmentNeeoMultiMediaMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (com.dalnelin.chatmessenger.ui.databinding.InfoMessageMultiMedTimeLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            );
        // Slots 1 and 0 have no entry in sViewsWithIds; once lookup is done, their view tags are
        // reset to null.
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so rebind requests from it are
        // routed through this binding.
        setContainedBinding(this.outgoingTimer);
        // Tags root with this binding, so a later lookup of the binding for the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. It comes last because it
        // calls into outgoingTimer and requestRebind, which rely on the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones value from the field initializer
                // becomes 0x2 on the first call, leaving only flag 1. The child is invalidated
                // separately just after.
                mDirtyFlags = 0x2L;
        }
        outgoingTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags; the child is queried outside it.
            // Either side having work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outgoingTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports it as handled; this class declares
        // no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the child as well, so both bindings observe under the same
        // lifecycle.
        outgoingTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only tracked field, the included binding. Any other id falls
        // through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOutgoingTimer((com.dalnelin.chatmessenger.ui.databinding.InfoMessageMultiMedTimeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutgoingTimer(com.dalnelin.chatmessenger.ui.databinding.InfoMessageMultiMedTimeLayoutBinding OutgoingTimer, int fieldId) {
        // fieldId 0 signals that the child as a whole changed. Only then is flag 0 set and true
        // returned, letting the base class schedule a rebind. A change with fieldId 3, for
        // example, returns false and leaves mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before any work, so a change arriving during
            // execution sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now rather than waiting for its own scheduled pass.
        executeBindingsOn(outgoingTimer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outgoingTimer
        flag 1 (0x2L): null
    flag mapping end*/
}
