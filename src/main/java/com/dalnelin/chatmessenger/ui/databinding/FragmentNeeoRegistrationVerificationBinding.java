/*
 * Declares the typed view handles and three bindable values for the SMS-verification layout, plus
 * static factories that inflate or bind that layout and return this type. The view fields are set
 * once in the constructor from arguments that the subclass passes in a fixed order. The subclass
 * supplies the setters for code, data and warning visibility; the getters here only return the
 * protected fields those setters write. Each factory without a component argument forwards to the
 * overload that takes one, passing DataBindingUtil's default component. The overloads that take an
 * explicit component are marked deprecated.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNeeoRegistrationVerificationBinding extends ViewDataBinding {
    /**
     * Every view handle is final and annotated non-null. It is assigned only by the constructor
     * below, so it points at the same view for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView tvWarning;
    @NonNull
    public final android.view.View vFreezeEverything;
    @NonNull
    public final android.widget.Button verifyBtnContinue;
    @NonNull
    public final android.widget.EditText verifyEtCode1;
    @NonNull
    public final android.widget.EditText verifyEtCode2;
    @NonNull
    public final android.widget.EditText verifyEtCode3;
    @NonNull
    public final android.widget.EditText verifyEtCode4;
    @NonNull
    public final android.widget.EditText verifyEtCode5;
    @NonNull
    public final android.widget.EditText verifyEtCode6;
    @NonNull
    public final android.widget.TextView verifyTvCallMe;
    @NonNull
    public final android.widget.TextView verifyTvCallTimer;
    @NonNull
    public final android.widget.TextView verifyTvContent;
    @NonNull
    public final android.widget.TextView verifyTvRequestAgainContent;
    @NonNull
    public final android.widget.TextView verifyTvResendSms;
    @NonNull
    public final android.widget.TextView verifyTvSixDigit;
    @NonNull
    public final android.widget.TextView verifyTvSmsTimer;
    @NonNull
    public final android.widget.TextView verifyTvTitle;
    @Bindable
    protected String mCode;
    @Bindable
    protected String mData;
    /**
     * This is an observable holder rather than a plain boolean. The subclass registers a listener
     * on it so that later changes to its value trigger a rebind.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mWarningVisibility;

    /**
     * The parameter order is a contract with the subclass, which passes its casts in exactly this
     * order. Reordering or inserting a parameter here silently misassigns views unless the
     * subclass changes in step.
     */
    protected FragmentNeeoRegistrationVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView tvWarning
        , android.view.View vFreezeEverything
        , android.widget.Button verifyBtnContinue
        , android.widget.EditText verifyEtCode1
        , android.widget.EditText verifyEtCode2
        , android.widget.EditText verifyEtCode3
        , android.widget.EditText verifyEtCode4
        , android.widget.EditText verifyEtCode5
        , android.widget.EditText verifyEtCode6
        , android.widget.TextView verifyTvCallMe
        , android.widget.TextView verifyTvCallTimer
        , android.widget.TextView verifyTvContent
        , android.widget.TextView verifyTvRequestAgainContent
        , android.widget.TextView verifyTvResendSms
        , android.widget.TextView verifyTvSixDigit
        , android.widget.TextView verifyTvSmsTimer
        , android.widget.TextView verifyTvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvWarning = tvWarning;
        this.vFreezeEverything = vFreezeEverything;
        this.verifyBtnContinue = verifyBtnContinue;
        this.verifyEtCode1 = verifyEtCode1;
        this.verifyEtCode2 = verifyEtCode2;
        this.verifyEtCode3 = verifyEtCode3;
        this.verifyEtCode4 = verifyEtCode4;
        this.verifyEtCode5 = verifyEtCode5;
        this.verifyEtCode6 = verifyEtCode6;
        this.verifyTvCallMe = verifyTvCallMe;
        this.verifyTvCallTimer = verifyTvCallTimer;
        this.verifyTvContent = verifyTvContent;
        this.verifyTvRequestAgainContent = verifyTvRequestAgainContent;
        this.verifyTvResendSms = verifyTvResendSms;
        this.verifyTvSixDigit = verifyTvSixDigit;
        this.verifyTvSmsTimer = verifyTvSmsTimer;
        this.verifyTvTitle = verifyTvTitle;
    }
    /**
     * The abstract setters let the subclass decide whether a change marks bits dirty and schedules
     * a rebind.
     */
    public abstract void setCode(@Nullable String Code);
    @Nullable
    public String getCode() {
        return mCode;
    }
    public abstract void setData(@Nullable String Data);
    @Nullable
    public String getData() {
        return mData;
    }
    public abstract void setWarningVisibility(@Nullable androidx.databinding.ObservableBoolean WarningVisibility);
    @Nullable
    public androidx.databinding.ObservableBoolean getWarningVisibility() {
        return mWarningVisibility;
    }
    /**
     * This overload keeps the caller's parent and attach flag and only fills in the default
     * component.
     */
    @NonNull
    public static FragmentNeeoRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this specific layout resource. A binding obtained this way
        // always matches the view handles declared above.
        return androidx.databinding.ViewDataBinding.<FragmentNeeoRegistrationVerificationBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_registration_verification, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNeeoRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent: it inflates detached, with null as the root and false for
        // attachToRoot.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNeeoRegistrationVerificationBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_registration_verification, null, false, component);
    }
    @NonNull
    public static FragmentNeeoRegistrationVerificationBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated. The view must be the root of this layout for
        // the cast below to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoRegistrationVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is looked up by layout id. The cast assumes that id resolves to a binding
        // of this type.
        return (FragmentNeeoRegistrationVerificationBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_registration_verification);
    }
}
