/*
 * Writes a NeeoCountryModel into a country row, putting the country name into the text view and
 * the selected flag into the check box. setData or setVariable keeps the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and writes
 * both views. invalidateAll forces that write with bit 0x2 even when no new model was given.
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
 * Binds neeo_adaptor_custom_audience_location. data gives the country name and its check box.
 */
public class NeeoAdaptorCustomAudienceLocationBindingImpl extends NeeoAdaptorCustomAudienceLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all three come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NeeoAdaptorCustomAudienceLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, check box at 1, country name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorCustomAudienceLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the marker tags now that the views are held in fields; setRootTag then links the
        // root back to this binding.
        this.cbSelection.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass write both views, so a row shown before setData starts unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit; the 0x3 mask in executeBindings treats it like a model
                // change.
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
        // Only id 14 maps to setData; passing any other type for it throws ClassCastException at
        // the cast.
        if (14 == variableId) {
            setData((com.zenvinex.neeopost.network.responseentity.NeeoCountryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenvinex.neeopost.network.responseentity.NeeoCountryModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // The view update is deferred to executeBindings rather than done in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a concurrent setData from being
            // lost, since its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.network.responseentity.NeeoCountryModel data = mData;
        java.lang.String dataCountryName = null;
        boolean dataSelected = false;
        // Example: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even with no model.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the name stays null and selected stays false.
            if (data != null) {
                // read data.countryName and data.selected
                dataCountryName = data.getCountryName();
                dataSelected = data.isSelected();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelection, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
