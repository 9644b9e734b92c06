/*
 * Data-binding adapters: one loads a country flag image, the other prefixes text with the verify
 * string.
 */
package com.dalnelin.registrationandverification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.GlideApp;

public class RegistrationBindingAdaptors {

    @BindingAdapter("setCountryFlag")
    public static void setCountryFlag(View view, String imgPath) {
        if (imgPath != null) {
            if (imgPath.contains("+")) {
                // Removes every plus sign, so "+92" becomes "92" and the flag file requested is
                // 92.png.
                imgPath = imgPath.replace("+", "");
            }
            String profileImgUrl = "https://flags.example/countryflags/" + imgPath + ".png";
            // The view must be an ImageView; any other view makes the cast below throw
            // ClassCastException.
            GlideApp.with(view.getContext())
                    .load(profileImgUrl)
                    .placeholder(R.drawable.flag_placeholder)
                    .into((ImageView) view);
            NeeoLogger.LogError("Image", profileImgUrl);
        }
    }


    @BindingAdapter("settext")
    public static void settext(View view, String value) {


        // For a value of 555 the text becomes the txt_verify string, a space, then 555; a null
        // value or a view that isn't a TextView leaves the view unchanged.
        if (value != null && (view instanceof TextView)) {
            ((TextView)
                    view)
                    .setText(view.getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_verify) + " " + value);
        }
    }
}
