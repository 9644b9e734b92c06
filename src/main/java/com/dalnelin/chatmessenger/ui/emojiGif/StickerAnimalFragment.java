/*
 * Shows a five-column grid of 20 animal sticker drawables and reports taps to the inherited
 * emojiGifListener as "animal_emoji_" plus a 1-based number. onCreateView refills drawableList and
 * passes it to an EmojiAdapter with this fragment as click listener. onClick maps the tapped
 * cell's position back to a name, which depends on the drawables being added in numeric order.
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

public class StickerAnimalFragment extends EmojiBaseFragment implements View.OnClickListener {

    private List<Integer> drawableList = new ArrayList<>();

    private RecyclerView recyclerSticker;
    private EmojiAdapter alienAdapter;

    public static StickerAnimalFragment newInstance() {
        return new StickerAnimalFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sticker_animal, container, false);

        recyclerSticker = rootView.findViewById(R.id.recyclerView_sticker);

        // loadAllSticker empties the field list first, so repeated view creation still leaves
        // exactly 20 entries.
        loadAllSticker();

        alienAdapter = new EmojiAdapter(drawableList, getActivity(), this);
        // With 5 columns, the 20 stickers fill exactly four rows.
        recyclerSticker.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerSticker.setItemAnimator(new DefaultItemAnimator());
        recyclerSticker.setAdapter(alienAdapter);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        try {
            // Position 0 becomes id 1 (animal_emoji_1), and the last cell, position 19, becomes
            // animal_emoji_20. A view with no position yields -1, giving id 0.
            int position = recyclerSticker.getChildLayoutPosition(view);
            int id = position + 1;
            emojiGifListener.onEmojiGifClick("animal_emoji_" + id, "", 1);
        } catch (Exception e) {
            // Any exception thrown while resolving or reporting the click is printed, and the tap
            // is ignored.
            e.printStackTrace();
        }

    }

    /**
     * Index i must hold animal_emoji_(i+1), because onClick rebuilds the name from the index
     * alone.
     */
    private void loadAllSticker() {
        drawableList.clear();
        drawableList.add(R.drawable.animal_emoji_1);
        drawableList.add(R.drawable.animal_emoji_2);
        drawableList.add(R.drawable.animal_emoji_3);
        drawableList.add(R.drawable.animal_emoji_4);
        drawableList.add(R.drawable.animal_emoji_5);
        drawableList.add(R.drawable.animal_emoji_6);
        drawableList.add(R.drawable.animal_emoji_7);
        drawableList.add(R.drawable.animal_emoji_8);
        drawableList.add(R.drawable.animal_emoji_9);
        drawableList.add(R.drawable.animal_emoji_10);
        drawableList.add(R.drawable.animal_emoji_11);
        drawableList.add(R.drawable.animal_emoji_12);
        drawableList.add(R.drawable.animal_emoji_13);
        drawableList.add(R.drawable.animal_emoji_14);
        drawableList.add(R.drawable.animal_emoji_15);
        drawableList.add(R.drawable.animal_emoji_16);
        drawableList.add(R.drawable.animal_emoji_17);
        drawableList.add(R.drawable.animal_emoji_18);
        drawableList.add(R.drawable.animal_emoji_19);
        drawableList.add(R.drawable.animal_emoji_20);
    }
}
