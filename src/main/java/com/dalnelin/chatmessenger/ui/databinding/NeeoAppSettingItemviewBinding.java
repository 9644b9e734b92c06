/*
 * Holds typed references to the five views of the neeo_app_setting_itemview layout: the root
 * ConstraintLayout, an icon ImageView, a title TextView and two separator views. It also provides
 * the static ways to inflate that layout or bind to an already inflated instance. Inflation goes
 * through ViewDataBinding.inflateInternal with the layout id, and binding goes through the
 * inherited ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The root itself is exposed as rootView, so callers can
 * reach the container directly.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoAppSettingItemviewBinding extends ViewDataBinding {

    /**
     * Both divider and lineDivider are plain View references, so nothing here tells them apart
     * beyond their layout ids.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageview;
    @NonNull
    public final View lineDivider;
    /**
     * In the concrete class this is bindings[0], the root of the inflated tree.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView settingTitle;

    /**
     * Parameters arrive in the order divider, icon, lineDivider, root, title, which differs from
     * the field order; callers must pass them in exactly this order.
     */
    protected NeeoAppSettingItemviewBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, ImageView imageView, View lineDividerView, ConstraintLayout constraintLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = dividerView;
        this.imageview = imageView;
        this.lineDivider = lineDividerView;
        this.rootView = constraintLayout;
        this.settingTitle = textView;
    }

    public static NeeoAppSettingItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return NeeoAppSettingItemviewBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAppSettingItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The three-argument inflate above forwards here. attachToParent decides whether the new
        // root is added to viewGroup or only takes its layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_app_setting_itemview, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static NeeoAppSettingItemviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NeeoAppSettingItemviewBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAppSettingItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToParent false, the root gets no layout parameters from a
        // container and is returned detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_app_setting_itemview, null, false, bindingComponent);
    }

    @NonNull
    public static NeeoAppSettingItemviewBinding bind(@NonNull View view) {
        return NeeoAppSettingItemviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAppSettingItemviewBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast assumes the view is the root of a neeo_app_setting_itemview inflation.
        return (NeeoAppSettingItemviewBinding)NeeoAppSettingItemviewBinding.bind(bindingComponent, view, R.layout.neeo_app_setting_itemview);
    }
}
