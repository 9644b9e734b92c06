/*
 * Adapter for a horizontal-or-vertical list of camera filters that pairs eleven drawables with
 * eleven labels by position and highlights one selected row. A single click listener from the
 * caller goes on every item view, and the caller reports the choice back through setSelectedIndex,
 * which redraws the list.
 */
package com.dalnelin.camera;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.R;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.ViewHolder>
{
    View.OnClickListener onClickListener;
    Context context;
    /**
     * Starts at 0, so the first entry, "Normal", is highlighted before any selection.
     */
    int selectedIndex = 0;
    int[] filtersIds;
    String[] filterNames;
    public FiltersAdapter(Context context,View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        // filtersIds and filterNames are read by the same position while the count comes from
        // filterNames alone, so both arrays must keep the same length and order.
        filtersIds = new int[]{ R.drawable.neeo_filter_default,R.drawable.neeo_filter_brightness,R.drawable.neeo_filter_contrast,R.drawable.neeo_filter_gamma,R.drawable.neeo_filter_gray_scale,R.drawable.neeo_filter_hue,R.drawable.neeo_filter_invert,R.drawable.neeo_filter_posterize,R.drawable.neeo_filter_saturation,R.drawable.neeo_filter_sepia,R.drawable.neeo_filter_vignette };
        filterNames = new String[]{"Normal","F1","F2","F3","F4","F5","F6","F7","F8","F9","F10"};
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(com.dalnelin.chatmessenger.ui.R.layout.filter_item, parent, false);
        // One shared listener serves every row, so it has to work out which filter was tapped from
        // the clicked view itself.
        if(onClickListener != null)
            v.setOnClickListener(onClickListener);
        return new ViewHolder( v);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.imageView.setImageResource(filtersIds[position]);
        holder.textView.setText(filterNames[position]);
        // The selected row shows its background ring and white text; every other row hides the
        // ring with INVISIBLE, which keeps its space, and uses the normal tab colour.
        if(position == selectedIndex)
        {
            holder.imageViewBg.setVisibility(View.VISIBLE);
            holder.textView.setTextColor(Color.WHITE);
        } else
        {
            holder.imageViewBg.setVisibility(View.INVISIBLE);
            holder.textView.setTextColor(ContextCompat.getColor(context, com.dalnelin.chatmessenger.ui.R.color.tab_normal_color));
            
        }
    }
    
    @Override
    public int getItemCount() {
        return filterNames.length;
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView,imageViewBg;
        TextView textView;
        public ViewHolder(View itemView)
        {
            super(itemView);
            imageView = itemView.findViewById(com.dalnelin.chatmessenger.ui.R.id.image_filter);
            imageViewBg = itemView.findViewById(com.dalnelin.chatmessenger.ui.R.id.image_filter_bg);
            textView = itemView.findViewById(R.id.filter_name);
            
        }
    }
    
    /**
     * No range check is done here. A full data-set change rebinds every row, so the old highlight
     * clears and the new one appears in a single pass.
     */
    public void setSelectedIndex(int index){
        this.selectedIndex = index;
        notifyDataSetChanged();
    }
}
