/*
 * Shows a five-column grid of 28 alien sticker drawables and reports taps to the inherited
 * emojiGifListener. onCreateView refills drawableList and hands it to an EmojiAdapter along with
 * this fragment as click listener. onClick then turns the tapped cell's position back into a
 * sticker name. That name matches the image only because loadAllSticker adds the drawables in
 * numeric order, so index 0 holds alien_emoji_1.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

import java.util.ArrayList;
import java.util.List;

public class StickerAlienFragment extends EmojiBaseFragment implements View.OnClickListener {

    private List<Integer> drawableList = new ArrayList<>();

    private RecyclerView recyclerSticker;
    private EmojiAdapter stickerAdapter;

    public static StickerAlienFragment newInstance() {
        return new StickerAlienFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sticker_alien, container, false);

        recyclerSticker = rootView.findViewById(R.id.recyclerView_sticker);

        // The list is a field that outlives the view, and onCreateView can run again on the same
        // instance; without this clear the 28 ids would be appended again and the grid would show
        // duplicates.
        drawableList.clear();
        loadAllSticker();

        stickerAdapter = new EmojiAdapter(drawableList, getActivity(), this);
        // With 5 columns, the 28 stickers fill five full rows plus a sixth row of 3.
        recyclerSticker.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerSticker.setItemAnimator(new DefaultItemAnimator());
        recyclerSticker.setAdapter(stickerAdapter);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        try {
            // Layout position equals the list index. For example, the third cell of the second row
            // is position 7, which gives id 8 and the name alien_emoji_8. A view with no position
            // yields -1, and so id 0.
            int position = recyclerSticker.getChildLayoutPosition(view);
            int id = position + 1;
            emojiGifListener.onEmojiGifClick("alien_emoji_" + id, "", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters here: onClick derives the name from the index, so inserting or reordering
     * entries changes which name each image reports.
     */
    private void loadAllSticker() {
        drawableList.add(R.drawable.alien_emoji_1);
        drawableList.add(R.drawable.alien_emoji_2);
        drawableList.add(R.drawable.alien_emoji_3);
        drawableList.add(R.drawable.alien_emoji_4);
        drawableList.add(R.drawable.alien_emoji_5);
        drawableList.add(R.drawable.alien_emoji_6);
        drawableList.add(R.drawable.alien_emoji_7);
        drawableList.add(R.drawable.alien_emoji_8);
        drawableList.add(R.drawable.alien_emoji_9);
        drawableList.add(R.drawable.alien_emoji_10);
        drawableList.add(R.drawable.alien_emoji_11);
        drawableList.add(R.drawable.alien_emoji_12);
        drawableList.add(R.drawable.alien_emoji_13);
        drawableList.add(R.drawable.alien_emoji_14);
        drawableList.add(R.drawable.alien_emoji_15);
        drawableList.add(R.drawable.alien_emoji_16);
        drawableList.add(R.drawable.alien_emoji_17);
        drawableList.add(R.drawable.alien_emoji_18);
        drawableList.add(R.drawable.alien_emoji_19);
        drawableList.add(R.drawable.alien_emoji_20);
        drawableList.add(R.drawable.alien_emoji_21);
        drawableList.add(R.drawable.alien_emoji_22);
        drawableList.add(R.drawable.alien_emoji_23);
        drawableList.add(R.drawable.alien_emoji_24);
        drawableList.add(R.drawable.alien_emoji_25);
        drawableList.add(R.drawable.alien_emoji_26);
        drawableList.add(R.drawable.alien_emoji_27);
        drawableList.add(R.drawable.alien_emoji_28);
    }
}
