/*
 * Concrete binding for the privacy navigation item. A static table gives each view that has an id
 * a slot number. mapBindings walks the view tree and fills a five-slot array, with slot 0 for the
 * root, and the constructor casts each slot into the parent's fields. The layout has no variables
 * or observed fields, so a binding pass only clears the dirty flag.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoItemHomeNavigationPrivacyBindingImpl extends NeeoItemHomeNavigationPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the count of 5 passed to mapBindings. For example,
        // action_group goes to slot 4, which the constructor casts to Group and passes as
        // actionGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.neeo_home_privacy_title, 1);
        sViewsWithIds.put(R.id.privacy_action_private_profile, 2);
        sViewsWithIds.put(R.id.privacy_action_profile_contacts_only, 3);
        sViewsWithIds.put(R.id.action_group, 4);
    }

    public NeeoItemHomeNavigationPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NeeoItemHomeNavigationPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        // Clears the layout marker tag that mapBindings has already read from the root. It then
        // stores this binding on the root view and schedules a first pass.
        this.neeoHomePrivacyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field starts with all bits set, and the constructor's call here lowers it to 1.
     * hasPendingBindings reports true until executeBindings resets the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
