/*
 * Shows local smiley emoji in a five-column grid inside the keyboard pager and reports each tap to
 * the listener stored in the base keyboard fragment. initializeView inflates the binding, and
 * initialize then loads the emoji list from NeeoLocalEmojiManager and attaches the adapter. The
 * fragment passes itself to the adapter as the click handler, so onClick receives the tapped cell
 * and turns its grid position into an emoji name.
 */
package com.dalnelin.dashboard.chats.emoji;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoEmojiBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.EmojiAdapter;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoBaseEmojIKeyboardFragment;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoLocalEmojiManager;

public  class  NeeoLocalEmojiFragment extends NeeoBaseEmojIKeyboardFragment implements
        View.OnClickListener {
    private FragmentNeeoEmojiBinding binding;
    private EmojiAdapter emojiAdapter;

    public static NeeoLocalEmojiFragment newInstance() {
        return new NeeoLocalEmojiFragment();
    }


    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoEmojiBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    protected void initialize() {
        // The binding set in initializeView is read here, so that method has to run first or the
        // recycler view lookups fail with a NullPointerException.
        emojiAdapter = new EmojiAdapter(NeeoLocalEmojiManager.loadSmileyEmoji(), getActivity(), this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(emojiAdapter);
    }

    /**
     * This page reads no view model, so nothing is set up here.
     */
    @Override
    protected void setViewModel() {

    }


    @Override
    public void onClick(View view) {
        try {
            // getChildLayoutPosition gives the adapter position of the tapped child view inside
            // the grid.
            int pos = binding.recyclerView.getChildLayoutPosition(view);
            // Emoji names are 1-based, so the cell at position 0 sends "emoji_1" and position 4
            // sends "emoji_5". If no listener was set, the NullPointerException is caught below
            // and only its stack trace is printed.
            getListener().onEmojiGifClick("emoji_" + (pos + 1), "", 1);
            Log.v("Pos", "" + pos);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
