/*
 * Lists a user's gallery image URLs in a RecyclerView and loads each one with Glide behind a
 * loading thumbnail. A favourite icon shows only on the row whose position equals favIndex.
 * Tapping an image passes its position to the enlarge-image listener, which the constructor takes
 * as a NearByUserImageGallery.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.ui.NearByUserImageGallery;
import com.dalnelin.chatmessenger.ui.R;

import java.util.ArrayList;

public class NearByUserGalleryImagesAdapter extends
        RecyclerView.Adapter<NearByUserGalleryImagesAdapter.MyViewHolder> {
    Context context;
    ArrayList<String> imageURLS = new ArrayList<>();
    EnlargeImageListerner enlargeImageListerner;
    /**
     * Position of the favourite image; a value outside 0 to size minus 1 marks no row.
     */
    int favIndex;

    public NearByUserGalleryImagesAdapter(Context context, int favIndex, ArrayList<String> images, NearByUserImageGallery listerner) {
        this.context = context;
        this.imageURLS = images;
        this.enlargeImageListerner = listerner;
        this.favIndex = favIndex;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.user_by_gallery_image_item, parent,
                false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Skips loading when the list is null or shorter than position, so the holder keeps
        // whatever image it showed before.
        if (imageURLS != null && position < imageURLS.size())
            Glide.with(context)
                    .load(imageURLS.get(position))
                    .thumbnail(Glide.with(context).load(R.raw.loading))
                    .into(holder.image);
        // With favIndex 0, only the first row shows the icon, and every other row sets it to GONE,
        // which also resets recycled holders.
        if(position==favIndex)
            holder.fvIcon.setVisibility(View.VISIBLE);
        else
            holder.fvIcon.setVisibility(View.GONE);
        // A new listener on every bind replaces the one left from a recycled holder's earlier
        // position, so a tap reports the position captured at this bind.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enlargeImageListerner.enlargeImage(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so onBindViewHolder is not called for it.
        if (imageURLS != null && imageURLS.size() > 0)
            return imageURLS.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView  fvIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_gallery_item);
            fvIcon = (ImageView) itemView.findViewById(R.id.iv_favourite);
        }
    }

    /**
     * Receives the adapter position of the tapped image.
     */
    public interface EnlargeImageListerner {
        void enlargeImage(int position);
    }
}
