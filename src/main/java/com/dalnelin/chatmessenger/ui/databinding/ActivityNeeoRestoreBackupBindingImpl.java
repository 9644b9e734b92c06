/*
 * Concrete binding for the restore-backup layout: it locates the views and tracks in a bit mask
 * which of the account, date and size strings changed. When the runtime calls executeBindings, it
 * copies the changed strings into their text views. Setters and invalidateAll set bits under the
 * instance lock and request a rebind. executeBindings takes the mask and clears it in one locked
 * step, then writes only the views whose own bit or the invalidate-all bit is set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoRestoreBackupBindingImpl extends ActivityNeeoRestoreBackupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 3 (date, size, account) are
        // absent here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restore_backup_logo, 4);
        sViewsWithIds.put(R.id.restore_backup_title, 5);
        sViewsWithIds.put(R.id.restore_backup_content, 6);
        sViewsWithIds.put(R.id.restore_backup_text, 7);
        sViewsWithIds.put(R.id.restore_backup_btn_restore, 8);
        sViewsWithIds.put(R.id.restore_backup_btn_skip, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bits: 0x1 account, 0x2 date, 0x4 size, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNeeoRestoreBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover index 0 (the root ConstraintLayout) through 10 (the guideline).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoRestoreBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restoreBackupAccount.setTag(null);
        this.restoreBackupDate.setTag(null);
        this.restoreBackupSize.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all three texts, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes a value by numeric id to the typed setter. An unknown id leaves state untouched
        // and returns false; a non-String value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        // The field is written before the locked flag update, so a pass that sees the bit also
        // reads the new value. notifyPropertyChanged then informs observers of property 1.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setter racing with this pass sets
        // its bit again and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String account = mAccount;
        java.lang.String date = mDate;
        java.lang.String size = mSize;

        // 0x9 is the account bit 0x1 plus the invalidate-all bit 0x8. After only setDate the mask
        // is 0x2, and 0x2 & 0x9 is 0, so only the date text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restoreBackupAccount, account);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restoreBackupDate, date);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restoreBackupSize, size);
        }
      }
}
