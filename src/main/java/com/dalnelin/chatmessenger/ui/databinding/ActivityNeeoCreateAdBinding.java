/*
 * Exposes typed references to the create-ad screen's two RecyclerViews and its toolbar. It also
 * offers static inflate and bind methods for that layout. The overloads without a component fill
 * in DataBindingUtil's default component and pass to the deprecated overloads. Those call
 * inflateInternal or the superclass bind with this screen's layout id.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNeeoCreateAdBinding extends ViewDataBinding {

    /**
     * rvPromoteProfile and rvPromoteType are both plain RecyclerViews. Only their field names tell
     * them apart.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPromoteProfile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPromoteType;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views are taken in alphabetical field order. A subclass must keep this order when passing
     * its slots.
     */
    protected ActivityNeeoCreateAdBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPromoteProfile,
        RecyclerView rvPromoteType, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPromoteProfile = rvPromoteProfile;
        this.rvPromoteType = rvPromoteType;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNeeoCreateAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoCreateAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through. With attachToRoot false, root only provides
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_ad, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNeeoCreateAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoCreateAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_ad, null, false, component);
    }
    public static ActivityNeeoCreateAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNeeoCreateAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from this layout and casts it to this
        // type.
        return (ActivityNeeoCreateAdBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_ad);
    }
}
