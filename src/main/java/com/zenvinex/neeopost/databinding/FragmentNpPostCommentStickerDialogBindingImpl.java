/*
 * Binds the comment-and-sticker dialog layout by mapping its views into four slots and passing the
 * plain View, the FrameLayout and the included comment binding to the parent constructor. The
 * constructor makes this binding the container of the included one and calls invalidateAll, which
 * sets bit 0x2 and forwards the invalidation. A whole-object change from the included binding sets
 * bit 0x1 through onFieldChange. executeBindings clears the flags and runs the included binding's
 * pending work, which is the only binding work here. Lifecycle owner and pending state are both
 * passed down to or read from the child.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

public class FragmentNpPostCommentStickerDialogBindingImpl extends FragmentNpPostCommentStickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in 0, the included layout_post_comment binding in 1, and the two
        // views found by id in 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_comment"},
            new int[] {1},
            new int[] {R.layout.layout_post_comment});
        // These slot numbers must match the casts in the private constructor, since both sides
        // index the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adjustable_height_view, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNpPostCommentStickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNpPostCommentStickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, belongs to the included comment binding and is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenvinex.neeopost.databinding.LayoutPostCommentBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the child
        // pass through here.
        setContainedBinding(this.ltPostComment);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value becomes 0x2 before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also reaches the comment-entry views.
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
        // The child's pending work counts as pending here, because executeBindings is what runs
        // it.
        if (ltPostComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout then observes with the same lifecycle as this dialog layout.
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
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the child's pending bindings are run.
        executeBindingsOn(ltPostComment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltPostComment
        flag 1 (0x2L): null
    flag mapping end*/
}
