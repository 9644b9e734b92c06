package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.text.TextUtils;
import android.view.View;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.List;

/**
 * Row for a group or channel event (someone joined, left, renamed the group, ...): one centred
 * banner with the event written out. Events can't be selected, so taps do nothing.
 */
public class MucInfoVH extends MessageBaseViewHolder<CursorData> {

    public MucInfoVH(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);
    }

    @Override
    public void bind(List<CursorData> dataList, int position) {
        cursorData = dataList.get(position);
        String text = null;
        if (!TextUtils.isEmpty(cursorData._messageType) && NeeoUtils.isMucInfoBanner(cursorData._messageType)) {
            text = NeeoUtils.getFormatedMessageString(context.getResources(), cursorData.chatMessageOriginal, isChannel);
        }
        if (TextUtils.isEmpty(text)) {
            muc_info_banner.setVisibility(View.GONE);
        } else {
            muc_info_banner.setText(text);
            muc_info_banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing of an event row changes with a payload.
     */
    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {
        cursorData = data;
    }

    @Override
    public void onClick(View v) {
    }
}
