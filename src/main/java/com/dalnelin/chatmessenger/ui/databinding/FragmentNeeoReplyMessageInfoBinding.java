/*
 * Declares the typed view handles for the reply-message details layout, plus static factories that
 * inflate or bind that layout. The layout shows a reply preview, seen and delivered rows, and a
 * nested binding for an included timer layout. The layout declares no bindable values, so the
 * class has only fields that the constructor sets once from arguments passed in a fixed order.
 * Each factory without a component argument forwards to the overload that takes one, passing
 * DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNeeoReplyMessageInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomRow;
    @NonNull
    public final android.widget.ImageView delivedIcon;
    @NonNull
    public final android.widget.TextView delivedTime;
    @NonNull
    public final android.widget.TextView delivedTv;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline detailGuideLine;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView meTextMessage;
    @NonNull
    public final android.widget.ImageView msgThumbnail;
    @NonNull
    public final android.widget.TextView msgType;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout replyLayout;
    @NonNull
    public final android.widget.ImageView seenIcon;
    @NonNull
    public final android.widget.TextView seenTime;
    @NonNull
    public final android.widget.TextView seenTv;
    @NonNull
    public final android.view.View sidebar;
    /**
     * This field holds a child binding object rather than a view. The subclass registers it as a
     * contained binding so that invalidation, pending-work checks and the lifecycle owner all
     * reach the included layout.
     */
    @NonNull
    public final com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding timerLayout;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * The subclass passes its casts in this exact parameter order. Changing the order here without
     * changing it there assigns the wrong views.
     */
    protected FragmentNeeoReplyMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomRow
        , android.widget.ImageView delivedIcon
        , android.widget.TextView delivedTime
        , android.widget.TextView delivedTv
        , androidx.constraintlayout.widget.Guideline detailGuideLine
        , android.view.View divider
        , android.widget.TextView meTextMessage
        , android.widget.ImageView msgThumbnail
        , android.widget.TextView msgType
        , androidx.constraintlayout.widget.ConstraintLayout replyLayout
        , android.widget.ImageView seenIcon
        , android.widget.TextView seenTime
        , android.widget.TextView seenTv
        , android.view.View sidebar
        , com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding timerLayout
        , android.widget.TextView userName
    ) {
        // _localFieldCount sizes the base class's observer slots; the subclass uses one slot for
        // the timer binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRow = bottomRow;
        this.delivedIcon = delivedIcon;
        this.delivedTime = delivedTime;
        this.delivedTv = delivedTv;
        this.detailGuideLine = detailGuideLine;
        this.divider = divider;
        this.meTextMessage = meTextMessage;
        this.msgThumbnail = msgThumbnail;
        this.msgType = msgType;
        this.replyLayout = replyLayout;
        this.seenIcon = seenIcon;
        this.seenTime = seenTime;
        this.seenTv = seenTv;
        this.sidebar = sidebar;
        this.timerLayout = timerLayout;
        this.userName = userName;
    }
    /**
     * Keeps the caller's parent and attach flag and fills in only the default component.
     */
    @NonNull
    public static FragmentNeeoReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates this layout resource, so the handles above match the inflated views.
        return androidx.databinding.ViewDataBinding.<FragmentNeeoReplyMessageInfoBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_reply_message_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNeeoReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentNeeoReplyMessageInfoBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_reply_message_info, null, false, component);
    }
    @NonNull
    public static FragmentNeeoReplyMessageInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoReplyMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (FragmentNeeoReplyMessageInfoBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_reply_message_info);
    }
}
