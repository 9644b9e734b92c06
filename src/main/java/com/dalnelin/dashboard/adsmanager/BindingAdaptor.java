/*
 * Data-binding adapter that lets layouts set a loadMedia attribute on an ImageView. The view then
 * loads the given URL with Glide and shows a placeholder drawable until the image arrives.
 */
package com.dalnelin.dashboard.adsmanager;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.GlideApp;

public class BindingAdaptor {
    @BindingAdapter("loadMedia")
    public static void loadAdPostMedia(ImageView imageView, String mediaUrl){
        // A null or empty URL leaves the view untouched, including its current visibility, so a
        // view hidden in the layout stays hidden.
        if(mediaUrl==null||mediaUrl.isEmpty()){
            return;
        }
        // The view is made visible only once there is a URL to load.
        imageView.setVisibility(View.VISIBLE);
        GlideApp.with(imageView.getContext())
                .load(mediaUrl)
                .placeholder(R.drawable.ic_place_holder)
                .into(imageView);
    }
}
