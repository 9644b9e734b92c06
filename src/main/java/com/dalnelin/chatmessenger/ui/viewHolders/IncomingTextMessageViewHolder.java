/*
 * Binds an incoming text-message row, optionally with a preview of the message it replies to.
 * bindData reads the user's own number and font choice from SharedPreferences. It tags the reply
 * and chat-box views with the cursor position so the shared onClickListener can tell rows apart.
 * For incoming rows of a usable type it shows the original or translated text with links detected.
 * When the row carries a reply packet id, displayFriendRepliedMessageInfo fills the reply box with
 * who wrote the quoted message and a label, icon and thumbnail chosen by that message's type.
 * Focus and link taps are turned off while a selection is active.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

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

public class IncomingTextMessageViewHolder extends IncomingBaseViewHolder {
    View frndLayout;
    TextView frnd_text_message;
    View frnd_reply_layout;
    View frnd_chat_box;
    ImageView frnd_reply_msg_thumbnail;
    TextView frnd_reply_user_name;
    TextView frnd_reply_msg_type;
    View frnd_reply_content_layout;
    View frnd_reply_footer;

    /**
     * Own phone number, read on each bind and used to recognise replies to the user's own
     * messages.
     */
    String selfNumber = "";
    String friendName = "";

    public IncomingTextMessageViewHolder(View view) {
        super(view);
        frndLayout = view.findViewById(R.id.main_layout);
        frnd_text_message = view.findViewById(R.id.frnd_text_message);
        frnd_chat_box = view.findViewById(R.id.frnd_chat_box);
        frnd_reply_layout = view.findViewById(R.id.frnd_reply_layout);
        frnd_reply_msg_thumbnail = frnd_reply_layout.findViewById(R.id.msg_thumbnail);
        frnd_reply_user_name = frnd_reply_layout.findViewById(R.id.user_name);
        frnd_reply_msg_type = frnd_reply_layout.findViewById(R.id.msg_type);
        frnd_reply_content_layout = frnd_reply_layout.findViewById(R.id.reply_content_layout);
        frnd_reply_footer = frnd_reply_layout.findViewById(R.id.footer_view);
        frnd_text_message.setLongClickable(true);
        frnd_reply_content_layout.setLongClickable(true);
    }

    public void bindData(Cursor cursor, SharedPreferences sharedPreferences, int messageAdapterType, String name) {
        selfNumber = sharedPreferences.getString(Constants.phonenumber, "");
        CursorData cursorStructure = new CursorData(cursor);
        super.bindData(cursorStructure, cursor, messageAdapterType);

        try {
            // fontSelected defaults to 1: 0 gives 14sp, 1 gives 16sp, and any other value gives
            // 18sp.
            if (sharedPreferences.getInt(Constants.fontSelected, 1) == 0) {
                frnd_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (sharedPreferences.getInt(Constants.fontSelected, 1) == 1) {
                frnd_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                frnd_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }

            // The position tag lets the shared listener find the row. Through string
            // concatenation, the packet id tag becomes the text "null" when replyPacketId is null.
            frnd_reply_content_layout.setTag(cursor.getPosition());
            frnd_reply_msg_type.setTag("" + cursorStructure.replyPacketId);

            frnd_reply_content_layout.setOnClickListener(onClickListener);

            // Only incoming rows (messageDirection 0) with a non-empty type other than "4" get
            // their text and reply box set; other rows leave these views as they were.
            if (!NeeoUtils.isEmpty(cursorStructure._messageType) && !cursorStructure._messageType.equals("4") && cursorStructure.messageDirection == 0) {
                frndLayout.setVisibility(View.VISIBLE);
                try {
                    // A messageOrigORTrans of 0 shows the original text, and any other value the
                    // translation. The auto-link mask is set before setText because TextView
                    // applies it when text is set.
                    if (cursorStructure.messageOrigORTrans == 0) {
                        frnd_text_message.setAutoLinkMask(Linkify.ALL);
                        frnd_text_message.setText(cursorStructure.chatMessageOriginal);
                    } else {
                        frnd_text_message.setAutoLinkMask(Linkify.ALL);
                        frnd_text_message.setText(cursorStructure.chatMessageTranslation);

                    }
                } catch (Exception e) {
                }
                if (onClickListener != null) {
                    frnd_chat_box.setOnClickListener(onClickListener);
                    frnd_chat_box.setTag(cursor.getPosition());
                }

                // The reply box is shown only for rows with a replyPacketId and hidden otherwise,
                // so a recycled holder drops a previous row's preview.
                if (!NeeoUtils.isEmpty(cursorStructure.replyPacketId)) {
                    frnd_reply_layout.setVisibility(View.VISIBLE);
                    displayFriendRepliedMessageInfo(cursorStructure, name);
                } else {
                    frnd_reply_layout.setVisibility(View.GONE);
                }
            }

            // In selection mode the views lose focus and the movement method is removed, so links
            // in the text stop reacting to taps. Outside it, LinkMovementMethod makes them
            // clickable again.
            if (currentSelectedId > 0) {
                NeeoUtils.enableViewFocus(frnd_reply_content_layout, false);
                NeeoUtils.enableViewFocus(frnd_chat_box, false);
                NeeoUtils.enableTextViewFocus(frnd_text_message, false);
                frnd_text_message.setMovementMethod(null);
            } else {
                NeeoUtils.enableViewFocus(frnd_reply_content_layout, true);
                NeeoUtils.enableViewFocus(frnd_chat_box, true);
                NeeoUtils.enableTextViewFocus(frnd_text_message, true);
                frnd_text_message.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the reply preview: the sender label and colour first, then the type label, icon and
     * thumbnail. When isNearByMe is set, name is shown as the sender instead of a looked-up
     * contact name.
     */
    private void displayFriendRepliedMessageInfo(CursorData cursorStructure, String name) {
        // The quoted sender counts as the user when its number, minus its first two characters,
        // appears in the own number. For example, "0012345" gives "12345", which matches an own
        // number of "+12345". Numbers of two characters or fewer never match.
        if (cursorStructure.replyPacketContactNo != null && cursorStructure.replyPacketContactNo.length() > 2 && selfNumber.contains(cursorStructure.replyPacketContactNo.substring(2))) {

            frnd_reply_user_name.setText("You");
            frnd_reply_footer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            frnd_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {

            // Otherwise the name comes from ContactSyncManager for the quoted number.
            String fromName = ContactSyncManager.getInstance(activity.getApplication()).getNeeoUserName(cursorStructure.replyPacketContactNo);

            // When the returned name is part of the number, the name is a bare number and gets a
            // "+" prefix: number "12345" with name "12345" shows "+12345".
            if (cursorStructure.replyPacketContactNo != null && fromName != null && cursorStructure.replyPacketContactNo.contains(fromName)) {
                fromName = "+" + fromName;
            }
            if (isNearByMe) {
                frnd_reply_user_name.setText(name);
            } else {
                frnd_reply_user_name.setText(fromName);
            }
            frnd_reply_footer.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            frnd_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
        }
        // The thumbnail is reset to hidden and center-crop on every call because holders are
        // reused; only the image, video, sticker and GIF branches show it again.
        frnd_reply_msg_thumbnail.setVisibility(View.GONE);
        frnd_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (NeeoUtils.isImageMessage(cursorStructure.replyPackettype)) {
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.photo_message));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_image, 0, 0, 0);

            // For image replies the quoted body is decoded by
            // ViewHolderUtils.loadThumbnailFromBase64, and only when it is non-empty.
            if (!NeeoUtils.isEmpty(cursorStructure.replyPacketBody)) {
                ViewHolderUtils.loadThumbnailFromBase64(cursorStructure.replyPacketBody, frnd_reply_msg_thumbnail);
            }

        } else if (NeeoUtils.isVideoMessage(cursorStructure.replyPackettype)) {
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.video_message));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_video, 0, 0, 0);

            if (!NeeoUtils.isEmpty(cursorStructure.replyPacketBody)) {
                ViewHolderUtils.loadThumbnailFromBase64(cursorStructure.replyPacketBody, frnd_reply_msg_thumbnail);
            }
        } else if (NeeoUtils.isAudioRecordingMessage(cursorStructure.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.voice_message));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
        } else if (NeeoUtils.isAudioFileMessage(cursorStructure.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.audio_message));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
        } else if (NeeoUtils.isAttachmentFileMessage(cursorStructure.replyPackettype)) {
            // For documents the quoted body is used as the label when present, else the generic
            // document string.
            if (cursorStructure.replyPacketBody != null && cursorStructure.replyPacketBody.length() > 0) {
                frnd_reply_msg_type.setText(cursorStructure.replyPacketBody);
            } else {
                frnd_reply_msg_type.setText(context.getResources().getString(R.string.document_message));
            }
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
        } else if (NeeoUtils.isLocationMessage(cursorStructure.replyPackettype)) {
            frnd_reply_msg_type.setText("Location");
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isEmojiMessage((cursorStructure.replyPackettype))) {
            frnd_reply_msg_type.setText("Sticker");
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(cursorStructure.replyPacketBody)) {

                // Stickers fit inside the box instead of being cropped, and the body is mapped to
                // a drawable by NeeoUtils.drawableId.
                frnd_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                frnd_reply_msg_thumbnail.setImageResource(NeeoUtils.drawableId(cursorStructure.replyPacketBody));
            }
        } else if (NeeoUtils.isGifMessage((cursorStructure.replyPackettype))) {
            frnd_reply_msg_type.setText("Gif");
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(cursorStructure.replyPacketBody)) {
                // For GIFs the body is handed to Glide as the load source, and asBitmap shows a
                // still frame rather than the animation.
                Glide.with(context).asBitmap().load(cursorStructure.replyPacketBody).into(frnd_reply_msg_thumbnail);
            }
        } else {
            // Any other type shows the quoted body as text, and a null body shows as "null".
            frnd_reply_msg_type.setText("" + cursorStructure.replyPacketBody);
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void displayMeRepliedMessageInfo(CursorData cursorStructure) {
        if (cursorStructure.replyPacketContactNo != null && cursorStructure.replyPacketContactNo.length() > 2 && selfNumber.contains(cursorStructure.replyPacketContactNo.substring(2))) {
        } else {
            String fromName = NeeoUtils.getFromName(context, cursorStructure.replyPacketContactNo);
            if (cursorStructure.replyPacketContactNo.contains(fromName)) {
            }
        }

        if (NeeoUtils.isImageMessage(cursorStructure.replyPackettype)) {
            if (!NeeoUtils.isEmpty(cursorStructure.replyPacketBody)) {
            } else {
            }
        } else if (NeeoUtils.isVideoMessage(cursorStructure.replyPackettype)) {
            if (!NeeoUtils.isEmpty(cursorStructure.replyPacketBody)) {
            } else {
            }
        }
    }
}
