package com.dalnelin.chatmessenger.ui.InfoPackage.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

public class GroupDetailInfoRecyclerAdapter extends RecyclerView.Adapter<GroupDetailInfoRecyclerAdapter.RecyclerViewHolder> {

    List<MediaFile> mediaFileList;
    Context context;
    LayoutInflater layoutInflater;

    public GroupDetailInfoRecyclerAdapter(List<MediaFile> mediaFileList, Context context) {

        this.mediaFileList=mediaFileList;
        this.context=context;
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clears and refills the same list object given to the constructor, so the caller's list
     * changes too. If that same list is passed in, clear() empties it before addAll and the
     * adapter ends up empty.
     */
    public void updateRecord(List<MediaFile> list){
        this.mediaFileList.clear();
        this.mediaFileList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.group_detail_info_video_row,parent,false);


        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        MediaFile mediaFile=mediaFileList.get(position);
        String uri;

        // Marker visibility is set in every branch because rows are recycled; otherwise a video's
        // play marker could remain on an image row.
        if (mediaFile.getFileType() ==MediaFile.FILE_TYPE_VIDEO){
            holder.videoIv.setVisibility(View.VISIBLE);
        } else if (mediaFile.getFileType() ==MediaFile.FILE_TYPE_IMAGE){
            holder.videoIv.setVisibility(View.GONE);
        }
        else {
            holder.videoIv.setVisibility(View.GONE);
            // Other file types get the audio icon. The thumbnail load below still runs and
            // replaces the icon whenever a thumbnail path exists.
            holder.imageView.setImageDrawable(context.getDrawable(R.drawable.gallery_audio_icon2));

        }


                uri = mediaFile.getThumbnailPath();

                // A null path stays null; plain file paths become file URIs.
                uri = getUriWithScheme(uri);

                if (uri != null) {
                    // replace changes every occurrence of the scheme; URIs without it, such as
                    // file URIs, pass through unchanged.
                    uri = uri.replace("pmedia://", "pthumb://");

                    ImageLoader.getInstance().displayImage(uri, holder.imageView);
                } else {
                    // With no thumbnail, any pending load on this recycled view is cancelled, so
                    // an earlier item's image cannot arrive later and overwrite the row.
                    ImageLoader.getInstance().cancelDisplayTask(holder.imageView);
                }

    }

    public String getUriWithScheme(String filePath) {
        if (filePath == null) {
            return filePath;
        }
        // Appending file:// prefix to get a Uri for plain file paths
        if (!filePath.contains("content")) {
            if (filePath.contains("file://")) {
                return filePath;
            } else {
                filePath = "file://" + new File(filePath).getAbsolutePath();
            }
        }
        return filePath;
    }

    /**
     * Images and videos get their own view types; other media (e.g. audio) use the default one.
     */
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores the view type and inflates the same layout for all, so these
        // types only keep the recycling pools for images, videos and other media separate.
        switch (mediaFileList.get(position).getFileType()) {
            case 1:
                return MediaFile.FILE_TYPE_IMAGE;
            case 2:
                return MediaFile.FILE_TYPE_VIDEO;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mediaFileList.size();
    }

    /**
     * Holds the thumbnail and the play-marker views of one row.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;public ImageView videoIv;

        public RecyclerViewHolder(View itemView) {
            super(itemView);


           ImageView ivImage = itemView.findViewById(R.id.imageView);
            imageView = ivImage;
            ImageView playIv = itemView.findViewById(R.id.playIv);
            videoIv = playIv;
        }


    }
}
