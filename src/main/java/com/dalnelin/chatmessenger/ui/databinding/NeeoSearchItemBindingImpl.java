/*
 * Shows one person in the search list: the avatar, the name and a place line built from city and
 * country, all read from a UserModel set through setData. setData, or setVariable with id 14,
 * stores the model, sets flag 0x1 and schedules a rebind, while invalidateAll sets flag 0x2.
 * executeBindings copies and clears the flags under the lock. Then, if either flag is set, it
 * reads the four strings and hands them to the image, text and address adapters.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binds neeo_search_item. data gives the picture, the name and the city and country line.
 */
public class NeeoSearchItemBindingImpl extends NeeoSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NeeoSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root passed up as root, 1 the circular image, 2 the
        // name and 3 the address line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NeeoSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 14, data, is accepted; any other id returns false and changes nothing.
        if (14 == variableId) {
            setData((com.zenvinex.neeopost.network.responseentity.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenvinex.neeopost.network.responseentity.UserModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step means a setData that arrives
            // during the pass sets a fresh flag and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.network.responseentity.UserModel data = mData;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataName = null;
        java.lang.String dataCity = null;
        java.lang.String dataCountry = null;
        // 0x3 covers both flags, so a new model (0x1) and a full invalidation (0x2) each rebind
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the four strings stay null and are still passed on, so the views get
            // null values instead of keeping the last person's.
            if (data != null) {
                // read data.avatarUrl, data.name, data.city and data.country
                dataAvatarUrl = data.getAvatarUrl();
                dataName = data.getName();
                dataCity = data.getCity();
                dataCountry = data.getCountry();
            }
            com.dalnelin.media.MediaBindingAdaptors.setRemoteImage(this.mboundView1, dataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            // City comes before country.
            com.dalnelin.dashboard.search.SearchBindingAdaptor.setAddressFromLatLng(this.mboundView3, dataCity, dataCountry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
