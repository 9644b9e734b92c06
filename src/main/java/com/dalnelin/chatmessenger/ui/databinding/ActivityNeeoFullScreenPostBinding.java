/*
 * Gives typed, non-null access to seven views of the activity_neeo_full_screen_post layout and
 * provides the static inflate and bind factories for that layout. The views include a pager with
 * its tab strip, a back arrow, a notification icon with a count text, a TextView named live, and a
 * ConstraintLayout container. Factories without a component argument forward DataBindingUtil's
 * default component. As a result, every inflate path ends in inflateInternal with this layout id,
 * and both bind paths end in ViewDataBinding.bind.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.CustomViewPager;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

abstract public class ActivityNeeoFullScreenPostBinding extends ViewDataBinding {
    @NonNull
    public final SquircleImageView backArrow;
    @NonNull
    public final TextView live;
    @NonNull
    public final ImageView notification;
    @NonNull
    public final CustomViewPager pager;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final TextView tvNotificationCount;
    /**
     * This is the only ConstraintLayout field. The binding implementation fills it with the root
     * view itself.
     */
    @NonNull
    public final ConstraintLayout uiContainer;

    /**
     * Arguments arrive in field-name order, not layout order. live and tvNotificationCount are
     * both TextView, so swapping them would compile yet cross the two fields.
     */
    protected ActivityNeeoFullScreenPostBinding(Object _bindingComponent, View _root, int _localFieldCount, SquircleImageView backArrow
            , TextView live, ImageView notification, CustomViewPager pager, TabLayout slidingTabs
            , TextView tvNotificationCount, ConstraintLayout uiContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.live = live;
        this.notification = notification;
        this.pager = pager;
        this.slidingTabs = slidingTabs;
        this.tvNotificationCount = tvNotificationCount;
        this.uiContainer = uiContainer;
    }

    @NonNull
    public static ActivityNeeoFullScreenPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload yields the same binding as the
        // deprecated one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoFullScreenPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNeeoFullScreenPostBinding>inflateInternal(inflater, R.layout.activity_neeo_full_screen_post, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNeeoFullScreenPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoFullScreenPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the tree detached. The caller must attach
        // binding.getRoot() itself.
        return ViewDataBinding.<ActivityNeeoFullScreenPostBinding>inflateInternal(inflater, R.layout.activity_neeo_full_screen_post, null, false, component);
    }

    public static ActivityNeeoFullScreenPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoFullScreenPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of an activity_neeo_full_screen_post tree.
        return (ActivityNeeoFullScreenPostBinding)bind(component, view, R.layout.activity_neeo_full_screen_post);
    }
}
