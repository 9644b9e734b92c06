/*
 * Shows tagged users in a RecyclerView, binding each UserModel to a data-bound item layout. The
 * owner reads and edits the list through getData and must make the matching notify call itself. A
 * single click listener, set with setListener, is attached to each item root as its holder is
 * built.
 */
package com.dalnelin.dashboard.social.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorSocialPostPeopleBinding;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoSocialPostPeopleAdaptor extends RecyclerView.Adapter<NeeoSocialPostPeopleAdaptor.Holder> {

    /**
     * Starts empty, so getItemCount is 0 until data is set.
     */
    private List<UserModel> list = new ArrayList<>();
    private Context context;
    private View.OnClickListener listener;


    public NeeoSocialPostPeopleAdaptor(Context context) {
        this.context = context;
    }

    /**
     * Empties the current list, then takes the given list object itself rather than a copy; later
     * edits through getData change that object.
     */
    public void setData(List<UserModel> data) {
        this.list.clear();
        list = data;
        notifyDataSetChanged();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoAdaptorSocialPostPeopleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.neeo_adaptor_social_post_people, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range: two items plus three added gives
     * notifyItemRangeInserted(2, 3).
     */
    public void addData(List<UserModel> list) {
        int insertPosition = this.list.size();
        int itemsCount = list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(insertPosition, itemsCount);
    }

    public List<UserModel> getData() {
        return list;
    }

    public class Holder extends RecyclerView.ViewHolder {

        NeeoAdaptorSocialPostPeopleBinding binding;

        /**
         * The listener is read when the holder is built, so holders built before setListener have
         * no click handler.
         */
        Holder(NeeoAdaptorSocialPostPeopleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            if (listener != null) {
                this.binding.root.setOnClickListener(listener);
            }
        }
    }
}
