/*
 * Shows the twenty round emojis in a five-column grid and reports taps to the listener inherited
 * from EmojiBaseFragment. Unlike the cat and chick fragments, it finds its RecyclerView with
 * findViewById in its own layout. onClick turns the cell position into a name by position range.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends EmojiBaseFragment implements View.OnClickListener{

    private RecyclerView recyclerViewEmoji;
    /**
     * Index i holds drawable emoji_(i+1), so the names are one-based while positions start at
     * zero.
     */
    private List<Integer> drawableList = new ArrayList<>();
    private EmojiAdapter emojiAdapter;

    public static EmojiFragment newInstance() {

        return new EmojiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        recyclerViewEmoji = view.findViewById(R.id.recyclerView_emoji);
        loadAllEmojis();
        emojiAdapter = new EmojiAdapter(drawableList, getActivity(), this);
        // With five columns the twenty emojis fill four rows.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerViewEmoji.setItemAnimator(new DefaultItemAnimator());
        recyclerViewEmoji.setAdapter(emojiAdapter);
        return view;
    }


    @Override
    public void onClick(View view) {
        try{
            // The clicked view is the adapter's item view, so its layout position is the grid
            // index.
            int pos = recyclerViewEmoji.getChildLayoutPosition(view);

            // Positions map to the emoji, alien and animal sets in that order
            if(pos <20) {
                // Position 0 sends "emoji_1" and position 19 sends "emoji_20", the last drawable
                // loaded below.
                emojiGifListener.onEmojiGifClick("emoji_" + (pos + 1), "", 1);
            } else if(pos < 48){
                emojiGifListener.onEmojiGifClick("alien_emoji_" + (pos + 1 - 20), "", 1);
            } else if(pos < 68){
                emojiGifListener.onEmojiGifClick("animal_emoji_" + (pos + 1 - 48), "", 1);
            }
            Log.v("Pos", pos + "");
        }catch (Exception e){
            // A null listener makes the call throw; the catch only prints the exception, so the
            // tap is dropped.
            e.printStackTrace();
        }
    }

    private void loadAllEmojis() {
        // Clearing keeps exactly twenty entries when the view is recreated.
        drawableList.clear();
        drawableList.add(R.drawable.emoji_1);
        drawableList.add(R.drawable.emoji_2);
        drawableList.add(R.drawable.emoji_3);
        drawableList.add(R.drawable.emoji_4);
        drawableList.add(R.drawable.emoji_5);
        drawableList.add(R.drawable.emoji_6);
        drawableList.add(R.drawable.emoji_7);
        drawableList.add(R.drawable.emoji_8);
        drawableList.add(R.drawable.emoji_9);
        drawableList.add(R.drawable.emoji_10);
        drawableList.add(R.drawable.emoji_11);
        drawableList.add(R.drawable.emoji_12);
        drawableList.add(R.drawable.emoji_13);
        drawableList.add(R.drawable.emoji_14);
        drawableList.add(R.drawable.emoji_15);
        drawableList.add(R.drawable.emoji_16);
        drawableList.add(R.drawable.emoji_17);
        drawableList.add(R.drawable.emoji_18);
        drawableList.add(R.drawable.emoji_19);
        drawableList.add(R.drawable.emoji_20);
    }
}
