/*
 * Declares the view fields and bindable variables for the stream message item layout, plus static
 * factories that inflate or attach that layout and return its binding. The setters are abstract;
 * StreamMessageItemBindingImpl turns them into dirty bits and rebinds, while the getters here
 * return the last values set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.models.StreamUserMessage;

public abstract class StreamMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView txtMsg;

    @Bindable
    protected StreamUserMessage mMessageItem;

    @Bindable
    protected com.dalnelin.videostreaming.ControlsClickListener mClickListener;

    /**
     * The views arrive already located by the subclass; _localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected StreamMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shareIcon, TextView txtMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
        this.txtMsg = txtMsg;
    }

    public abstract void setMessageItem(@Nullable StreamUserMessage messageItem);

    @Nullable
    public StreamUserMessage getMessageItem() {
        return mMessageItem;
    }

    public abstract void setClickListener(@Nullable com.dalnelin.videostreaming.ControlsClickListener clickListener);

    @Nullable
    public com.dalnelin.videostreaming.ControlsClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static StreamMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated row is added to root or only uses root for
        // its layout params.
        return ViewDataBinding.<StreamMessageItemBinding>inflateInternal(inflater, R.layout.stream_message_item, root, attachToRoot, component);
    }

    @NonNull
    public static StreamMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is neither attached nor given parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StreamMessageItemBinding>inflateInternal(inflater, R.layout.stream_message_item, null, false, component);
    }

    public static StreamMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StreamMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from stream_message_item instead of inflating a new one.
        return (StreamMessageItemBinding)bind(component, view, R.layout.stream_message_item);
    }
}
