/*
 * Shows the cat emoji set in a five-column grid and reports taps to the listener inherited from
 * EmojiBaseFragment. onCreateView fills the drawable list, gives it to an EmojiAdapter with this
 * fragment as the click handler, and attaches the adapter to the RecyclerView. onClick then maps
 * the tapped cell back to a "cat_" name.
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

public class CatEmojiFragment extends EmojiBaseFragment implements View.OnClickListener {

    private List<Integer> drawableList = new ArrayList<>();
    private EmojiAdapter emojiAdapter;
    private FragmentCatEmojiBinding binding;

    public static CatEmojiFragment newInstance() {

        return new CatEmojiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cat_emoji, container, false);
        binding = DataBindingUtil.bind(view);
        loadAllEmojis();
        emojiAdapter = new EmojiAdapter(drawableList, getActivity(), this);
        // With five columns the nine cats fill one row of five and a second row of four.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(emojiAdapter);
        return view;
    }


    @Override
    public void onClick(View view) {
        try{
            int pos = binding.recyclerView.getChildLayoutPosition(view);
            // Position 3 yields "cat_3", which matches drawable cat_3; if no listener was set, the
            // call throws and the catch only prints the trace, so the tap is dropped.
            emojiGifListener.onEmojiGifClick("cat_" + pos, "", 1);
            Log.v("Pos", pos + "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadAllEmojis() {
        // Clearing keeps the list at nine entries if onCreateView runs again for a recreated view.
        drawableList.clear();
        drawableList.add(R.drawable.cat_0);
        drawableList.add(R.drawable.cat_1);
        drawableList.add(R.drawable.cat_2);
        drawableList.add(R.drawable.cat_3);
        drawableList.add(R.drawable.cat_4);
        drawableList.add(R.drawable.cat_5);
        drawableList.add(R.drawable.cat_6);
        drawableList.add(R.drawable.cat_7);
        drawableList.add(R.drawable.cat_8);
    }
}
