/*
 * Shows the photos and videos of a place as a grid of tiles and keeps the selected tile in a
 * PlaceMediaViewModel. A tap passes the tile's position to the view model and redraws every tile,
 * so the tile whose media is the view model's selected object is dimmed and all others return to
 * full opacity. getItemViewType only returns ITEM_VIEW, so every holder created is a MyViewHolder,
 * which onBindViewHolder relies on when it casts.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalnelin.chatmessenger.ViewModel.PlaceMediaViewModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ItemPlaceMediaBinding;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.ui.home.viewHolders.LoaderViewHolder;

import java.util.List;

public class PlacesMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String TAG = "PlacesMediaAdapter";

    /**
     * View type ids compared in onCreateViewHolder.
     */
    private static final int ITEM_VIEW = 1;
    private static final int FOOTER_VIEW = 2;

    private List<NPPostMedia> mediaList;
    private Context context;
    private LayoutInflater layoutInflater;

    PlaceMediaViewModel  placeMediaViewModel;
    boolean showLoader = false;

    public PlacesMediaAdapter(Context context, List<NPPostMedia> mediaList, PlaceMediaViewModel placeMediaViewModel) {
        this.context = context;
        this.mediaList = mediaList;
        this.placeMediaViewModel = placeMediaViewModel;
    }

    public List<NPPostMedia> getMediaList() {
        return mediaList;
    }

    public boolean isShowingLoader(){
        return showLoader;
    }
    /**
     * Stores the flag and asks the last position to rebind.
     */
    public void setShowLoader(boolean val){
        showLoader = val;
        notifyItemChanged(getItemCount()-1);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemPlaceMediaBinding binding;
        public MyViewHolder(ItemPlaceMediaBinding itemPlaceMediaBinding) {
            super(itemPlaceMediaBinding.getRoot());
            binding = itemPlaceMediaBinding;
            // The multi-photo badge is hidden once per holder, and binding never shows it.
            binding.imageViewMultiPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on first use from the parent's context, then reused for all later holders.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == FOOTER_VIEW){
            View view = layoutInflater.inflate(R.layout.loader_item_layout,parent,false);
            return new LoaderViewHolder(view, context);
        }

        ItemPlaceMediaBinding itemPlaceMediaBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_place_media, parent, false);
        return new MyViewHolder(itemPlaceMediaBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder)holder;

        // The third tile of each group of three (positions 2, 5, 8…) gets only a 1dp bottom gap,
        // while the rest also get a 1dp right gap. For example, position 4 gives 5 % 3 = 2, so it
        // gets both gaps.
        if ((position+1)%3 == 0) {
            viewHolder.binding.rootView.setPadding(0,0,0,(int)NeeoPostUtils.convertDpToPixel(1f,context));
        }else {
            viewHolder.binding.rootView.setPadding(0,0,(int)NeeoPostUtils.convertDpToPixel(1f,context),(int)NeeoPostUtils.convertDpToPixel(1f,context));
        }

        NPPostMedia media = mediaList.get(position);

        // Compares by reference, so only the exact object held by the view model is dimmed to
        // 0.35, not an equal copy.
        if(placeMediaViewModel.getSelectedObject().getValue() != null && placeMediaViewModel.getSelectedObject().getValue() ==  media  ){
            viewHolder.binding.imageViewPhoto.setAlpha(0.35f);
        }else {
            viewHolder.binding.imageViewPhoto.setAlpha(1f);
        }

        // Type 1 loads the full media path with a placeholder. Any other type loads the thumbnail
        // and shows the play icon.
        if (media.type == 1){
            viewHolder.binding.playerIcon.setVisibility(View.GONE);

            Glide.with(context)
                    .load(media.mediaPath)
                    .error(R.drawable.ic_place_holder)
                    .placeholder(R.drawable.ic_place_holder)
                    .into(viewHolder.binding.imageViewPhoto);
        }else {
            viewHolder.binding.playerIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(media.thumbnail)
                    .error(R.drawable.ic_place_holder)
                    .into(viewHolder.binding.imageViewPhoto);
        }

        viewHolder.binding.rootView.setOnClickListener((view)->{
            // Reads the holder's current adapter position at tap time, since the position bound
            // earlier may have shifted.
            int pos = viewHolder.getAdapterPosition();
            placeMediaViewModel.selectObjectAt(pos);
            // A full refresh, so the tile selected before also loses its dimming.
            notifyDataSetChanged();
        });


    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the media's postId; position must be within mediaList.
        return mediaList.get(position).postId;
    }

    /**
     * True only for the last position and never for position 0, so a one-item list has no footer.
     */
    public boolean isFooter(int position) {
        return position != 0
                && position == getItemCount() - 1;
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW;
    }
}
