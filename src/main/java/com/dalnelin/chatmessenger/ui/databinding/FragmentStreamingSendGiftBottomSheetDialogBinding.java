/*
 * Gives typed access to the send-gift bottom-sheet layout through two fields: an outer
 * ConstraintLayout and a FrameLayout named fragmentContainer, with no model variable. The static
 * inflate overloads build a new tree from the send-gift layout, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component argument supply the default binding
 * component, while the deprecated overloads take the component explicitly.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentStreamingSendGiftBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped views and never reassigned.
     */
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout ltGift;

    protected FragmentStreamingSendGiftBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                FrameLayout fragmentContainer, ConstraintLayout ltGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ltGift = ltGift;
    }


    @NonNull
    public static FragmentStreamingSendGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingSendGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; otherwise it is only returned.
        return ViewDataBinding.<FragmentStreamingSendGiftBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_send_gift_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingSendGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingSendGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and without attaching.
        return ViewDataBinding.<FragmentStreamingSendGiftBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_send_gift_bottom_sheet_dialog, null, false, component);
    }

    public static FragmentStreamingSendGiftBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStreamingSendGiftBottomSheetDialogBinding bind(@NonNull View view,
                                                                         @Nullable Object component) {
        // The result is cast, so the view must come from the send-gift layout.
        return (FragmentStreamingSendGiftBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_send_gift_bottom_sheet_dialog);
    }
}
