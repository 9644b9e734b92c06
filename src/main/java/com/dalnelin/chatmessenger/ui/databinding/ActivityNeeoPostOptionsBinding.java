/*
 * Static entry points for the post-options activity layout, which exposes no view fields and no
 * variables, so the binding only wraps the root view. The overloads differ in two ways: whether
 * they inflate the layout or bind an existing view, and whether the binding component is passed in
 * or taken from DataBindingUtil's default.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoPostOptionsBinding extends ViewDataBinding {
    /**
     * Only forwards to the base class, as there are no view references to store.
     */
    protected ActivityNeeoPostOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNeeoPostOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoPostOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller receives a detached root that
        // it must install itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_neeo_post_options, null, false, component);
    }

    public static ActivityNeeoPostOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoPostOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind is untyped; the view must have come from
        // activity_neeo_post_options.
        return (ActivityNeeoPostOptionsBinding)bind(component, view, R.layout.activity_neeo_post_options);
    }

    public static ActivityNeeoPostOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoPostOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the generic return of inflateInternal to this binding
        // type.
        return ViewDataBinding.<ActivityNeeoPostOptionsBinding>inflateInternal(inflater, R.layout.activity_neeo_post_options, root, attachToRoot, component);
    }
}
