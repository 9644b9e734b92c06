/*
 * Shows the user's payment receipts. initialize builds the view model and adapter, requests the
 * receipts, and then registers the activity itself as the observer of the response. onChanged maps
 * each Resource status to the loading flag, new adapter data or an error toast. The
 * showHideProgressBar override shows or hides the spinner.
 */
package com.dalnelin.dashboard.adsmanager.payment.receipts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPaymentReceiptsBinding;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoTransactionModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoPaymentReceiptsActivity extends BaseActivity implements Observer<Resource<List<NeeoTransactionModel>>> {

    private ActivityNeeoPaymentReceiptsBinding binding;
    private NeeoPaymentReceiptsViewModel viewModel;
    @Inject
    NPViewModelFactory factory;
    /**
     * Package-visible and set in initialize; onChanged relies on it being created before the
     * observer is registered.
     */
    NeeoPaymentReceiptsAdaptor adaptor;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_payment_receipts);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoPaymentReceiptsViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        // The PB load type goes with the showHideProgressBar override below, which toggles this
        // screen's progress bar.
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        adaptor = new NeeoPaymentReceiptsAdaptor(this);
        binding.recyclerView.setAdapter(adaptor);
        // Requesting before observing is fine, because LiveData delivers its latest value to a new
        // observer.
        viewModel.receipts();
        viewModel.getReceiptsResponse().observe(this, this);
    }

    @Override
    protected void showHideProgressBar(Boolean isShow) {
        binding.progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChanged(Resource<List<NeeoTransactionModel>> listResource) {
        // Null values are ignored. SUCCESS and ERROR both clear the loading flag that LOADING set.
        if (listResource == null) {
            return;
        }
        switch (listResource.status) {
            case LOADING:
                viewModel.setLoading(true);
                break;
            case SUCCESS:
                viewModel.setLoading(false);
                adaptor.addOrSetData(listResource.data);
                break;
            case ERROR:
                viewModel.setLoading(false);
                viewModel.mToast.setValue(listResource.message);

                break;
        }
    }
}
