/*
 * Declares the view fields of the home fragment layout, two bindable string properties named uid
 * and timestamp, and static factories that inflate the layout or bind a view that already exists.
 * Each factory without a component argument fetches the default component and passes it to its
 * deprecated overload, which calls the library and casts the result to this type. The constructor
 * only stores the views it is given; the concrete subclass finds them and implements both setters.
 * getUid and getTimestamp return the last value set, or null if nothing was set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class FragmentNeeoHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EditText fragmentHomeEtSearch;
    @NonNull
    public final ImageView fragmentHomeFab;
    /**
     * A custom image view; the subclass loads it from uid and timestamp on each rebind.
     */
    @NonNull
    public final SquircleImageView fragmentHomeIvUser;
    /**
     * The CoordinatorLayout that holds the app bar, swipe layout and list. The subclass maps it to
     * a child slot, not to the root.
     */
    @NonNull
    public final CoordinatorLayout fragmentHomeRoot;
    @NonNull
    public final SwipeRefreshLayout fragmentHomeSwipe;
    @NonNull
    public final ImageView fragmentHomeToggleNotification;
    @NonNull
    public final TextView fragmentHomeTvFollowing;
    @NonNull
    public final TextView fragmentHomeTvGlobal;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout topbar;
    @NonNull
    public final TextView tvNotificationCount;
    /**
     * Backing value for timestamp; the subclass setter writes it, marks the binding dirty and
     * schedules a rebind.
     */
    @Bindable
    protected String mTimestamp;
    /**
     * Backing value for uid, updated the same way as mTimestamp but through a separate dirty bit.
     */
    @Bindable
    protected String mUid;
    /**
     * _localFieldCount is the number of observed child objects the base class tracks. The views
     * arrive in the order the subclass passes them and are only assigned here.
     */
    protected FragmentNeeoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, EditText fragmentHomeEtSearch, ImageView fragmentHomeFab,
        SquircleImageView fragmentHomeIvUser, CoordinatorLayout fragmentHomeRoot,
        SwipeRefreshLayout fragmentHomeSwipe, ImageView fragmentHomeToggleNotification,
        TextView fragmentHomeTvFollowing, TextView fragmentHomeTvGlobal, RecyclerView recyclerView,
        ConstraintLayout topbar, TextView tvNotificationCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fragmentHomeEtSearch = fragmentHomeEtSearch;
        this.fragmentHomeFab = fragmentHomeFab;
        this.fragmentHomeIvUser = fragmentHomeIvUser;
        this.fragmentHomeRoot = fragmentHomeRoot;
        this.fragmentHomeSwipe = fragmentHomeSwipe;
        this.fragmentHomeToggleNotification = fragmentHomeToggleNotification;
        this.fragmentHomeTvFollowing = fragmentHomeTvFollowing;
        this.fragmentHomeTvGlobal = fragmentHomeTvGlobal;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        this.tvNotificationCount = tvNotificationCount;
    }

    /**
     * Implemented by the subclass, which records the change and asks for a rebind.
     */
    public abstract void setTimestamp(@Nullable String timestamp);

    @Nullable
    public String getUid() {
        return mUid;
    }

    /**
     * Implemented by the subclass; uid and timestamp are passed together to the image adapter.
     */
    public abstract void setUid(@Nullable String uid);

    @Nullable
    public String getTimestamp() {
        return mTimestamp;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when root is null there is no
     * parent, so nothing is attached.
     */
    @NonNull
    public static FragmentNeeoHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_neeo_home and casts whatever binding the library builds for
        // that layout to this type.
        return (FragmentNeeoHomeBinding)ViewDataBinding.<FragmentNeeoHomeBinding>inflateInternal(inflater, R.layout.fragment_neeo_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNeeoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with no parent, so the tree is never attached and its
        // root layout params are not taken from a container.
        return (FragmentNeeoHomeBinding)ViewDataBinding.<FragmentNeeoHomeBinding>inflateInternal(inflater, R.layout.fragment_neeo_home, null, false, component);
    }
    @NonNull
    public static FragmentNeeoHomeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeeoHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding tied to fragment_neeo_home for this view, then casts it
        // to this type.
        return (FragmentNeeoHomeBinding)bind(component, view, R.layout.fragment_neeo_home);
    }
}
