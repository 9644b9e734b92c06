/*
 * Shows a searchable list of promoted users, each row with an avatar loaded by Glide, a name and a
 * country, and reports row clicks to a handler. The adapter keeps two lists: the full list from
 * the constructor and the list currently shown, which starts as the same list object. The Filter
 * from getFilter builds a new shown list from the full list by name and swaps it in on publish.
 * After that, every count and bind reads only the shown list. Clicks go through the row's tag, so
 * the handler receives the item bound to that row.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.PromotedUserResponse;
import com.dalnelin.chatmessenger.ui.R;

import java.util.ArrayList;
import java.util.List;

public class PromotedUserAdapter extends RecyclerView.Adapter<PromotedUserAdapter.MyViewHolder> implements Filterable {
    /**
     * Full source list; filtering always reads from it and never changes it.
     */
    private List<PromotedUserResponse> profileList;
    /**
     * The list the rows are drawn from; it is replaced on each filter publish.
     */
    private List<PromotedUserResponse> profileFilteredList;
    private Context context;
    /**
     * Holds the most recently inflated row; it is only used inside onCreateViewHolder.
     */
    private View itemView;
    private TouchListenerHandler touchListenerHandler;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView textViewName, textViewCountry;
        public View root;

        public MyViewHolder(View view) {
            super(view);
            profileImage =  view.findViewById(R.id.profile_image);
            textViewName =  view.findViewById(R.id.textViewName);
            textViewCountry =  view.findViewById(R.id.textViewCountry);
            root =  view.findViewById(R.id.root_item);
        }

    }


    public PromotedUserAdapter(List<PromotedUserResponse> profileList, Context context) {
        this.profileList = profileList;
        // Both fields point to the same list until a filter runs, so with no filter applied every
        // item is shown.
        this.profileFilteredList = profileList;
        this.context = context;
    }

    /**
     * Must be called before any row is clicked, because the click listener calls the handler
     * without a check.
     */
    public void setOnTouchListener(TouchListenerHandler touchListenerHandler)
    {
        this.touchListenerHandler = touchListenerHandler;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.promoted_users_item_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        PromotedUserResponse countryKey = profileFilteredList.get(position);

        // The extra parameter is joined with "&", so the avatar URL is expected to already carry a
        // query string.
        Glide.with(context).load(countryKey.getAvatarUrl()+"&dim=125")
                .into(holder.profileImage);
        holder.textViewName.setText(countryKey.getName());
        // Appending "" turns the country value into a string, so a null country shows as the text
        // "null".
        holder.textViewCountry.setText(countryKey.getCountryName()+"");

        // Storing the item as the tag lets the listener read the row's current item from the
        // clicked view instead of capturing it.
        holder.root.setTag(countryKey);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touchListenerHandler.onItemClickListener((PromotedUserResponse) v.getTag());
            }
        });

    }

    @Override
    public int getItemCount() {
        return profileFilteredList.size();
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<PromotedUserResponse> filteredList = new ArrayList<>();
                // An empty query restores the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    filteredList = profileList;
                } else {
                    // Substring match with both sides lowercased: the query "an" keeps names such
                    // as "Dana" and "ANNA", in the order of the full list.
                    for (PromotedUserResponse row : profileList) {

                        // case-insensitive match on the name
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list and redraws every row; the item count then comes from
                // the new list.
                profileFilteredList = (ArrayList<PromotedUserResponse>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface TouchListenerHandler {
        void onItemClickListener(PromotedUserResponse countryKeys);
    }
}
