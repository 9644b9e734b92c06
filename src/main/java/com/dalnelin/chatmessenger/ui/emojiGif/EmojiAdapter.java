/*
 * Binds a list of drawable resource ids to image cells and uses one click listener for every cell.
 * The owning fragment passes itself as that listener and works out the tapped position on its own,
 * so the adapter never reports positions.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.MyViewHolder> {
    private List<Integer> addNearbyPhotoList;
    private Context context;
    private View.OnClickListener onClickListener;

    public EmojiAdapter(List<Integer> addNearbyPhotoList, Context context, View.OnClickListener onClickListener) {
        // Keeps the caller's list rather than a copy and reads it on every bind and count.
        this.addNearbyPhotoList = addNearbyPhotoList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emoji_list_item, parent, false);
        // The listener is set once per created holder rather than on every bind, because it does
        // not depend on position.
        itemView.setOnClickListener(onClickListener);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewEmoji;

        public MyViewHolder(View view) {
            super(view);
            imageViewEmoji = view.findViewById(R.id.imageView_emoji);
        }
    }

    @Override
    public void onBindViewHolder(EmojiAdapter.MyViewHolder holder, int position) {
        // Leaving the image unclickable lets taps reach the item view, where the listener is
        // registered.
        holder.imageViewEmoji.setClickable(false);
        holder.imageViewEmoji.setImageResource(addNearbyPhotoList.get(position));
    }

    @Override
    public int getItemCount() {
        return addNearbyPhotoList.size();
    }
}
