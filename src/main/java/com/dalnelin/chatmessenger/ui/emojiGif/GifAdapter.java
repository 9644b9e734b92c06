/*
 * Binds a list of GIF models into image cells, loading each URL with Glide as an animated GIF.
 * Every cell root shares one click listener supplied by the owner, and the owner works out the
 * position. The list can be replaced with setData, filled directly through getGifList by the
 * owner, or updated through a computed diff. Glide follow-up loads are posted to a main-looper
 * handler.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.gif.NeeoGifDiffUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.GlideRequest;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;

import java.util.ArrayList;
import java.util.List;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.MyViewHolder> {
    String TAG="GifAdapter";
    /**
     * getGifList and getData both return this same object, so a caller that mutates it must call a
     * notify method itself.
     */
    private List<NeeoGifModel> gifList = new ArrayList<>();
    private Context context;
    /**
     * Moves the follow-up GIF loads out of the Glide listener callbacks onto the main thread.
     */
    private Handler handler;

    private View.OnClickListener onClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewEmoji;
        public ProgressBar progress;

        public MyViewHolder(View view) {
            super(view);
            imageViewEmoji =  view.findViewById(R.id.imageView_gif);
            progress = view.findViewById(R.id.progress);
        }
    }


    public GifAdapter(Context context, View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        handler=new Handler(Looper.getMainLooper());
    }

    /**
     * Keeps the caller's list object itself, so later clears and adds in this adapter also change
     * that list.
     */
    public GifAdapter(List<NeeoGifModel> gifList, Context context, View.OnClickListener onClickListener) {
        this.gifList = gifList;
        this.context = context;
        this.onClickListener = onClickListener;
        handler=new Handler(Looper.getMainLooper());
    }

    /**
     * Refills the existing list instead of replacing it. Passing getGifList itself would empty it
     * before addAll, leaving no items.
     */
    public void setData(List<NeeoGifModel> gifList) {
        getGifList().clear();
        getGifList().addAll(gifList);
        notifyDataSetChanged();
    }

    public List<NeeoGifModel> getGifList() {
        return gifList;
    }

    public List<NeeoGifModel> getData() {
        return gifList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gif_list_item, parent, false);
        // The listener sits on the item root. Binding marks the ImageView non-clickable, so a tap
        // on the image does not fire it.
        itemView.setOnClickListener(onClickListener);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.imageViewEmoji.setClickable(false);
        String gifUrl = gifList.get(position).getUrl();
        // Entries may carry "<gif url><urrl_sip><thumbnail url>": load the thumbnail first, then the gif
        if (gifUrl.contains("<urrl_sip>")) {
            int indexOfGifEndUrl = gifUrl.indexOf("<urrl_sip>");
            // The offset of 10 is the length of the separator: "a<urrl_sip>b" gives thumbnail "b"
            // and gif "a".
            String gifThumbnailUrl = gifUrl.substring(indexOfGifEndUrl + 10);
            String realGif = gifUrl.substring(0, indexOfGifEndUrl);
            // This tiny thumbnail load decides which follow-up runs. Both callbacks return false,
            // so Glide still applies its own result or failure to the view.
            GlideApp.with(context)
                    .load(gifThumbnailUrl)
                    .sizeMultiplier(0.02f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // When the thumbnail fails, the full GIF is loaded on its own with no
                            // placeholder.
                            handler.post(() ->{
                                GlideApp.with(context)
                                        .asGif()
                                        .load(realGif)
                                        .into(holder.imageViewEmoji);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            handler.post(() ->{
                                // The thumbnail is read from cache only, with no network, and
                                // shows while the full GIF loads into the same view.
                                GlideRequest<GifDrawable> thumbnailRequest =
                                        GlideApp.with(context)
                                                .asGif()
                                                .load(gifThumbnailUrl)
                                                .sizeMultiplier(0.02f)
                                                .onlyRetrieveFromCache(true);
                                GlideApp.with(context)
                                        .asGif()
                                        .load(realGif)
                                        .thumbnail(thumbnailRequest)
                                        .into(holder.imageViewEmoji);
                            });
                            return false;
                        }
                    })
                    .into(holder.imageViewEmoji);
        } else {
            // URLs without the separator load directly as a GIF.
            GlideApp.with(context)
                    .asGif()
                    .load(gifUrl)
                    .into(holder.imageViewEmoji);
        }
    }

    @Override
    public int getItemCount() {
        return gifList.size();
    }

    public void dispatchUpdatesUsingDiffUtils(List<NeeoGifModel> gifList) {
        // Both lists are copied first, so the diff compares fixed snapshots even though the live
        // list is cleared below.
        ArrayList<NeeoGifModel> newGifList = new ArrayList<>(gifList);
        ArrayList<NeeoGifModel> oldGifList = new ArrayList<>(getGifList());

        final NeeoGifDiffUtils diffCallback = new NeeoGifDiffUtils(oldGifList, newGifList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        getGifList().clear();
        getGifList().addAll(newGifList);
        // The list is swapped before the updates are dispatched, so the item count matches the new
        // data when the notifications arrive.
        diffResult.dispatchUpdatesTo(this);
    }

}
