/*
 * Concrete profile binding that copies fields of a UserModel, plus a timestamp, into the form
 * views. Setters and model change callbacks OR bits into mDirtyFlags under the lock, then request
 * a rebind. executeBindings snapshots and clears the flags, calls only the model getters whose
 * masks match, and writes only the views whose masks match. Bit 0x1 marks the whole model, 0x2 the
 * timestamp, and 0x4 through 0x80 single model properties. Bit 0x100 is the full refresh set by
 * invalidateAll, and every mask includes it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoEditProfileBindingImpl extends ActivityNeeoEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id into slots 9 to 14. Slots 1 to 8 are
        // the bound views, which have no entry here.
        sViewsWithIds.put(R.id.edit_profile_toolbar, 9);
        sViewsWithIds.put(R.id.edit_profile_tv_txt_gender, 10);
        sViewsWithIds.put(R.id.editprofilerbmale, 11);
        sViewsWithIds.put(R.id.editprofilerbfemale, 12);
        sViewsWithIds.put(R.id.tv_word_count, 13);
        sViewsWithIds.put(R.id.edit_profile_btn_save, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNeeoEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the eight bound views at 1 to 8, and the six id-only views at 9
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable slot, which setData uses for the UserModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Resets the tags of the eight views that executeBindings writes, once lookup has finished
        // with them.
        this.editProfileEtDescription.setTag(null);
        this.editProfileEtDob.setTag(null);
        this.editProfileEtEmail.setTag(null);
        this.editProfileEtUserName.setTag(null);
        this.editProfileGenderGroup.setTag(null);
        this.editProfileIvUserImage.setTag(null);
        this.editProfileTvUserName.setTag(null);
        this.editProfileTvUserUid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x100, which every view mask includes, so the first pass writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Ids other than the two handled below return false.
        boolean variableSet = true;
        // 75: timestamp, 14: data
        if (75 == variableId) {
            setTimestamp((java.lang.String) variable);
        }
        else if (14 == variableId) {
            // A value of any other type fails this cast.
            setData((com.zenvinex.neeopost.network.responseentity.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable java.lang.String Timestamp) {
        // Only bit 0x2 is set below. Among the view masks only 0x107, the user image, includes it,
        // so a new timestamp reloads the image without touching the text fields.
        this.mTimestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of property 75, then schedules the pass.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zenvinex.neeopost.network.responseentity.UserModel Data) {
        // Watches the new model as local field 0, so that its change callbacks reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in all seven model-dependent masks, so every model-driven view is
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id falls through to false.
                return onChangeData((com.zenvinex.neeopost.network.responseentity.UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.zenvinex.neeopost.network.responseentity.UserModel Data, int fieldId) {
        // Returning true marks the change as handled. Property ids not listed return false and set
        // no bit.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // username
            synchronized(this) {
                    // Username bit, matched by masks 0x107 and 0x105: the user image and the uid
                    // text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // name
            synchronized(this) {
                    // Name bit, matched by 0x109 for both name views.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // gender
            synchronized(this) {
                    // Gender bit, matched only by 0x111, the radio group.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // dob
            synchronized(this) {
                    // Date-of-birth bit, matched only by 0x121.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // email
            synchronized(this) {
                    // Email bit, matched only by 0x141.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // description
            synchronized(this) {
                    // Description bit, matched only by 0x181.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set after this point wait for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String timestamp = mTimestamp;
        // Read once, so the whole pass uses one model even if setData runs meanwhile.
        com.zenvinex.neeopost.network.responseentity.UserModel data = mData;
        // Each string stays null when data is null, and the views are then given null.
        java.lang.String dataDob = null;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        java.lang.String dataEmail = null;
        java.lang.String dataGender = null;
        java.lang.String dataUsername = null;

        // 0x1ff covers all nine bits, so any set bit enters the read block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read mask is the mask of the view that uses it: the property's own bit plus 0x1
            // and 0x100. For example, a gender change sets 0x10, which matches only 0x111, so only
            // getGender runs.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (data != null) {
                        // read data.gender
                        dataGender = data.getGender();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (data != null) {
                        // read data.dob
                        dataDob = data.getDob();
                    }
            }
            // 0x107 also includes the timestamp bit 0x2, because the image adapter needs the
            // username along with the timestamp.
            if ((dirtyFlags & 0x107L) != 0) {
                    if (data != null) {
                        // read data.username
                        dataUsername = data.getUsername();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (data != null) {
                        // read data.email
                        dataEmail = data.getEmail();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.description
                        dataDescription = data.getDescription();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileEtDescription, dataDescription);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileEtDob, dataDob);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileEtEmail, dataEmail);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileEtUserName, dataName);
            // The same name value feeds both the editable field and the display label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileTvUserName, dataName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The radio group and both buttons are passed together with the gender string.
            com.dalnelin.dashboard.editprofile.EditProfileBindingAdaptor.setGender(this.editProfileGenderGroup, this.editprofilerbmale, this.editprofilerbfemale, dataGender);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // Example: if only setTimestamp ran, dirtyFlags is 0x2. Mask 0x107 matches, so the
            // image is reloaded, while 0x105 below does not, leaving the uid text untouched.
            com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors.setSelfUserImageWithUid(this.editProfileIvUserImage, dataUsername, timestamp);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // 0x105 omits 0x2 because the uid text depends only on the username.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileTvUserUid, dataUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): timestamp
        flag 2 (0x4L): data.username
        flag 3 (0x8L): data.name
        flag 4 (0x10L): data.gender
        flag 5 (0x20L): data.dob
        flag 6 (0x40L): data.email
        flag 7 (0x80L): data.description
        flag 8 (0x100L): null
    flag mapping end*/
}
