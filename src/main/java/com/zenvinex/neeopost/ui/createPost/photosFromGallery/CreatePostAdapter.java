/*
 * RecyclerView adapter for a grid of local images and videos, with single and multi selection.
 * Rows come from localMediaFiles, while the selection lives in setSelectedItems, whose order
 * supplies the number badge on each selected tile. setSelected changes the selection and notifies
 * the affected rows, and onBindViewHolder reads that state to dim selected thumbnails and draw
 * badges. In single mode a tap replaces the selection; in multi mode it toggles the item, up to
 * ten selections.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreatePostAdapter extends RecyclerView.Adapter<CreatePostAdapter.CreatePostViewHolder> {
   Context context;
   /**
    * Holds the caller's list object itself, so setLocalMediaFiles refills the caller's list in
    * place.
    */
   List<LocalMediaFile> localMediaFiles;
   String TAG = "CreatePostAdapter";
   /**
    * Counts created view holders and is used only in log output.
    */
   int count = 0;
   View.OnClickListener onClickListener;
   View.OnLongClickListener onLongClickListener;
   private ActionMode actionMode;

   /**
    * Selected items in the order they were picked. indexOf plus one gives the badge number, and
    * membership relies on LocalMediaFile.equals.
    */
   List<LocalMediaFile> setSelectedItems = new ArrayList<>();
   boolean isMultiSelectedEnable = false;
   int selectCount = 0;

   public CreatePostAdapter(List<LocalMediaFile> localMediaFiles, Context context) {
      this.localMediaFiles = localMediaFiles;
      this.context = context;
   }

   /**
    * Both listeners are attached in onCreateViewHolder, so they must be set before rows are
    * created; rows already built keep the old ones.
    */
   public void setOnClickListener(View.OnClickListener onClickListener) {
      this.onClickListener = onClickListener;
   }

   public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
      this.onLongClickListener = onLongClickListener;
   }

   /**
    * Clears the list before copying, so passing the adapter's own list would leave it empty. The
    * selection is kept, so selected items that are no longer in the list still count toward the
    * limit.
    */
   public void setLocalMediaFiles(List<LocalMediaFile> localMediaFiles) {
      this.localMediaFiles.clear();
      this.localMediaFiles.addAll(localMediaFiles);
      notifyDataSetChanged();
      Log.e(TAG, "setLocalMediaFiles" + localMediaFiles.size());
   }

   private void clearSelectedImagesRecord(List<LocalMediaFile> localMediaFiles) {
      for (int i = 0; i < localMediaFiles.size(); i++) {
         if (localMediaFiles.get(i).isSelected) localMediaFiles.get(i).isSelected = false;
      }
   }

   /**
    * Switching mode either way discards the whole selection and rebinds every row.
    */
   public void setMultiSelectedEnable(boolean multiSelected) {
      isMultiSelectedEnable = multiSelected;
      setSelectedItems.clear();
      notifyDataSetChanged();
   }

   @Override
   public CreatePostAdapter.CreatePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_post_item_view, parent, false);
      Log.e(TAG, count + "...viewholder");
      count++;
      view.setOnClickListener(onClickListener);
      view.setOnLongClickListener(onLongClickListener);
      CreatePostViewHolder cpViewHolder = new CreatePostViewHolder(view);
      return cpViewHolder;
   }

   @Override
   public void onBindViewHolder(CreatePostViewHolder holder, int position) {

      LocalMediaFile localMediaFile = localMediaFiles.get(position);

      Log.e(TAG, position + "...type" + localMediaFile.getMediaType() + "onBindView");
      NPLogger.LogError(TAG,localMediaFile.getDate()+"...date");

      if (localMediaFile.getMediaType().equals("3")) {
         holder.duration.setVisibility(View.VISIBLE);
         // A non-empty duration must be numeric, because Long.parseLong throws on anything else; a
         // null or empty duration shows "0".
         if (localMediaFile.getVideoDuration() != null && localMediaFile.getVideoDuration().length() != 0)
            holder.duration.setText(NeeoPostUtils.getTimeString(Long.parseLong(localMediaFile.getVideoDuration())));
         else
            holder.duration.setText("0");
         Log.e(TAG, "is video file ");

         Glide
                 .with(context)
                 .load(Uri.fromFile(new File(localMediaFile.getVideoThumbNail())))
                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                 .into(holder.albumImageView);

      } else {
         holder.duration.setVisibility(View.GONE);
         Glide
                 .with(context)
                 .load(Uri.fromFile(new File(localMediaFile.getMediaPath())))
                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                 .into(holder.albumImageView);
      }

      // Selected tiles are dimmed in both modes, and only multi mode adds a number badge.
      if (setSelectedItems.contains(localMediaFile)) {
         holder.albumImageView.setAlpha(0.5f);
      } else {
         holder.albumImageView.setAlpha(1.0f);
      }
      //show the count badge only while multi selection is enabled
      if (isMultiSelectedEnable) holder.itemCount.setVisibility(View.VISIBLE);
      else holder.itemCount.setVisibility(View.GONE);
      //set selected count back ground
      if (isMultiSelectedEnable && setSelectedItems.contains(localMediaFile)) {
         holder.itemCount.setVisibility(View.VISIBLE);
         Log.e(TAG, setSelectedItems.get(setSelectedItems.indexOf(localMediaFile)).getSelectedCount() + "..count");
         holder.itemCount.setBackground(context.getResources().getDrawable(R.drawable.gallery_selected_item_count));
         holder.itemCount.setText("" + (setSelectedItems.indexOf(localMediaFile) + 1));
      } else {
         holder.itemCount.setBackground(context.getResources().getDrawable(R.drawable.gallery_unselected_item_count_drawable));
         holder.itemCount.setText("");
      }

   }

   @Override
   public int getItemCount() {
      return localMediaFiles.size();
   }

   public void removeCurrentItem(LocalMediaFile localMediaFile) {
      setSelectedItems.remove(localMediaFile);
   }

   /**
    * position is the tapped row. currentPosition is the previously selected row in single mode,
    * rebound so it loses its dim, or -1 when there is none.
    */
   public void setSelected(int position, int currentPosition) {
      LocalMediaFile localMediaFile = localMediaFiles.get(position);
      if (!isMultiSelectedEnable) {
         setSelectedItems.clear();
         setSelectedItems.add(localMediaFile);
         Log.e(TAG, setSelectedItems.size() + "...current position " + currentPosition);
         notifyItemChanged(position);
         if(currentPosition != -1) {
            notifyItemChanged(currentPosition);
         }
      } else {
         Log.e(TAG, "multiselected enable");
         if (setSelectedItems.contains(localMediaFile)) {
            setSelectedItems.remove(localMediaFile);
            // When the last item is deselected, multi mode ends and the recursive call with -1
            // runs the single-mode branch, so the tapped item becomes the single selection again.
            if (setSelectedItems.size() == 0) {
               setMultiSelectedEnable(false);
               setSelected(position, -1);
               notifyDataSetChanged();
            }
            // Rebinds each still-selected row that is in the list, so its badge number follows its
            // new index.
            for (int i = 0; i < setSelectedItems.size(); i++) {
               if (localMediaFiles.contains(setSelectedItems.get(i))) {
                  notifyItemChanged(localMediaFiles.indexOf(setSelectedItems.get(i)));
               }
            }
         } else {
            // The selection size is checked, not the grid size, so items are added while fewer
            // than ten are selected.
            if (getLocalMediaFilesSize() != 10) {
               setSelectedItems.add(localMediaFile);
            } else {
               Toast.makeText(context, "Max 10 Media Files are Allow", Toast.LENGTH_SHORT).show();
            }
         }
         notifyItemChanged(position);
      }
   }

   public void clearSelectedItemList(){
      if(setSelectedItems!=null){
         setSelectedItems.clear();
         notifyDataSetChanged();
      }
   }

   /**
    * Returns the number of selected items; both branches give the list size.
    */
   public int getLocalMediaFilesSize() {
      if (setSelectedItems.size() == 0) return 0;
      else return setSelectedItems.size();
   }

   /**
    * Returns the live list, so changes the caller makes alter the adapter's selection and badges.
    */
   public List<LocalMediaFile> getSelectedItems() {
      return setSelectedItems;
   }

   public boolean getMultiSelectedState() {
      return isMultiSelectedEnable;
   }

   public class CreatePostViewHolder extends RecyclerView.ViewHolder {

      ImageView albumImageView;
      TextView duration, itemCount;

      public CreatePostViewHolder(View itemView) {
         super(itemView);

         duration = itemView.findViewById(R.id.videoIcon);
         albumImageView = itemView.findViewById(R.id.albumImageView);
         itemCount = itemView.findViewById(R.id.itemCount);
      }
   }


}
