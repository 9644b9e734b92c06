/*
 * Static helpers that fill views from strings: one writes a latitude and longitude pair as text,
 * the other loads an image URL with Glide.
 */
package com.dalnelin.dashboard.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.GlideApp;

public class SearchBindingAdaptor {

    public static void setAddressFromLatLng(TextView tv, String latitude, String longitude) {
        if (tv!=null){
            if ((latitude == null) || longitude == null){
                return;
            }
            // Both values must be non-null; for example "12.5" and "3.1" show as "12.5, 3.1".
            tv.setText(String.format("%s, %s",  latitude,longitude));
        }
    }

    public static void setRemoteImageWitBoolean(View view,String imageUrl,Boolean isImage){
        if (imageUrl!=null && isImage!= null){
            if (isImage){
                // The view must be an ImageView, and nothing loads unless isImage is true.
                GlideApp.with(view.getContext()).load(imageUrl).placeholder(R.drawable.user_av_icon).into((ImageView) view);

            }
        }

    }
}
