/*
 * Declares the typed view holder for the file-message row layout: one final field per view, filled
 * once by a subclass constructor, plus static factories that inflate the layout or attach to an
 * existing view. Both inflate and bind go through the data-binding library with this layout's id
 * and cast the result back to this type. That means the concrete subclass registered for the
 * layout decides which view lands in which field. The fields come in mirrored sets, one with a me
 * prefix or no prefix and one with a frnd prefix, each with its own guidelines, name and size
 * text, logo, cancel icon and progress bars.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;

/**
 * Abstract because a subclass supplies the constructor arguments from the inflated tree and
 * implements the rebind hooks.
 */
public abstract class NeeoFileMessageLayoutBinding extends ViewDataBinding {

    /**
     * Some guideline helpers like this one are held as plain View, while the fields typed
     * Guideline use the ConstraintLayout class. A field's type must match the cast the subclass
     * applies, or construction fails with ClassCastException.
     */
    @NonNull
    public final View commentGuidelineTop;
    @NonNull
    public final View dicussionGuideline;
    @NonNull
    public final CircularProgressBar docFrndUploadProgressPercentage;
    @NonNull
    public final CircularProgressBar docUploadProgressPercentage;
    @NonNull
    public final Guideline endGuideLine;
    @NonNull
    public final View frndDicussionGuideline;
    @NonNull
    public final TextView frndDocName;
    @NonNull
    public final TextView frndDocSize;
    @NonNull
    public final Guideline frndEndGuideLine;
    @NonNull
    public final TextView frndNameText;
    @NonNull
    public final TextView frndRestoring;
    @NonNull
    public final View inCommentGuidelineTop;
    @NonNull
    public final Guideline incomingGuidline;
    /**
     * incomingLayout and outgoingLayout are the two containers whose binding tags the subclass
     * clears. mainLayout is a separate container, not the root.
     */
    @NonNull
    public final ConstraintLayout incomingLayout;
    @NonNull
    public final View infoBanner;
    @NonNull
    public final ImageView ivDocCancel;
    @NonNull
    public final ImageView ivDocCancelFrnd;
    @NonNull
    public final ImageView ivDocFrndLogo;
    @NonNull
    public final ImageView ivDocLogo;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView meDocName;
    @NonNull
    public final TextView meDocSize;
    @NonNull
    public final Guideline outgoingGuidline;
    @NonNull
    public final ConstraintLayout outgoingLayout;
    /**
     * The only platform ProgressBar here; the other progress fields are the app's
     * CircularProgressBar.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CircularProgressBar progressBarDoc;
    @NonNull
    public final CircularProgressBar progressBarDocFrnd;
    @NonNull
    public final TextView restore;
    @NonNull
    public final TextView restoring;
    @NonNull
    public final View timerLayout;
    @NonNull
    public final View timerLayoutFrnd;
    @NonNull
    public final ImageView translateIcon;
    @NonNull
    public final ConstraintLayout translationLayout;

    /**
     * Stores each view already resolved by the caller. _localFieldCount tells the base class how
     * many observable fields to track, and the subclass shown passes 0.
     */
    protected NeeoFileMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View commentGuidelineTop, View dicussionGuideline
            , CircularProgressBar docFrndUploadProgressPercentage
            , CircularProgressBar docUploadProgressPercentage, Guideline endGuideLine
            , View frndDicussionGuideline, TextView frndDocName, TextView frndDocSize
            , Guideline frndEndGuideLine, TextView frndNameText, TextView frndRestoring
            , View inCommentGuidelineTop, Guideline incomingGuidline
            , ConstraintLayout incomingLayout, View infoBanner, ImageView ivDocCancel
            , ImageView ivDocCancelFrnd, ImageView ivDocFrndLogo, ImageView ivDocLogo
            , ConstraintLayout mainLayout, TextView meDocName, TextView meDocSize
            , Guideline outgoingGuidline, ConstraintLayout outgoingLayout, ProgressBar progressBar
            , CircularProgressBar progressBarDoc, CircularProgressBar progressBarDocFrnd
            , TextView restore, TextView restoring, View timerLayout, View timerLayoutFrnd
            , ImageView translateIcon, ConstraintLayout translationLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentGuidelineTop = commentGuidelineTop;
        this.dicussionGuideline = dicussionGuideline;
        this.docFrndUploadProgressPercentage = docFrndUploadProgressPercentage;
        this.docUploadProgressPercentage = docUploadProgressPercentage;
        this.endGuideLine = endGuideLine;
        this.frndDicussionGuideline = frndDicussionGuideline;
        this.frndDocName = frndDocName;
        this.frndDocSize = frndDocSize;
        this.frndEndGuideLine = frndEndGuideLine;
        this.frndNameText = frndNameText;
        this.frndRestoring = frndRestoring;
        this.inCommentGuidelineTop = inCommentGuidelineTop;
        this.incomingGuidline = incomingGuidline;
        this.incomingLayout = incomingLayout;
        this.infoBanner = infoBanner;
        this.ivDocCancel = ivDocCancel;
        this.ivDocCancelFrnd = ivDocCancelFrnd;
        this.ivDocFrndLogo = ivDocFrndLogo;
        this.ivDocLogo = ivDocLogo;
        this.mainLayout = mainLayout;
        this.meDocName = meDocName;
        this.meDocSize = meDocSize;
        this.outgoingGuidline = outgoingGuidline;
        this.outgoingLayout = outgoingLayout;
        this.progressBar = progressBar;
        this.progressBarDoc = progressBarDoc;
        this.progressBarDocFrnd = progressBarDocFrnd;
        this.restore = restore;
        this.restoring = restoring;
        this.timerLayout = timerLayout;
        this.timerLayoutFrnd = timerLayoutFrnd;
        this.translateIcon = translateIcon;
        this.translationLayout = translationLayout;
    }

    @NonNull
    public static NeeoFileMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoFileMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params for the inflated view, and attachToRoot
        // decides whether the row is also added to it.
        return (NeeoFileMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.neeo_file_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NeeoFileMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoFileMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout_ attributes on the layout's
        // root have no parent to resolve against and are not applied.
        return (NeeoFileMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.neeo_file_message_layout, null, false, component);
    }

    @NonNull
    public static NeeoFileMessageLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a recycled item view. The cast
        // below expects the binding the library associates with this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeeoFileMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NeeoFileMessageLayoutBinding) bind(component, view, R.layout.neeo_file_message_layout);
    }
}
