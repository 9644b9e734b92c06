/*
 * Keeps the forward-message screen's search box and clear button in step with the view model. The
 * view model's filterString LiveData flows both ways: executeBindings reads it into the EditText
 * and into the clear-button adapter, and the inverse listener writes typed text back into it.
 * Changes arrive through setViewModel as bit 0x2 or through LiveData observation on local field 0
 * as bit 0x1, while bit 0x4 marks a full refresh that also installs the click and text-change
 * listeners. Clicks on the clear button come back through _internalCallbackOnClick, which calls
 * clearSearch on the current view model.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel;

public class ActivityForwardMessageBindingImpl extends ActivityForwardMessageBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The id table lists views that are only located, in slots 3 to 7;
        // slots 1 and 2 hold the bound EditText and clear button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.filterString
            String edtSearchText = TextViewBindingAdapter.getTextString(edtSearch);
            // Reads the view model at event time; if there is none, or it has no filterString, the
            // typed text is dropped.
            ForwardMessageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFilterString = viewModel.filterString;
                if (viewModelFilterString != null) {
                    // setValue must run on the main thread, where the text-change events fire. The
                    // rebind that follows writes the same text back, which
                    // TextViewBindingAdapter.setText skips when it is unchanged, so no loop forms.
                    viewModelFilterString.setValue(edtSearchText);
                }
            }
        }
    };

    public ActivityForwardMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, EditText 1, clear button 2, then the five views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForwardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.filterString.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.clearSearch.setTag(null);
        this.edtSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces any pending bits.
                mDirtyFlags = 0x4L;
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
        // Only variable id 81 is accepted; for any other id nothing is stored and false is
        // returned.
        if (81 == variableId) {
            setViewModel((ForwardMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForwardMessageViewModel ViewModel) {
        // The field is set before the dirty bit, so the next executeBindings reads the new model
        // and moves observation to its filterString.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 81 to observers of this binding, then schedules the rebind.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterString, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change in the LiveData value; bit 0x1 plus a true result schedules a
            // rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set during execution start a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilterStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterString = null;
        com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits. For example, setViewModel alone leaves flags 0x2, and
        // 0x2 & 0x7 = 2, so the text is re-read while the 0x4 listener branch is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.filterString
                    viewModelFilterString = viewModel.filterString;
                }
                // Registering null, when there is no view model, drops observation of the previous
                // LiveData; otherwise observation moves to the current one.
                updateLiveDataRegistration(0, viewModelFilterString);


                // The value stays null when the view model or its LiveData is missing, and that
                // null is passed on to the text setter.
                if (viewModelFilterString != null) {
                    // read viewModel.filterString.getValue()
                    viewModelFilterStringGetValue = viewModelFilterString.getValue();
                }
        }
        // Listeners are set only on a full refresh because they do not depend on the view model;
        // they read mViewModel only when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clearSearch.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData itself rather than its string value.
            com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageBindingAdapter.clearChatIcon(this.clearSearch, viewModelFilterString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelFilterStringGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model may have been replaced or cleared by click time; with none, the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
