/*
 * Binds a list of AddNearbyPhoto items to item views and loads each picture either from a file
 * path or through Glide. The user can pick one featured photo and select other photos for bulk
 * actions. The favourite flags on the list items are the shared state: the first bind flags item 0
 * when none is flagged, the heart button moves the flag to the tapped item, and
 * pathGetFeaturedPath reads it back. Selection lives in selectedItems. The host starts selection
 * through the long-press listener, and later taps go through selectValue, which updates an
 * ActionMode the host supplies. Taps and long presses refuse the featured photo.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.AddNearbyPhoto;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.List;

public class AddNearbyPhotosAdapter extends RecyclerView.Adapter<AddNearbyPhotosAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so favourite flags set here are visible to whoever owns the
     * list, and the positions every listener uses index into it.
     */
    private List<AddNearbyPhoto> addNearbyPhotoList;
    private Context context;
    private ActionMode actionMode;

    private OnLongPressListener onLongPressListener;
    private OnPressListener onPressListener;
    private OnImagePressListener onImagePressListener;

    /**
     * -1 means no featured photo has been chosen yet. The first bind then marks item 0 as
     * featured, unless a stored photo already is.
     */
    private int currentSelectedPhoto = -1;
    /**
     * Photos chosen for bulk action. A non-empty list means selection mode, which changes what a
     * photo tap does and disables the heart button. Lookups use contains, so they follow
     * AddNearbyPhoto's equality.
     */
    private ArrayList<AddNearbyPhoto> selectedItems = new ArrayList<>();
    private View.OnLongClickListener onItemLongClickListener;

    /**
     * These three featured values are only stored and returned for callers; nothing in this
     * adapter reads them.
     */
    private String featuredImageName = "";
    private String featuredImageNameWithExtension = "";
    private int featuredPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewPhoto;
        public ImageView imageViewFavourite;
        public View front;

        public MyViewHolder(View view) {
            super(view);
            imageViewPhoto = view.findViewById(R.id.imageView_photo);
            imageViewFavourite = view.findViewById(R.id.imageView_favourite);
            front = view.findViewById(R.id.view_front);
        }
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    /**
     * Toggles the selection of the item at the given position
     *
     * @param position
     */
    public void selectValue(Integer position) {
        // An out-of-range position is caught and printed, and the refresh and ActionMode update
        // below still run.
        try {
            AddNearbyPhoto photo = addNearbyPhotoList.get(position);
            if (selectedItems.contains(photo)) {
                selectedItems.remove(photo);
            } else {
                selectedItems.add(photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
        // With an ActionMode attached, emptying the selection ends it; otherwise its title shows
        // the count, for example "2" after two photos are toggled on.
        if (actionMode != null) {
            if (selectedItems.size() == 0) {
                actionMode.finish();
            } else {
                actionMode.setTitle("" + selectedItems.size());
            }
        }

    }

    /**
     * Used to call when the item is pressed for longtime
     *
     * @param onLongPressListener
     */
    public void setOnLongPressListener(OnLongPressListener onLongPressListener) {
        this.onLongPressListener = onLongPressListener;
    }

    public void setOnPressListener(OnPressListener onPressListener) {
        this.onPressListener = onPressListener;
    }

    public void setOnImagePressListener(OnImagePressListener onImagePressListener) {
        this.onImagePressListener = onImagePressListener;
    }

    /**
     * Returns the live list, so changes a caller makes alter which items show the front view at
     * the next bind.
     */
    public ArrayList<AddNearbyPhoto> getSelectedItems() {
        return this.selectedItems;
    }

    public void removeSelectedItems() {

    }


    public AddNearbyPhotosAdapter(List<AddNearbyPhoto> addNearbyPhotoList, Context context) {
        this.addNearbyPhotoList = addNearbyPhotoList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_nearby_photo_list_item, parent, false);
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(onItemLongClickListener);
        }

        return new MyViewHolder(itemView);
    }

    public int getCurrentSelectedPhoto() {
        return this.currentSelectedPhoto;
    }

    public void setCurrentSelectedPhoto(int position) {
        this.currentSelectedPhoto = position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AddNearbyPhoto addNearbyPhoto = addNearbyPhotoList.get(position);
        // Runs only while no featured photo has been chosen and no item is flagged. Item 0 is
        // flagged and currentSelectedPhoto becomes 0, so later binds skip this. An empty list
        // never reaches here, because getItemCount is then 0.
        if (currentSelectedPhoto == -1 && pathGetFeaturedPath().isEmpty()) {
            addNearbyPhotoList.get(0).setFavourite(true);
            currentSelectedPhoto = 0;
            holder.imageViewFavourite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_fill));
        } else {
            holder.imageViewFavourite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_empty));
        }

        if (addNearbyPhoto.isLocal()) {
            // Local photos are decoded from their file path on the calling thread, while remote
            // ones load through Glide.
            Bitmap bitmap = BitmapFactory.decodeFile(addNearbyPhoto.getImageUrl());
            holder.imageViewPhoto.setImageBitmap(bitmap);
        } else {
            Glide.with(context).load(addNearbyPhoto.getImageUrl()).into(holder.imageViewPhoto);
        }
        // Replaces the icon set just above, so the heart always reflects this item's own flag. The
        // branch above matters only for its change to item 0's flag.
        holder.imageViewFavourite.setImageDrawable(addNearbyPhoto.isFavourite() ?
                context.getResources().getDrawable(R.drawable.ic_heart_fill) :
                context.getResources().getDrawable(R.drawable.ic_heart_empty));
        // The front view is visible only for selected photos.
        if (selectedItems.contains(addNearbyPhoto)) {
            holder.front.setVisibility(View.VISIBLE);
        } else {
            holder.front.setVisibility(View.INVISIBLE);
        }
        // These listeners capture the position from this bind, so they act on that index in the
        // list.
        holder.imageViewPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In selection mode, a tap toggles a non-featured photo and shows a toast for the
                // featured one. Outside selection mode, the image listener may be told of the tap.
                if (selectedItems.size() > 0) {
                    if (!addNearbyPhotoList.get(position).isFavourite()) {
                        selectValue(position);
                    } else {
                        Toast.makeText(context, "You can't delete featured photo", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (onImagePressListener == null) {

                    } else if (holder.imageViewFavourite.getDrawable() != context.getResources().getDrawable(R.drawable.ic_heart_empty)) {
                        onImagePressListener.onClicked(position);
                    }
                }
                NeeoLogger.LogDebug("Test", "long Working");
            }
        });
        holder.imageViewPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongPressListener != null) {
                    if (!addNearbyPhotoList.get(position).isFavourite()) {
                        // if Selected Item is not favourite then Long press is applicable
                        onLongPressListener.onLongPressed(view, position);
                    } else {
                        Toast.makeText(context, "You can't delete featured photo", Toast.LENGTH_SHORT).show();
                    }
                }
                // After a long press the image loses its click listener, so taps on it do nothing
                // until the item is bound again.
                holder.imageViewPhoto.setOnClickListener(null);
                NeeoLogger.LogDebug("Test", "Working");
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        holder.imageViewFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The heart works only outside selection mode and only when a press listener is
                // set.
                if (selectedItems.size() == 0 && onPressListener != null) {

                    currentSelectedPhoto = position;
                    // The loop keeps the last flagged index, or -1 if none is flagged. For
                    // example, with item 2 flagged and item 5 tapped, the listener gets position 5
                    // and oldPosition 2.
                    int oldPosition = -1;
                    for (int i = 0; i < addNearbyPhotoList.size(); i++) {
                        if (addNearbyPhotoList.get(i).isFavourite()) {
                            oldPosition = i;
                        }
                    }
                    addNearbyPhoto.setFavourite(true);
                    // Clears every other flag so that only the tapped item stays featured. The
                    // refresh that follows redraws all hearts from the flags.
                    updateFavourite(position);
                    holder.imageViewFavourite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_fill));
                    notifyDataSetChanged();
                    onPressListener.onPressed(view, position, oldPosition, addNearbyPhoto.isLocal());
                }
            }
        });
    }

    private void updateFavourite(int position) {
        for (int i = 0; i < addNearbyPhotoList.size(); i++) {
            if (i == position) {
                addNearbyPhotoList.get(i).setFavourite(true);
            } else {
                addNearbyPhotoList.get(i).setFavourite(false);
            }
        }
    }

    /**
     * Returns the image URL of the first flagged item, or an empty string when none is flagged;
     * the first-bind check in onBindViewHolder tests for that empty result.
     */
    public String pathGetFeaturedPath() {
        for (int i = 0; i < addNearbyPhotoList.size(); i++) {
            if (addNearbyPhotoList.get(i).isFavourite()) {
                return addNearbyPhotoList.get(i).getImageUrl();
            }
        }
        return "";
    }

    public void setFeaturedImageName(String name) {
        this.featuredImageName = name;
    }

    public String getFeaturedImageName() {
        return this.featuredImageName;
    }

    public void setFeaturedImageNameWithExtension(String name) {
        this.featuredImageNameWithExtension = name;
    }

    public String getFeaturedImageNameWithExtension() {
        return this.featuredImageNameWithExtension;
    }

    public void setFeaturedPosition(int position) {
        this.featuredPosition = position;
    }

    public int getFeaturedPosition() {
        return this.featuredPosition;
    }

    @Override
    public int getItemCount() {
        return addNearbyPhotoList.size();
    }

    /**
     * This is used to listen for the long press action of item
     */
    public interface OnLongPressListener {
        void onLongPressed(View view, int position);
    }

    /**
     * This is used to listen for the press of the favourite image
     */
    public interface OnPressListener {
        void onPressed(View view, int position, int oldPosition, boolean local);
    }

    /**
     * This is used to listen the clicking of image view
     */
    public interface OnImagePressListener {
        void onClicked(int position);
    }


}
