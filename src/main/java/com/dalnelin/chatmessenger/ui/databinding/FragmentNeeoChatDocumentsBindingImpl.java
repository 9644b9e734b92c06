/*
 * Builds the documents-fragment binding by locating eight identified views under a
 * ConstraintLayout root and handing them to the abstract base in its parameter order. A static
 * id-to-slot table guides mapBindings. The constructor ends by marking the binding dirty, so the
 * first rebind runs once. That rebind only clears the dirty flag, because the layout binds no
 * expressions or observables.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoChatDocumentsBindingImpl extends FragmentNeeoChatDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8 because slot 0 holds the root; this is why mapBindings is sized 9.
        sViewsWithIds.put(R.id.tvBrowseOtherDoc, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.guideLineLeft, 3);
        sViewsWithIds.put(R.id.media_btn_dismiss, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.media_btn_select, 6);
        sViewsWithIds.put(R.id.guideLineRight, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoChatDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoChatDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order. For example, guideLineLeft is read from slot 3 and
        // tvBrowseOtherDoc from slot 1, so editing the table means updating these indices as well.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // at construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so that the dirty flag and rebind request are set only after every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each call sets the flag to the same single bit; it does not add to earlier bits.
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
            // Any id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll uses, so a concurrent invalidation
            // cannot interleave with the reset.
            mDirtyFlags = 0;
        }
    }
}
