/*
 * Lists nearby places in a RecyclerView, with a fixed header row at position 0. The header is kept
 * as a null placeholder at index 0 of the backing list, so list indices equal adapter positions.
 * getItemViewType maps position 0 to the dummy layout and every other position to the place
 * layout, and only place rows are bound to data. One click listener is attached to rows of both
 * kinds, but only to rows created after it is set.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorNearByMePlacesDummyItemBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorNearByMePlacesItemBinding;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;

import java.util.ArrayList;
import java.util.List;

class ContentNearByPlacesAdaptor extends RecyclerView.Adapter<ContentNearByPlacesAdaptor.Holder> {

    private static final int DUMMY= 463;
    private static final int NORMAL = 447;

    private Context context;
    private List<NearbyPlacesResultsItem> list;
    private View.OnClickListener listener;

    /**
     * The null at index 0 stands for the header row, so a new adapter already reports one item.
     */
    ContentNearByPlacesAdaptor(Context context) {
        this.list = new ArrayList<>();
        this.context = context;
        // position 0 is reserved for the dummy header item
        this.list.add(0,null);
    }

    /**
     * The header placeholder is added back after clearing. For example, 3 places give a list of
     * size 4, and positions 1 to 3 show newData items 0 to 2.
     */
    public void setData(List<NearbyPlacesResultsItem> newData) {
        list.clear();
        list.add(0,null);
        list.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * This only affects holders created later, because the listener is attached in the Holder
     * constructor and never reattached.
     */
    void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL:
                return new Holder((ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.neeo_adaptor_near_by_me_places_item, parent, false));

            case DUMMY:
              return new Holder((ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                      R.layout.neeo_adaptor_near_by_me_places_dummy_item, parent, false));

            default:
                return new Holder(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Position 0 holds the null header entry, so it has no data to bind.
        if(position==0){
            return;
        }
        if (holder.binding instanceof NeeoAdaptorNearByMePlacesItemBinding) {
            ((NeeoAdaptorNearByMePlacesItemBinding) holder.binding)
                    .setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live backing list, including the null at index 0, so callers index it by adapter
     * position.
     */
    List<NearbyPlacesResultsItem> getData() {
        return list;
    }

    /**
     * This also removes the header placeholder, so the count drops to 0 and no header shows until
     * setData is called again.
     */
    void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
         if(position==0){
            return DUMMY;
        }
        return NORMAL;
    }

    /**
     * Inner (non-static) class so that it can read the adapter's listener field when it is built.
     */
    class Holder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener goes on the root view of either layout, so the header row and the place
            // rows share one click handler. Callers tell them apart from the view.
            if (listener != null) {
                if(binding instanceof NeeoAdaptorNearByMePlacesItemBinding)
                ((NeeoAdaptorNearByMePlacesItemBinding)binding).root
                        .setOnClickListener(listener);
                else
                    ((NeeoAdaptorNearByMePlacesDummyItemBinding)binding).root
                            .setOnClickListener(listener);
            }

        }
    }
}
