/*
 * Shows a horizontal strip of remote stickers above the chat input when the input holds a single
 * emoji, and hides it again on other actions. handleEmojiText turns the input into a string of
 * "0x" code units and hands it to the view model. The view model's unicode search response is
 * observed, and a non-empty success shows the strip only if the input still passes the two-char
 * emoji test. Tapping a sticker hides the strip, passes the sticker's emoji path to the fragment
 * with kind 1 or 2, and records the sticker as used.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardFragment;
import com.dalnelin.chatmessenger.ui.chatBoard.components.NeeoBaseChatBoardComponent;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardFragmentBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

public class NeeoChatBoardRemoteStickerUniCodeView extends NeeoBaseChatBoardComponent {
    /**
     * The log tag is the fragment's simple name, so these entries share the fragment's tag.
     */
    private final NeeoLogger logger = NeeoLogger.newInstance(true, NeeoChatBoardFragment.class.getSimpleName());
    private final NeeoRemoteStickerViewModel neeoRemoteStickerViewModel;
    private final NeeoRemoteStickerItemAdaptor adaptor;
    /**
     * Must be set before clearSearch can reach its notify branch, since getListener() is used
     * there without a check.
     */
    private NeeoChatBoardRemoteStickerListener listener;

    public void setListener(NeeoChatBoardRemoteStickerListener listener) {
        this.listener = listener;
    }

    public NeeoChatBoardRemoteStickerListener getListener() {
        return listener;
    }

    public NeeoChatBoardRemoteStickerUniCodeView(NeeoRemoteStickerViewModel neeoRemoteStickerViewModel, NeeoChatboardFragmentBinding binding, NeeoChatBoardFragment fragment, NeeoChatBoardViewModel viewModel, NeeoChatMessagesViewModel chatMessagesViewModel) {
        super(binding, fragment, viewModel, chatMessagesViewModel);
        this.neeoRemoteStickerViewModel = neeoRemoteStickerViewModel;
        // requireContext() throws if the fragment is not attached, so this component can only be
        // built while it is.
        this.adaptor = new NeeoRemoteStickerItemAdaptor(getFragment().requireContext());
        adaptor.setManager(getManager());
        initiate();
    }

    private void initiate() {
        adaptor.setListener(v -> {
            // The clicked view is mapped back to its adapter position, which indexes the same list
            // the adaptor binds from.
            int pos = getBinding().uniCodeStickerRecyclerview.getChildLayoutPosition(v);
            final NeeoStickerModel model = adaptor.getList().get(pos);
            // The model is read before this call because clearSearch empties the adaptor list.
            clearSearch();
            // Type 1 is passed on as kind 1; every other type value is passed as kind 2.
            if (model.getType() == 1) {
                getFragment().onEmojiGifClick("", model.getEmojiPath(), 1);
            } else {
                getFragment().onEmojiGifClick("", model.getEmojiPath(), 2);
            }
            neeoRemoteStickerViewModel.insertUsedSticker(model);
        });
        // Returning the visibility consumes touches on the strip while it shows and lets them
        // through once it is hidden.
        getBinding().rootUniCodeStickersLayout.setOnTouchListener((v, event) -> isVisible());
        getBinding().uniCodeStickerRecyclerview.setLayoutManager(new LinearLayoutManager(getFragment().getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().uniCodeStickerRecyclerview.setAdapter(adaptor);
        neeoRemoteStickerViewModel.getUniCodeSearchResponse().observe(getFragment().getViewLifecycleOwner(), resource -> {
            if (resource == null) return;

            // Only SUCCESS is handled; loading and error states leave the strip as it is.
            switch (resource.status) {
                case SUCCESS:
                    if (resource.data != null && resource.data.size() != 0) {
                        // The input is checked again because the response arrives later and the
                        // text may have changed. A length of 2 fits one supplementary character,
                        // for example U+1F600, which Java stores as a surrogate pair.
                        if (getChatInputText().length() == 2 && isEmojiText(getChatInputText())) {
                            getBinding().rootUniCodeStickersLayout.setVisibility(View.VISIBLE);
                            getBinding().groupUnicode.setVisibility(View.VISIBLE);
                            adaptor.setData(resource.data);
                        }
                    }

                    break;
            }
        });
    }

    public boolean isVisible() {
        final boolean result = getBinding().groupUnicode.getVisibility() == View.VISIBLE && getBinding().rootUniCodeStickersLayout.getVisibility() == View.VISIBLE;
        logger.logv("Remote Sticker Visibility is : " + result);
        return result;
    }

    // Checks the character types of the first two chars to detect an emoji.
    public boolean isEmojiText(final CharSequence chatInputText) {
        // Anything shorter than two chars is rejected. A surrogate pair gives SURROGATE for the
        // first char and passes, while "ab" gives two letter types and fails.
        if (chatInputText.length() < 2) return false;
        final int type1 = Character.getType(chatInputText.charAt(0));
        final int type2 = Character.getType(chatInputText.charAt(1));
        return type1 == Character.OTHER_SYMBOL
                || type1 == Character.SURROGATE
                || (type1 == Character.NON_SPACING_MARK && type2 == Character.SURROGATE)
                || type2 == Character.OTHER_SYMBOL
                || type2 == Character.NON_SPACING_MARK;
    }

    // Turns the escaped \\u sequences of the text into space separated "0x..." code units.
    public void handleEmojiText(final CharSequence emojiText) {
        try {
            final String escapedText = StringEscapeUtils.escapeJava(emojiText.toString());
            logger.logv(escapedText);
            // The regex matches a literal backslash followed by u.
            String strings[] = escapedText.split("\\\\u");
            StringBuilder sb = new StringBuilder();
            for (String str : strings) {
                if (!str.isEmpty()) {
                    if (sb.length() != 0)
                        sb.append(" ");
                    sb.append("0x")
                            .append(str);
                }
            }
            logger.logv(sb.toString());
            // Results come back through getUniCodeSearchResponse, which initiate observes.
            neeoRemoteStickerViewModel.setUniCode(sb.toString());
            return;
        } catch (Exception ignored) {
        }
    }

    public void handleOtherAction() {
        // Hides the strip without calling the listener, unlike clearSearch.
        hideViews();
    }

    public boolean clearSearch() {
        // Visibility is read before hideViews, because afterwards the root is GONE and isVisible
        // would always return false.
        final boolean visible = isVisible();
        hideViews();
        // The listener is called only when the strip was showing and the input is still an emoji.
        if (visible && isEmojiText(getChatInputText()))
            getListener().onClearSearch();
        return visible;
    }

    private void hideViews() {
        // Only the root is hidden and groupUnicode is left alone. This is enough, because
        // isVisible needs both views to be visible.
        adaptor.setData(new ArrayList<>());
        getBinding().rootUniCodeStickersLayout.setVisibility(View.GONE);
    }

    public boolean didClearSearch() {
        return clearSearch();
    }

    public interface NeeoChatBoardRemoteStickerListener {
        /**
         * clearSearch ignores the returned value.
         */
        boolean onClearSearch();
    }
}
