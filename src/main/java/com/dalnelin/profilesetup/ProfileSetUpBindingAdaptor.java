package com.dalnelin.profilesetup;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenvinex.neeopost.GlideApp;

public class ProfileSetUpBindingAdaptor {

    /**
     * The one attribute takes the view model. A null or empty profile URL leaves the view and the
     * picture-added flag unchanged. Otherwise the listeners set the flag that Continue checks, and
     * returning false lets Glide show the image or the error drawable.
     */
    @BindingAdapter("bind:setRemoteImageFromPhone")
    public static void setRemoteImageFromPhone(ImageView imageView, SetupProfileViewModel viewModel) {
        if (imageView != null) {
            if (viewModel.getProfileUrl() != null && !viewModel.getProfileUrl().isEmpty()) {
                GlideApp.with(imageView.getContext())
                        .load(viewModel.getProfileUrl())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                viewModel.setIsProfilePictureAdded(false);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewModel.setIsProfilePictureAdded(true);
                                return false;
                            }
                        })
                        .placeholder(com.dalnelin.chatmessenger.ui.R.drawable.neeo_add_profile_photo_icon)
                        .error(com.dalnelin.chatmessenger.ui.R.drawable.neeo_add_profile_photo_icon)
                        .into(imageView);
            }
        }
    }
}
