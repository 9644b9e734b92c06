/*
 * Holds typed references to the contacts-for-call screen's app bar, back arrow, search field, list
 * and toolbar, and provides static entry points that inflate or bind that layout. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and pass to the
 * deprecated overloads. Those call inflateInternal or the superclass bind with this screen's
 * layout id. Subclasses supply the located views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNeeoContactsForCallBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views are taken in alphabetical order of field name, not in slot order. A subclass must pass
     * them in exactly this sequence.
     */
    protected ActivityNeeoContactsForCallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout,
        ImageView backArrow, RecyclerView recyclerView, AppCompatEditText searchView,
        Toolbar toolbar) {
        // The local field count tells the superclass how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backArrow = backArrow;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNeeoContactsForCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoContactsForCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ActivityNeeoContactsForCallBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_contacts_for_call, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNeeoContactsForCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoContactsForCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout parameters and is left detached.
        return ViewDataBinding.<ActivityNeeoContactsForCallBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_contacts_for_call, null, false, component);
    }
    public static ActivityNeeoContactsForCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNeeoContactsForCallBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated from this layout,
        // then casts it to this type.
        return (ActivityNeeoContactsForCallBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_contacts_for_call);
    }
}
