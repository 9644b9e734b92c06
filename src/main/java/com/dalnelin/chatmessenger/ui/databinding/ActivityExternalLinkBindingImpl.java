/*
 * Binds the external-link screen layout: a root ConstraintLayout, a toolbar view and an included
 * progress-bar layout whose own binding is nested inside this one. The constructor maps the
 * inflated views into a slot array, hands the toolbar and the nested binding to the base class,
 * and schedules a first pass. Dirty bit 0x1 records a change in the nested binding and bit 0x2 a
 * full refresh. Executing bindings only clears the bits and forwards execution to the nested
 * binding, as no values of this layout are read.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExternalLinkBindingImpl extends ActivityExternalLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the toolbar at 1 and the included layout at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Registers the include under the view in slot 0: its tag name, its slot index 2 and the
        // layout resource inflated for it.
        sIncludes.setIncludes(0, 
            new String[] {"np_layout_webview_progressbar"},
            new int[] {2},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.np_layout_webview_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is only located by id and placed in slot 1; nothing is bound to it here.
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExternalLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 3-element array from the include
        // and id tables; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityExternalLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the nested binding, watched
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalnelin.chatmessenger.ui.databinding.NpLayoutWebviewProgressbarBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Makes the nested binding a child of this one, so the two share rebind and pending-state
        // handling.
        setContainedBinding(this.externalLinkContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass also refreshes the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier 0x1 bit is dropped because the full
                // refresh covers it.
                mDirtyFlags = 0x2L;
        }
        externalLinkContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are 0.
        if (externalLinkContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned whatever variableId is.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData under the same owner as this one.
        externalLinkContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExternalLinkContent((com.dalnelin.chatmessenger.ui.databinding.NpLayoutWebviewProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExternalLinkContent(com.dalnelin.chatmessenger.ui.databinding.NpLayoutWebviewProgressbarBinding ExternalLinkContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the nested binding changed; setting bit 0x1 and returning true
            // makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the work, so a change that arrives during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work within this same pass.
        executeBindingsOn(externalLinkContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): externalLinkContent
        flag 1 (0x2L): null
    flag mapping end*/
}
