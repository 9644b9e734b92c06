/*
 * Shows a list of country models in a `RecyclerView`. Each row gets a flag image loaded by URL
 * from the model's flag name and the country's name. The row whose name matches the stored
 * `countrynamecode` preference, ignoring case, is marked with green text and a tick. The
 * preference is read on every bind, so after it changes, notifying the adapter re-marks the rows.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.CountriesListModel;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class CountriesListRecyclerAdapter extends RecyclerView.Adapter<CountriesListRecyclerAdapter.CountriesViewHolder> {

    /**
     * The caller's list is kept as given; any change to it needs a matching notify call to show.
     */
    List<CountriesListModel> countriesListModelList;
    Context context;
    private SharedPreferences sharedPreferences;
    LayoutInflater layoutInflater;
    DisplayImageOptions options;

    public CountriesListRecyclerAdapter(Context context, List<CountriesListModel> countriesListModelList) {
        this.context = context;
        this.countriesListModelList = countriesListModelList;
        sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        layoutInflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Shows the placeholder for an empty URL or a failed load; the large corner radius rounds
        // flags toward a circle.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.single_memeber_placeholder)
                .showImageOnFail(R.drawable.single_memeber_placeholder)
                .displayer(new RoundedBitmapDisplayer(1000))
                .considerExifParams(true)
                .build();
    }


    @Override
    public CountriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = layoutInflater.inflate(R.layout.countries_item_row, parent, false);
        return new CountriesViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(CountriesViewHolder holder, int position) {
        CountriesListModel currentCountry = countriesListModelList.get(position);
        // The flag name is appended as is to a fixed base URL.
        String flagUrl="https://s3.amazonaws.com/assets.example/countryflags/"+currentCountry.getFlagName();
        ImageLoader.getInstance().displayImage(flagUrl, holder.flagIv,options);
        holder.countryName.setText(currentCountry.getName());

        // The default "" never equals a non-empty name, so with no stored selection no row is
        // marked.
        String countrtySelectedNameCode=sharedPreferences.getString(Constants.countrynamecode,"");
        if(currentCountry.getName().equalsIgnoreCase(countrtySelectedNameCode)){
            holder.countryName.setTextColor(context.getResources().getColor(R.color.green));
            holder.tickIcon.setVisibility(View.VISIBLE);
        }else {
            holder.countryName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tickIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return countriesListModelList.size();
    }

    public class CountriesViewHolder extends RecyclerView.ViewHolder {

        public ImageView flagIv;
        public ImageView tickIcon;
        public TextView countryName;

        public CountriesViewHolder(View itemView) {
            super(itemView);
            flagIv = itemView.findViewById(R.id.flagIv);
            tickIcon = itemView.findViewById(R.id.selectedlanguagetick);
            countryName = itemView.findViewById(R.id.countryNameTv);
        }
    }
}
