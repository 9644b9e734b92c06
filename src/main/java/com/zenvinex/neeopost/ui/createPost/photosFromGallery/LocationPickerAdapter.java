/*
 * RecyclerView adapter that shows each LocationPickerModel as a row with its description and its
 * country, bound through data binding. It keeps the list object passed to its constructor and
 * refills that same object in setLocationPickerModels, so the caller's reference always holds the
 * current rows. All rows share one click listener set by the owner, which works out the tapped
 * position itself.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.LocationPickerItemviewBinding;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.LocationPickerModel;

import java.util.List;

public class LocationPickerAdapter extends RecyclerView.Adapter<LocationPickerAdapter.LocationPickerViewHolder> {

    List<LocationPickerModel> locationPickerModels;
    boolean isClearIcon = false;
    Context context;
    View.OnClickListener onClickListener;
    private String TAG = "LocationPickerAdapter";

    public LocationPickerAdapter(List<LocationPickerModel> locationPickerModels, Context context) {
        this.locationPickerModels = locationPickerModels;
        this.context = context;
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setClearIcon(boolean clearIcon) {
        isClearIcon = clearIcon;
        notifyDataSetChanged();
    }

    public boolean isClearIcon() {
        return isClearIcon;
    }

    @NonNull
    @Override
    public LocationPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView adds the row view itself.
        LocationPickerItemviewBinding locationPickerItemviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.location_picker_itemview, parent, false);
        return new LocationPickerViewHolder(locationPickerItemviewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationPickerViewHolder holder, int position) {
        LocationPickerModel locationPickerModel = locationPickerModels.get(position);
        holder.locationPickerItemviewBinding.addressTv.setText(locationPickerModel.getDescription());
        holder.locationPickerItemviewBinding.cityTv.setText(locationPickerModel.getCountry());
        // The last row hides its separator: with 3 items, position 2 gives 2 + 1 == 3. Other rows
        // show it again, since holders are reused.
        if (position + 1 == locationPickerModels.size()) {
            holder.locationPickerItemviewBinding.separator.setVisibility(View.GONE);
        } else {
            holder.locationPickerItemviewBinding.separator.setVisibility(View.VISIBLE);
        }

        // The same listener goes on every row, and binding sets it again each time. A listener set
        // after rows already exist therefore reaches them on their next bind.
        holder.itemView.setOnClickListener(onClickListener);


    }

    @Override
    public int getItemCount() {
        return locationPickerModels.size();
    }

    public void setLocationPickerModels(List<LocationPickerModel> locationPickerModels) {
        // Clears and refills the existing list instead of replacing it, which keeps the caller's
        // shared reference valid, and then redraws all rows.
        this.locationPickerModels.clear();
        this.locationPickerModels.addAll(locationPickerModels);
        Log.e(TAG, locationPickerModels.size() + "...list size");
        notifyDataSetChanged();
    }

    public class LocationPickerViewHolder extends RecyclerView.ViewHolder {
        LocationPickerItemviewBinding locationPickerItemviewBinding;

        public LocationPickerViewHolder(LocationPickerItemviewBinding locationPickerItemviewBinding) {
            super(locationPickerItemviewBinding.getRoot());
            this.locationPickerItemviewBinding = locationPickerItemviewBinding;
        }
    }
}
