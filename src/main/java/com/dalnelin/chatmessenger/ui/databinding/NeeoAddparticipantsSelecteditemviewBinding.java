/*
 * Exposes the two child views of the neeo_addparticipants_selecteditemview layout, a contact name
 * label and a SquircleImageView photo, as typed fields, and offers static entry points that either
 * inflate that layout or attach to an existing view of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind. The short forms only fill in DataBindingUtil.getDefaultComponent() and,
 * for the parent-less inflate, a null parent with attachToParent false. The library turns the
 * layout id into the concrete binding object that fills these fields.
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

public abstract class NeeoAddparticipantsSelecteditemviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactName;
    @NonNull
    public final SquircleImageView contactPhoto;

    /**
     * Only subclasses call this. localFieldCount tells the base class how many observable fields
     * it tracks, and the two views are stored once and never reassigned.
     */
    protected NeeoAddparticipantsSelecteditemviewBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, SquircleImageView squircleImageView) {
        super(bindingComponent, root, localFieldCount);
        this.contactName = textView;
        this.contactPhoto = squircleImageView;
    }

    /**
     * Inflates with the default binding component. When attachToParent is true the inflated root
     * is added to viewGroup; otherwise viewGroup only supplies layout parameters.
     */
    public static NeeoAddparticipantsSelecteditemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return NeeoAddparticipantsSelecteditemviewBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAddparticipantsSelecteditemviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_addparticipants_selecteditemview, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static NeeoAddparticipantsSelecteditemviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NeeoAddparticipantsSelecteditemviewBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAddparticipantsSelecteditemviewBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        // Passing a null parent and false means the root gets no layout parameters from any
        // container and is returned unattached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.neeo_addparticipants_selecteditemview, null, false, bindingComponent);
    }

    @NonNull
    public static NeeoAddparticipantsSelecteditemviewBinding bind(@NonNull View view) {
        return NeeoAddparticipantsSelecteditemviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoAddparticipantsSelecteditemviewBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from
        // neeo_addparticipants_selecteditemview. The three-argument bind is ViewDataBinding's
        // static helper, inherited here, which looks up the binding by layout id.
        return (NeeoAddparticipantsSelecteditemviewBinding)NeeoAddparticipantsSelecteditemviewBinding.bind(bindingComponent, view, R.layout.neeo_addparticipants_selecteditemview);
    }
}
