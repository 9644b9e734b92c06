/*
 * Binds the comment-reply fragment's root LinearLayout, its comment RecyclerView and the included
 * reply box. No variables are declared, so the only binding work is running the included box's
 * pending bindings. The constructor fills a three-slot view array, registers the included binding
 * as a child and requests the first rebind. Dirty state is kept in one long guarded by
 * synchronizing on this: bit 0 is set when the child reports a full change, and bit 1 is set by
 * invalidateAll. executeBindings clears the bits and runs the child's bindings, and it never
 * touches the RecyclerView.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

/**
 * Binds fragment_nppost_comment_reply: a comment with its replies, and the included box for
 * a new reply. No variables.
 */
public class FragmentNppostCommentReplyBindingImpl extends FragmentNppostCommentReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 for the root, 1 for the included layout_post_comment, and 2 for
        // the RecyclerView, which is found by its id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_comment"},
            new int[] {1},
            new int[] {R.layout.layout_post_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are located by id rather than by binding
        // tag.
        sViewsWithIds.put(R.id.recyclerViewComments, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNppostCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNppostCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field id 0 is the included reply box. bindings[2] comes from the id lookup.
        super(bindingComponent, root, 1
            , (com.zenvinex.neeopost.databinding.LayoutPostCommentBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ltPostReply);
        setRootTag(root);
        // Marks everything dirty so that the first pass also binds the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the forced bit. The child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        ltPostReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included reply box also counts as pending here.
        if (ltPostReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, even though this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child's observers on the same lifecycle as this binding.
        ltPostReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtPostReply((com.zenvinex.neeopost.databinding.LayoutPostCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtPostReply(com.zenvinex.neeopost.databinding.LayoutPostCommentBinding LtPostReply, int fieldId) {
        // Only a whole-object change marks bit 0. Changes to single fields are ignored.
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
        // The only work of a rebind is to flush the reply box's own pending bindings.
        executeBindingsOn(ltPostReply);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltPostReply
        flag 1 (0x2L): null
    flag mapping end*/
}
