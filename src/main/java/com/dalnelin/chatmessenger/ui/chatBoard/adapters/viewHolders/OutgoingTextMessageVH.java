/*
 * Binds an outgoing text message row. It sizes the text from the font preference, pads it
 * according to message length, highlights search matches, and, when the message is a reply, fills
 * a quoted block that describes the original message by its type. Each reply view has a twin
 * inside the dummy layout that gets the same text and images but is kept INVISIBLE, so it takes up
 * the same space without being drawn. bind does the full setup, while bindWithPayloads applies
 * partial updates keyed by a Bundle. handleClickStates switches focus, clicks and link handling on
 * or off to follow message selection in the view model.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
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
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.List;
import java.util.Locale;

public class OutgoingTextMessageVH extends OutgoingBaseMessageViewHolder {

    String TAG = "OutgoingTextMessageVH";

    View meLayout;
    TextView me_text_message;
    /**
     * The user's own phone number, read once from shared preferences when the holder is created,
     * and empty if unset. displayMeRepliedMessageInfo uses it to label replies to the user's own
     * messages.
     */
    String selfNumber = "";


    View chatbox;

    /**
     * Pixel paddings converted once from dp: short messages use 70dp at the end and 5dp at the
     * bottom, while long ones use 5dp at the end and 16dp at the bottom.
     */
    int normalPaddingEnd;
    int normalPaddingBottom;
    int extPaddingEnd;
    int extPaddingBottom;
    private TextAppearanceSpan highlightTextSpan;

    public OutgoingTextMessageVH(View itemView, NeeoChatMessagesViewModel messagesViewModel) {
        super(itemView, messagesViewModel);

        meLayout = itemView.findViewById(R.id.main_layout);
        me_text_message = itemView.findViewById(R.id.me_text_message);


        me_reply_layout = itemView.findViewById(R.id.me_reply_layout);
        me_reply_msg_thumbnail = me_reply_layout.findViewById(R.id.msg_thumbnail);
        me_reply_user_name = me_reply_layout.findViewById(R.id.user_name);
        me_reply_msg_type = me_reply_layout.findViewById(R.id.msg_type);
        me_reply_content_layout = me_reply_layout.findViewById(R.id.reply_content_layout);

        dummy = itemView.findViewById(R.id.me_reply_layout_dummy);
        dummy_msg_thumbnail = dummy.findViewById(R.id.msg_thumbnail);
        // Clipping to the outline lets a shaped background also trim the thumbnail image.
        me_reply_msg_thumbnail.setClipToOutline(true);
        dummy_msg_thumbnail.setClipToOutline(true);
        me_reply_msg_type_dummy = dummy.findViewById(R.id.msg_type);

        side_bar = me_reply_layout.findViewById(R.id.sidebar);

        me_reply_content_layout.setLongClickable(true);


        selfNumber = sharedPreferences.getString(Constants.phonenumber, "");


        chatbox = itemView.findViewById(R.id.chat_box);

        me_text_message.setAutoLinkMask(15);

        normalPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(70, context);
        normalPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(5, context);
        extPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(5, context);
        extPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(16, context);

        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);

        // Setting the buffer type to SPANNABLE once makes TextView keep it for later one-argument
        // setText calls, so the text set in bindMessage can take spans afterwards.
        me_text_message.setText("", TextView.BufferType.SPANNABLE);


    }

    @Override
    public void bind(List<CursorData> cursorDataList, int position) {
        super.bind(cursorDataList, position);
        this.cursorData = cursorDataList.get(position);

        try {
            // The preference defaults to 1. A value of 0 gives 14sp, 1 gives 16sp, and any other
            // value gives 18sp.
            if (sharedPreferences.getInt(Constants.fontSelected, 1) == 0) {
                me_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (sharedPreferences.getInt(Constants.fontSelected, 1) == 1) {
                me_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                me_text_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//extra large and other case
            }

            // The position and reply packet id are rewritten on every bind because holders are
            // recycled across rows. Clicks on the reply block reach onClick, which passes them to
            // the base class.
            me_reply_content_layout.setTag(position);
            me_reply_msg_type.setTag("" + this.cursorData.replyPacketId);
            me_reply_content_layout.setOnClickListener(this);

            // Text, padding and the reply block are set only for non-empty types other than "4"
            // that have direction 1; other rows leave these views untouched.
            if (!NeeoUtils.isEmpty(this.cursorData._messageType) && !this.cursorData._messageType.equals("4")) {

                // 1 = outgoing message
                if (this.cursorData.messageDirection == 1) {
                    meLayout.setVisibility(View.VISIBLE);

                    try {
                        // The cut-off is 26 characters. A 27-character message gets 5dp left, 5dp
                        // right and 16dp bottom; a 26-character one gets 5dp left, 70dp right and
                        // 5dp bottom. setPadding takes left and right, not start and end. Any
                        // exception here, such as a null text, is swallowed, so the reply block
                        // below still binds.
                        if (this.cursorData.chatMessageOriginal.length() > 26)
                            me_text_message.setPadding(normalPaddingBottom, 0, extPaddingEnd, extPaddingBottom);
                        else
                            me_text_message.setPadding(normalPaddingBottom, 0, normalPaddingEnd, normalPaddingBottom);
                        bindMessage(this.cursorData);
                    } catch (Exception ex) {
                    }

                    // A non-empty reply packet id marks a reply: the block is shown and its twin
                    // made INVISIBLE so it keeps its size. Without a reply, both are GONE and take
                    // no space.
                    if (!NeeoUtils.isEmpty(this.cursorData.replyPacketId)) {
                        me_reply_layout.setVisibility(View.VISIBLE);
                        dummy.setVisibility(View.INVISIBLE);
                        me_reply_layout.setBackground(context.getDrawable(R.drawable.chat_reply_background));
                        displayMeRepliedMessageInfo(this.cursorData);
                    } else {
                        dummy.setVisibility(View.GONE);
                        me_reply_layout.setVisibility(View.GONE);
                    }

                }
            }

            // Click handling depends only on whether this message's id, as a string, is in the
            // selected set. Selected rows lose their chatbox and text listeners, and other rows
            // get onClick back.
            if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0 && neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + this.cursorData.iD)) {
                handleClickStates(false);
                chatbox.setOnClickListener(null);
                me_text_message.setOnClickListener(null);
            } else {
                handleClickStates(true);
                chatbox.setOnClickListener(this::onClick);
                me_text_message.setOnClickListener(this::onClick);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Always sets the plain text first, which replaces any spans left from an earlier query. With
     * a non-empty query, the text and the query are both lowercased in the default locale, so a
     * query "Hi" is compared as "hi" against "hi there". Only a positive count from
     * countQueryMatches leads to highlightMatches on me_text_message.
     */
    private void bindMessage(CursorData cursorData) {

        if (TextUtils.isEmpty(neeoChatMessagesViewModel.chatSearchText)) {
            me_text_message.setText(cursorData.chatMessageOriginal);
            return;
        }

        int matchCount = countQueryMatches(cursorData.chatMessageOriginal.toLowerCase(Locale.getDefault()),
                neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()));

        if (matchCount > 0) {

            me_text_message.setText(cursorData.chatMessageOriginal);

            highlightMatches(matchCount,
                    cursorData.chatMessageOriginal.toLowerCase(Locale.getDefault()),
                    neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()), me_text_message);
        } else {
            me_text_message.setText(cursorData.chatMessageOriginal);
        }
    }

    /**
     * cursorData must be set before this runs, because the log line reads its text. It clears any
     * leftover pressed state on the reply block and switches focus on the reply block, the text
     * and the chatbox. The text gets LinkMovementMethod only when enabled, so detected links can
     * be tapped outside selection and do nothing inside it.
     */
    private void handleClickStates(boolean isEnabled) {

        NeeoLogger.LogError(TAG, "handleCLICKE" + isEnabled + " : " + cursorData.chatMessageOriginal);
        me_reply_content_layout.setPressed(false);
        NeeoUtils.enableViewFocus(me_reply_content_layout, isEnabled);
        NeeoUtils.enableTextViewFocus(me_text_message, isEnabled);
        NeeoUtils.enableViewFocus(chatbox, isEnabled);
        me_text_message.setMovementMethod(isEnabled ? LinkMovementMethod.getInstance() : null);

    }


    /**
     * Handles partial rebinds without the full bind, and an empty payload list does nothing. Only
     * the first payload is read, and it is cast to a Bundle, so any other type throws
     * ClassCastException. DELIVERY_STATE, COLOR and ITEM_SELECTION match case-sensitively and pass
     * the whole payload list to the base class once per matching key. Search_Chat and
     * UNREAD_MESSAGES match ignoring case, and other keys are ignored.
     */
    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        // Stored before the loop because handleClickStates and bindMessage read this.cursorData,
        // not the argument.
        this.cursorData = cursorData;
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {


                if (key.equals("DELIVERY_STATE") || key.equals("COLOR") || key.equals("ITEM_SELECTION")) {
                    NeeoLogger.LogError(TAG, "Bind with payload");


                    super.bindWithPayloads(cursorData, payloads, position);


                    // Whether the row counts as selected depends only on this message's id string
                    // being in the set; this path toggles click states alone.
                    if (key.equals("ITEM_SELECTION")) {
                        if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + this.cursorData.iD)) {
                            handleClickStates(false);
                        } else {
                            handleClickStates(true);
                        }
                    }
                } else if (key.equalsIgnoreCase("Search_Chat")) {
                    // The search text changed, so only the message text and its highlights are
                    // redone.
                    bindMessage(this.cursorData);
                } else if (key.equalsIgnoreCase("UNREAD_MESSAGES")) {
                    super.bindWithPayloads(cursorData, payloads, position);
                }
            }
        }

    }

    /**
     * Fills the reply block and its twin: first the sender label and colours, then resets, then
     * one branch per type of the replied packet. The branches are tested in order and the first
     * match wins; an unmatched type shows the raw body as text.
     */
    private void displayMeRepliedMessageInfo(CursorData cursorData) {

        // A reply counts as the user's own when the contact number is longer than two characters
        // and selfNumber contains that number minus its first two characters; for "00123456",
        // "123456" is searched for. Because that remainder is never empty, an empty selfNumber
        // never matches.
        if (cursorData.replyPacketContactNo != null && cursorData.replyPacketContactNo.length() > 2 &&
                selfNumber.contains(cursorData.replyPacketContactNo.substring(2))) {

            // Own replies use the primary colour for the sidebar, name and type. Other replies get
            // the contact's name from the view model and the friend reply colour.
            me_reply_user_name.setText(context.getResources().getString(R.string.txt_you));
            TextView you = dummy.findViewById(R.id.user_name);
            you.setText(context.getResources().getString(R.string.txt_you));
            side_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            me_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            me_reply_msg_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        } else {
            me_reply_user_name.setText(neeoChatMessagesViewModel.getUserName(cursorData.replyPacketContactNo));
            TextView fname = dummy.findViewById(R.id.user_name);
            fname.setText(neeoChatMessagesViewModel.getUserName(cursorData.replyPacketContactNo));
            side_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            me_reply_user_name.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            me_reply_msg_type.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));

        }


        // A recycled holder may still show a previous reply's thumbnail, scale type and icons, so
        // these are reset first and each branch sets only what differs.
        me_reply_msg_thumbnail.setVisibility(View.GONE);
        dummy_msg_thumbnail.setVisibility(View.GONE);
        me_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // Images and videos show a thumbnail built by Base64ImageLoader from the reply body, with
        // this message's packet id passed along. With an empty body the thumbnail is visible but
        // nothing is loaded into it.
        if (NeeoUtils.isImageMessage(cursorData.replyPackettype)) {
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            dummy_msg_thumbnail.setVisibility(View.INVISIBLE);
            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_photo_message));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_photo_message));

            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(cursorData._packetID, cursorData.replyPacketBody, me_reply_msg_thumbnail);
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(cursorData._packetID, cursorData.replyPacketBody, dummy_msg_thumbnail);

            }

        } else if (NeeoUtils.isVideoMessage(cursorData.replyPackettype)) {
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            dummy_msg_thumbnail.setVisibility(View.INVISIBLE);
            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_video));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_video));
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(cursorData._packetID, cursorData.replyPacketBody, me_reply_msg_thumbnail);
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(cursorData._packetID, cursorData.replyPacketBody, dummy_msg_thumbnail);

            }

        } else if (NeeoUtils.isAudioRecordingMessage(cursorData.replyPackettype)) {

            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_voice_message));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_voice_message));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
            me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);

        } else if (NeeoUtils.isAudioFileMessage(cursorData.replyPackettype)) {

            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_audio));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_audio));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
            me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);

        } else if (NeeoUtils.isAttachmentFileMessage(cursorData.replyPackettype)) {
            // A non-empty body is shown as the label. When the body is empty, both views get the
            // generic document text.
            if (cursorData.replyPacketBody != null && cursorData.replyPacketBody.length() > 0) {
                me_reply_msg_type.setText(cursorData.replyPacketBody);
                me_reply_msg_type_dummy.setText(cursorData.replyPacketBody);
            } else {
                me_reply_msg_type.setText(context.getResources().getString(R.string.txt_document));
                me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_document));
            }
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
            me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
        } else if (NeeoUtils.isLocationMessage(cursorData.replyPackettype)) {

            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_location));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_location));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
            me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);

        } else if (NeeoUtils.isLiveLocationMessage(cursorData.replyPackettype)) {

            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_live_location));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_live_location));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
            me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isEmojiMessage(cursorData.replyPackettype)) {

            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_sticker));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_sticker));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            dummy_msg_thumbnail.setVisibility(View.INVISIBLE);

            // CENTER_INSIDE shows the whole sticker without cropping. With an empty body the
            // thumbnail is visible but stays unloaded.
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                me_reply_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                dummy_msg_thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int id = NeeoUtils.drawableId(cursorData.replyPacketBody);
                // 1 means no local drawable, load the sticker from its url
                if (id != 1) {
                    me_reply_msg_thumbnail.setImageResource(id);
                    dummy_msg_thumbnail.setImageResource(id);
                } else {

                    GlideApp.with(context).load(cursorData.replyPacketBody).into(me_reply_msg_thumbnail);
                    GlideApp.with(context).load(cursorData.replyPacketBody).into(dummy_msg_thumbnail);
                }
            }

        } else if (NeeoUtils.isGifMessage(cursorData.replyPackettype)) {

            // Glide's asBitmap loads a single still bitmap, so the thumbnail does not animate.
            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_gif));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_gif));
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            me_reply_msg_type_dummy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            dummy_msg_thumbnail.setVisibility(View.INVISIBLE);

            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {

                Glide.with(context).asBitmap().load(cursorData.replyPacketBody).into(me_reply_msg_thumbnail);
                Glide.with(context).asBitmap().load(cursorData.replyPacketBody).into(dummy_msg_thumbnail);
            }

        } else if (NeeoUtils.isContactMessage(cursorData.replyPackettype)) {
            // Parsed contacts are cached in the view model under the raw reply body. On a miss,
            // the body is stripped by removeKey, parsed with Gson and stored, so later binds of
            // the same reply skip parsing.
            NeeoChatContactSharingModel contactSharingModel = (NeeoChatContactSharingModel) neeoChatMessagesViewModel.getCachedContact().get(cursorData.replyPacketBody);
            if (contactSharingModel == null) {
                contactSharingModel = new Gson().fromJson(NeeoUtils.removeKey(cursorData.replyPacketBody), NeeoChatContactSharingModel.class);
                neeoChatMessagesViewModel.getCachedContact().put(cursorData.replyPacketBody, contactSharingModel);

            }
            me_reply_msg_thumbnail.setVisibility(View.VISIBLE);
            dummy_msg_thumbnail.setVisibility(View.INVISIBLE);
            me_reply_msg_type.setText(context.getResources().getString(R.string.txt_contact_message));
            me_reply_msg_type_dummy.setText(context.getResources().getString(R.string.txt_contact_message));


            // The avatar loads only when there is a non-empty number and a jid. The part of the
            // jid before "@" ("abc" for "abc@host") builds the URL, and a failed load falls back
            // to the default avatar.
            if (contactSharingModel != null && contactSharingModel.getContactNumber() != null && contactSharingModel.getContactNumber().length() > 0 && contactSharingModel.getContactJid() != null) {
                GlideApp.with(me_reply_msg_thumbnail).load(NPUtils.getThumbnailUrl(contactSharingModel.getContactJid().split("@")[0]))
                        .error(R.drawable.user_av_icon).into(me_reply_msg_thumbnail);
                GlideApp.with(dummy_msg_thumbnail).load(NPUtils.getThumbnailUrl(contactSharingModel.getContactJid().split("@")[0]))
                        .error(R.drawable.user_av_icon).into(dummy_msg_thumbnail);
            }

        } else {
            // Unknown types show the body as text; concatenating with "" turns a null body into
            // the text "null".
            me_reply_msg_type.setText("" + cursorData.replyPacketBody);
            me_reply_msg_type.setText("" + cursorData.replyPacketBody);


            // Looked up by the same id under dummy, so this is the same view as
            // me_reply_msg_type_dummy.
            TextView main_view = dummy.findViewById(R.id.msg_type);
            main_view.setText("" + cursorData.replyPacketBody);
            me_reply_msg_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            main_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }
    }

    /**
     * Reply block views found once in the constructor. Names ending in dummy, and every view under
     * dummy, belong to the invisible twin.
     */
    View me_reply_layout;
    ImageView me_reply_msg_thumbnail;
    TextView me_reply_user_name;
    TextView me_reply_msg_type;
    View me_reply_footer;
    View me_reply_content_layout;
    View dummy;
    ImageView dummy_msg_thumbnail;
    TextView me_reply_msg_type_dummy;
    View side_bar;

    /**
     * Taps on the chatbox or the message text call showReturn. Any other view using this listener,
     * such as the reply block, goes to the base class.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chat_box || id == R.id.me_text_message) {
            NeeoLogger.LogError(TAG, "chat_box,me_text");
            showReturn();
        } else {
            NeeoLogger.LogError(TAG, "supper call");
            super.onClick(v);
        }
    }

}
