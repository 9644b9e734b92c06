/*
 * Declares the typed holder for a forward-message contact row: final references to its seven views
 * plus two bindable inputs, a contact model and a click handler. Callers create it with inflate or
 * attach it with bind, then supply data through the abstract setters. The subclass implementing
 * those setters decides which view updates each input triggers, and the getters simply read back
 * the last value set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.NeeoForwardMessageClickEvents;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoForwardMessageContactListBinding extends ViewDataBinding {

    @NonNull
    public final TextView alphaCharacter;
    @NonNull
    public final SquircleImageView contactPhoto;
    @NonNull
    public final RelativeLayout detailView;
    @NonNull
    public final TextView neeoContactName;
    @NonNull
    public final RelativeLayout parentView;
    /**
     * The row's outermost RelativeLayout, which the subclass takes from slot 0, so it is the same
     * view getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View underlineView;
    @Bindable
    protected NeeoChooseContactModel mUserModel;
    @Bindable
    protected NeeoForwardMessageClickEvents mClickEvent;

    protected NeeoForwardMessageContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView alphaCharacter, SquircleImageView contactPhoto, RelativeLayout detailView
            , TextView neeoContactName, RelativeLayout parentView, RelativeLayout rootView
            , View underlineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaCharacter = alphaCharacter;
        this.contactPhoto = contactPhoto;
        this.detailView = detailView;
        this.neeoContactName = neeoContactName;
        this.parentView = parentView;
        this.rootView = rootView;
        this.underlineView = underlineView;
    }

    /**
     * Abstract so the subclass can record which input changed and schedule a rebind. The getter
     * below only returns the stored field and does no work.
     */
    public abstract void setUserModel(@Nullable NeeoChooseContactModel userModel);

    @Nullable
    public NeeoChooseContactModel getUserModel() {
        return mUserModel;
    }

    /**
     * Null is allowed; the subclass then ignores taps on the row.
     */
    public abstract void setClickEvent(@Nullable NeeoForwardMessageClickEvents clickEvent);

    @Nullable
    public NeeoForwardMessageClickEvents getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static NeeoForwardMessageContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and adding the row to it
        // stays with the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoForwardMessageContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NeeoForwardMessageContactListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.neeo_forward_message_contact_list, root, attachToRoot, component);
    }

    @NonNull
    public static NeeoForwardMessageContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoForwardMessageContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params declared on the row's root are not applied.
        return (NeeoForwardMessageContactListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.neeo_forward_message_contact_list, null, false, component);
    }

    @NonNull
    public static NeeoForwardMessageContactListBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from neeo_forward_message_contact_list, reusing any
        // binding stored on it earlier.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoForwardMessageContactListBinding bind(@NonNull View view, @Nullable Object component) {
        return (NeeoForwardMessageContactListBinding) bind(component, view, R.layout.neeo_forward_message_contact_list);
    }
}
