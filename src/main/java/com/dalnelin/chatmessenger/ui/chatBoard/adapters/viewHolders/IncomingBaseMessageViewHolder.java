/*
 * Binds the shared parts of an incoming chat row from a list of CursorData: the row layout, an
 * optional day header, the sender name and time, or an info banner in their place. bind first
 * hides the unread, banner and date views and resets their offsets, then decides which to show, so
 * a recycled holder does not keep a previous row's state. Every timestamp is shifted by the
 * ServerDateManager delta before it is formatted. bindWithPayloads applies partial updates, keyed
 * in a Bundle, without a full rebind. Both subclasses shown call super.bind before they bind their
 * own views.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.viewHolders.ViewHolderUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.util.Iterator;
import java.util.List;

public class IncomingBaseMessageViewHolder extends MessageBaseViewHolder<CursorData> {
    String TAG = "IncomingBaseViewHolder";

    /**
     * Day header, shown on the row at position 1 or when the day differs from the previous row's
     * day.
     */
    TextView chat_dateview;
    TextView frnd_name_text;
    TextView frnd_time_text;

    public IncomingBaseMessageViewHolder(View itemView, NeeoChatMessagesViewModel viewModel) {
        super(itemView, viewModel);

        chat_dateview = itemView.findViewById(R.id.chat_dateview);
        frnd_name_text = itemView.findViewById(R.id.frnd_name_text);
        frnd_time_text = itemView.findViewById(R.id.frnd_time_text);
    }

    @Override
    public void bind(List<CursorData> dataList, int position) {
        // Kept on the holder so click handling and subclasses work on the same item.
        cursorData = dataList.get(position);
        // Falls back to "en" when no translation language has been saved.
        currentLanguageCode = sharedPreferences.getString(Constants.translationLanguagecodeSelected, "en");

        // Any exception, such as a NumberFormatException from a non-numeric messageTimeStamp, is
        // printed and leaves the row partly bound.
        try {
            bindMainLayout(cursorData);
            unreadInfo.setVisibility(View.GONE);
            muc_info_banner.setVisibility(View.GONE);
            chat_dateview.setVisibility(View.GONE);

            String frndDate = ViewHolderUtils.convertSimpleDayFormat((Long.parseLong(cursorData.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis()), context);
            String nextDate = null;
            // Only rows after index 1 are compared with the previous row; at index 0 nextDate
            // stays null and the header stays GONE.
            if (position > 1 && dataList.get(position - 1) != null) {
                nextDate = ViewHolderUtils.convertSimpleDayFormat((Long.parseLong(dataList.get(position - 1).messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis()), context);
            }

            // Clears any horizontal offset left on these recycled views.
            chat_dateview.setTranslationX(0);
            unreadInfo.setTranslationX(0);

            if (position == 1) {
                chat_dateview.setVisibility(View.VISIBLE);
                chat_dateview.setText(frndDate);
            } else if (nextDate != null) {
                // The comparison ignores case; if both rows format to the same day label the
                // header is hidden, otherwise it shows this row's day.
                if (!frndDate.equalsIgnoreCase(nextDate)) {
                    chat_dateview.setVisibility(View.VISIBLE);
                    chat_dateview.setText(frndDate);
                } else {
                    chat_dateview.setVisibility(View.GONE);
                }
            }

            // Unread handling, banner, name and time are set only for direction 0; rows with any
            // other direction skip all of them.
            if (cursorData.messageDirection == 0) {
                handleUnreadMessage(dataList, position);
                if (NeeoUtils.isMucInfoBanner(cursorData._messageType)) {
                    muc_info_banner.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(cursorData._messageType)) {
                        // The banner text is built from chatMessageOriginal, not from the
                        // translated text.
                        String str = NeeoUtils.getFormatedMessageString(context.getResources(), cursorData.chatMessageOriginal, null, 0);
                        muc_info_banner.setText(str);
                    }
                } else {
                    // The name shows only for a group message (isMuc "1") with a non-empty
                    // fromName.
                    if (NeeoUtils.isEmpty(cursorData.fromName) || cursorData.isMuc == null || !cursorData.isMuc.equalsIgnoreCase("1")) {
                        frnd_name_text.setVisibility(View.GONE);
                    } else {
                        frnd_name_text.setVisibility(View.VISIBLE);
                        // The colour key joins jid and name with an underscore, so the same sender
                        // keeps the same colour across rows.
                        String color = neeoChatMessagesViewModel.getMemberColor(cursorData.fromJid + "_" + cursorData.fromName);
                        // Color.parseColor throws on a malformed string, and the outer catch
                        // absorbs it.
                        frnd_name_text.setTextColor(Color.parseColor(color));
                        frnd_name_text.setText(neeoChatMessagesViewModel.getUserName(cursorData.fromName));
                    }

                    frnd_time_text.setText(ViewHolderUtils.getTime(Long.parseLong(cursorData.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context));

                }
            }

            // The position tag lets the shared click handler find which item was tapped.
            main_layout.setTag(position);
            main_layout.setOnClickListener(this);
            // Returning true consumes the long press, so it takes no further action.
            main_layout.setOnLongClickListener(view -> {
                return true;
            });

            NeeoUtils.enableViewFocus(main_layout, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {

        if (!payloads.isEmpty()) {

            // Only the first payload is read, and the cast requires the adapter to pass a Bundle
            // there.
            Bundle bundle = (Bundle) payloads.get(0);
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                NeeoLogger.LogError(TAG, "bind with payload" + key);
                // Each key refreshes one part: COLOR re-tints the sender name, ITEM_SELECTION
                // rebinds the layout, and UNREAD_MESSAGES refreshes the unread count; other keys
                // are ignored.
                if (key.equals("COLOR")) {
                    String color = neeoChatMessagesViewModel.getMemberColor(data.fromJid + "_" + data.fromName);
                    frnd_name_text.setTextColor(Color.parseColor(color));
                } else if (key.equals("ITEM_SELECTION")) {
                    bindMainLayout(data);
                } else if (key.equals("UNREAD_MESSAGES")) {
                    updateUnreadMessageCount();
                }
            }
        }
    }
}
