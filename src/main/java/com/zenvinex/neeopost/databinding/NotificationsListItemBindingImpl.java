/*
 * Binds the notification list item layout to its parent class. A static table gives each of nine
 * view ids a slot number. The constructor has mapBindings gather the views into an array, passes
 * them to the superclass in that class's parameter order, and then marks the binding dirty. The
 * layout has no variables and no observed fields, so a rebind only clears the dirty flag and
 * changes no view.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.R;

public class NotificationsListItemBindingImpl extends NotificationsListItemBinding {

    /**
     * Null because no included layouts are mapped, so every slot in the array comes from the id
     * table below.
     */
    private static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slots 1 to 9 are
     * used here, and slot 0 is left for the root view.
     */
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_date, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.imageViewProfile, 3);
        sViewsWithIds.put(R.id.viewItem, 4);
        sViewsWithIds.put(R.id.userNameTv, 5);
        sViewsWithIds.put(R.id.textView_message, 6);
        sViewsWithIds.put(R.id.button_followStatus, 7);
        sViewsWithIds.put(R.id.cardViewImage, 8);
        sViewsWithIds.put(R.id.imageViewLike, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NotificationsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 for the root plus nine id slots. Adding an id to the table
        // means raising this count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not in slot order. Slot 7, the
        // follow-status button, is passed first, and slot 1, the date text, is passed sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Slot 0 is always the root. Its tag is cleared once mapping no longer needs it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, which replaces the all-ones starting value, and then asks the
                // library to schedule a rebind.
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
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
