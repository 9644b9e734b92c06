/*
 * Binds one incoming text message row in the chat list: the message text with its font size,
 * padding, link detection and search highlights, plus an optional preview of the message it
 * replies to. bind does a full rebind from the cursor list and bindWithPayloads does partial
 * updates keyed by Bundle entries; both finish by calling handleClickStates so focus and link
 * handling follow the view model's current selection. The reply preview fills each real view and
 * its matching dummy view together. Taps on the bubble or text go to handleTextTranslations; any
 * other click goes to the base holder.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.List;
import java.util.Locale;

public class IncomingTextMessageVH extends IncomingBaseMessageViewHolder {

    TextView frnd_text_message;
    View frndLayout, frnd_chat_box, frnd_reply_layout, frnd_reply_layout_dummy, frnd_reply_content_layout;
    TextView frnd_reply_user_name, frnd_reply_user_name_dummy, frnd_reply_msg_type, frnd_reply_msg_type_dummy;
    ImageView frnd_reply_msg_thumbnail, frnd_reply_msg_thumbnail_dummy;
    View frnd_reply_footer, sideBar;
    /**
     * Own phone number from shared preferences, refreshed on every bind and used to tell whether a
     * reply quotes this user.
     */
    String selfNumber = "";
    /**
     * Pixel paddings computed once in the constructor from dp values: normal is 60dp end and 3dp
     * bottom, extended is 7dp end and 13dp bottom.
     */
    int normalPaddingEnd, normalPaddingBottom, extPaddingEnd, extPaddingBottom;

    public IncomingTextMessageVH(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);

        frndLayout = itemView.findViewById(R.id.main_layout);

        frnd_text_message = itemView.findViewById(R.id.frnd_text_message);

        frnd_chat_box = itemView.findViewById(R.id.frnd_chat_box);

        frnd_reply_layout = itemView.findViewById(R.id.frnd_reply_layout);

        frnd_reply_layout_dummy = itemView.findViewById(R.id.frnd_reply_layout_dummy);

        frnd_reply_msg_thumbnail = frnd_reply_layout.findViewById(R.id.msg_thumbnail);

        frnd_reply_msg_thumbnail_dummy = frnd_reply_layout_dummy.findViewById(R.id.msg_thumbnail);

        // Clips the reply thumbnail to its outline, so the loaded image follows the shape of the
        // view's background instead of its plain bounds.
        frnd_reply_msg_thumbnail.setClipToOutline(true);

        frnd_reply_user_name = frnd_reply_layout.findViewById(R.id.user_name);

        frnd_reply_user_name_dummy = frnd_reply_layout_dummy.findViewById(R.id.user_name);

        frnd_reply_msg_type = frnd_reply_layout.findViewById(R.id.msg_type);

        frnd_reply_msg_type_dummy = frnd_reply_layout_dummy.findViewById(R.id.msg_type);

        frnd_reply_content_layout = frnd_reply_layout.findViewById(R.id.reply_content_layout);

        sideBar = frnd_reply_layout.findViewById(R.id.sidebar);

        frnd_text_message.setLongClickable(true);
        frnd_reply_content_layout.setLongClickable(true);

        // The dp to pixel conversion uses the context's screen density, so these values hold for
        // the life of this holder.
        normalPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(60, context);
        normalPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(3, context);

        extPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(7, context);
        extPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(13, context);

        // Sets an empty text with a SPANNABLE buffer so later text set on this view can carry
        // highlight spans.
        frnd_text_message.setText("", TextView.BufferType.SPANNABLE);

    }

    @Override
    public void bind(List<CursorData> cursorData, int position) {
        super.bind(cursorData, position);

        // Keeps the row for this position in the field used by onClick and
        // displayFriendRepliedMessageInfo.
        this.cursorData = cursorData.get(position);

        selfNumber = sharedPreferences.getString(Constants.phonenumber,"");

        try {

            // Chooses font size from the stored setting: 0 gives 14sp, 1 or a missing value gives
            // 16sp, and any other value gives 18sp.
            if (sharedPreferences.getInt(Constants.fontSelected, 1) == 0) {
                frnd_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (sharedPreferences.getInt(Constants.fontSelected, 1) == 1) {
                frnd_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                frnd_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }

            // Tags the reply preview with the adapter position and the replied packet id, for the
            // base holder's click handling of this view.
            frnd_reply_content_layout.setTag(position);
            frnd_reply_msg_type.setTag("" + cursorData.get(position).replyPacketId);

            frnd_reply_content_layout.setOnClickListener(this);

            // Fills the row only for incoming rows (direction 0) with a non-empty type other than
            // "4"; for any other row the content views keep whatever they showed before.
            if (!NeeoUtils.isEmpty(this.cursorData._messageType) && !this.cursorData._messageType.equals("4") && this.cursorData.messageDirection == 0) {

                frndLayout.setVisibility(View.VISIBLE);

                try {
                    // Shows the translation when messageOrigORTrans is non-zero and the original
                    // text otherwise; bindMessage makes the same choice.
                    String msg = this.cursorData.chatMessageOriginal;
                    if (this.cursorData.messageOrigORTrans != 0) {
                        msg = this.cursorData.chatMessageTranslation;
                    }

                    // Text longer than 26 characters gets the extended padding, 7dp end and 13dp
                    // bottom, while shorter text keeps 60dp end and 3dp bottom. A 30-character
                    // message therefore gets 7dp on both sides.
                    if (msg.length() > 26) {
                        frnd_text_message.setPadding(extPaddingEnd, 0, extPaddingEnd, extPaddingBottom);
                    } else {
                        frnd_text_message.setPadding(extPaddingEnd, 0, normalPaddingEnd, normalPaddingBottom);
                    }

                    // Linkify.ALL finds web addresses, emails, phone numbers and map addresses
                    // when the text is set. Links only respond to taps once handleClickStates
                    // installs LinkMovementMethod.
                    frnd_text_message.setAutoLinkMask(Linkify.ALL);

                    // Any exception here is swallowed so the click listeners and the reply preview
                    // below are still bound.
                    bindMessage(this.cursorData);
                } catch (Exception ignore) {

                }

                frnd_chat_box.setOnClickListener(this::onClick);
                frnd_text_message.setOnClickListener(this::onClick);

                // A non-empty replyPacketId marks this message as a reply. The dummy preview is
                // INVISIBLE, so it keeps its layout space but is not drawn; with no reply, both
                // previews are GONE and take no space.
                if(!NeeoUtils.isEmpty(this.cursorData.replyPacketId)) {
                    frnd_reply_layout.setVisibility(View.VISIBLE);
                    frnd_reply_layout_dummy.setVisibility(View.INVISIBLE);

                    frnd_reply_layout.setBackground(context.getDrawable(R.drawable.chat_reply_background_incoming));

                    displayFriendRepliedMessageInfo(this.cursorData);
                } else {
                    frnd_reply_layout.setVisibility(View.GONE);
                    frnd_reply_layout_dummy.setVisibility(View.GONE);
                }
            }

            // Any selected message anywhere in the list switches this row into selection mode,
            // with focus and link taps turned off.
            if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
                handleClickStates(false);
            } else {
                handleClickStates(true);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * With isNoSelection true, the reply preview, bubble and text are focusable again and links
     * respond to taps; with false, focus is off and the movement method is removed, so links stop
     * reacting.
     */
    private void handleClickStates(boolean isNoSelection) {

        NeeoUtils.enableViewFocus(frnd_reply_content_layout, isNoSelection);
        NeeoUtils.enableViewFocus(frnd_chat_box, isNoSelection);
        NeeoUtils.enableTextViewFocus(frnd_text_message, isNoSelection);

        frnd_text_message.setMovementMethod(isNoSelection ? LinkMovementMethod.getInstance() : null);
    }

    /**
     * Sets the message text, then highlights search matches when the view model holds a search
     * query.
     */
    private void bindMessage(CursorData mMessage) {

        String finalMessage = mMessage.chatMessageOriginal;

        if (mMessage.messageOrigORTrans != 0) {
            finalMessage = mMessage.chatMessageTranslation;
        }

        // An empty or null query shows the plain text and skips match counting.
        if (TextUtils.isEmpty(neeoChatMessagesViewModel.chatSearchText)) {
            frnd_text_message.setText(finalMessage);
            return;
        }

        // Both message and query are lowercased in the default locale, so the search ignores case.
        // countQueryMatches returns the count and highlightMatches receives it.
        int count = countQueryMatches(finalMessage.toLowerCase(Locale.getDefault()), neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()));

        if (count > 0) {
            // Sets the plain text before highlighting, so highlightMatches works on the current
            // message rather than on the text left from a previous row.
            frnd_text_message.setText(finalMessage);
            highlightMatches(count, finalMessage.toLowerCase(Locale.getDefault()), neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()), frnd_text_message);
        } else {
            frnd_text_message.setText(finalMessage);
        }

    }

    /**
     * Handles partial updates; only the first payload, taken as a Bundle, is read, and its keys
     * decide which parts are refreshed.
     */
    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int pos) {

        this.cursorData = cursorData;

        if (!payloads.isEmpty()) {

            Bundle b = (Bundle) payloads.get(0);

            for (String key : b.keySet()) {

                // Selection or color changes go to the base holder and then reapply click states.
                // If the bundle holds both keys, the base method runs once for each key, each time
                // with the whole payload list.
                if (key.equals("ITEM_SELECTION") || key.equals("COLOR")) {

                    super.bindWithPayloads(cursorData, payloads, pos);

                    // Like bind, this checks whether any message in the list is selected.
                    if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
                        handleClickStates(false);
                    } else {
                        handleClickStates(true);
                    }

                } else if (key.equalsIgnoreCase("Search_Chat")) {
                    // A search change redraws only the message text and its highlights.
                    bindMessage(this.cursorData);
                } else if (key.equalsIgnoreCase("UNREAD_MESSAGES")) {
                    super.bindWithPayloads(cursorData, payloads, pos);
                }
            }
        }


    }

    /**
     * Fills both reply previews with the quoted sender's name and color, a type label and an
     * optional thumbnail or icon, chosen by replyPackettype.
     */
    private void displayFriendRepliedMessageInfo(CursorData cursorData) {
        // The first two characters of the quoted number are dropped before the check. For example,
        // "AB1234" leads to a test of whether selfNumber contains "1234"; numbers of two
        // characters or fewer always take the other branch.
        if (cursorData.replyPacketContactNo != null && cursorData.replyPacketContactNo.length() > 2 && selfNumber.contains(cursorData.replyPacketContactNo.substring(2))) {
            frnd_reply_user_name.setText(context.getString(R.string.txt_you));
            frnd_reply_user_name_dummy.setText(context.getString(R.string.txt_you));
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            frnd_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            // Another sender's name comes from the view model; the reply color is applied to the
            // sidebar, the name and the type label.
            frnd_reply_user_name.setText(neeoChatMessagesViewModel.getUserName(cursorData.replyPacketContactNo));
            frnd_reply_user_name_dummy.setText(neeoChatMessagesViewModel.getUserName(cursorData.replyPacketContactNo));
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            frnd_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            frnd_reply_msg_type.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
        }
        // Resets the thumbnail and clears the type icons before the branches, so a reused row does
        // not keep the previous reply's image or icon.
        frnd_reply_msg_thumbnail.setVisibility(View.GONE);
        frnd_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (NeeoUtils.isImageMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            frnd_reply_msg_thumbnail_dummy.setVisibility(View.INVISIBLE);
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_photo_message));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_photo_message));
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                // Image and video replies pass the message's packet id and the reply body to
                // Base64ImageLoader, once for each thumbnail view.
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap(cursorData._packetID, cursorData.replyPacketBody, frnd_reply_msg_thumbnail);
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap(cursorData._packetID, cursorData.replyPacketBody, frnd_reply_msg_thumbnail_dummy);
            }
        } else if (NeeoUtils.isVideoMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            frnd_reply_msg_thumbnail_dummy.setVisibility(View.INVISIBLE);
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_video));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_video));
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap(cursorData._packetID, cursorData.replyPacketBody, frnd_reply_msg_thumbnail);
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap(cursorData._packetID, cursorData.replyPacketBody, frnd_reply_msg_thumbnail_dummy);
            }
        } else if (NeeoUtils.isAudioRecordingMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_voice_message));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_voice_message));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
        } else if (NeeoUtils.isAudioFileMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_audio));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_audio));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
        } else if (NeeoUtils.isAttachmentFileMessage(cursorData.replyPackettype)) {
            // For a file attachment, a non-empty reply body becomes the label; otherwise a generic
            // document label is shown.
            if (cursorData.replyPacketBody != null && cursorData.replyPacketBody.length() > 0) {
                frnd_reply_msg_type.setText(cursorData.replyPacketBody);
                frnd_reply_msg_type_dummy.setText(cursorData.replyPacketBody);
            } else {
                frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_document));
                frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_document));
            }
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
        } else if (NeeoUtils.isLocationMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_location));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_location));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isLiveLocationMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_live_location));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_live_location));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isEmojiMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_sticker));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_sticker));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            frnd_reply_msg_thumbnail_dummy.setVisibility(View.INVISIBLE);
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                // Stickers are drawn with CENTER_INSIDE so the whole image fits the thumbnail
                // instead of being cropped.
                frnd_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                frnd_reply_msg_thumbnail_dummy.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int resourceId = NeeoUtils.drawableId(cursorData.replyPacketBody);
                // Any id other than 1 from drawableId is set as a local resource; for 1, the reply
                // body is loaded through GlideApp instead.
                if (resourceId != 1) {
                    frnd_reply_msg_thumbnail.setImageResource(resourceId);
                    frnd_reply_msg_thumbnail_dummy.setImageResource(resourceId);
                } else {
                    GlideApp.with(context).load(cursorData.replyPacketBody).into(frnd_reply_msg_thumbnail);
                    GlideApp.with(context).load(cursorData.replyPacketBody).into(frnd_reply_msg_thumbnail_dummy);
                }
            }
        } else if (NeeoUtils.isGifMessage(cursorData.replyPackettype)) {
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_gif));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_gif));
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            frnd_reply_msg_thumbnail_dummy.setVisibility(View.INVISIBLE);
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                // GIF replies load only the main thumbnail, as a bitmap, so no animation plays;
                // the dummy thumbnail gets no image.
                Glide.with(context).asBitmap().load(cursorData.replyPacketBody).into(frnd_reply_msg_thumbnail);
            }
        } else if (NeeoUtils.isContactMessage(cursorData.replyPackettype)) {
            // Parsed contacts are cached in the view model, keyed by the raw reply body, so each
            // body is cleaned with removeKey and parsed by Gson only on a cache miss.
            NeeoChatContactSharingModel shared = (NeeoChatContactSharingModel) neeoChatMessagesViewModel.getCachedContact().get(cursorData.replyPacketBody);
            if (shared == null) {
                String jsonString = NeeoUtils.removeKey(cursorData.replyPacketBody);
                Gson gson = new Gson();
                shared = gson.fromJson(jsonString, NeeoChatContactSharingModel.class);
                neeoChatMessagesViewModel.getCachedContact().put(cursorData.replyPacketBody, shared);
            }
            frnd_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            frnd_reply_msg_thumbnail_dummy.setVisibility(View.INVISIBLE);
            frnd_reply_msg_type.setText(context.getResources().getString(R.string.txt_contact_message));
            frnd_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_contact_message));
            // An avatar is loaded only when the contact has a non-empty number and a jid. The part
            // of the jid before "@" builds the thumbnail URL, and user_av_icon is shown if loading
            // fails.
            if (shared != null && shared.getContactNumber() != null && shared.getContactNumber().length() > 0 && shared.getContactJid() != null) {
                GlideApp
                        .with(frnd_reply_msg_thumbnail)
                        .load(NPUtils.getThumbnailUrl(shared.getContactJid().split("@")[0]))
                        .error(R.drawable.user_av_icon)
                        .into(frnd_reply_msg_thumbnail);
                GlideApp
                        .with(frnd_reply_msg_thumbnail_dummy)
                        .load(NPUtils.getThumbnailUrl(shared.getContactJid().split("@")[0]))
                        .error(R.drawable.user_av_icon)
                        .into(frnd_reply_msg_thumbnail_dummy);
            }
        } else {
            // Any other reply type shows its body as plain text with no icon.
            frnd_reply_msg_type.setText("" + cursorData.replyPacketBody);
            frnd_reply_msg_type_dummy.setText("" + cursorData.replyPacketBody);
            frnd_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            frnd_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the text or on the bubble asks the view model to handle translation for this
        // row unless showReturn() returns true. Any other view, such as the reply preview, is
        // passed to the base holder.
        int id = v.getId();
        if (id == R.id.frnd_text_message) {

            if (showReturn()) return;
            neeoChatMessagesViewModel.handleTextTranslations(cursorData);
        } else if (id == R.id.frnd_chat_box) {

            if (showReturn()) return;
            neeoChatMessagesViewModel.handleTextTranslations(cursorData);
        } else {
            super.onClick(v);
        }
    }
}
