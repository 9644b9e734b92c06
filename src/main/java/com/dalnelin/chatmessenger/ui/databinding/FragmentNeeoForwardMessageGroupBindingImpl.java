/*
 * Binds a layout whose root ConstraintLayout holds one RecyclerView, and carries a
 * ForwardMessageViewModel variable that no expression reads. The static table maps the
 * RecyclerView's id to slot 1 of the array that mapBindings fills. The constructor passes that
 * slot to the superclass and keeps slot 0 as the root. Dirty flags only record that a pass is
 * pending, and executeBindings just clears them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoForwardMessageGroupBindingImpl extends FragmentNeeoForwardMessageGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 must match the bindings[1] cast in the constructor. The array has two slots
        // because slot 0 holds the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoForwardMessageGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNeeoForwardMessageGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81: id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and changes never mark
        // this binding dirty.
        return false;
    }
}
