/*
 * Adapter that binds loaded users into rows and checks each row's box from a selection map keyed
 * by username. Rows are kept in one list that only grows through setData and addData, until
 * clearData empties it. The selection map comes from setSelected and is shared with the caller, so
 * it must be set before any row binds. Every row gets the same click listener, and a notify
 * carrying a payload refreshes only the checkbox.
 */
package com.dalnelin.dashboard.social.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorTagPeopleBinding;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NeeoTagPeopleAdaptor extends RecyclerView.Adapter<NeeoTagPeopleAdaptor.Holder> {

    /**
     * getData returns this very list, so positions the activity reads from it match the adapter
     * positions.
     */
    private List<UserModel> list = new ArrayList<>();
    private Context context;
    private View.OnClickListener listener;
    private HashMap<String,UserModel> mSelected;


    public NeeoTagPeopleAdaptor(Context context) {
        this.context = context;
    }

    public void setSelected(HashMap<String, UserModel> mSelected) {
        this.mSelected = mSelected;
    }

    /**
     * Appends and then refreshes everything. The activity calls it only when the list is empty, so
     * in that use it acts as a replace.
     */
    public void setData(List<UserModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Signals only the new range. For example, 20 existing items plus 10 new ones gives
     * notifyItemRangeInserted(20, 10).
     */
    public void addData(List<UserModel> data) {
        int oldCount = list.size();
        int newDataCount = data.size();
        list.addAll(data);
        notifyItemRangeInserted(oldCount, newDataCount);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NeeoAdaptorTagPeopleBinding binding = DataBindingUtil.inflate(inflater, R.layout.neeo_adaptor_tag_people, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setData(list.get(position));
        setChecked(holder,list.get(position));
        // A row bound before setListener is called gets no click listener until it is bound again.
        if (listener != null) {
            holder.binding.root.setOnClickListener(listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
       // A payload means only the selection state changed
       if (payloads.size()>0){
           setChecked(holder,list.get(position));
       }else {
           super.onBindViewHolder(holder, position, payloads);
       }
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
    }

    private void setChecked(Holder holder, UserModel userModel) {
        // mSelected must already be set here; a username in the map means checked, and anything
        // else means unchecked.
        if(mSelected.containsKey(userModel.getUsername())){
            holder.binding.checkbox.setChecked(true);
        }else{
            holder.binding.checkbox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Full refresh, because every row has been removed.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<UserModel> getData() {
        return list;
    }

    public class Holder extends RecyclerView.ViewHolder {
        NeeoAdaptorTagPeopleBinding binding;

        Holder(NeeoAdaptorTagPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
