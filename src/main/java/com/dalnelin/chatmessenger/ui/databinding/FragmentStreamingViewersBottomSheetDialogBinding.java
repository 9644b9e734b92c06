/*
 * Declares the binding for the viewers bottom sheet, which exposes the layout's views as final
 * fields and holds a bindable StreamingBaseViewModel whose setter a subclass implements. Callers
 * get an instance through the static inflate and bind methods, and each of these ends in the data
 * binding library resolving the layout fragment_streaming_viewers_bottom_sheet_dialog. The
 * variants that take no component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.StreamingBaseViewModel;

public abstract class FragmentStreamingViewersBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivStatus;
    /**
     * This field holds the binding of the included no-viewers layout, not a plain view.
     */
    @NonNull
    public final LayoutNoViewersBinding ltNoViewers;
    @NonNull
    public final ConstraintLayout ltStreamingViewers;
    @NonNull
    public final RecyclerView rcvStreamingViewers;
    @NonNull
    public final TextView tvViewersTitle;
    /**
     * The view model is read back through getViewModel and changed only through the subclass's
     * setViewModel, so dirty flags and rebinds follow each change.
     */
    @Bindable
    protected StreamingBaseViewModel mViewModel;

    /**
     * _localFieldCount tells the parent how many observed fields the subclass tracks, and each
     * view argument is stored as given.
     */
    protected FragmentStreamingViewersBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView ivStatus, LayoutNoViewersBinding ltNoViewers,
        ConstraintLayout ltStreamingViewers, RecyclerView rcvStreamingViewers,
        TextView tvViewersTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivStatus = ivStatus;
        this.ltNoViewers = ltNoViewers;
        this.ltStreamingViewers = ltStreamingViewers;
        this.rcvStreamingViewers = rcvStreamingViewers;
        this.tvViewersTitle = tvViewersTitle;
    }

    /**
     * May be null, and the implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable StreamingBaseViewModel viewModel);

    @Nullable
    public StreamingBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStreamingViewersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This form forwards to the component-taking variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingViewersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, and when it is false
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentStreamingViewersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewers_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingViewersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingViewersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without a parent's layout
        // parameters.
        return ViewDataBinding.<FragmentStreamingViewersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewers_bottom_sheet_dialog, null, false, component);
    }

    @NonNull
    public static FragmentStreamingViewersBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingViewersBottomSheetDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view already inflated from this layout, and the library's general binding
        // result is cast to this type.
        return (FragmentStreamingViewersBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_viewers_bottom_sheet_dialog);
    }
}
