/*
 * Declares the streaming screen's views and static methods to inflate or attach the
 * streaming_activity layout. The views are the camera preview, its container and four guidelines,
 * plus the binding of an included sticker layout. There are no bindable variables; the concrete
 * subclass only keeps the included binding up to date.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.otaliastudios.cameraview.CameraView;

public abstract class StreamingActivityBinding extends ViewDataBinding {
    @NonNull
    public final CameraView camera;
    @NonNull
    public final ConstraintLayout cameraContainer;
    @NonNull
    public final Guideline glHorizonLtStickerBottom;
    @NonNull
    public final Guideline glHorizonLtStickerTop;
    @NonNull
    public final Guideline glVerticalLtStickerLeft;
    @NonNull
    public final Guideline glVerticalLtStickerRight;
    @NonNull
    public final LayoutStreamingStickerItemBinding ltSticker;

    /**
     * ltSticker is a binding object, not a view, because the sticker item is an included layout
     * with its own binding.
     */
    protected StreamingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView camera, ConstraintLayout cameraContainer, Guideline glHorizonLtStickerBottom, Guideline glHorizonLtStickerTop, Guideline glVerticalLtStickerLeft, Guideline glVerticalLtStickerRight, LayoutStreamingStickerItemBinding ltSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.cameraContainer = cameraContainer;
        this.glHorizonLtStickerBottom = glHorizonLtStickerBottom;
        this.glHorizonLtStickerTop = glHorizonLtStickerTop;
        this.glVerticalLtStickerLeft = glVerticalLtStickerLeft;
        this.glVerticalLtStickerRight = glVerticalLtStickerRight;
        this.ltSticker = ltSticker;
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StreamingActivityBinding>inflateInternal(inflater, R.layout.streaming_activity, root, attachToRoot, component);
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StreamingActivityBinding>inflateInternal(inflater, R.layout.streaming_activity, null, false, component);
    }

    public static StreamingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StreamingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated streaming_activity root instead of inflating a new one.
        return (StreamingActivityBinding)bind(component, view, R.layout.streaming_activity);
    }
}
