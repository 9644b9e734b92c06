/*
 * Gives typed access to the two children of the neeo_audio_conference_active_itemview layout, a
 * SquircleImageView photo and a RippleBackground, and supplies the static inflate and bind entry
 * points for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and each bind overload ends in the inherited ViewDataBinding.bind. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The single-argument inflate also
 * fixes a null parent and no attachment.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.RippleBackground;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoAudioConferenceActiveItemviewBinding extends ViewDataBinding {

    @NonNull
    public final SquircleImageView contactPhoto;
    /**
     * Declared as RippleBackground, so the view with id ripple_bg must be of that class, or the
     * concrete constructor's cast fails.
     */
    @NonNull
    public final RippleBackground rippleBg;

    /**
     * The photo comes before the ripple in the parameters, although the ripple has the lower slot
     * in the concrete class's id map.
     */
    protected NeeoAudioConferenceActiveItemviewBinding(Object bindingComponent, View root, int localFieldCount, SquircleImageView squircleImageView, RippleBackground rippleBackground) {
        super(bindingComponent, root, localFieldCount);
        this.contactPhoto = squircleImageView;
        this.rippleBg = rippleBackground;
    }

    /**
     * Uses the default component. With attachToParent true the new root is added to viewGroup;
     * with false, viewGroup only supplies layout parameters.
     */
    public static NeeoAudioConferenceActiveItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return NeeoAudioConferenceActiveItemviewBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioConferenceActiveItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_audio_conference_active_itemview, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static NeeoAudioConferenceActiveItemviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NeeoAudioConferenceActiveItemviewBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioConferenceActiveItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        // Here the parent is always null, so this call never attaches the root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_audio_conference_active_itemview, null, false, bindingComponent);
    }

    @NonNull
    public static NeeoAudioConferenceActiveItemviewBinding bind(@NonNull View view) {
        return NeeoAudioConferenceActiveItemviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioConferenceActiveItemviewBinding bind(@NonNull View view, Object bindingComponent) {
        // Assumes the view is the root of this layout. The cast narrows the library's general
        // binding type to this class.
        return (NeeoAudioConferenceActiveItemviewBinding)NeeoAudioConferenceActiveItemviewBinding.bind(bindingComponent, view, R.layout.neeo_audio_conference_active_itemview);
    }
}
