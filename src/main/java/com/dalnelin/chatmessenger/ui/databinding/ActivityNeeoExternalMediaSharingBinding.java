/*
 * Holds direct, non-null references to the five views of the activity_neeo_external_media_sharing
 * layout that carry ids: a toolbar, a search field with its clear icon, a tab strip and a pager.
 * It also offers static factories that produce a binding for that layout. The inflate overloads
 * without a component argument look up DataBindingUtil's default component and pass it on, so
 * every inflate path ends in inflateInternal with this layout id. Both bind paths end in
 * ViewDataBinding.bind. Callers get a concrete subclass instance and reach the views through the
 * final fields.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.CustomViewPager;

abstract public class ActivityNeeoExternalMediaSharingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearSearch;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final CustomViewPager pager;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass in views they have already located. Each one is stored once and never
     * reassigned, so the fields stay valid for the life of the binding.
     */
    protected ActivityNeeoExternalMediaSharingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearSearch
            , AppCompatEditText edtSearch, CustomViewPager pager, TabLayout slidingTabs, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearch = clearSearch;
        this.edtSearch = edtSearch;
        this.pager = pager;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNeeoExternalMediaSharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the deprecated four-argument
        // one build the same binding when given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoExternalMediaSharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNeeoExternalMediaSharingBinding>inflateInternal(inflater, R.layout.activity_neeo_external_media_sharing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNeeoExternalMediaSharingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation as the three-argument overload, but with no parent container to inflate
        // against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoExternalMediaSharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the inflated tree is attached nowhere. The caller must add
        // binding.getRoot() to its own container or set it as the content view.
        return ViewDataBinding.<ActivityNeeoExternalMediaSharingBinding>inflateInternal(inflater, R.layout.activity_neeo_external_media_sharing, null, false, component);
    }

    public static ActivityNeeoExternalMediaSharingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoExternalMediaSharingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the layout-id lookup to this type, so the view passed in is expected
        // to be the root of a tree inflated from activity_neeo_external_media_sharing.
        return (ActivityNeeoExternalMediaSharingBinding)bind(component, view, R.layout.activity_neeo_external_media_sharing);
    }
}
