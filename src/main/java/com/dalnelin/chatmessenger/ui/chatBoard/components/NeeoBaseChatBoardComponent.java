/*
 * Holds the handles that chat board components share: the view binding, the fragment, the two view
 * models and an image request manager tied to the fragment. It also records the chat text field's
 * input type at construction, so subclasses can switch the field to a no-suggestion type and later
 * restore the original.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.components;

import android.text.InputType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardFragment;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardFragmentBinding;

public class NeeoBaseChatBoardComponent {

    private final RequestManager manager;
    private final NeeoChatboardFragmentBinding binding;
    private final NeeoChatBoardFragment fragment;
    private final NeeoChatBoardViewModel neeoChatBoardViewModel;
    private final NeeoChatMessagesViewModel neeoChatMessagesViewModel;
    /**
     * Captured once in the constructor, before any subclass changes the field, so
     * setDefaultInputTypes has the original value to go back to.
     */
    private final int inputType;

    public NeeoBaseChatBoardComponent(NeeoChatboardFragmentBinding binding, NeeoChatBoardFragment fragment, NeeoChatBoardViewModel neeoChatBoardViewModel,
                                      NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        // Glide.with(fragment) binds image requests to the fragment's lifecycle, so they pause and
        // clear with it.
        this.manager = Glide.with(fragment);
        this.binding = binding;
        this.fragment = fragment;
        this.neeoChatBoardViewModel = neeoChatBoardViewModel;
        this.neeoChatMessagesViewModel = neeoChatMessagesViewModel;
        // Must come after the binding field is assigned, because getBinding reads that field.
        this.inputType = getBinding().chatTextField.getInputType();
    }

    public NeeoChatBoardFragment getFragment() {
        return fragment;
    }

    public NeeoChatboardFragmentBinding getBinding() {
        return binding;
    }

    public NeeoChatBoardViewModel getNeeoChatBoardViewModel() {
        return neeoChatBoardViewModel;
    }

    public NeeoChatMessagesViewModel getNeeoChatMessagesViewModel() {
        return neeoChatMessagesViewModel;
    }

    public RequestManager getManager() {
        return manager;
    }

    public String getChatInputText() {
        // Gives an empty string rather than null when the field has no text, so callers can use
        // the result directly.
        return getBinding().chatTextField.getText() == null ? "" : getBinding().chatTextField.getText().toString();
    }

    protected void setDefaultInputTypes() {
        // Only calls setInputType when the field's type differs from the captured one, so repeated
        // calls with the default already in place change nothing.
        if (binding.chatTextField.getInputType() != inputType) {
            getBinding().chatTextField.setInputType(inputType);
        }
    }

    protected void setNoSuggestionInputType() {
        // The visible-password variation is the usual Android way to stop the keyboard offering
        // suggestions and autocorrect while keeping the text readable.
        getBinding().chatTextField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }
}
