/*
 * Holds the single ScaleImageView of the chat media image layout and provides static ways to
 * inflate the layout or bind a view that already exists. No bindable properties are declared; the
 * subclass supplies the view and handles rebinding. Each factory without a component argument
 * fetches the default component and passes it to its deprecated overload, which calls the library
 * and casts the result to this type.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranix.dev.scaleimageview.ScaleImageView;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoImageChatMediaBinding extends ViewDataBinding {
    /**
     * The layout's only view; the subclass takes it from slot 0, which is also the root.
     */
    @NonNull
    public final ScaleImageView imageView;
    /**
     * Only stores the view; the subclass passes 0 local fields because nothing is observed.
     */
    protected FragmentNeeoImageChatMediaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ScaleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentNeeoImageChatMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoImageChatMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for R.layout.fragment_neeo_image_chat_media and casts it to this
        // type.
        return (FragmentNeeoImageChatMediaBinding)ViewDataBinding.<FragmentNeeoImageChatMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_image_chat_media, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNeeoImageChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoImageChatMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned view is never attached.
        return (FragmentNeeoImageChatMediaBinding)ViewDataBinding.<FragmentNeeoImageChatMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_image_chat_media, null, false, component);
    }
    @NonNull
    public static FragmentNeeoImageChatMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoImageChatMediaBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of creating a new one.
        return (FragmentNeeoImageChatMediaBinding)bind(component, view, R.layout.fragment_neeo_image_chat_media);
    }
}
