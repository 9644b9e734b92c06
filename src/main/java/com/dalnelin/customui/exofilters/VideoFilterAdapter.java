/*
 * Lists filter thumbnails in a RecyclerView and marks at most one of them as selected by toggling
 * flags on the shared VideoFilterModel list. A full bind loads the thumbnail, sets the selection
 * flag on the row's binding and attaches the single shared click listener. notifyItemSelected
 * flips the old and new items and calls notifyItemChanged with the model as payload. The payload
 * bind then updates only the selection state, so the image is not reloaded. setFilters must be
 * called before the adapter is attached, because getItemCount reads the list directly.
 */
package com.dalnelin.customui.exofilters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.customui.R;
import com.dalnelin.customui.databinding.AdaptorVideoFilterItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterAdapter extends RecyclerView.Adapter<VideoFilterAdapter.Holder> {
    private Context context;
    private List<VideoFilterModel> filters;
    /**
     * -1 means no item has been selected yet.
     */
    private int previousPosition = -1;
    /**
     * The same listener is set on every row, so it has to work out for itself which row was
     * clicked.
     */
    private View.OnClickListener listener;

    public VideoFilterAdapter(Context context) {
        this.context = context;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setFilters(List<VideoFilterModel> filters) {
        this.filters = filters;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AdaptorVideoFilterItemBinding.inflate(LayoutInflater.from(context),
                parent,
                false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Clearing any pending load first stops a recycled row from showing an image meant for its
        // earlier position.
        Glide.with(context).clear(holder.binding.imageView);

        Glide
                .with(context)
                .load(filters.get(position).getResourceId())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.binding.imageView);


        holder.binding.setSelection(filters.get(position).getSelected());

        holder.binding.getRoot().setOnClickListener(listener);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is used; it is the model that internalNotify passed, with its
        // flag already flipped.
        if (payloads.size() > 0) {

            VideoFilterModel model = (VideoFilterModel) payloads.get(0);

            holder.binding.setSelection(model.getSelected());

            // Putting the payload model back into the list keeps the list in step with what the
            // row shows.
            filters.remove(position);
            filters.add(position, model);

        } else
            super.onBindViewHolder(holder, position, payloads);
    }


    /**
     * Selecting the same position twice flips that item off and then on again, so it stays
     * selected.
     */
    public void notifyItemSelected(int currentPosition) {
        if (previousPosition != -1) {
            VideoFilterModel previousItem = filters.get(previousPosition);
            internalNotify(previousPosition, previousItem);
        }

        previousPosition = currentPosition;
        VideoFilterModel currentYTopic = filters.get(currentPosition);
        internalNotify(previousPosition, currentYTopic);

    }

    private void internalNotify(int pos, VideoFilterModel value) {
        // Flips the flag rather than setting it, so the calls to this method have to stay paired
        // to keep only one item selected.
        value.setSelected(!value.getSelected());
        notifyItemChanged(pos, value);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private AdaptorVideoFilterItemBinding binding;

        public Holder(@NonNull AdaptorVideoFilterItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


    }


    /**
     * Selected thumbnails get a white border, and all others a transparent one, which hides it.
     */
    public static void changeBorderColor(CircleImageView imageView, boolean isSelected) {
        if (isSelected) {
            imageView.setBorderColor(Color.WHITE);
        } else {
            imageView.setBorderColor(Color.TRANSPARENT);
        }
    }

    /**
     * Builds twelve fresh models, all unselected; their order here sets the adapter positions of
     * the filter types.
     */
    public static List<VideoFilterModel> FiltersList() {
        List<VideoFilterModel> filterList = new ArrayList<>();
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_default, VideoFiltersBuilder.FilterType.DEFAULT));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_brightness, VideoFiltersBuilder.FilterType.BRIGHTNESS));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_contrast, VideoFiltersBuilder.FilterType.CONTRAST));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_gamma, VideoFiltersBuilder.FilterType.GAMMA));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_gray_scale, VideoFiltersBuilder.FilterType.GRAY_SCALE));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_hue, VideoFiltersBuilder.FilterType.HUE));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_invert, VideoFiltersBuilder.FilterType.INVERT));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_posterize, VideoFiltersBuilder.FilterType.POSTERIZE));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_saturation, VideoFiltersBuilder.FilterType.SATURATION));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_sepia, VideoFiltersBuilder.FilterType.SEPIA));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_vibrance, VideoFiltersBuilder.FilterType.VIBRANCE));
        filterList.add(new VideoFilterModel(R.drawable.neeo_filter_vignette, VideoFiltersBuilder.FilterType.VIGNETTE));
        return filterList;
    }


}
