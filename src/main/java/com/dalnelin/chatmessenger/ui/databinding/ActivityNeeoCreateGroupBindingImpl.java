/*
 * Collects the views of a group-creation screen into typed fields, among them an app bar, a
 * toolbar, an editable title, a group icon, a participant count, a list of selected items and six
 * constraint guidelines. The static table gives each of the seventeen ids a slot from 1 to 17. The
 * public constructor has mapBindings walk the view tree once into an eighteen-entry array. The
 * private constructor casts each entry to the type the superclass expects, clears the root tag,
 * stores the binding on the root and requests a rebind. The dirty-flag methods share one word
 * under the instance lock, and a binding pass only resets it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityNeeoCreateGroupBindingImpl extends ActivityNeeoCreateGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these put calls and leave 0 for the root, so the last
        // id, selectedItems, takes slot 17.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.create_group, 4);
        sViewsWithIds.put(R.id.headerView, 5);
        sViewsWithIds.put(R.id.startGuidLine, 6);
        sViewsWithIds.put(R.id.endGuidLine, 7);
        sViewsWithIds.put(R.id.topGuidLine, 8);
        sViewsWithIds.put(R.id.rightGuidLine, 9);
        sViewsWithIds.put(R.id.photoSelection, 10);
        sViewsWithIds.put(R.id.groupIcon, 11);
        sViewsWithIds.put(R.id.groupTitle, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.participantCount, 14);
        sViewsWithIds.put(R.id.startGuidLineRecycler, 15);
        sViewsWithIds.put(R.id.endGuidLineRecycler, 16);
        sViewsWithIds.put(R.id.selectedItems, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNeeoCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the seventeen mapped views plus the root in slot 0; a smaller count would
        // leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order. For example, the second argument takes slot
        // 3 (backArrow) as an ImageView, and the fifth takes slot 7 (endGuidLine) as a Guideline.
        // Six of the arguments are Guidelines from slots 6, 7, 8, 9, 15 and 16, so swapping two of
        // them would compile but bind the wrong guideline.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // The root is a LinearLayout held in slot 0, apart from the named views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the layout's only flag, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True whenever any flag bit is set, including the all-ones value the field starts
                // with.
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
        // There are no cases to match, since no observable fields were registered with the
        // superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags, because the layout has no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
