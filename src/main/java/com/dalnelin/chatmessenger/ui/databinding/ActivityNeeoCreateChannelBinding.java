/*
 * Exposes the create-channel screen's single FragmentContainerView and provides static inflate and
 * bind methods for its layout. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call inflateInternal or the superclass
 * bind with the layout id.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityNeeoCreateChannelBinding extends ViewDataBinding {

    /**
     * The only view the screen exposes.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    /**
     * The local field count tells the superclass how many observable fields the subclass tracks.
     */
    protected ActivityNeeoCreateChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_channel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_channel, null, false, component);
    }
    public static ActivityNeeoCreateChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNeeoCreateChannelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, creating it if needed.
        return (ActivityNeeoCreateChannelBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_channel);
    }
}
