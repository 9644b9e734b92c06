/*
 * A filterable adapter over a list of country names that only displays `filterCountriesList`. That
 * list starts empty, so `getCount` is 0 and no rows appear until a filter pass publishes results.
 * Filtering keeps every name containing the constraint, ignoring case, in the input order.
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

import com.dalnelin.chatmessenger.ui.R;

import java.util.ArrayList;
import java.util.List;

public class CountrySpinnerAdapter extends BaseAdapter implements Filterable {
    Context context;
    String[] countryNames;
    LayoutInflater inflter;
    /**
     * Replaced by the list passed to the constructor; filtering reads it and never changes it.
     */
    ArrayList<String> countriesList=new ArrayList<>();
    /**
     * The list actually shown; each filter pass swaps it for a new list.
     */
    ArrayList<String> filterCountriesList=new ArrayList<>();

    public CountrySpinnerAdapter(Context context, ArrayList<String> countriesList) {
        this.context = context;
        this.countriesList = countriesList;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        // A null result list counts as no rows.
        if(filterCountriesList!=null) {
            return filterCountriesList.size();
        }else {
            return 0;
        }
    }

    @Override
    public String getItem(int position) {
        return filterCountriesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }



    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.country_spinner_item, null);
        TextView textView=(TextView)view.findViewById(R.id.textView_country);
        textView.setText(getItem(position));
        return view;
    }

    @Override
    public Filter getFilter() {
       final Filter filterCountry=new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lowercases with the default locale; a null constraint throws here. E.g. "an"
                // keeps "Japan" and drops "Peru".
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                final List<String> list = countriesList;
                int count = list.size();
                final ArrayList<String> nlist = new ArrayList<String>(count);
                String filterableString ;
                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(filterableString);
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs after filtering and swaps in the new list before notifying, so
                    // `getCount` and `getItem` read the new rows.
                    filterCountriesList = (ArrayList<String>) results.values;
                    notifyDataSetChanged();
            }
        };
        return filterCountry;
    }
}
