/*
 * Exposes the streaming options bottom-sheet layout as two typed view fields, a container and a
 * list, with no model variable to bind. Every static inflate and bind overload ends at the same
 * layout resource. The forms without a component argument pass the default binding component, and
 * the deprecated forms accept an explicit component. Callers either inflate a fresh tree or wrap a
 * view that was already inflated from this layout.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentStreamingOptionsBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final ConstraintLayout ltStreamingOptions;
    public final RecyclerView rcvStreamingOptions;

    protected FragmentStreamingOptionsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               ConstraintLayout ltStreamingOptions,
                                                               RecyclerView rcvStreamingOptions) {
        // _localFieldCount is passed through unchanged; the shown implementation passes 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ltStreamingOptions = ltStreamingOptions;
        this.rcvStreamingOptions = rcvStreamingOptions;
    }


    @NonNull
    public static FragmentStreamingOptionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingOptionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only returned.
        return ViewDataBinding.<FragmentStreamingOptionsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_options_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingOptionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingOptionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned unattached.
        return ViewDataBinding.<FragmentStreamingOptionsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_options_bottom_sheet_dialog, null, false, component);
    }

    public static FragmentStreamingOptionsBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStreamingOptionsBottomSheetDialogBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        // The cast expects the view to come from the options layout.
        return (FragmentStreamingOptionsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_options_bottom_sheet_dialog);
    }
}
