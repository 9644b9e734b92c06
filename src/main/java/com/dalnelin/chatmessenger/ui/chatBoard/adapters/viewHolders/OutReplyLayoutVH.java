/*
 * Builds the reply preview that sits above a chat message: the quoted author's name and accent
 * colour, a one- or two-line summary of the quoted message, and an optional thumbnail. The
 * constructor looks up the views once, and then either bind method fills them. bindReplyMessage
 * reads a CursorData row plus the chat view model, while binReplyMessageForInfo reads the LiveData
 * fields of a message-info view model. Each bind stores the quoted packet id as the background's
 * tag, and a click on that background passes the tag to whatever ReplyLayoutListener was set, so a
 * bind must run before a click can carry a real id.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.zenvinex.neeopost.utilities.NPUtils;

public class OutReplyLayoutVH  implements ReplyLayoutBinding, View.OnClickListener {
    /**
     * Taken from the root view in the constructor and used for resources, colours and image
     * loading, so the views and this object share one Context.
     */
    Context context;

    public View replyGroup, sideBar, replyBg;
    public ImageView thumbnail;
    TextView userName, msgType;

    /**
     * May be null; clicks are ignored until setListener supplies one.
     */
    ReplyLayoutListener listener;
    String TAG = "OutReplyLayoutVH";

    /**
     * Expects a layout that contains all six ids; findViewById returns null for any id that is
     * absent, and later calls on that view would then throw.
     */
    public OutReplyLayoutVH(View view) {
        replyGroup = view.findViewById(R.id.reply_group);
        sideBar = view.findViewById(R.id.sidebar);
        thumbnail = view.findViewById(R.id.msg_thumbnail);
        userName = view.findViewById(R.id.user_name);
        msgType = view.findViewById(R.id.msg_type);
        replyBg = view.findViewById(R.id.me_reply_bg);
        context = view.getContext();
        // Makes the thumbnail clip its drawn image to its view outline, so loaded bitmaps follow
        // the background's shape instead of drawing square corners over it.
        thumbnail.setClipToOutline(true);
        // The background is the only view given a click listener, so onClick only ever receives
        // this view.
        replyBg.setOnClickListener(this::onClick);
    }

    public void setListener(ReplyLayoutListener listener) {
        this.listener = listener;
    }

    public void show() {
        replyGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike show, this also hides the thumbnail, so a later show alone does not bring back a
     * thumbnail until a bind sets it visible again.
     */
    public void hide() {
        replyGroup.setVisibility(View.GONE);
        thumbnail.setVisibility(View.GONE);
    }

    public void bindReplyMessage(CursorData item, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        // Logs the row's packet id at error level on every bind.
        NeeoLogger.LogError(TAG, "packetIs:" + item._packetID);

        String myNumber = neeoChatMessagesViewModel.getSelfNumber();

        // Marks the quoted author as the current user when the reply contact number is longer than
        // two characters and the self number contains it minus its first two characters. For
        // example, "xx4455" is cut to "4455", so a self number "004455" matches and the label
        // reads You; a null or two-character number always takes the else branch.
        if (item.replyPacketContactNo != null && item.replyPacketContactNo.length() > 2 && myNumber.contains(item.replyPacketContactNo.substring(2))) {
            userName.setText(context.getResources().getString(R.string.txt_you));
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            userName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        } else {
            // For any other author, the display name comes from the view model's lookup of the raw
            // reply contact number, and the friend accent colour replaces the primary colour on
            // both the sidebar and the name.
            userName.setText(neeoChatMessagesViewModel.getUserName(item.replyPacketContactNo));
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            userName.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));

        }
        // Appending an empty string turns the id into a String tag, which onClick reads back; a
        // null id becomes the text "null".
        replyBg.setTag(item.replyPacketId + "");

        // These resets run before the type branches because each branch sets only some of these
        // properties. Without them, a visible thumbnail, a leading drawable, CENTER_INSIDE scaling
        // or a two-line limit left by an earlier bind would carry into this one.
        thumbnail.setVisibility(View.GONE);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        msgType.setMaxLines(1);

        // Branches are tested in this order and the first match wins; any type no check accepts
        // falls through to the plain-text branch at the end.
        if (NeeoUtils.isImageMessage(item.replyPackettype)) {
            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_photo_message));
            // The image and video thumbnails are decoded by Base64ImageLoader from the reply body
            // and cached under this row's own iD rather than the quoted packet id. An empty body
            // leaves the thumbnail visible with no new image.
            if (!NeeoUtils.isEmpty(item.replyPacketBody))
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(item.iD + "", item.replyPacketBody, thumbnail);

        } else if (NeeoUtils.isVideoMessage(item.replyPackettype)) {
            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_video));
            if (!NeeoUtils.isEmpty(item.replyPacketBody))
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(item.iD + "", item.replyPacketBody, thumbnail);

        } else if (NeeoUtils.isAudioRecordingMessage(item.replyPackettype)) {
            // The leading space separates the text from the start drawable set on the next line;
            // the audio branch below does the same.
            msgType.setText(" " + context.getResources().getString(R.string.txt_voice_message));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);

        } else if (NeeoUtils.isAudioFileMessage(item.replyPackettype)) {
            msgType.setText(" " + context.getResources().getString(R.string.txt_audio));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);

        } else if (NeeoUtils.isAttachmentFileMessage(item.replyPackettype)) {
            // A non-empty body is shown as the document's label; otherwise the generic document
            // string is used.
            if (item.replyPacketBody != null && item.replyPacketBody.length() > 0) {
                msgType.setText(item.replyPacketBody);
            } else {
                msgType.setText(context.getResources().getString(R.string.txt_document));
            }
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);

        } else if (NeeoUtils.isLocationMessage(item.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_location));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);

        } else if (NeeoUtils.isLiveLocationMessage(item.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_live_location));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);

        } else if (NeeoUtils.isEmojiMessage(item.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_sticker));
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            thumbnail.setVisibility(View.VISIBLE);

            // Stickers switch to CENTER_INSIDE so the whole image fits inside the thumbnail; the
            // reset above puts CENTER_CROP back on the next bind.
            if (!NeeoUtils.isEmpty(item.replyPacketBody)) {
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The body is mapped to a resource id by NeeoUtils.drawableId.
                int drawable = NeeoUtils.drawableId(item.replyPacketBody);
                // Any result other than 1 is set directly as a bundled resource. A result of 1
                // instead hands the body to Glide as a load source.
                if (drawable != 1)
                    thumbnail.setImageResource(drawable);
                else
                    GlideApp.with(context).load(item.replyPacketBody).into(thumbnail);
            }
        } else if (NeeoUtils.isGifMessage(item.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_gif));
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            thumbnail.setVisibility(View.VISIBLE);
            // The GIF reply is loaded as a static bitmap, so only one frame appears in the
            // thumbnail.
            if (!NeeoUtils.isEmpty(item.replyPacketBody))
                Glide.with(context).asBitmap().load(item.replyPacketBody).into(thumbnail);

        } else if (NeeoUtils.isContactMessage(item.replyPackettype)) {
            // Parsed contact cards are cached in the chat view model, keyed by the raw reply body.
            // On a miss, the body goes through NeeoUtils.removeKey, is parsed with Gson, and the
            // result is stored, so later binds of the same body skip parsing.
            NeeoChatContactSharingModel model = (NeeoChatContactSharingModel) neeoChatMessagesViewModel.getCachedContact().get(item.replyPacketBody);
            if (model == null) {
                String removedKey = NeeoUtils.removeKey(item.replyPacketBody);
                model = new Gson().fromJson(removedKey, NeeoChatContactSharingModel.class);
                neeoChatMessagesViewModel.getCachedContact().put(item.replyPacketBody, model);
            }

            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_contact_message));
            // The avatar is requested only when the parsed card has a non-empty number and a JID;
            // otherwise the thumbnail stays visible with whatever it already held.
            if (model != null && model.getContactNumber() != null && model.getContactNumber().length() > 0 && model.getContactJid() != null) {
                // Only the part of the JID before the first "@" is passed to the thumbnail URL
                // builder, and user_av_icon is shown if that load fails.
                GlideApp.with(thumbnail).load(NPUtils.getThumbnailUrl(model.getContactJid().split("@")[0])).error(R.drawable.user_av_icon)
                        .into(thumbnail);
            }
        } else {
            // Plain-text replies get two lines instead of the one set in the reset, and a null
            // body is shown as the text "null".
            msgType.setMaxLines(2);
            msgType.setText(item.replyPacketBody + "");
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Does the same work as bindReplyMessage, but every reply value comes from the message-info
     * view model, and most of those values are read from LiveData with getValue at call time. The
     * same reset-then-branch order applies.
     */
    public void binReplyMessageForInfo(NeeoMessageInfoViewModel messageInfoViewModel) {

        String myNumber = messageInfoViewModel.getSelfNumber();

        // Uses the same rule as the chat bind: drop the first two characters of the reply contact
        // number and test whether the self number contains the rest.
        if (messageInfoViewModel.replyContactNo != null && messageInfoViewModel.replyContactNo.length() > 2 && myNumber.contains(messageInfoViewModel.replyContactNo.substring(2))) {
            userName.setText(context.getResources().getString(R.string.txt_you));
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            userName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        } else {
            // For another author, the name comes from the view model's fromName value rather than
            // a lookup by contact number.
            userName.setText(messageInfoViewModel.fromName.getValue() + "");
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            userName.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));

        }
        // Sets the tag that onClick forwards, as in the chat bind.
        replyBg.setTag(messageInfoViewModel.replyPacketId + "");

        thumbnail.setVisibility(View.GONE);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        msgType.setMaxLines(1);

        // Image and video thumbnails here are cached under the view model's packetId value instead
        // of a row iD.
        if (NeeoUtils.isImageMessage(messageInfoViewModel.replyType.getValue())) {
            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_photo_message));
            if (!NeeoUtils.isEmpty(messageInfoViewModel.replyBody.getValue()))
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(messageInfoViewModel.packetId.getValue(), messageInfoViewModel.replyBody.getValue(), thumbnail);

        } else if (NeeoUtils.isVideoMessage(messageInfoViewModel.replyType.getValue())) {
            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_video));
            if (!NeeoUtils.isEmpty(messageInfoViewModel.replyBody.getValue()))
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmap(messageInfoViewModel.packetId.getValue(), messageInfoViewModel.replyBody.getValue(), thumbnail);

        } else if (NeeoUtils.isAudioRecordingMessage(messageInfoViewModel.replyType.getValue())) {
            msgType.setText(" " + context.getResources().getString(R.string.txt_voice_message));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
        } else if (NeeoUtils.isAudioFileMessage(messageInfoViewModel.replyType.getValue())) {
            msgType.setText(" " + context.getResources().getString(R.string.txt_audio));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
        } else if (NeeoUtils.isAttachmentFileMessage(messageInfoViewModel.replyType.getValue())) {
            if (messageInfoViewModel.replyBody.getValue() != null && messageInfoViewModel.replyBody.getValue().length() > 0)
                msgType.setText(messageInfoViewModel.replyBody.getValue());
            else
                msgType.setText(context.getResources().getString(R.string.txt_document));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);

        } else if (NeeoUtils.isLocationMessage(messageInfoViewModel.replyType.getValue())) {
            msgType.setText(context.getResources().getString(R.string.txt_location));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isLiveLocationMessage(messageInfoViewModel.replyType.getValue())) {
            msgType.setText(context.getResources().getString(R.string.txt_live_location));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isEmojiMessage(messageInfoViewModel.replyType.getValue())) {
            msgType.setText(context.getResources().getString(R.string.txt_sticker));
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(messageInfoViewModel.replyBody.getValue())) {
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int drawable = NeeoUtils.drawableId(messageInfoViewModel.replyBody.getValue());
                if (drawable != 1)
                    thumbnail.setImageResource(drawable);
                else
                    GlideApp.with(context).load(messageInfoViewModel.replyBody.getValue()).into(thumbnail);

            }
        } else if (NeeoUtils.isGifMessage(messageInfoViewModel.replyType.getValue())) {
            msgType.setText(context.getResources().getString(R.string.txt_gif));
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(messageInfoViewModel.replyBody.getValue()))
                Glide.with(context).asBitmap().load(messageInfoViewModel.replyBody.getValue()).into(thumbnail);

        } else if (NeeoUtils.isContactMessage(messageInfoViewModel.replyType.getValue())) {

            NeeoChatContactSharingModel model = null;
            // No contact cache is used on this path, so the body is stripped and parsed with Gson
            // on every call.
            String removedKey = NeeoUtils.removeKey(messageInfoViewModel.replyBody.getValue());
            model = new Gson().fromJson(removedKey, NeeoChatContactSharingModel.class);


            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_contact_message));
            if (model != null && model.getContactNumber() != null && model.getContactNumber().length() > 0 && model.getContactJid() != null) {
                GlideApp.with(thumbnail).load(NPUtils.getThumbnailUrl(model.getContactJid().split("@")[0])).error(R.drawable.user_av_icon)
                        .into(thumbnail);
            }
        } else {
            msgType.setMaxLines(2);
            msgType.setText(messageInfoViewModel.replyBody.getValue() + "");
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    /**
     * Only the reply background follows enabledSelection; the thumbnail, name and type text are
     * always passed false.
     */
    @Override
    public void handleClickStates(boolean enabledSelection) {
        NeeoUtils.enableViewFocus(replyBg, enabledSelection);
        NeeoUtils.enableViewFocus(thumbnail, false);
        NeeoUtils.enableViewFocus(userName, false);
        NeeoUtils.enableViewFocus(msgType, false);
    }

    @Override
    public void onClick(View v) {
        // Checks the id because the same method serves as the listener for the me_reply_bg view.
        if (v.getId() == R.id.me_reply_bg) {
            if (listener != null) {
                // Passes the tag set by the last bind, which is the quoted packet id as text;
                // before any bind the tag is null and the listener receives "null".
                listener.onReplyLayoutClick(v.getTag() + "");
            }
        }
    }

}
