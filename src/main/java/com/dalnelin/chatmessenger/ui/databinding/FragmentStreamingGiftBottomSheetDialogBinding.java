/*
 * Holds typed references to the views of the streaming gift bottom-sheet layout, together with the
 * StreamingViewModel that layout binds to. Every static inflate and bind overload ends at the same
 * layout resource: inflate builds a new view tree, and bind wraps a view that was already
 * inflated. The overloads without a component argument pass the default binding component. The
 * model is set only through the abstract setter, and the getter returns whatever was last stored,
 * or null.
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
import com.dalnelin.videostreaming.host.StreamingViewModel;

public abstract class FragmentStreamingGiftBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store it in its setter; it stays null until a
     * model is set.
     */
    @Bindable
    protected StreamingViewModel mStreamingViewModel;
    /**
     * These public final references are filled once in the constructor from the mapped views, so
     * they never change for the life of the binding.
     */
    public final ImageView ivStatus;
    /**
     * Typed as a nested binding rather than a plain view, so the included layout keeps its own
     * bindings.
     */
    public final LayoutNoGiftsBinding ltNoGifts;
    public final ConstraintLayout ltStreamingGift;
    public final RecyclerView rcvStreamingGifts;
    public final TextView tvGiftTitle;

    protected FragmentStreamingGiftBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            ImageView ivStatus,
                                                            LayoutNoGiftsBinding ltNoGifts, ConstraintLayout ltStreamingGift,
                                                            RecyclerView rcvStreamingGifts, TextView tvGiftTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.ltNoGifts = ltNoGifts;
        this.ltStreamingGift = ltStreamingGift;
        this.rcvStreamingGifts = rcvStreamingGifts;
        this.tvGiftTitle = tvGiftTitle;
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind; passing
     * null clears the model.
     */
    public abstract void setStreamingViewModel(@Nullable StreamingViewModel streamingViewModel);

    @Nullable
    public StreamingViewModel getStreamingViewModel() {
        return mStreamingViewModel;
    }

    @NonNull
    public static FragmentStreamingGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise it is only
        // returned.
        return ViewDataBinding.<FragmentStreamingGiftBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_gift_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated unattached.
        return ViewDataBinding.<FragmentStreamingGiftBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_gift_bottom_sheet_dialog, null, false, component);
    }

    public static FragmentStreamingGiftBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStreamingGiftBottomSheetDialogBinding bind(@NonNull View view,
                                                                     @Nullable Object component) {
        // The result is cast to this type, so the view should come from the gift bottom-sheet
        // layout.
        return (FragmentStreamingGiftBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_gift_bottom_sheet_dialog);
    }
}
