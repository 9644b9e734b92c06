/*
 * Base binding for outgoing chat rows: bind sets the day header, the time and delivery tick, and
 * the row's selection click handlers, and subclasses call it before drawing their own content.
 * bindWithPayloads handles only delivery-state and selection updates from the first payload
 * Bundle. Times are shifted by the ServerDateManager delta before they are formatted, so the
 * header and the time label use the same clock. indexOfSearchQuery gives subclasses the position
 * of the chat search text inside a message string.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.viewHolders.ViewHolderUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class OutgoingBaseMessageViewHolder extends MessageBaseViewHolder<CursorData> {
    TextView chat_dateview, me_time_text;
    ImageView me_delivery_icons;
    String TAG = "OutgoingBaseViewHolder";

    public OutgoingBaseMessageViewHolder(View itemView, NeeoChatMessagesViewModel mvm) {
        super(itemView, mvm);
        chat_dateview = (TextView) itemView.findViewById(R.id.chat_dateview);
        me_time_text = (TextView) itemView.findViewById(R.id.me_time_text);
        me_delivery_icons = (ImageView) itemView.findViewById(R.id.me_delivery_icons);
    }

    @Override
    public void bind(final List<CursorData> list, final int position) {
        CursorData cursorData = list.get(position);
        this.cursorData = cursorData;
        // Any exception, such as a messageTimeStamp that Long.parseLong rejects, is only printed.
        // The rest of the binding is skipped; the date, time and tick are cleared and the selection clicks are still set.
        try {
            bindMainLayout(cursorData);

            unreadInfo.setVisibility(View.GONE);
            muc_info_banner.setVisibility(View.GONE);
            chat_dateview.setVisibility(View.GONE);

            // The shown time is messageTimeStamp parsed as a long plus the server delta in
            // milliseconds, e.g. a timestamp of 1000 with a delta of -200 is formatted as 800.
            String timeDateView = ViewHolderUtils.convertSimpleDayFormat(Long.parseLong(cursorData.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context);
            String timeDateViewPrev = null;

            // The previous row's day label is built only for positions above 1, and a null
            // previous item leaves it null.
            if (position > 1) {
                CursorData prev = list.get(position - 1);
                timeDateViewPrev = prev != null ? ViewHolderUtils.convertSimpleDayFormat(Long.parseLong(prev.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context) : null;
            }
            int i = 0;
            // Setting default coordinates
            chat_dateview.setTranslationX(i);

            // Position 1 always shows the header, and a later row shows it only when its day label
            // differs, ignoring case, from the previous row's. With no previous label, the header
            // keeps the GONE set above, so position 0 has none, and rows 4 and 5 both labelled
            // "Today" leave row 5 without one.
            if (position == 1) {
                chat_dateview.setVisibility(View.VISIBLE);
                chat_dateview.setText(timeDateView);
            } else {
                if (timeDateViewPrev != null) {
                    if (!timeDateView.equalsIgnoreCase(timeDateViewPrev)) {
                        chat_dateview.setVisibility(View.VISIBLE);
                        chat_dateview.setText(timeDateView);
                    } else {
                        chat_dateview.setVisibility(View.GONE);
                    }
                }

            }

            // The time and tick are set only for messageDirection 1 with a _messageType other than
            // "4"; an empty type also qualifies.
            if (cursorData.messageDirection == 1) {
                if (NeeoUtils.isEmpty(cursorData._messageType) || !cursorData._messageType.equals("4"))
                {

                    me_time_text.setText(ViewHolderUtils.getTime(Long.parseLong(cursorData.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context));

                    handleDeliveryState(cursorData);
                }
            }
            //set selection
            main_layout.setTag(position);
            main_layout.setOnClickListener(this);
            main_layout.setOnLongClickListener(view -> true);
            NeeoUtils.enableViewFocus(main_layout, true);

        } catch (Exception e) {
            e.printStackTrace();
            chat_dateview.setVisibility(View.GONE);
            me_time_text.setText("");
            me_delivery_icons.setImageDrawable(null);
            main_layout.setTag(position);
            main_layout.setOnClickListener(this);
            main_layout.setOnLongClickListener(view -> true);
        }
    }

    @Override
    public void bindWithPayloads(CursorData item, List<Object> payloads, int position) {
        // Only the first Bundle is read; keys other than DELIVERY_STATE and ITEM_SELECTION are
        // logged and then ignored.
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            final Set<String> bundleKey = bundle.keySet();
            for (String b : bundleKey) {
                NeeoLogger.LogError(TAG,"bind with payload"+b);
                if (b.equals("DELIVERY_STATE")) {
                    handleDeliveryState(item);

                }else if(b.equals("ITEM_SELECTION")){
                    bindMainLayout(item);
                }
            }
        }
    }

    /**
     * Method to update delivery state(Tick mark) of message.
     *
     * @param c - message data
     */
    public void handleDeliveryState(CursorData c) {

        // Status 0 shows the unsent icon, 1 sent, 2 delivered and 4 seen; any other status leaves
        // the current icon. For 0 and 2, the listed message kinds use the plain drawables and all
        // other kinds the white ones, and for 2, audio files and rows whose isMuc is "1" also get
        // the plain drawable.
        switch (c.messageDlvStatus) {
            case 0: {
                if (NeeoUtils.isTextMessage(c._messageType) || NeeoUtils.isAttachmentFileMessage(c._messageType) || NeeoUtils.isEmojiOrGif(c._messageType)) {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                } else {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_unsend_white);
                }

            }
            break;
            case 1: {

                if (NeeoUtils.isTextMessage(c._messageType) || NeeoUtils.isAttachmentFileMessage(c._messageType)) {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_sendmessage);
                } else {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_sendmessage);
                }
            }
            break;

            case 2: {

                if (NeeoUtils.isTextMessage(c._messageType) || NeeoUtils.isAttachmentFileMessage(c._messageType) || NeeoUtils.isEmojiMessage(c._messageType) || NeeoUtils.isGifMessage(c._messageType)) {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                } else {
                    if (NeeoUtils.isAudioFileMessage(c._messageType) || c.isMuc.equalsIgnoreCase("1")) {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                    } else {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_delived_mess_white);
                    }
                }
            }
            break;

            case 4: {
                if (!NeeoUtils.isEmpty(c.isMuc) && c.isMuc.equalsIgnoreCase("1")) {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_seenmessage);
                } else {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_seenmessage);
                }
            }
            break;
        }
    }

    /**
     * Lower-cases both strings with the default locale and returns the index of the first match,
     * e.g. "Hello World" with search text "wor" gives 6. It returns -1 when the search text is
     * empty, the contents are null or empty, or there is no match.
     */
    protected int indexOfSearchQuery(String contentsString) {
        if (!TextUtils.isEmpty(neeoChatMessagesViewModel.chatSearchText) && contentsString != null && contentsString.length() > 0) {
            return contentsString.toLowerCase(Locale.getDefault()).indexOf(neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()));
        }
        return -1;
    }
}
