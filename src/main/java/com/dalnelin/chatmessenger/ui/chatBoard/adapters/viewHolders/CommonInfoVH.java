/*
 * Binds the parts shared by chat message rows: the date header, time and delivery icon for
 * messages with messageDirection 1, sender name and time for direction 0, view counts in channels,
 * and one CommentViewImpl strip for each direction. bind does a full pass for the item at a
 * position. bindWithPayloads refreshes only the parts named by the keys of a Bundle payload. Both
 * strips report clicks back through onLayoutClick, which opens the discussion screen for the
 * tapped packet id. Subclasses call bind first and may override the four empty comment hooks.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.viewHolders.ViewHolderUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonInfoVH extends MessageBaseViewHolder<CursorData>  implements MergedLayoutBinding.MergedLayoutClickListener {
    String TAG = "CommonInfoVH";

    TextView chat_dateview;
    TextView me_time_text, frnd_name_text, frnd_time_text;
    ImageView me_delivery_icons, me_view_icon, frnd_view_icon;
    TextView me_view_count, frnd_view_count;
    View me_view_count_container, frnd_view_count_container;
    /**
     * meCommentbinding serves messages with direction 1 and frnndCommentbinding the rest; bind
     * hides whichever one the message does not use.
     */
    MergedLayoutBinding meCommentbinding;
    MergedLayoutBinding frnndCommentbinding;

    public CommonInfoVH(View itemView, NeeoChatMessagesViewModel _model) {
        super(itemView, _model);
        chat_dateview = itemView.findViewById(R.id.chat_dateview);

        me_time_text = itemView.findViewById(R.id.me_time_text);
        me_delivery_icons = itemView.findViewById(R.id.me_delivery_icons);
        frnd_name_text = itemView.findViewById(R.id.frnd_name_text);
        frnd_time_text = itemView.findViewById(R.id.frnd_time_text);
        me_view_count_container = itemView.findViewById(R.id.me_view_count_container);
        me_view_count = itemView.findViewById(R.id.me_view_count);
        me_view_icon = itemView.findViewById(R.id.me_view_icon);
        frnd_view_count_container = itemView.findViewById(R.id.frnd_view_count_container);
        frnd_view_count = itemView.findViewById(R.id.frnd_view_count);
        frnd_view_icon = itemView.findViewById(R.id.frnd_view_icon);

        // Both strips are built from views found by id in this row. A layout without the group id
        // gets a null group, which turns that strip into a no-op.
        meCommentbinding = new CommentViewImpl(itemView.findViewById(R.id.comment_group),
                itemView.findViewById(R.id.comment_title),
                itemView.findViewById(R.id.commenter1),
                itemView.findViewById(R.id.commenter2),
                itemView.findViewById(R.id.commenter3),
                itemView.findViewById(R.id.un_view_count),
                itemView.findViewById(R.id.forward_arrow));
        frnndCommentbinding = new CommentViewImpl(itemView.findViewById(R.id.frnd_comment_group),
                itemView.findViewById(R.id.frnd_comment_title),
                itemView.findViewById(R.id.frnd_commenter1),
                itemView.findViewById(R.id.frnd_commenter2),
                itemView.findViewById(R.id.frnd_commenter3),
                itemView.findViewById(R.id.frnd_un_view_count),
                itemView.findViewById(R.id.frnd_forward_arrow));

        // Registering this holder lets a click in either strip reach onLayoutClick with the
        // message's packet id.
        meCommentbinding.setListener(this);
        frnndCommentbinding.setListener(this);

    }



    @Override
    public void bind(List<CursorData> chatMessageList, int position) {
        this.cursorData = chatMessageList.get(position);
        // The selected translation language is read again on every bind and defaults to "en" when
        // none is stored.
        this.currentLanguageCode = sharedPreferences.getString(Constants.translationLanguagecodeSelected, "en");

        // The whole bind runs inside a single try. An exception, such as a NumberFormatException
        // from a non-numeric messageTimeStamp, is printed and leaves the rest of the row unbound.
        try {
            bindMainLayout(this.cursorData);
            muc_info_banner.setVisibility(View.GONE);
            chat_dateview.setVisibility(View.GONE);

            // Because && binds tighter than ||, view counts replace the delivery icon either in a
            // channel or when the screen shows a discussion (a parentPacketId set on the view
            // model) and this message has no parentPacketId of its own.
            if(isChannel || !TextUtils.isEmpty(neeoChatMessagesViewModel.parentPacketId) && TextUtils.isEmpty(cursorData.parentPacketId)){
                me_delivery_icons.setVisibility(View.GONE);
                me_view_count_container.setVisibility(View.VISIBLE);
                frnd_view_count_container.setVisibility(View.VISIBLE);
            }else {
                me_delivery_icons.setVisibility(View.VISIBLE);
                me_view_count_container.setVisibility(View.GONE);
                frnd_view_count_container.setVisibility(View.GONE);
            }

            // For direction 1, the incoming strip is hidden. The outgoing strip appears only when
            // discussionFlag > 0 and the screen is not itself a discussion, so no comment strip
            // shows inside a discussion. The show calls come before bindMessage, which may hide
            // avatars again.
            if(this.cursorData.messageDirection == 1){
                frnndCommentbinding.hide();
                hideInCommentView();
                if(this.cursorData.discussionFlag > 0 && TextUtils.isEmpty(neeoChatMessagesViewModel.parentPacketId)){
                    meCommentbinding.show();
                    showCommentView();
                    meCommentbinding.bindMessage(this.cursorData, neeoChatMessagesViewModel);
                }else{
                    hideCommentView();
                    meCommentbinding.hide();
                }
            }else{
                meCommentbinding.hide();
                hideCommentView();
                if(this.cursorData.discussionFlag > 0 && TextUtils.isEmpty(neeoChatMessagesViewModel.parentPacketId)){
                    showInCommentView();
                    frnndCommentbinding.show();
                    frnndCommentbinding.bindMessage(this.cursorData, neeoChatMessagesViewModel);
                }else {
                    hideInCommentView();
                    frnndCommentbinding.hide();
                }
            }

            // The time shown is the stored timestamp plus the ServerDateManager delta. Example: a
            // messageTimeStamp of "1000" with a delta of 250 formats 1250 ms.
            long timeStamp = Long.parseLong(this.cursorData.messageTimeStamp)+ ServerDateManager.getInstance(this.context.getApplicationContext()).getDeltaInMillis();
            String currentDateText = ViewHolderUtils.convertSimpleDayFormat(timeStamp, this.context);
            String previousDateText = null;
            // The previous item's day is computed only from position 2 on. A null previous item
            // leaves previousDateText null.
            if (position > 1) {
                if(chatMessageList.get(position-1) != null){
                    timeStamp = Long.parseLong(chatMessageList.get(position-1).messageTimeStamp)+ ServerDateManager.getInstance(this.context.getApplicationContext()).getDeltaInMillis();
                    previousDateText =  ViewHolderUtils.convertSimpleDayFormat(timeStamp, this.context);
                }
            }
            // Clears any horizontal offset a recycled view may still carry.
            chat_dateview.setTranslationX(0);
            // Position 1 always shows its day. Later rows show the header only when their day text
            // differs from the previous row's, compared ignoring case. With no previous text, the
            // header stays GONE as set at the start of bind.
            if (position == 1) {
                chat_dateview.setVisibility(View.VISIBLE);
                chat_dateview.setText(currentDateText);
            } else if (previousDateText != null) {
                if (!currentDateText.equalsIgnoreCase(previousDateText)) {
                    chat_dateview.setVisibility(View.VISIBLE);
                    chat_dateview.setText(currentDateText);
                } else {
                    chat_dateview.setVisibility(View.GONE);
                }
            }

            if (this.cursorData.messageDirection == 1) {
                // For outgoing messages, time and delivery state are skipped only for _messageType
                // "4"; an empty type is still handled.
                if (NeeoUtils.isEmpty(this.cursorData._messageType) || !this.cursorData._messageType.equals("4")) {
                    long timeStampSend = Long.parseLong(this.cursorData.messageTimeStamp)+ ServerDateManager.getInstance(this.context.getApplicationContext()).getDeltaInMillis();
                    me_time_text.setText(ViewHolderUtils.getTime(timeStampSend, this.context));
                    handleDeliveryState(this.cursorData);
                }
            } else if (this.cursorData.messageDirection == 0) {
                handleUnreadMessage(chatMessageList, position);
                // The sender name shows only for group messages (isMuc "1") with a non-empty
                // fromName. Its colour is looked up by the key fromJid + "_" + fromName.
                if (!NeeoUtils.isEmpty(this.cursorData.fromName) && this.cursorData.isMuc != null && this.cursorData.isMuc.equalsIgnoreCase("1")) {
                    if (frnd_name_text != null) {
                        frnd_name_text.setVisibility(View.VISIBLE);
                        frnd_name_text.setTextColor(Color.parseColor(neeoChatMessagesViewModel.getMemberColor(this.cursorData.fromJid+"_" + this.cursorData.fromName)));
                        frnd_name_text.setText(neeoChatMessagesViewModel.getUserName(this.cursorData.fromName));
                    }
                } else {
                    if (frnd_name_text != null)
                        frnd_name_text.setVisibility(View.GONE);
                }

                if (frnd_time_text != null){
                    long timeStampRec = Long.parseLong(this.cursorData.messageTimeStamp)+ ServerDateManager.getInstance(this.context.getApplicationContext()).getDeltaInMillis();
                    frnd_time_text.setText(ViewHolderUtils.getTime(timeStampRec, this.context));
                }
            }
            // View counts are written only in channels; elsewhere their containers were hidden
            // above.
            if (this.isChannel) {
                messageViewCount(this.cursorData);
            }
            // The row position goes into the tag before this holder becomes the click listener.
            // The long-click lambda returns true, so a long press is consumed with no further
            // action.
            main_layout.setTag(position);
            main_layout.setOnClickListener(this);
            main_layout.setOnLongClickListener( v -> {

                return true;
            });
            NeeoUtils.enableViewFocus(main_layout, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int pos) {
        // Only the first payload is read, as a Bundle. Each of its keys triggers its own partial
        // update, and unknown keys are ignored.
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                if (key.equals("DELIVERY_STATE")) {
                    NeeoLogger.LogError(TAG, "Deliverystate");
                    handleDeliveryState(cursorData);
                } else if (key.equals("COLOR")) {
                    if (cursorData.messageDirection == 0) {
                        if (this.frnd_name_text != null) {
                            frnd_name_text.setTextColor(Color.parseColor(neeoChatMessagesViewModel.getMemberColor(cursorData.fromJid+"_" + cursorData.fromName)));
                        }
                    }
                }else if (key.equals("ITEM_SELECTION")) {
                    bindMainLayout(cursorData);
                }else if(key.equals("UNREAD_MESSAGES")){
                    updateUnreadMessageCount();
                }else if(key.equals("VIEW_COUNT")){
                    messageViewCount(cursorData);
                }else if(key.equals("COMMENT_COUNT")){
                    // COMMENT_COUNT rebinds only the strip for the message's direction, under the
                    // same condition bind uses. It does not call show, so it relies on bind having
                    // made the strip visible.
                    if(cursorData.discussionFlag > 0 && TextUtils.isEmpty(neeoChatMessagesViewModel.parentPacketId)){
                        if(cursorData.messageDirection == 1){
                            meCommentbinding.bindMessage(cursorData, neeoChatMessagesViewModel);
                        }else{
                            frnndCommentbinding.bindMessage(cursorData, neeoChatMessagesViewModel);
                        }
                    }
                }

            }
        }
    }

    //View count for channels
    public void messageViewCount(CursorData cursorData) {
        // The count goes to the outgoing or incoming side by direction; both TextViews must exist
        // in the layout.
        if(cursorData.messageDirection == 1){
            me_view_count.setText(""+cursorData.viewCount);
        }else{
            frnd_view_count.setText(""+cursorData.viewCount);
        }
    }

    public void handleDeliveryState(CursorData cursorData) {
        // Uses the same condition as bind. For outgoing messages, the view count container is
        // hidden while messageDlvStatus is 0 or 3 and shown otherwise; incoming messages are left
        // alone. It returns early, so the delivery icon stays as bind set it.
        if(isChannel || !TextUtils.isEmpty(neeoChatMessagesViewModel.parentPacketId) && TextUtils.isEmpty(cursorData.parentPacketId)){
            if(cursorData.messageDirection == 1){
                if(cursorData.messageDlvStatus == 0 || cursorData.messageDlvStatus == 3){
                    me_view_count_container.setVisibility(View.GONE);
                }else {
                    me_view_count_container.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        // Messages of type "202" never show a delivery icon.
        if ("202".equalsIgnoreCase(cursorData._messageType)) {
            me_delivery_icons.setVisibility(View.GONE);
            return;
        } else {
            me_delivery_icons.setVisibility(View.VISIBLE);
        }
        // The icon is chosen by status: 0 unsent, 1 sent, 2 delivered, 4 seen. Within each case
        // every branch sets the same drawable, so only the status matters. Any other status, such
        // as 3, keeps the icon the view already had.
        switch (cursorData.messageDlvStatus) {
            case 2:
                if (!NeeoUtils.isTextMessage(cursorData._messageType) && !NeeoUtils.isAttachmentFileMessage(cursorData._messageType)) {
                    if (NeeoUtils.isAudioFileMessage(cursorData._messageType) || "1".equalsIgnoreCase(cursorData.isMuc)) {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                    } else {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                    }
                } else {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                }

                break;
            case 1:
                if (!NeeoUtils.isTextMessage(cursorData._messageType) && !NeeoUtils.isAttachmentFileMessage(cursorData._messageType)) {
                    if (NeeoUtils.isAudioFileMessage(cursorData._messageType)) {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_sendmessage);
                    } else {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_sendmessage);
                    }
                } else {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_sendmessage);
                }
                break;
            case 0:
                if (!NeeoUtils.isTextMessage(cursorData._messageType) && !NeeoUtils.isAttachmentFileMessage(cursorData._messageType)) {
                    if (NeeoUtils.isAudioFileMessage(cursorData._messageType)) {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                    } else {
                        me_delivery_icons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                    }
                } else {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                }

                break;
            case 4:
                if (!NeeoUtils.isEmpty(cursorData.isMuc) && cursorData.isMuc.equalsIgnoreCase("1")) {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_seenmessage);
                } else {
                    me_delivery_icons.setImageResource(R.drawable.neeo_ic_seenmessage);
                }
                break;
        }
    }

    /**
     * The four hooks do nothing here. bind calls them next to each strip's show or hide, so
     * subclasses can adjust their own views at the same moment.
     */
    protected void hideCommentView(){

    }

    protected void showCommentView(){

    }

    protected void hideInCommentView(){

    }

    protected void showInCommentView(){

    }

    /**
     * Lists the current chat's media without audio, finds this message's local file in the list
     * and opens the preview there. The index is clamped to 0 when the file is not found, and
     * nothing opens when the list is empty.
     */
    protected void openPreviewMedia() {
        File file = new File(cursorData._localUrl);

        ArrayList<MediaFile> mediaList = NeeoUtils.getMediaWithoutAudio(this.context.getContentResolver(), neeoChatMessagesViewModel.getChatJid().getValue(), (neeoChatMessagesViewModel.isMuc() ? 1 : 0), neeoChatMessagesViewModel.isNearByMe());
        if (mediaList.size() == 0) {
            return;
        }

        int selectedPos = NeeoUtils.getSelectedMediaID(mediaList, file);

        String receicerName = NeeoUtils.getAvatarUrlFromJid(this.context.getApplicationContext(), cursorData.fromJid);

        NeeoMediaPreviewActivity.startIntent(this.context, mediaList, receicerName, Math.max(selectedPos, 0), neeoChatMessagesViewModel.isMuc());
    }

    @Override
    public void onLayoutClick(String pktId) {
        NeeoLogger.LogError(TAG, "On comment view click:"+pktId);

        // The pktId is the view tag set by CommentViewImpl.bindMessage; the fifth argument is
        // always false from here.
        NeeoChatBoardActivity.openDiscussionChatIntent(this.context, neeoChatMessagesViewModel.getUserName(), neeoChatMessagesViewModel.getChatJid().getValue(), neeoChatMessagesViewModel.isMuc(), false, pktId);
    }
}
