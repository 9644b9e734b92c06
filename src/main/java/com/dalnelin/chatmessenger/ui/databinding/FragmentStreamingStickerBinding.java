/*
 * Gives typed access to the streaming sticker layout: a tab strip, a sticker list, a status icon
 * and a coins count inside a card. It also holds the NPStickerViewModel the layout binds to. The
 * static inflate overloads build a new tree from the sticker layout and the bind overloads wrap an
 * existing one; the overloads without a component argument pass the default component. The model
 * is set through the abstract setter, left to a subclass, and read back through the getter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel;

public abstract class FragmentStreamingStickerBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can store it; it stays null until set.
     */
    @Bindable
    protected NPStickerViewModel mStickerViewModel;
    /**
     * These public final references are filled once from the mapped views and never reassigned.
     */
    public final CardView cvTotalCoinsCount;
    public final ImageView ivStatus;
    public final RecyclerView rcvStickers;
    public final TabLayout tlTabs;
    public final TextView tvTotalCoinsCount;

    protected FragmentStreamingStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CardView cvTotalCoinsCount, ImageView ivStatus, RecyclerView rcvStickers,
                                              TabLayout tlTabs, TextView tvTotalCoinsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTotalCoinsCount = cvTotalCoinsCount;
        this.ivStatus = ivStatus;
        this.rcvStickers = rcvStickers;
        this.tlTabs = tlTabs;
        this.tvTotalCoinsCount = tvTotalCoinsCount;
    }

    /**
     * A subclass stores the model here; the getter then returns it, or null if none was set.
     */
    public abstract void setStickerViewModel(@Nullable NPStickerViewModel stickerViewModel);

    @Nullable
    public NPStickerViewModel getStickerViewModel() {
        return mStickerViewModel;
    }

    @NonNull
    public static FragmentStreamingStickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only returned.
        return ViewDataBinding.<FragmentStreamingStickerBinding>inflateInternal(inflater, R.layout.fragment_streaming_sticker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned unattached.
        return ViewDataBinding.<FragmentStreamingStickerBinding>inflateInternal(inflater, R.layout.fragment_streaming_sticker, null, false, component);
    }

    public static FragmentStreamingStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStreamingStickerBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast expects a view inflated from the sticker layout.
        return (FragmentStreamingStickerBinding)bind(component, view, R.layout.fragment_streaming_sticker);
    }
}
