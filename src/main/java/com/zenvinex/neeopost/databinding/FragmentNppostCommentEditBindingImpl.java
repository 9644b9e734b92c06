/*
 * Binds the comment-edit fragment's root LinearLayout and passes all binding work to the included
 * comment-box binding, because this layout declares no variables of its own. The constructor maps
 * the views into a two-slot array, registers the included binding as a child and schedules a first
 * rebind. One long of dirty bits, guarded by synchronizing on this, records what needs rebinding:
 * bit 0 is set when the child reports a full change, and bit 1 is set for a forced full rebind.
 * executeBindings clears the bits and then runs the child's pending bindings.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

/**
 * Binds fragment_nppost_comment_edit: the included comment box, holding the comment or reply
 * being edited. No variables.
 */
public class FragmentNppostCommentEditBindingImpl extends FragmentNppostCommentEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: index 0 for the root and index 1 for the included
        // layout_post_comment. setIncludes registers the included layout under the root at index
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_comment"},
            new int[] {1},
            new int[] {R.layout.layout_post_comment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNppostCommentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array by the indices declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNppostCommentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id is reserved. Id 0 is the included binding, which is watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenvinex.neeopost.databinding.LayoutPostCommentBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained in this one, so that it is rebound together
        // with it.
        setContainedBinding(this.ltPostComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the forced-rebind bit is set. Bit 0 stays clear
                // because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        ltPostComment.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller checking this binding sees the state
        // of the whole tree.
        if (ltPostComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id, because there is no variable to match against.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the child's observers use the same lifecycle.
        ltPostComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtPostComment((com.zenvinex.neeopost.databinding.LayoutPostCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtPostComment(com.zenvinex.neeopost.databinding.LayoutPostCommentBinding LtPostComment, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single field returns
        // false and is ignored.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // This runs even when no bit was set. The child's own dirty state decides whether any of
        // its views change.
        executeBindingsOn(ltPostComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltPostComment
        flag 1 (0x2L): null
    flag mapping end*/
}
