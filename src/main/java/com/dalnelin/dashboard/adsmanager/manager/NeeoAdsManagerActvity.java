/*
 * Shows the signed-in user's ads in a list, with two bottom-sheet pickers: one for status and one
 * for filter. Each time the screen resumes, it asks the view model for a fresh list. The observer
 * then hands the result to the adaptor, keeping only ads whose status code equals the selected
 * status index, unless the index is 0 (All). Picking a status re-filters the last cached LiveData
 * value locally, with no new request. Picking a filter only updates the check mark and the label.
 * Deleting an ad removes it from the adaptor and from the cached list at once, while the delete
 * request runs in the background.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoAdsManagerActvityBinding;
import com.dalnelin.dashboard.adsmanager.create.NeeoCreateAdActivity;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsFilterBottomSheet;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsFilterModel;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsStatusModel;
import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethodsActivity;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class NeeoAdsManagerActvity extends BaseActivity implements View.OnClickListener, RecyclerViewListener {
    private ActivityNeeoAdsManagerActvityBinding binding;
    @Inject
    NPViewModelFactory factory;
    private NeeoAdsManagerViewModel viewModel;
    private NeeoUserAdsAdaptor adaptor;
    /**
     * Both sheets are created once per activity and reused on every tap. The isAdded checks in
     * onClick stop the same instance from being shown twice.
     */
    private final NeeoAdsFilterBottomSheet<NeeoAdsFilterModel> adsFilterBottomSheet = new NeeoAdsFilterBottomSheet<>();
    private final NeeoAdsFilterBottomSheet<NeeoAdsStatusModel> adsStatusBottomSheet = new NeeoAdsFilterBottomSheet<>();
    @Override
    protected void setBinding() {binding= DataBindingUtil.setContentView(this, R.layout.activity_neeo_ads_manager_actvity);}

    @Override
    protected void setViewModel() {
        viewModel= new ViewModelProvider(this,factory).get(NeeoAdsManagerViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Both labels start as "All", which matches position 0, the entry the view model's lists
        // start with checked.
        onAdStatus("All");
        onAdFilter("All");
        setStatusBottomSheet();
        setFilterBottomSheet();
        binding.tvcreatead.setOnClickListener(this);
        adaptor = new NeeoUserAdsAdaptor(this);
        binding.recyclerView.setAdapter(adaptor);
        binding.tvFilter.setOnClickListener(this);
        binding.tvStatus.setOnClickListener(this);
        // Observers are attached here, before onResume issues the first list request, so the
        // LOADING value is not missed.
        observeData();
        adaptor.setListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the create or payment screens, so a
        // new ad shows up without a manual refresh.
        viewModel.callAdsListApi();
    }


    private void observeData() {
        // Hooks the base class's progress and toast handling to the view model's shared LiveData.
        observePdAndToast(viewModel.mPD,viewModel.mToast);
        viewModel.getGetAdsList().observe(this, listResource -> {
            // Null is skipped so the adaptor is never reset by an empty value.
            if (listResource == null){return;}
            switch (listResource.status){
                case LOADING:
                    viewModel.setLoading(true);

                    break;
                case SUCCESS:
                    viewModel.setLoading(false);
                    // SUCCESS replaces the adaptor list with the data, filtered by the selected
                    // status when it is not All.
                    if (viewModel.adsStatusPosition!=0 && listResource.data!=null){
                        // For example, with "On review" selected, adsStatusPosition is 3, so only
                        // ads whose getIsStatus() is 3 are kept.
                        adaptor.setData(listResource.data.stream().filter(neeoAdModel -> neeoAdModel.getIsStatus()==viewModel.adsStatusPosition).collect(Collectors.toList()));
                    }else {
                        adaptor.setData(listResource.data);
                    }

                    break;
                case ERROR:viewModel.setLoading(false);
                    viewModel.mToast.setValue(listResource.message);
                    break;
            }
        });
        // On success this only clears the loading state, because onDelete has already removed the
        // row. On failure it shows a toast but does not restore the row.
        viewModel.getAdDeleteResponse().observe(this,objectResource -> {
            if (objectResource==null){return;}
            switch (objectResource.status){
                case LOADING:
                    viewModel.setLoading(true);
                    break;
                case SUCCESS:
                    viewModel.setLoading(false);

                    break;
                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mToast.setValue(objectResource.message);
                    break;
            }
        });

    }
    private void setStatusBottomSheet(){
        adsStatusBottomSheet.setListener(new com.dalnelin.utils.RecyclerViewListener<NeeoAdsStatusModel>() {
            @Override
            public void onItemClick(int position, NeeoAdsStatusModel item) {
                adsStatusBottomSheet.dismiss();
                // Picking the entry that is already selected only closes the sheet. This avoids a
                // needless re-filter.
                if (viewModel.adsStatusPosition==position){return;}
                // This must run before filtering, because the filter lambda reads
                // viewModel.adsStatusPosition and not the position argument.
                viewModel.setStatusSelection(position);
                onAdStatus(item.getTitle());
                // Position 0 is All and shows the whole cached list. Nothing happens if no
                // successful list has arrived yet.
                if (position==0){
                    if (viewModel.getGetAdsList().getValue()!=null && viewModel.getGetAdsList().getValue().data!=null){
                        adaptor.setData(viewModel.getGetAdsList().getValue().data);
                    }
                }else {
                    if (viewModel.getGetAdsList().getValue()!=null && viewModel.getGetAdsList().getValue().data!=null){
                        // status positions match the NeeoAdStatus values
                        List<NeeoAdModel> data = viewModel
                                .getGetAdsList().getValue().data.stream().filter(neeoAdModel -> neeoAdModel.getIsStatus()==viewModel.adsStatusPosition).collect(Collectors.toList());
                        adaptor.setData(data);
                    }
                }

            }
        });

    }

    private void setFilterBottomSheet() {
        adsFilterBottomSheet.setListener(new com.dalnelin.utils.RecyclerViewListener<NeeoAdsFilterModel>() {
            @Override
            public void onItemClick(int position, NeeoAdsFilterModel item) {
                adsFilterBottomSheet.dismiss();
                // Only the selection state and the label change. The filter choice does not change
                // which ads the adaptor shows.
                viewModel.setFilterSelection(position);
                onAdFilter(item.getTitle());
            }
        });
    }

    void onAdStatus(String title){
        // The label is the status heading, a line break, then the chosen title tinted dark grey.
        binding.tvStatus.setText(TextUtils.concat(getString(com.zenvinex.neeopost.R.string.txt_status),"\n",CommonUtils.colorText(title,getResources().getColor(R.color.colorGreyDark))));
    }
    void onAdFilter(String title){
        binding.tvFilter.setText(TextUtils.concat(getString(com.zenvinex.neeopost.R.string.txt_filter),"\n",CommonUtils.colorText(title,getResources().getColor(R.color.colorGreyDark))));
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference against the bound views.
        if (view==binding.tvcreatead){
            startActivity(new Intent(this,NeeoCreateAdActivity.class));
        }else if (view==binding.tvFilter){
            if (adsFilterBottomSheet.isAdded()) return;
            Bundle bundle = new Bundle();
            // Passes the view model's own list under "DATA". Its checked flags reflect the current
            // selection.
            bundle.putParcelableArrayList("DATA",viewModel.filterList);
            adsFilterBottomSheet.setArguments(bundle);
            // showNow commits at once, so isAdded is already true if the user taps again straight
            // away.
            adsFilterBottomSheet.showNow(supportedFragmentManger,adsFilterBottomSheet.getTag());
        }else if (view==binding.tvStatus){
            if (adsStatusBottomSheet.isAdded()) return;
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("DATA",viewModel.statusList);
            adsStatusBottomSheet.setArguments(bundle);
            adsStatusBottomSheet.showNow(supportedFragmentManger,adsStatusBottomSheet.getTag());
        }
    }

    @Override
    public void onDelete(int position, NeeoAdModel item) {
        // The request is sent, but the row is removed straight away without waiting for the
        // server's answer.
        viewModel.deleteAd(item);
        // position is an index into the adaptor's list, which may be the filtered one, not into
        // the cached full list.
        adaptor.getData().remove(position);
        adaptor.notifyDataSetChanged();
        // The cached list must also lose the ad. Otherwise switching status would re-filter the
        // cached data and bring the deleted ad back.
        if (viewModel.getGetAdsList().getValue()!=null && viewModel.getGetAdsList().getValue().data!=null){
            // the adaptor may show a filtered list, so remove by item rather than position
            viewModel
                    .getGetAdsList().getValue().data.remove(item);
        }
    }

    @Override
    public void onPay(int position,NeeoAdModel item) {
        Intent intent = new Intent(this, NeeoPaymentMethodsActivity.class);
        // The ad itself travels as the "promotionforpay" extra, so the payment screen gets the
        // same fields the list shows.
        intent.putExtra("promotionforpay",item);
        startActivity(intent);
    }
}
