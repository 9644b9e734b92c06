/*
 * Exposes the thirty-seven id-carrying views of the activity_neeo_finalize_ad layout as final,
 * non-null fields and supplies the static factories that inflate or bind that layout. The views
 * include a toolbar, a title EditText, four edit icons, a group of post_item_* views alongside a
 * RecyclerView and a CircleIndicator2, an audience ConstraintLayout, budget and schedule texts,
 * and a confirm Button. Each inflate overload without a component reads DataBindingUtil's default
 * component and forwards it, so all inflate calls end in inflateInternal with this layout id. Bind
 * casts the result of ViewDataBinding.bind to this type.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

import me.relex.circleindicator.CircleIndicator2;

abstract public class ActivityNeeoFinalizeAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CircleIndicator2 circleindicator;
    @NonNull
    public final TextView description;
    @NonNull
    public final EditText etCompaignTitle;
    @NonNull
    public final ImageView fullscreen;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivEditAudience;
    @NonNull
    public final ImageView ivEditBudget;
    @NonNull
    public final ImageView ivEditPost;
    @NonNull
    public final ImageView ivEditSchedule;
    @NonNull
    public final ConstraintLayout layoutAudience;
    @NonNull
    public final ConstraintLayout layoutPost;
    @NonNull
    public final TextView postItemComments;
    @NonNull
    public final TextView postItemDescription;
    @NonNull
    public final TextView postItemLikes;
    @NonNull
    public final TextView postItemLocation;
    @NonNull
    public final ImageView postItemMenu;
    @NonNull
    public final TextView postItemName;
    @NonNull
    public final TextView postItemPostTime;
    @NonNull
    public final TextView postItemPostViews;
    @NonNull
    public final TextView postItemShares;
    @NonNull
    public final TextView postItemTranslate;
    @NonNull
    public final SquircleImageView postItemUserImage;
    @NonNull
    public final ImageView postLikeIcon;
    @NonNull
    public final LinearLayout postLikesLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBudget;
    @NonNull
    public final TextView tvSchedule;
    @NonNull
    public final TextView tvTextAudience;
    @NonNull
    public final TextView tvTextBudget;
    @NonNull
    public final TextView tvTextPost;
    @NonNull
    public final TextView tvTextSchedule;
    @NonNull
    public final TextView tvTextTitle;
    @NonNull
    public final View view;

    /**
     * Parameters are sorted by field name, not by the order the views appear in the layout. A
     * subclass must pass the views in exactly this order. Many neighbouring parameters share a
     * type (ImageView, TextView), so a swap would still compile yet point fields at the wrong
     * views.
     */
    protected ActivityNeeoFinalizeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon
            , Button btnConfirm, CircleIndicator2 circleindicator, TextView description, EditText etCompaignTitle
            , ImageView fullscreen, ImageView imageView, ImageView ivEditAudience, ImageView ivEditBudget
            , ImageView ivEditPost, ImageView ivEditSchedule, ConstraintLayout layoutAudience, ConstraintLayout layoutPost
            , TextView postItemComments, TextView postItemDescription, TextView postItemLikes, TextView postItemLocation
            , ImageView postItemMenu, TextView postItemName, TextView postItemPostTime, TextView postItemPostViews
            , TextView postItemShares, TextView postItemTranslate, SquircleImageView postItemUserImage
            , ImageView postLikeIcon, LinearLayout postLikesLayout, RecyclerView recyclerView, TextView title
            , Toolbar toolbar, TextView tvBudget, TextView tvSchedule, TextView tvTextAudience, TextView tvTextBudget
            , TextView tvTextPost, TextView tvTextSchedule, TextView tvTextTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.btnConfirm = btnConfirm;
        this.circleindicator = circleindicator;
        this.description = description;
        this.etCompaignTitle = etCompaignTitle;
        this.fullscreen = fullscreen;
        this.imageView = imageView;
        this.ivEditAudience = ivEditAudience;
        this.ivEditBudget = ivEditBudget;
        this.ivEditPost = ivEditPost;
        this.ivEditSchedule = ivEditSchedule;
        this.layoutAudience = layoutAudience;
        this.layoutPost = layoutPost;
        this.postItemComments = postItemComments;
        this.postItemDescription = postItemDescription;
        this.postItemLikes = postItemLikes;
        this.postItemLocation = postItemLocation;
        this.postItemMenu = postItemMenu;
        this.postItemName = postItemName;
        this.postItemPostTime = postItemPostTime;
        this.postItemPostViews = postItemPostViews;
        this.postItemShares = postItemShares;
        this.postItemTranslate = postItemTranslate;
        this.postItemUserImage = postItemUserImage;
        this.postLikeIcon = postLikeIcon;
        this.postLikesLayout = postLikesLayout;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvBudget = tvBudget;
        this.tvSchedule = tvSchedule;
        this.tvTextAudience = tvTextAudience;
        this.tvTextBudget = tvTextBudget;
        this.tvTextPost = tvTextPost;
        this.tvTextSchedule = tvTextSchedule;
        this.tvTextTitle = tvTextTitle;
        this.view = view;
    }

    @NonNull
    public static ActivityNeeoFinalizeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one. The result matches the
        // deprecated four-argument overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoFinalizeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated
        // tree is added to root as part of inflation.
        return ViewDataBinding.<ActivityNeeoFinalizeAdBinding>inflateInternal(inflater, R.layout.activity_neeo_finalize_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNeeoFinalizeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component to the two-argument overload, which inflates without any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoFinalizeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout parameters of the root element are not resolved against a
        // container. The tree stays detached until the caller adds binding.getRoot() somewhere.
        return ViewDataBinding.<ActivityNeeoFinalizeAdBinding>inflateInternal(inflater, R.layout.activity_neeo_finalize_ad, null, false, component);
    }

    public static ActivityNeeoFinalizeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoFinalizeAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding, so the view is expected to be the root of an
        // activity_neeo_finalize_ad tree.
        return (ActivityNeeoFinalizeAdBinding)bind(component, view, R.layout.activity_neeo_finalize_ad);
    }
}
