/*
 * Holds typed references to the four views of the post-ad activity layout: app bar, toolbar, step
 * progress bar and fragment container. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customui.steppb.StateProgressBar;

public abstract class ActivityNeeoPostAdBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final StateProgressBar pbStep;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view arguments are assigned once here and the fields are final, so a binding keeps
     * pointing at the views of the layout it was built from. The local field count goes straight
     * to the base class.
     */
    protected ActivityNeeoPostAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, FragmentContainerView container, StateProgressBar pbStep, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.pbStep = pbStep;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNeeoPostAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoPostAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout params are
        // not taken from any parent, so the caller must install the root itself, for example as
        // activity content.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_neeo_post_ad, null, false, component);
    }

    public static ActivityNeeoPostAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoPostAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns an untyped ViewDataBinding, hence the cast. It holds only if the
        // view was inflated from activity_neeo_post_ad.
        return (ActivityNeeoPostAdBinding)bind(component, view, R.layout.activity_neeo_post_ad);
    }

    public static ActivityNeeoPostAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoPostAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNeeoPostAdBinding>inflateInternal(inflater, R.layout.activity_neeo_post_ad, root, attachToRoot, component);
    }
}
