/*
 * Supplies place suggestions for an autocomplete field. Its Filter sends the typed text to the
 * places web service and swaps the returned Place list into the adapter. Rows show each Place's
 * description, and getPlaceAt gives the caller the full Place for a chosen row.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.Place;
import com.dalnelin.chatmessenger.models.PlacesResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PlaceSearchAdapter extends BaseAdapter implements Filterable {

    /**
     * Starts empty, and is replaced rather than modified whenever a search returns results.
     */
    private List<Place> resultList = new ArrayList<>();
    private Context mContext;

    public PlaceSearchAdapter(Context context) {
        mContext = context;
    }

    public Place getPlaceAt(int index){
        return resultList.get(index);
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    /**
     * Returns the description string rather than the Place, so that string becomes the row text;
     * getPlaceAt gives the whole object.
     */
    @Override
    public String getItem(int index) {
        return resultList.get(index).getDescription();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is supplied.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.search_location_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(getItem(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call and keeps no state of its own.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null && constraint.length() > 1) {
                    // Retrieve the autocomplete results.
                    List<Place> results = searchPalace(constraint.toString());
                    if (results != null) {
                        // Assign the data to the FilterResults
                        filterResults.values = results;
                        filterResults.count = results.size();
                    } else {
                        filterResults.values = new ArrayList<>();
                        filterResults.count = 0;
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Non-empty results replace the list. An empty or failed search keeps the old list
                // and marks the data invalid.
                if (results != null && results.count > 0) {
                    resultList = (List<Place>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }





    /**
     * Executes the request synchronously and returns the predictions only for an HTTP 200 reply
     * that has a body and a prediction list. Any other reply, or an exception, gives null, which
     * performFiltering turns into an empty list.
     */
    private List<Place> searchPalace(String query) {
        Call<PlacesResponse> call = WebServicesFactory.createService(WebServices.class).getPlacesV1(query, NativeImageProcessor.getEncryptedkey());
        List<Place> response = null;

        try {
            Response<PlacesResponse> placesResponseResponse = call.execute();
            if(placesResponseResponse.code() == 200 && placesResponseResponse.body() != null && placesResponseResponse.body().getPredictions() != null){
                response = placesResponseResponse.body().getPredictions();
            }

        }catch (Exception e){

        }
        return response;
    }
}
