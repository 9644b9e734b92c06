/*
 * Binds an outgoing text message and, when it quotes an earlier message, the reply preview above
 * it. bindData reads the user's own number and font choice from preferences, sets the text with
 * every link kind made clickable, and calls displayMeRepliedMessageInfo. That method names the
 * quoted sender ("You" when the number matches, otherwise a looked-up name or the passed uName)
 * and picks a label, icon and thumbnail by the quoted message's type. The reply views carry the
 * row position and quoted packet id as tags, and taps on the reply content go to the inherited
 * onClickListener.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class OutgoingTextMessageViewHolder extends OutgoingBaseViewHolder {

    View meLayout;
    TextView me_text_message;
    TextView me_reply_user_name, me_reply_msg_type;
    ImageView me_reply_msg_thumbnail;
    View me_reply_layout, me_reply_content_layout, me_reply_footer;
    /**
     * Refreshed from preferences on every bind; displayMeRepliedMessageInfo compares the quoted
     * sender's number against it.
     */
    String selfNumber = "";
    String friendName = "";

    public void setFriendName(String frdName) {
        this.friendName = frdName;
    }

    public OutgoingTextMessageViewHolder(View itemView) {

        super(itemView);

        meLayout = itemView.findViewById(R.id.main_layout);

        me_text_message = itemView.findViewById(R.id.me_text_message);
        me_reply_layout = itemView.findViewById(R.id.me_reply_layout);
        // These reply subviews are looked up inside me_reply_layout, not in the whole item view.
        me_reply_msg_thumbnail = me_reply_layout.findViewById(R.id.msg_thumbnail);
        me_reply_user_name = me_reply_layout.findViewById(R.id.user_name);
        me_reply_msg_type = me_reply_layout.findViewById(R.id.msg_type);
        me_reply_content_layout = me_reply_layout.findViewById(R.id.reply_content_layout);
        me_reply_footer = me_reply_layout.findViewById(R.id.footer_view);
        me_reply_content_layout.setLongClickable(true);

    }


    public void bindData(Cursor rowCursorData, SharedPreferences appPreferences, int position, String uName) {
        selfNumber = appPreferences.getString(Constants.phonenumber, "");
        CursorData cursorData = new CursorData(rowCursorData);
        super.bindData(cursorData, rowCursorData, position);
        try {
            // fontSelected 0 gives 14sp and 1 gives 16sp; 1 is also the default when the
            // preference is unset. Any other value gives 18sp.
            if (appPreferences.getInt(Constants.fontSelected, 1) == 0) {
                me_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (appPreferences.getInt(Constants.fontSelected, 1) == 1) {
                me_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                me_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }

            // The tags are set before the type check, so every row carries them: the cursor
            // position, and the reply packet id as a string ("null" when absent).
            me_reply_content_layout.setTag(rowCursorData.getPosition());
            me_reply_msg_type.setTag(cursorData.replyPacketId + "");
            me_reply_content_layout.setOnClickListener(onClickListener);
            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")) {
                // Text and reply preview are only set for messageDirection 1; other rows keep what
                // the views already show.
                if (cursorData.messageDirection == 1) {
                    meLayout.setVisibility(View.VISIBLE);

                    try {
                        // Linkify.ALL makes web addresses, emails, phone numbers and map addresses
                        // in the text clickable. Any exception from setting the text is dropped.
                        me_text_message.setAutoLinkMask(Linkify.ALL);
                        me_text_message.setText(cursorData.chatMessageOriginal);

                    } catch (Exception e) {

                    }

                    // The preview shows only when the row quotes a packet; otherwise it is
                    // collapsed with GONE so it takes no space.
                    if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                        me_reply_layout.setVisibility(View.VISIBLE);
                        displayMeRepliedMessageInfo(cursorData, uName);
                    } else {

                        me_reply_layout.setVisibility(View.GONE);
                    }
                }
            }
            // Both branches clear the pressed state. While currentSelectedId is positive, focus
            // and link clicking are turned off so taps do not open links; otherwise
            // LinkMovementMethod turns them back on.
            if (currentSelectedId > 0) {
                me_reply_content_layout.setPressed(false);
                NeeoUtils.enableViewFocus(me_reply_content_layout, false);
                NeeoUtils.enableTextViewFocus(me_text_message,false);
                me_text_message.setMovementMethod(null);

            } else {
                me_reply_content_layout.setPressed(false);
                NeeoUtils.enableViewFocus(me_reply_content_layout, true);
                NeeoUtils.enableTextViewFocus(me_text_message,true);
                me_text_message.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayMeRepliedMessageInfo(CursorData cursor, String uName) {

        /*set user name*/
        if (cursor.replyPacketContactNo != null && cursor.replyPacketContactNo.length() > 2 && selfNumber.contains(cursor.replyPacketContactNo.substring(2))) {
            me_reply_user_name.setText("You");
            me_reply_footer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            me_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            // it's friend msg
            String phoneNo = ContactSyncManager.getInstance(((Activity) context).getApplication()).getNeeoUserName(cursor.replyPacketContactNo);
            // If the quoted number contains the looked-up value, that value is a bare number, so a
            // "+" is put in front of it before it is shown.
            if (cursor.replyPacketContactNo != null && phoneNo != null && cursor.replyPacketContactNo.contains(phoneNo)) {
                phoneNo = "+" + phoneNo;
            }
            // Nearby chats show the uName passed in rather than the looked-up value.
            if (isNearByMe) {
                me_reply_user_name.setText(uName);
            } else {
                me_reply_user_name.setText(phoneNo);
            }
            me_reply_footer.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            me_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
        }

        /*set msg type*/
        me_reply_msg_thumbnail.setVisibility(View.GONE);
        me_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (NeeoUtils.isImageMessage(cursor.replyPackettype)) {
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            me_reply_msg_type.setText(context.getResources().getString(R.string.photo_message));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_image, 0, 0, 0);
            if (!NeeoUtils.isEmpty(cursor.replyPacketBody)) {
                ViewHolderUtils.loadThumbnailFromBase64(cursor.replyPacketBody, me_reply_msg_thumbnail);
            }
        } else if (NeeoUtils.isVideoMessage(cursor.replyPackettype)) {
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            me_reply_msg_type.setText(context.getResources().getString(R.string.video_message));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_video, 0, 0, 0);
            if (!NeeoUtils.isEmpty(cursor.replyPacketBody)) {
                ViewHolderUtils.loadThumbnailFromBase64(cursor.replyPacketBody, me_reply_msg_thumbnail);
            }
        } else if (NeeoUtils.isAudioRecordingMessage(cursor.replyPackettype)) {
            me_reply_msg_type.setText(context.getResources().getString(R.string.voice_message));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
        } else if (NeeoUtils.isAudioFileMessage(cursor.replyPackettype)) {
            me_reply_msg_type.setText(context.getResources().getString(R.string.audio_message));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
        } else if (NeeoUtils.isAttachmentFileMessage(cursor.replyPackettype)) {
            // Attachments show the quoted body, which the label then displays as a file name, and
            // fall back to the generic document string when it is empty.
            if (cursor.replyPacketBody != null && cursor.replyPacketBody.length() > 0) {
                me_reply_msg_type.setText(cursor.replyPacketBody);
            } else {
                me_reply_msg_type.setText(context.getResources().getString(R.string.document_message));
            }
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
        } else if (NeeoUtils.isLocationMessage(cursor.replyPackettype)) {
            me_reply_msg_type.setText("Location");
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isEmojiMessage(cursor.replyPackettype)) {
            me_reply_msg_type.setText("Sticker");
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(cursor.replyPacketBody)) {
                me_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The body is passed to NeeoUtils.drawableId to pick a local drawable, drawn with
                // CENTER_INSIDE so the whole sticker fits.
                me_reply_msg_thumbnail.setImageResource(NeeoUtils.drawableId(cursor.replyPacketBody));
            }
        } else if (NeeoUtils.isGifMessage(cursor.replyPackettype)) {
            me_reply_msg_type.setText("Gif");
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(cursor.replyPacketBody)) {
                // The gif body is loaded by Glide as a single still bitmap.
                Glide.with(context)
                        .asBitmap()
                        .load(cursor.replyPacketBody)
                        .into(me_reply_msg_thumbnail);
            }
        } else {
            // Any other type shows the quoted body as text; a null body shows as "null".
            me_reply_msg_type.setText("" + cursor.replyPacketBody);
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
