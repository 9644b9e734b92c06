/*
 * Shows the user's total ad expense and opens the payment methods or receipts screen when the
 * matching text is tapped. initialize uses binding, viewModel and the injected factory, so it must
 * run after setBinding and setViewModel. It starts the expense request, then observes the view
 * model's mediator and shows the loading indicator, the total or an error toast according to each
 * resource's status.
 */
package com.dalnelin.dashboard.adsmanager.payment.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPaymentSettingBinding;
import com.dalnelin.dashboard.adsmanager.payment.methods.NeeoPaymentMethodsActivity;
import com.dalnelin.dashboard.adsmanager.payment.receipts.NeeoPaymentReceiptsActivity;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.utilities.LoadingModel;

import javax.inject.Inject;

public class NeeoPaymentSettingActivity extends BaseActivity implements View.OnClickListener
{
    private ActivityNeeoPaymentSettingBinding binding;
    private NeeoPaymentSettingViewModel viewModel;
    @Inject
    NPViewModelFactory factory;

    @Override
    protected void setBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_payment_setting);
    }

    @Override
    protected void setViewModel()
    {
        viewModel = new ViewModelProvider(this, factory).get(NeeoPaymentSettingViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState)
    {
        // The progress and toast LiveData are handed to the base activity here, so the setLoading
        // and mToast calls below reach the screen.
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        viewModel.setLoadType(LoadingModel.LoadType.PB);

        binding.tvPaymentMethods.setOnClickListener(this);
        binding.tvReceipts.setOnClickListener(this);

        // Starting the request before observing is fine, because the mediator only listens to the
        // repository LiveData once it has an active observer, and LiveData gives a new observer
        // its latest value.
        viewModel.getUserAdExpense();
        observeData();
    }

    private void observeData()
    {
        viewModel.getUserAdExpenseResponse().observe(this, resource ->
        {
            // A null resource is ignored, so the screen keeps its current state.
            if (resource == null)
                return;

            switch (resource.status)
            {
                case LOADING:
                    viewModel.setLoading(true);
                    break;

                case SUCCESS:
                    viewModel.setLoading(false);
                    // A missing body or a missing total shows "0 $". Otherwise the total gets " $"
                    // appended, so a total that prints as 12.5 becomes "12.5 $".
                    if(resource.data == null || resource.data.getTotalExpense() == null)
                        binding.tvTotalExpenseValue.setText("0 $");
                    else
                        binding.tvTotalExpenseValue.setText(resource.data.getTotalExpense() +" $");
                    break;

                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mToast.setValue(resource.message);
                    break;
            }
        });
    }

    @Override
    protected Toolbar getToolbar()
    {
        return binding.toolbar;
    }

    @Override
    protected void showHideProgressBar(Boolean isShow)
    {
        // The bar and the value swap places. INVISIBLE keeps each view's space, so the layout does
        // not jump while loading.
        binding.pbUserExpense.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        binding.tvTotalExpenseValue.setVisibility(isShow ? View.INVISIBLE: View.VISIBLE);
    }

    @Override
    public void onClick(View view)
    {
        // Views are compared by identity against the two bound text views, and any other click is
        // ignored.
        if (view == binding.tvPaymentMethods)
        {
            startActivity(new Intent(this, NeeoPaymentMethodsActivity.class));
        }
        else if (view == binding.tvReceipts)
        {
            startActivity(new Intent(this, NeeoPaymentReceiptsActivity.class));
        }
    }
}
