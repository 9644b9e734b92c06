/*
 * Connects the payment confirmation screen to a payment activity and a payment view model, keeping
 * a diamond count text, a title and the continue button's clickability in step with two LiveData
 * values from the view model. Setters and LiveData change callbacks set bits in one shared dirty
 * mask and ask for a rebind. executeBindings takes and clears that mask under the object's lock,
 * then recomputes only the values whose bits are set. Taps on the cross and continue views go
 * through one numbered callback dispatcher, which calls the activity current at tap time.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

public class PaymentConfirmationActivityBindingImpl extends PaymentConfirmationActivityBinding implements com.zenvinex.neeopost.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the diamond view is found by id, landing at index 5 of the bindings array; indices
        // 0 to 4 hold the other views cast in the constructor.
        sViewsWithIds.put(R.id.diamond, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public PaymentConfirmationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentConfirmationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the LiveData slots 0 (count) and 1 (billing
        // ready) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are reset once the views are mapped, since the layout's binding tags were only
        // needed to locate them.
        this.btnContinue.setTag(null);
        this.cross.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zenvinex.neeopost.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.zenvinex.neeopost.generated.callback.OnClickListener(this, 1);
        // The first pass is only scheduled here; nothing is drawn until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 is the "all" bit, and every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x10) contains it, so this one bit forces
                // every binding to recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zenvinex.neeopost.ui.wallet.payment.GooglePayViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so a new activity does not redraw anything;
            // the click handlers read mActivity when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvinex.neeopost.ui.wallet.payment.GooglePayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model re-reads count and billing-ready
            // and moves both LiveData observations to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for count, 1 for
        // billing ready.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBillingReady((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBillingReady(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBillingReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelCountToString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBillingReady = null;
        com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity activity = mActivity;
        int viewModelCountGetValue = 0;
        java.lang.String titleResourcesGetStringViewModelCountToString = null;
        boolean viewModelIsBillingReadyGetValue = false;
        com.zenvinex.neeopost.ui.wallet.payment.GooglePayViewModel viewModel = mViewModel;

        // 0x1b is count, billing ready, view model and all; when only the activity bit 0x4 is set,
        // the view model is not read at all.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is count, view model and all.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Called even when viewModelCount is null, so a LiveData held earlier in slot 0
                // stops being observed.
                updateLiveDataRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCount.getValue());
                }


                // read Integer.toString(viewModel.count.getValue())
                viewModelCountToString = java.lang.Integer.toString(viewModelCountGetValue);
                // read title.getResources().getString(R.string.txt_buy_diamonds, Integer.toString(viewModel.count.getValue()))
                titleResourcesGetStringViewModelCountToString = title.getResources().getString(R.string.txt_buy_diamonds, viewModelCountToString);
            }
            // 0x1a is billing ready, view model and all.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isBillingReady
                        viewModelIsBillingReady = viewModel.isBillingReady();
                    }
                    updateLiveDataRegistration(1, viewModelIsBillingReady);


                    if (viewModelIsBillingReady != null) {
                        // read viewModel.isBillingReady.getValue()
                        viewModelIsBillingReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBillingReady.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The listener is attached but the button is clickable only when billing ready is
            // true, so continue cannot be tapped before then.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnContinue, mCallback5, viewModelIsBillingReadyGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The cross listener never changes, so it is set only on the full pass.
            this.cross.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both texts derive from the same count, so they share one mask and update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleResourcesGetStringViewModelCountToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // activity
                com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // With no activity set, the tap is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.crossPress();
                }
                break;
            }
            case 2: {
                // activity
                com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same null guard as the cross: a tap before an activity is set does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.continueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.isBillingReady
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
