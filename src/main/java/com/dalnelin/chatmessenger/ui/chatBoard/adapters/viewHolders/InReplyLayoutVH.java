/*
 * Fills the quoted-message strip shown inside an incoming chat row. bindReplyMessage picks the
 * sender label and accent colour, then a thumbnail and a one-line summary that depend on the
 * quoted message's type. It also stores the quoted message id in the background view's tag, and
 * onClick hands that tag to the listener given to setListener. handleClickStates keeps only the
 * background focusable, so taps reach it and not its children. Both setListener and a bind must
 * run before a tap can report a useful id.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.zenvinex.neeopost.utilities.NPUtils;

public class InReplyLayoutVH implements ReplyLayoutBinding, View.OnClickListener {

    /**
     * Stays null until setListener is called; while it is null, taps on the background are
     * ignored.
     */
    ReplyLayoutListener listener;

    public View replyGroup;
    public View sideBar;
    public ImageView thumbnail;
    TextView userName;
    TextView msgType;
    public View replyBg;
    /**
     * Taken from the inflated view and used for strings, colours and image loading.
     */
    Context context;

    public InReplyLayoutVH(View view) {
        replyGroup = view.findViewById(R.id.frnd_reply_group);
        sideBar = view.findViewById(R.id.frnd_sidebar);
        thumbnail = view.findViewById(R.id.frnd_msg_thumbnail);
        userName = view.findViewById(R.id.frnd_user_name);
        msgType = view.findViewById(R.id.frnd_msg_type);
        replyBg = view.findViewById(R.id.frnd_reply_bg);
        context = view.getContext();
        // Clips drawn content to the view's outline, so loaded images follow the shape of the
        // thumbnail's background.
        thumbnail.setClipToOutline(true);
        replyBg.setOnClickListener(this::onClick);
    }


    @Override
    public void setListener(ReplyLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        replyGroup.setVisibility(View.VISIBLE);
        replyGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        replyGroup.setVisibility(View.GONE);
        // The thumbnail is hidden as well, and only bindReplyMessage makes it visible again.
        thumbnail.setVisibility(View.GONE);
    }

    @Override
    public void bindReplyMessage(CursorData cursorData, NeeoChatMessagesViewModel viewModel) {
        String selfNumber = viewModel.getSelfNumber();
        // Drops the first two characters of the quoted sender's number and checks whether the own
        // number contains the rest: "+1555123" becomes "555123", which "1555123" contains, so the
        // label is "You". The length check keeps substring from running on numbers of two
        // characters or fewer; a null number goes to the else branch.
        if (cursorData.replyPacketContactNo != null && cursorData.replyPacketContactNo.length() > 2 && selfNumber.contains(cursorData.replyPacketContactNo.substring(2))) {
            userName.setText(context.getResources().getString(R.string.txt_you));
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            userName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            userName.setText(viewModel.getUserName(cursorData.replyPacketContactNo));
            sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            userName.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
        }

        // Concatenating with "" turns the id into a string (a null id becomes "null"); onClick
        // reads it back from the tag.
        replyBg.setTag("" + cursorData.replyPacketId);
        // The holder is recycled, so each bind resets the thumbnail visibility, scale type,
        // drawables and line limit before the type branches set them again.
        thumbnail.setVisibility(View.GONE);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        msgType.setMaxLines(1);

        if (NeeoUtils.isImageMessage(cursorData.replyPackettype)) {
            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_photo_message));
            // The image is decoded from the quoted body and loaded under the key cursorData.iD; an
            // empty body leaves the thumbnail blank.
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody))
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap("" + cursorData.iD, cursorData.replyPacketBody, thumbnail);

        } else if (NeeoUtils.isVideoMessage(cursorData.replyPackettype)) {
            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_video));
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody))
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap("" + cursorData.iD, cursorData.replyPacketBody, thumbnail);

        } else if (NeeoUtils.isAudioRecordingMessage(cursorData.replyPackettype)) {
            // The leading space keeps the text apart from the icon placed on the left.
            msgType.setText(" " + context.getResources().getString(R.string.txt_voice_message));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);

        } else if (NeeoUtils.isAudioFileMessage(cursorData.replyPackettype)) {
            msgType.setText(" " + context.getResources().getString(R.string.txt_audio));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
        } else if (NeeoUtils.isAttachmentFileMessage(cursorData.replyPackettype)) {
            // A non-empty body is shown as the label; otherwise the generic document text is used.
            if (cursorData.replyPacketBody != null && cursorData.replyPacketBody.length() > 0) {
                msgType.setText(cursorData.replyPacketBody);
            } else {
                msgType.setText(context.getResources().getString(R.string.txt_document));
            }
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
        } else if (NeeoUtils.isLocationMessage(cursorData.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_location));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isLiveLocationMessage(cursorData.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_live_location));
            msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isEmojiMessage(cursorData.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_sticker));
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The body is first resolved to a drawable id; any result other than 1 is set
                // directly, and 1 makes Glide load the body itself as the image source.
                int res_id = NeeoUtils.drawableId(cursorData.replyPacketBody);
                if (res_id != 1) {
                    thumbnail.setImageResource(res_id);
                } else {
                    GlideApp.with(context).load(cursorData.replyPacketBody).into(thumbnail);
                }
            }
        } else if (NeeoUtils.isGifMessage(cursorData.replyPackettype)) {
            msgType.setText(context.getResources().getString(R.string.txt_gif));
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            thumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(cursorData.replyPacketBody)) {
                // asBitmap makes Glide show a single still frame and not the animation.
                Glide.with(context).asBitmap().load(cursorData.replyPacketBody).into(thumbnail);
            }
        } else if (NeeoUtils.isContactMessage(cursorData.replyPackettype)) {
            // Parsed contacts are cached in the view model under the raw body, so binding the same
            // reply again skips the JSON parse.
            NeeoChatContactSharingModel chatContactSharingModel = (NeeoChatContactSharingModel) viewModel.getCachedContact().get(cursorData.replyPacketBody);
            if (chatContactSharingModel == null) {
                String json = NeeoUtils.removeKey(cursorData.replyPacketBody);
                chatContactSharingModel = new Gson().fromJson(json, NeeoChatContactSharingModel.class);
                viewModel.getCachedContact().put(cursorData.replyPacketBody, chatContactSharingModel);
            }
            thumbnail.setVisibility(View.VISIBLE);
            msgType.setText(context.getResources().getString(R.string.txt_contact_message));
            if (chatContactSharingModel != null
                    && chatContactSharingModel.getContactNumber() != null
                    && chatContactSharingModel.getContactNumber().length() > 0
                    && chatContactSharingModel.getContactJid() != null)
                GlideApp.with(thumbnail).load(NPUtils.getThumbnailUrl(chatContactSharingModel.getContactJid().split("@")[0])).error(R.drawable.user_av_icon).into(thumbnail);
        } else {
            // Plain text replies may take two lines; a null body is shown as the text "null".
            msgType.setMaxLines(2);
            msgType.setText("" + cursorData.replyPacketBody);
            msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    @Override
    public void handleClickStates(boolean enabled) {
        // Only the background follows the enabled flag; the child views are always made
        // unfocusable.
        NeeoUtils.enableViewFocus(replyBg, enabled);
        NeeoUtils.enableViewFocus(thumbnail, false);
        NeeoUtils.enableViewFocus(userName, false);
        NeeoUtils.enableViewFocus(msgType, false);
    }


    @Override
    public void onClick(View view) {
        // Only the background has this holder as its listener, but the id check keeps other views
        // from firing the callback.
        if (view.getId() == R.id.frnd_reply_bg) {
            if (listener != null) listener.onReplyLayoutClick(view.getTag() + "");
        }
    }

}
