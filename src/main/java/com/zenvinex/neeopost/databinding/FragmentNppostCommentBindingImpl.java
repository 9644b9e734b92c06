/*
 * Binds fragment_nppost_comment, which has no variables and no expressions, so its only work is
 * managing the included comment box binding. Invalidation, pending checks, the lifecycle owner and
 * execution all pass through to ltPostComment. A whole-object change reported by the include sets
 * a dirty bit here, and executeBindings then lets the include run its own pending bindings.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

/**
 * Binds fragment_nppost_comment: the comments of a post, a shimmer while they load, and the
 * included comment box. The include's rebinds run through this binding. No variables.
 */
public class FragmentNppostCommentBindingImpl extends FragmentNppostCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. The include sits under the root (index 0) and
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_comment"},
            new int[] {1},
            new int[] {R.layout.layout_post_comment});
        // Slots 2 to 4 hold views that are found by id only and carry no bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentLayout, 2);
        sViewsWithIds.put(R.id.recyclerViewComments, 3);
        sViewsWithIds.put(R.id.shimmerViewContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNppostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNppostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, and it is used for ltPostComment, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenvinex.neeopost.databinding.LayoutPostCommentBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container, so the include's rebind requests go
        // through here.
        setContainedBinding(this.ltPostComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag. The include is invalidated too, so both rebind fully on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        ltPostComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, since executeBindings is what runs
        // it.
        if (ltPostComment.hasPendingBindings()) {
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
        // The include gets the same owner, so any LiveData it observes follows this fragment's
        // lifecycle.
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
        // Only BR._all, a change of the whole included binding, sets flag 0x1. Any other field id
        // returns false.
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
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltPostComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltPostComment
        flag 1 (0x2L): null
    flag mapping end*/
}
