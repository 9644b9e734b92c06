/*
 * Renders a user's ads, one row per ad, with its title, Pay and Delete actions chosen by the ad's
 * numeric status, and a nested four-column grid. The grid shows status, reach, impressions and
 * per-day budget. Each row holder owns one NeeoUserAdsPropertiesAdaptor, which is refilled with a
 * fresh list of four TypeValueModel entries on every bind. Pay and Delete taps are forwarded only
 * when the listener inherited from BaseRecyclerView is this package's RecyclerViewListener,
 * passing the bound position and model.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorUserAdsBinding;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoUserAdsAdaptor extends BaseRecyclerView<NeeoAdModel, NeeoUserAdsAdaptor.Holder> {

    public NeeoUserAdsAdaptor(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorUserAdsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NeeoAdModel model = list.get(position);
        // Pay appears only for status 2 ("Planned"). Delete is hidden for status 1 ("Active") and
        // 5 ("Finished") and shown for every other value, unknown ones included, so status 2 shows
        // both buttons.
        holder.binding.tvPay.setVisibility(model.getIsStatus() == 2 ? View.VISIBLE : View.GONE);
        holder.binding.tvDelete.setVisibility(model.getIsStatus() == 1 || model.getIsStatus() == 5 ? View.GONE : View.VISIBLE);
        // Concatenating with an empty string turns the title into text, so a null title is
        // displayed as null.
        holder.binding.tvAdTitle.setText("" + model.getTitle());
        holder.binding.tvDelete.setOnClickListener(v -> {
            // A listener of any other RecyclerViewListener type makes these taps do nothing.
            if (listener != null && listener instanceof RecyclerViewListener) {
                ((RecyclerViewListener) listener).onDelete(position, model);
            }
        });
        holder.binding.tvPay.setOnClickListener(v -> {
            if (listener != null && listener instanceof RecyclerViewListener) {
                ((RecyclerViewListener) listener).onPay(position, model);
            }
        });
        // Rebuilt on every bind because holders are recycled across different ads.
        setTypeValueAdaptorData(model, holder);
    }

    private void setTypeValueAdaptorData(NeeoAdModel model, Holder holder) {
        List<TypeValueModel> list = new ArrayList<>();
        // The insertion order fixes the cell order in the grid, and with four columns these four
        // entries fill a single row.
        list.add(new TypeValueModel(context.getString(R.string.status), getStatus(model)));
        list.add(new TypeValueModel(context.getString(R.string.reach), String.valueOf(model.getIsApproximatelyReach())));
        list.add(new TypeValueModel(context.getString(R.string.impressions), String.valueOf(model.getIsApproximatelyImpression())));
        list.add(new TypeValueModel(context.getString(R.string.perdaybudget), String.valueOf(model.getPerDaybudget())));

        holder.adaptor.setData(list);
    }

    /**
     * Maps status codes 1 to 8 to fixed English labels. Any other code yields an empty string,
     * leaving the Status cell blank; for example, 9 shows nothing.
     */
    private String getStatus(NeeoAdModel model) {
        switch (model.getIsStatus()){
            case 1:
                return "Active";
            case 2:
                return "Planned";
            case 3:
                return "On Review";
            case 4:
                return "Declined";
            case 5:
                return "Finished";
            case 6:
                return "In Active";
            case 7:
                return "Archived";
            case 8:
                return "Draft";
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends BaseViewHolder {

        public NeeoAdaptorUserAdsBinding binding;
        /**
         * Created once per holder and kept while the holder is rebound, so each bind replaces its
         * data instead of building a new adapter.
         */
        private final NeeoUserAdsPropertiesAdaptor adaptor;

        public Holder(NeeoAdaptorUserAdsBinding binding) {
            super(binding);
            this.binding = binding;
            adaptor = new NeeoUserAdsPropertiesAdaptor(context);
            // The span count of four matches the four entries added in setTypeValueAdaptorData.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            binding.recyclerView.setAdapter(adaptor);
        }
    }
}
