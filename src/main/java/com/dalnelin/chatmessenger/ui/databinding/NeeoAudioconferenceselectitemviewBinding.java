/*
 * Exposes the name label and SquircleImageView photo of the neeo_audioconferenceselectitemview
 * layout and provides the static inflate and bind entry points for it. All inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the
 * inherited ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor,
 * which only subclasses can call.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoAudioconferenceselectitemviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactName;
    @NonNull
    public final SquircleImageView contactPhoto;

    /**
     * Takes the name view before the photo. The concrete class passes bindings[2] and then
     * bindings[1] to match.
     */
    protected NeeoAudioconferenceselectitemviewBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, SquircleImageView squircleImageView) {
        super(bindingComponent, root, localFieldCount);
        this.contactName = textView;
        this.contactPhoto = squircleImageView;
    }

    /**
     * Passing the parent with attachToParent false gives the root that parent's layout parameters
     * without adding it.
     */
    public static NeeoAudioconferenceselectitemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return NeeoAudioconferenceselectitemviewBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioconferenceselectitemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_audioconferenceselectitemview, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static NeeoAudioconferenceselectitemviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NeeoAudioconferenceselectitemviewBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioconferenceselectitemviewBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        // Equivalent to inflating with a null parent and no attachment.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_audioconferenceselectitemview, null, false, bindingComponent);
    }

    @NonNull
    public static NeeoAudioconferenceselectitemviewBinding bind(@NonNull View view) {
        // Fills in the default component before the lookup.
        return NeeoAudioconferenceselectitemviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioconferenceselectitemviewBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast assumes the view's root came from neeo_audioconferenceselectitemview.
        return (NeeoAudioconferenceselectitemviewBinding)NeeoAudioconferenceselectitemviewBinding.bind(bindingComponent, view, R.layout.neeo_audioconferenceselectitemview);
    }
}
