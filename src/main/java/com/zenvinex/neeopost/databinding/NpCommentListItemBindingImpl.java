/*
 * Maps the comment list item layout to the fields of its parent class. A static table assigns
 * slots 1 to 17 to view ids. mapBindings fills an array of 18 views, and the constructor passes
 * them to the superclass in its parameter order. After that, the dirty flag is set and a rebind is
 * requested, and that rebind only clears the flag.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.R;

public class NpCommentListItemBindingImpl extends NpCommentListItemBinding {

    /**
     * Null because no included layouts take part in mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 9 are the comment's own views and slots 10 to 17 are the reply's. The
        // numbering is what ties each cast in the constructor to its view.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.cardView_profileImage, 2);
        sViewsWithIds.put(R.id.imageView_profile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.textViewDescription, 5);
        sViewsWithIds.put(R.id.textViewTime, 6);
        sViewsWithIds.put(R.id.textViewLike, 7);
        sViewsWithIds.put(R.id.textViewReply, 8);
        sViewsWithIds.put(R.id.textViewMoreReply, 9);
        sViewsWithIds.put(R.id.replyLayout, 10);
        sViewsWithIds.put(R.id.cardView_profileImage_reply, 11);
        sViewsWithIds.put(R.id.imageView_profile_reply, 12);
        sViewsWithIds.put(R.id.tv_name_reply, 13);
        sViewsWithIds.put(R.id.textViewDescription_reply, 14);
        sViewsWithIds.put(R.id.textViewTime_reply, 15);
        sViewsWithIds.put(R.id.textViewLike_reply, 16);
        sViewsWithIds.put(R.id.textViewReply_reply, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NpCommentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are slot 0 for the root plus ids 1 to 17. A new id needs its own slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private NpCommentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, the first argument is slot 2,
        // the comment's profile card, and the second is slot 11, the reply's card. The last two
        // are slot 4 for the name and slot 13 for the reply name.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
        );
        // Slot 0 holds the root, a ConstraintLayout. Its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks work as pending, and requestRebind then schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending. This includes the all-ones starting value, which
            // is seen before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here. The only effect of a rebind is that pending bindings are
            // cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
