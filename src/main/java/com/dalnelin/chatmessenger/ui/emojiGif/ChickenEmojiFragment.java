/*
 * Shows the chick emoji set in a five-column grid and reports taps to the listener inherited from
 * EmojiBaseFragment. It reuses the cat fragment's layout and binding class and touches only their
 * recyclerView. onClick maps the tapped cell's position to a "chick_" name.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentCatEmojiBinding;

import java.util.ArrayList;
import java.util.List;

public class ChickenEmojiFragment extends EmojiBaseFragment implements View.OnClickListener {

    private List<Integer> drawableList = new ArrayList<>();
    private EmojiAdapter emojiAdapter;
    private FragmentCatEmojiBinding binding;

    public static ChickenEmojiFragment newInstance() {

        return new ChickenEmojiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cat_emoji, container, false);
        binding = DataBindingUtil.bind(view);
        loadAllEmojis();
        // The adapter keeps this same list object, so the list must be filled before the adapter
        // is built.
        emojiAdapter = new EmojiAdapter(drawableList, getActivity(), this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(emojiAdapter);
        return view;
    }


    @Override
    public void onClick(View view) {
        try{
            // The clicked view is the item view that EmojiAdapter registered this fragment on, so
            // its layout position is the grid index.
            int pos = binding.recyclerView.getChildLayoutPosition(view);
            // Position 0 yields "chick_0", which matches the first drawable added below; a missing
            // listener makes this throw, and the exception is only printed.
            emojiGifListener.onEmojiGifClick("chick_" + pos, "", 1);
            Log.v("Pos", pos + "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadAllEmojis() {
        // Without the clear, a second onCreateView call would append nine duplicates, giving
        // eighteen cells.
        drawableList.clear();
        drawableList.add(R.drawable.chick_0);
        drawableList.add(R.drawable.chick_1);
        drawableList.add(R.drawable.chick_2);
        drawableList.add(R.drawable.chick_3);
        drawableList.add(R.drawable.chick_4);
        drawableList.add(R.drawable.chick_5);
        drawableList.add(R.drawable.chick_6);
        drawableList.add(R.drawable.chick_7);
        drawableList.add(R.drawable.chick_8);
    }
}
