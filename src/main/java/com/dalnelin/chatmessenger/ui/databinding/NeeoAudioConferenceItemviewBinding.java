/*
 * Exposes the five identified views of the neeo_audio_conference_itemview layout: a contact photo,
 * a RelativeLayout detail container, the contact name label, a selection ImageView and an
 * underline view. It also provides the static helpers to inflate that layout or bind one already
 * inflated. Inflation ends in ViewDataBinding.inflateInternal with the layout id, and binding ends
 * in the inherited ViewDataBinding.bind. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The root container has no field of its own and is reached
 * through getRoot().
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoAudioConferenceItemviewBinding extends ViewDataBinding {

    @NonNull
    public final SquircleImageView contactPhoto;
    /**
     * This RelativeLayout takes slot 1 of the concrete class's id map, ahead of the photo.
     */
    @NonNull
    public final RelativeLayout detailView;
    @NonNull
    public final TextView neeoContactName;
    @NonNull
    public final ImageView selectIv;
    @NonNull
    public final View underlineView;

    /**
     * Takes five views in the order photo, detail container, name, select image, underline. The
     * concrete class supplies them from bindings[2], [1], [3], [4] and [5].
     */
    protected NeeoAudioConferenceItemviewBinding(Object bindingComponent, View root, int localFieldCount, SquircleImageView squircleImageView, RelativeLayout relativeLayout, TextView textView, ImageView imageView, View underline) {
        super(bindingComponent, root, localFieldCount);
        this.contactPhoto = squircleImageView;
        this.detailView = relativeLayout;
        this.neeoContactName = textView;
        this.selectIv = imageView;
        this.underlineView = underline;
    }

    /**
     * Defaults the component. With attachToParent false, viewGroup only provides layout parameters
     * and the root is returned unattached.
     */
    public static NeeoAudioConferenceItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return NeeoAudioConferenceItemviewBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioConferenceItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_audio_conference_itemview, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static NeeoAudioConferenceItemviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NeeoAudioConferenceItemviewBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioConferenceItemviewBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and no attachment, the returned root has no container layout
        // parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_audio_conference_itemview, null, false, bindingComponent);
    }

    @NonNull
    public static NeeoAudioConferenceItemviewBinding bind(@NonNull View view) {
        return NeeoAudioConferenceItemviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAudioConferenceItemviewBinding bind(@NonNull View view, Object bindingComponent) {
        // The three-argument bind is ViewDataBinding's static method. The cast holds only when the
        // view was inflated from this layout.
        return (NeeoAudioConferenceItemviewBinding)NeeoAudioConferenceItemviewBinding.bind(bindingComponent, view, R.layout.neeo_audio_conference_itemview);
    }
}
