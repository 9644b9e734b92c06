/*
 * A plain holder (no base class) that fills a banner TextView with the formatted original message
 * text when the row's message type is a group info banner type.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class MucInfoViewHolder {

    TextView muc_info_banner;
    Context context;
    public MucInfoViewHolder(View itemView) {
        context = itemView.getContext();
        muc_info_banner = itemView.findViewById(R.id.muc_info_banner);
    }

    public void bindData(Cursor cursor, int position) {
        CursorData cursorData = new CursorData(cursor);
        String formatedMessageString =null;
        // The banner is only ever made visible here, never hidden, so a failed check or empty
        // formatted text leaves the view's previous visibility and text as they were.
        if(NeeoUtils.isMucInfoBanner(cursorData._messageType)&&!TextUtils.isEmpty(cursorData._messageType.trim())) {
            formatedMessageString = NeeoUtils.getFormatedMessageString(context.getResources(), cursorData.chatMessageOriginal, null, 0);
            if(!TextUtils.isEmpty(formatedMessageString)){
                muc_info_banner.setVisibility(View.VISIBLE);
                muc_info_banner.setText(formatedMessageString);
            }
        }
    }
}
