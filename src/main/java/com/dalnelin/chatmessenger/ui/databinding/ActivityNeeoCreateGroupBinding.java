/*
 * Holds typed references to every view of the create-group screen and provides static inflate and
 * bind methods for its layout. The views include the app bar and toolbar, the title field and
 * icon, the participant count, the selected-items list and the guidelines that position them. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call inflateInternal or the superclass bind with the layout id.
 * Subclasses hand over the located views through the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class ActivityNeeoCreateGroupBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final TextView createGroup;
    @NonNull
    public final View divider;
    /**
     * The Guideline fields, here and below, are exposed so code can read or move these guides at
     * run time.
     */
    @NonNull
    public final Guideline endGuidLine;
    @NonNull
    public final Guideline endGuidLineRecycler;
    /**
     * groupIcon is a SquircleImageView, not a plain ImageView.
     */
    @NonNull
    public final SquircleImageView groupIcon;
    /**
     * groupTitle is an editable field.
     */
    @NonNull
    public final EditText groupTitle;
    @NonNull
    public final ConstraintLayout headerView;
    @NonNull
    public final TextView participantCount;
    /**
     * photoSelection is a FrameLayout, a container rather than a single view.
     */
    @NonNull
    public final FrameLayout photoSelection;
    @NonNull
    public final Guideline rightGuidLine;
    /**
     * selectedItems is the only list on this screen.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedItems;
    @NonNull
    public final Guideline startGuidLine;
    @NonNull
    public final Guideline startGuidLineRecycler;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final Guideline topGuidLine;

    /**
     * The 17 views are taken in alphabetical order of field name, not in layout or slot order. A
     * subclass must pass its slots in exactly this sequence, or a view can end up in the wrong
     * field of the same type.
     */
    protected ActivityNeeoCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
        ImageView backArrow, TextView createGroup, View divider, Guideline endGuidLine,
        Guideline endGuidLineRecycler, SquircleImageView groupIcon, EditText groupTitle,
        ConstraintLayout headerView, TextView participantCount, FrameLayout photoSelection,
        Guideline rightGuidLine, RecyclerView selectedItems, Guideline startGuidLine,
        Guideline startGuidLineRecycler, Toolbar toolbar, Guideline topGuidLine) {
        // The superclass is set up first, with the count of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.createGroup = createGroup;
        this.divider = divider;
        // All six Guideline fields share one type, so an argument swapped among them would compile
        // without error. The assignments follow the parameter order exactly.
        this.endGuidLine = endGuidLine;
        this.endGuidLineRecycler = endGuidLineRecycler;
        this.groupIcon = groupIcon;
        this.groupTitle = groupTitle;
        this.headerView = headerView;
        this.participantCount = participantCount;
        this.photoSelection = photoSelection;
        this.rightGuidLine = rightGuidLine;
        this.selectedItems = selectedItems;
        this.startGuidLine = startGuidLine;
        this.startGuidLineRecycler = startGuidLineRecycler;
        this.toolbar = toolbar;
        this.topGuidLine = topGuidLine;
    }

    @NonNull
    public static ActivityNeeoCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_group, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNeeoCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeeoCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_group, null, false, component);
    }
    public static ActivityNeeoCreateGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNeeoCreateGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates the binding for a view inflated from this layout and casts it to this
        // type.
        return (ActivityNeeoCreateGroupBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_create_group);
    }
}
