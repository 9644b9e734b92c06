/*
 * Builds a count label by appending a line naming posts, followers or following to the given text.
 * It sets the result on the TextView, made bold and white through CommonUtils.
 */
package com.dalnelin.dashboard;

import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.utils.CommonUtils;

public class DashboardBindingAdaptors {

    public static void setHtmlText(TextView textView, String text, String followType) {
        if (textView == null || text == null) {
            return;
        }
        // followType must be a decimal integer, or parseInt throws NumberFormatException. Values
        // other than 1, 2 and 3 leave the TextView unchanged.
        switch (Integer.parseInt(followType)) {
            case 1:
                //Post
                String str = text + "\n" + textView.getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_post);
                // The post label is read from a different resource class than the two labels
                // below.
                textView.setText(CommonUtils.colorCompleteTextBold(str, textView.getContext().getResources().getColor(com.dalnelin.customui.R.color.white)));
                break;
            case 2:
                //Follower
                str = text + "\n" + textView.getContext().getResources().getString(R.string.txt_followers);
                textView.setText(CommonUtils.colorCompleteTextBold(str, textView.getContext().getResources().getColor(com.dalnelin.customui.R.color.white)));
                break;
            case 3:
                //Following
                str = text + "\n" + textView.getContext().getResources().getString(R.string.txt_following);
                textView.setText(CommonUtils.colorCompleteTextBold(str, textView.getContext().getResources().getColor(com.dalnelin.customui.R.color.white)));
                break;
        }
    }
}
