/*
 * Concrete binding that fills a tag-people row from a UserModel: the avatar image, the name text,
 * and a location line built from city and country. setData registers the model in slot 0, marks
 * bit 0x1 and requests a rebind. Property callbacks reach onChangeData, which sets one bit per
 * property. executeBindings then uses three masks so that only views whose inputs changed are
 * rewritten. The bit 0x20 stands for a full invalidate and is part of every mask. The checkbox is
 * located but never bound, so its state is left to outside code.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoAdaptorTagPeopleBindingImpl extends NeeoAdaptorTagPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox needs an explicit slot (4); the other four views are located through
        // their layout tags into slots 0 to 3.
        sViewsWithIds.put(R.id.checkbox, 4);
    }

    public NeeoAdaptorTagPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorTagPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar, slot 2 the name text and slot 3 the location text, matching the
        // views written in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the four tagged views; the checkbox had none to clear.
        this.root.setTag(null);
        this.searchUserIv.setTag(null);
        this.searchUserTvLocation.setTag(null);
        this.searchUserTvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is present in the 0x39, 0x23 and 0x25 masks,
                // so the first bind sets all three views.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "data" variable
        if (14 == variableId) {
            setData((com.zenvinex.neeopost.network.responseentity.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenvinex.neeopost.network.responseentity.UserModel Data) {
        // Moves the change listener from any previous model to this one, so a recycled row stops
        // reacting to the old user.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for variable 14 on this binding before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.zenvinex.neeopost.network.responseentity.UserModel) object, fieldId);
        }
        return false;
    }
    /**
     * Per the flag table, each property id maps to its own bit: 3 to 0x2, 57 to 0x4, 6 to 0x8 and
     * 11 to 0x10. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeData(com.zenvinex.neeopost.network.responseentity.UserModel Data, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared under the lock, so a property change during this pass
        // lands in the word for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.network.responseentity.UserModel data = mData;
        java.lang.String dataCountry = null;
        java.lang.String dataCity = null;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataName = null;

        // 0x39 is 0x20 | 0x10 | 0x8 | 0x1. A full invalidate, a new model, or a city or country
        // change re-reads both values, since the location view needs the pair.
        if ((dirtyFlags & 0x39L) != 0) {
                if (data != null) {
                    // read data.country
                    dataCountry = data.getCountry();
                    // read data.city
                    dataCity = data.getCity();
                }
        }
        // 0x23 is 0x20 | 0x2 | 0x1: a full invalidate, a new model or an avatar change.
        if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                }
        }
        // 0x25 is 0x20 | 0x4 | 0x1. For example, an id-57 change leaves dirtyFlags at 0x4, which
        // matches only this mask, so only the name is re-read and set.
        if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs even when the model is null, in which case it passes a null URL.
            com.dalnelin.media.MediaBindingAdaptors.setRemoteImage(this.searchUserIv, dataAvatarUrl);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // City and country are passed together, so a change to either one rewrites the whole
            // location text.
            com.dalnelin.dashboard.search.SearchBindingAdaptor.setAddressFromLatLng(this.searchUserTvLocation, dataCity, dataCountry);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserTvName, dataName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.avatarUrl
        flag 2 (0x4L): data.name
        flags 3, 4 (0x8L, 0x10L): data.city, data.country
        flag 5 (0x20L): null
    flag mapping end*/
}
