/*
 * Supplies a RecyclerView with one row per entry in a list of image path strings, inflating
 * selected_image_list_item for each row and keeping the row's ImageView in a view holder.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

import java.util.List;

public class ImageSelectionViewAdapter extends RecyclerView.Adapter<ImageSelectionViewAdapter.MyViewHolder> {

    /**
     * Holds the caller's list reference as given, so the row count follows whatever that list
     * holds when the RecyclerView next asks for it.
     */
    private List<String> selectedImagesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectedImage;

        public MyViewHolder(View view) {
            super(view);
            selectedImage = view.findViewById(R.id.imageView_selected);
        }
    }


    public ImageSelectionViewAdapter(List<String> selectedImagesList) {
        this.selectedImagesList = selectedImagesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selected_image_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String imagePath = selectedImagesList.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list throws here, since size is called without a
        // check.
        return selectedImagesList.size();
    }
}
