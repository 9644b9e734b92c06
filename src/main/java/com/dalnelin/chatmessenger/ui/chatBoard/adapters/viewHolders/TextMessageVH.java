/*
 * Renders a text message row for either direction: the outgoing bubble chatBox when
 * messageDirection is 1, the incoming frndChatBox otherwise. bind sets visibility first, then
 * fills the chosen bubble with a font size from shared preferences, padding by text length, the
 * text with search matches highlighted and an optional reply preview. Last it sets click handling
 * from the message selection. bindWithPayloads refreshes only delivery, color, selection, search
 * and count changes, and clicking an incoming bubble hands the message to the view model's
 * translation handling.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoTextMessageLayoutBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.NeeoPostUtils;

import java.util.List;
import java.util.Locale;

public class TextMessageVH extends CommonInfoVH implements ReplyLayoutBinding.ReplyLayoutListener, View.OnClickListener {
    ReplyLayoutBinding meReplyBinding;
    ReplyLayoutBinding frndReplyBinding;
    NeeoTextMessageLayoutBinding binding;
    String TAG = "TextMessageVH";
    /**
     * Padding sizes in pixels, converted from dp once in the constructor so binding does no
     * conversion.
     */
    int normalPaddingEnd,normalPaddingBottom,extPaddingForChannelView,extPaddingEnd,extPaddingBottom;
    int fNormalPaddingEnd,fNormalPaddingBottom,fExtPaddingEnd,fExtPaddingBottom;

    public TextMessageVH(NeeoTextMessageLayoutBinding binding,NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(binding.getRoot(),neeoChatMessagesViewModel);
        this.binding = binding;
        binding.meTextMessage.setAutoLinkMask(Linkify.ALL);
        normalPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(70,context);
        normalPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(5,context);
        extPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(5,context);
        extPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(16,context);
        fNormalPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(60,context);
        fNormalPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(3,context);
        fExtPaddingEnd = (int) NeeoPostUtils.convertDpToPixel(7,context);
        fExtPaddingBottom = (int) NeeoPostUtils.convertDpToPixel(13,context);
        extPaddingForChannelView = (int)NeeoPostUtils.convertDpToPixel(15,context);

        // An empty text set with BufferType.SPANNABLE makes each TextView keep that buffer type,
        // so later setText calls store spannable text that spans can be added to.
        binding.meTextMessage.setText("", TextView.BufferType.SPANNABLE);
        binding.frndTextMessage.setText("", TextView.BufferType.SPANNABLE);

        // Both reply layouts are built from the same root and report clicks to this holder;
        // hanldeLayoutVisibility hides the one for the other direction.
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        meReplyBinding.setListener(this);
        frndReplyBinding = new InReplyLayoutVH(binding.getRoot());
        frndReplyBinding.setListener(this);
    }

    @Override
    public void bind(List<CursorData> itemList, int position) {
        super.bind(itemList,position);

        cursorData = itemList.get(position);


        // Runs before filling because one holder is reused for both directions, so the other
        // bubble must be hidden.
        hanldeLayoutVisibility(cursorData.messageDirection);


        if(cursorData.messageDirection == 1){
            bindOutgoingMessage();

            // Outgoing rows lose their click listeners only when this message itself is selected;
            // incoming rows below keep their listeners and switch click states off when any
            // message is selected.
            if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0 && neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + cursorData.iD)) {
                handleOutClickStates(false);
                binding.chatBox.setOnClickListener(null);
                binding.meTextMessage.setOnClickListener(null);
            }else{
                handleOutClickStates(true);
                binding.chatBox.setOnClickListener(this::onClick);
                binding.meTextMessage.setOnClickListener(this::onClick);
            }


        }else{
            bindIncomingMessage();

            binding.frndTextMessage.setOnClickListener(this::onClick);
            binding.frndChatBox.setOnClickListener(this::onClick);

            if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0 ){
                handleInClickStates(false);
            }else{
                handleInClickStates(true);
            }
        }
    }

    private void hanldeLayoutVisibility(int messageDirection) {
        if(messageDirection == 1){
            binding.frndNameText.setVisibility(View.GONE);
            binding.frndChatBox.setVisibility(View.GONE);
            binding.chatBox.setVisibility(View.VISIBLE);

            frndReplyBinding.hide();
        }else{
            meReplyBinding.hide();
            binding.frndChatBox.setVisibility(View.VISIBLE);
            binding.chatBox.setVisibility(View.GONE);
        }
    }

    private void bindOutgoingMessage() {
        try {
            // fontSelected defaults to 1: 0 gives 14sp, 1 gives 16sp, any other value 18sp.
            if(sharedPreferences.getInt(Constants.fontSelected,1)==0)
                binding.meTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            else if(sharedPreferences.getInt(Constants.fontSelected,1)==1)
                binding.meTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            else
                binding.meTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // Over 26 characters gets a small end padding and a taller bottom padding; shorter
            // text gets a wide end padding of 70 plus 15 dp and 5 dp at the bottom. A 10-character
            // message thus gets about 85 dp on the right.
            if(cursorData.chatMessageOriginal.length()>26) {
                NeeoLogger.LogError(TAG,">26"+cursorData.chatMessageOriginal);
                binding.meTextMessage.setPadding(normalPaddingBottom, 0, extPaddingEnd, extPaddingBottom);
            }
            else {
                NeeoLogger.LogError(TAG,"<26"+cursorData.chatMessageOriginal);
                binding.meTextMessage.setPadding(normalPaddingBottom, 0, normalPaddingEnd + extPaddingForChannelView, normalPaddingBottom);
            }
            bindOutText(cursorData);


            //handle reply message
            if(!NeeoUtils.isEmpty(cursorData.replyPacketId)){
                this.meReplyBinding.show();
                this.meReplyBinding.bindReplyMessage(cursorData,neeoChatMessagesViewModel);
            }else{
                meReplyBinding.hide();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    private void bindIncomingMessage() {
        try {
            if(sharedPreferences.getInt(Constants.fontSelected,1)==0)
                binding.frndTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            else if(sharedPreferences.getInt(Constants.fontSelected,1)==1)
                binding.frndTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            else
                binding.frndTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // A nonzero messageOrigORTrans selects the translation, the same text bindInText
            // shows, so padding and display agree.
            String messageTranslation = cursorData.chatMessageOriginal;
            if (cursorData.messageOrigORTrans != 0)
                messageTranslation = cursorData.chatMessageTranslation;


            if(messageTranslation.length()>26) {
                binding.frndTextMessage.setPadding(extPaddingEnd, 0, extPaddingEnd, extPaddingBottom);
            }
            else {

                binding.frndTextMessage.setPadding(extPaddingEnd, 0, normalPaddingEnd+fExtPaddingEnd, normalPaddingBottom);
            }
            // The constructor sets the link mask only on the outgoing view, so the incoming one
            // gets it here.
            binding.frndTextMessage.setAutoLinkMask(Linkify.ALL);

            bindInText(cursorData);

            if(!NeeoUtils.isEmpty(cursorData.replyPacketId)){
                this.frndReplyBinding.show();
                this.frndReplyBinding.bindReplyMessage(cursorData,neeoChatMessagesViewModel);
            }else{
                frndReplyBinding.hide();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void bindOutText(CursorData cursorData){

        // Without a query the text is shown plain. With one, matching ignores case by lowercasing
        // text and query in the default locale; the original text is displayed and
        // highlightMatches gets the lowercase copies and the count.
        if(TextUtils.isEmpty(neeoChatMessagesViewModel.chatSearchText)){
            binding.meTextMessage.setText(cursorData.chatMessageOriginal);
        }else {

            int count = countQueryMatches(cursorData.chatMessageOriginal.toLowerCase(Locale.getDefault()), neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()));
            if (count > 0) {
                binding.meTextMessage.setText(cursorData.chatMessageOriginal);
                highlightMatches(count, cursorData.chatMessageOriginal.toLowerCase(Locale.getDefault()), neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()), binding.meTextMessage);
            } else
                binding.meTextMessage.setText(cursorData.chatMessageOriginal);

            NeeoLogger.LogError(TAG,cursorData.chatMessageOriginal+": count:"+count);
        }
    }


    private void bindInText(CursorData cursorData){
        String orgORTranslate = cursorData.chatMessageOriginal;
        if(cursorData.messageOrigORTrans != 0){
            orgORTranslate = cursorData.chatMessageTranslation;
        }

        if(TextUtils.isEmpty(neeoChatMessagesViewModel.chatSearchText)){
            binding.frndTextMessage.setText(orgORTranslate);
        }else {

            int count = countQueryMatches(orgORTranslate.toLowerCase(Locale.getDefault()), neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()));
            if (count > 0) {
                binding.frndTextMessage.setText(orgORTranslate);
                highlightMatches(count, orgORTranslate.toLowerCase(Locale.getDefault()), neeoChatMessagesViewModel.chatSearchText.toLowerCase(Locale.getDefault()), binding.frndTextMessage);
            }
            else
                binding.frndTextMessage.setText(orgORTranslate);

        }

    }

    /**
     * true makes the bubble focusable and its links clickable through LinkMovementMethod; false
     * removes the movement method so links don't react during selection. The reply preview follows
     * the same state.
     */
    private void handleOutClickStates(boolean fl){
        NeeoUtils.enableTextViewFocus(binding.meTextMessage,fl);
        NeeoUtils.enableViewFocus(binding.chatBox,fl);
        binding.meTextMessage.setMovementMethod(fl ? LinkMovementMethod.getInstance() : null);

        meReplyBinding.handleClickStates(fl);
    }
    private void handleInClickStates(boolean fl){
        NeeoUtils.enableTextViewFocus(binding.frndTextMessage,fl);
        NeeoUtils.enableViewFocus(binding.frndChatBox,fl);
        binding.frndTextMessage.setMovementMethod(fl ? LinkMovementMethod.getInstance() : null);

        frndReplyBinding.handleClickStates(fl);
    }

    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {

        // Only the first payload Bundle is read. DELIVERY_STATE counts only for outgoing rows; for
        // it, COLOR and ITEM_SELECTION the base holder handles the update first.
        cursorData = data;
        if(!payloads.isEmpty()){
            Bundle bundle = (Bundle)payloads.get(0);

            for(String key : bundle.keySet()){
                if((key.equals("DELIVERY_STATE") && data.messageDirection == 1) || key.equals("COLOR") || key.equals("ITEM_SELECTION")){
                    NeeoLogger.LogError(TAG,"Bind with payload");
                    super.bindWithPayloads(data,payloads,position);

                    if(key.equals("ITEM_SELECTION")){
                        // Here both directions check whether this message is selected, unlike
                        // bind, where incoming rows check for any selection.
                        if(cursorData.messageDirection == 1){
                            if(neeoChatMessagesViewModel.getSelectedMessagesIds().contains(this.cursorData.iD+""))
                                handleOutClickStates(false);
                            else
                                handleOutClickStates(true);
                        }else{
                            if(neeoChatMessagesViewModel.getSelectedMessagesIds().contains(this.cursorData.iD+""))
                                handleInClickStates(false);
                            else
                                handleInClickStates(true);
                        }
                    }

                }else if(key.equalsIgnoreCase("Search_Chat")){
                    // A search change rewrites only the text, picking the bubble by direction.
                    if(data.messageDirection == 1)
                        bindOutText(this.cursorData);
                    else
                        bindInText(this.cursorData);
                }else if(key.equalsIgnoreCase("UNREAD_MESSAGES") || key.equalsIgnoreCase("VIEW_COUNT") || key.equalsIgnoreCase("COMMENT_COUNT")) {
                    super.bindWithPayloads(data, payloads, position);
                }
            }
        }

    }


    @Override
    public void onReplyLayoutClick(String replyPacketId) {
        // When showReturn() is true the click is dropped; otherwise the view model gets the
        // replied-to packet id.
        if(showReturn()) return;
        neeoChatMessagesViewModel.sendReplyMessageClickEvent(replyPacketId);
    }

    @Override
    public void onClick(View view) {
        // Outgoing bubble clicks only run the showReturn check; incoming bubble clicks pass the
        // message to handleTextTranslations; other views go to the base holder.
        switch (view.getId()){
            case R.id.me_text_message:
            case R.id.chat_box:
                if(showReturn()) return;
                break;
            case R.id.frnd_text_message:
            case R.id.frnd_chat_box:
                if(showReturn()) return;
                neeoChatMessagesViewModel.handleTextTranslations(cursorData);
                break;
            default:
                super.onClick(view);
        }
    }
}
