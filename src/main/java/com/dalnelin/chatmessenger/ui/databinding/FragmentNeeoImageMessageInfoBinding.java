/*
 * Declares the views of the image message info layout and provides static factories that inflate
 * it or bind a view that already exists. The layout has an outgoing image card with a caption and
 * a timer, and a detail area holding the seen and delived icon, label and time views. The timer is
 * itself a child binding, NeeoOutgoingTimerWithBgBinding, for an included layout, so its views are
 * reached through timerLayout rather than directly. No bindable properties are declared; the
 * subclass finds each view and keeps the child binding in step. Each factory without a component
 * argument passes the default component to its deprecated overload.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoImageMessageInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delivedIcon;
    @NonNull
    public final TextView delivedTime;
    @NonNull
    public final TextView delivedTv;
    @NonNull
    public final Guideline detailGuideLine;
    @NonNull
    public final View divider;
    /**
     * Slot 1 in the subclass; the included layout that supplies timerLayout sits inside it.
     */
    @NonNull
    public final ConstraintLayout headerView;
    /**
     * Holds the seen and delived rows that the guideline and divider lay out.
     */
    @NonNull
    public final ConstraintLayout ltDetail;
    @NonNull
    public final View meBg;
    @NonNull
    public final TextView meCaptionText;
    @NonNull
    public final CardView outgoingContainer;
    @NonNull
    public final ImageView outgoingImage;
    @NonNull
    public final ImageView seenIcon;
    @NonNull
    public final TextView seenTime;
    @NonNull
    public final TextView seenTv;
    /**
     * A whole child binding, not a view. Its views are set up, and its rebinds run, through that
     * binding, which the subclass links to this one.
     */
    @NonNull
    public final NeeoOutgoingTimerWithBgBinding timerLayout;
    /**
     * Stores the views as given. The subclass passes 1 local field because it observes
     * timerLayout.
     */
    protected FragmentNeeoImageMessageInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView delivedIcon, TextView delivedTime, TextView delivedTv,
        Guideline detailGuideLine, View divider, ConstraintLayout headerView,
        ConstraintLayout ltDetail, View meBg, TextView meCaptionText, CardView outgoingContainer,
        ImageView outgoingImage, ImageView seenIcon, TextView seenTime, TextView seenTv,
        NeeoOutgoingTimerWithBgBinding timerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delivedIcon = delivedIcon;
        this.delivedTime = delivedTime;
        this.delivedTv = delivedTv;
        this.detailGuideLine = detailGuideLine;
        this.divider = divider;
        this.headerView = headerView;
        this.ltDetail = ltDetail;
        this.meBg = meBg;
        this.meCaptionText = meCaptionText;
        this.outgoingContainer = outgoingContainer;
        this.outgoingImage = outgoingImage;
        this.seenIcon = seenIcon;
        this.seenTime = seenTime;
        this.seenTv = seenTv;
        this.timerLayout = timerLayout;
    }

    @NonNull
    public static FragmentNeeoImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated tree to root only when attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for R.layout.fragment_neeo_image_message_info, including its nested
        // timer binding, and casts it to this type.
        return (FragmentNeeoImageMessageInfoBinding)ViewDataBinding.<FragmentNeeoImageMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_image_message_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNeeoImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return (FragmentNeeoImageMessageInfoBinding)ViewDataBinding.<FragmentNeeoImageMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_image_message_info, null, false, component);
    }
    @NonNull
    public static FragmentNeeoImageMessageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoImageMessageInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of creating a new one.
        return (FragmentNeeoImageMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_image_message_info);
    }
}
