/*
 * Finds the editor's views by id while mapping bindings and hands them to the base class in field
 * order. With no variables, each binding pass only clears the dirty flag, so the class exists to
 * give typed access to the views.
 */
package com.dalnelin.customui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.customui.R;

/**
 * Binds image_editor_view: the drawing canvas under the toolbar and colour bar, the text, sticker
 * and filter panels, and the cancel and done buttons. No variables.
 */
public class ImageEditorViewBindingImpl extends ImageEditorViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root frame, so the ids
        // take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawingView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.seekbarColor, 3);
        sViewsWithIds.put(R.id.layoutText, 4);
        sViewsWithIds.put(R.id.et_text, 5);
        sViewsWithIds.put(R.id.layoutSticker, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layoutFilter, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.done, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ImageEditorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImageEditorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: cancel 9, done 10, drawingView 1, etText 5, layoutFilter 8,
        // layoutSticker 6, layoutText 4, recyclerView 7, seekbarColor 3, toolbar 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.dalnelin.customui.drawing.DrawingView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalnelin.customui.colorpickerseekbar.SeekBarColorPicker) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag; the views with ids keep theirs untouched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit so hasPendingBindings reports true until the first
        // pass.
        invalidateAll();
    }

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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views, so a pass only clears the flags, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
