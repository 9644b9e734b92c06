/*
 * Lists the user's payment methods and, when a promotion arrives in the intent under DATA, lets
 * the user pick one and pay for that promotion. initialize wires the view model, adapter and
 * swipe-to-refresh, starts the fetch, then observeData turns each Resource status into the loading
 * flag, adapter data, a toast or closing the screen. The view model holds the shared state: the
 * promotion being paid for, the selected row and the row being edited, with -1 treated as no row.
 * Editing opens the card screen, and onActivityResult writes the returned card back into the
 * edited row.
 */
package com.dalnelin.dashboard.adsmanager.payment.methods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPaymentMethodsBinding;
import com.dalnelin.dashboard.adsmanager.payment.stripe.NeeoAddStripeCardActivity;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.requestentity.NeeoAdPayModel;
import com.zenvinex.neeopost.network.responseentity.NeeoPaymentMethodModel;
import com.zenvinex.neeopost.network.responseentity.NeeoUserCardDetails;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoPaymentMethodsActivity extends BaseActivity implements RecyclerViewListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Intent extra key for the promotion to pay for. Its presence switches the screen into pay
     * mode: the pay button is shown and the rows get check boxes.
     */
    public static final String DATA = "promotionforpay";
    private ActivityNeeoPaymentMethodsBinding binding;
    private NeeoPaymentMethodViewModel viewModel;
    /**
     * Filled by NeeoPaymentMethodsActivity_MembersInjector.injectFactory. setViewModel needs it to
     * build the view model, so it is package-visible rather than private.
     */
    @Inject
    NPViewModelFactory factory;
    private NeeoPaymentMethodAdaptor adaptor;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_payment_methods);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoPaymentMethodViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        // The promotion is stored before showCheckBox reads getAdModel below. Without the extra,
        // getAdModel stays null, the button keeps its layout visibility and check boxes stay
        // hidden.
        if (getIntent().hasExtra(DATA)) {
            viewModel.setAdModel(getIntent().getParcelableExtra(DATA));
            binding.btnPay.setVisibility(View.VISIBLE);
        }
        binding.btnPay.setOnClickListener(this);
        // Paired with the showHideSwipeRefresh override below, which drives the swipe indicator on
        // this screen.
        viewModel.setLoadType(LoadingModel.LoadType.REFRESH);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        adaptor = new NeeoPaymentMethodAdaptor(this);
        adaptor.setListener(this);
        adaptor.showCheckBox(viewModel.getAdModel() != null);
        binding.recyclerView.setAdapter(adaptor);
        // The fetch starts before observeData attaches observers. LiveData hands its latest value
        // to a new observer, so an early result is not lost.
        viewModel.getPaymentMethods();
        observeData();
    }

    private void observeData() {
        // Null values are skipped. LOADING sets the loading flag, SUCCESS passes the list to the
        // adapter, and ERROR shows the server message as a toast; SUCCESS and ERROR both clear the
        // flag.
        viewModel.getPaymentMethodResponse().observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    viewModel.setLoading(true);
                    break;
                case SUCCESS:
                    viewModel.setLoading(false);
                    adaptor.setData(listResource.data);
                    break;
                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mToast.setValue(listResource.message);

                    break;
            }
        });
        // A successful payment closes the screen. On error the user stays with the current
        // selection and can tap pay again.
        viewModel.getAdPayResponse().observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    viewModel.setLoading(true);
                    break;
                case SUCCESS:
                    viewModel.setLoading(false);
                    finish();
                    break;
                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mToast.setValue(listResource.message);
                    break;
            }
        });
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void onAddOrEdit(int pos, NeeoPaymentMethodModel model) {
        // Remembers the edited row so onActivityResult knows where to store the returned card. If
        // the row has cards, the first one is sent tagged with the row's payment method type id;
        // otherwise a new card object carrying only that type id is sent.
        viewModel.setEditPaymentMethodPos(pos);
        Intent intent = new Intent(NeeoPaymentMethodsActivity.this, NeeoAddStripeCardActivity.class);
        if (model.getCardDetailsList() != null && model.getCardDetailsList().size() > 0) {
            intent.putExtra("stripecreditcard", model.getCardDetailsList().get(0).setPaymentMethodTypeId(model.getPaymentMethodTypeId()));
        } else {
            intent.putExtra("stripecreditcard", new NeeoUserCardDetails(model.getPaymentMethodTypeId()));
        }
        startActivityForResult(intent, 980);
    }

    @Override
    public void onChecked(int pos, NeeoPaymentMethodModel item) {
        if (pos == viewModel.getSelectedPaymentMethodPos()) {
            return;
        }
        if (viewModel.getSelectedPaymentMethodPos() != -1) {
            adaptor.getData().get(viewModel.getSelectedPaymentMethodPos()).setChecked(false);
        }
        viewModel.setSelectedPaymentMethodPos(pos);
    }

    @Override
    public void onRefresh() {
        viewModel.getPaymentMethods();
    }

    @Override
    protected void showHideSwipeRefresh(Boolean show) {
        binding.swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is used, so a cancelled card screen leaves the row
        // unchanged. An edit position of -1 means there is no row to update.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (viewModel.getEditPaymentMethodPos() == -1) {
                return;
            }
            NeeoPaymentMethodModel model = adaptor.getData().get(viewModel.getEditPaymentMethodPos());
            // The row's cards are replaced by a one-element list holding the returned card, which
            // is the entry onClick reads at index 0.
            List<NeeoUserCardDetails> list = new ArrayList<>();
            list.add(data.getParcelableExtra("stripecreditcard"));
            model.setCardDetailsList(list);
        }
    }

    @Override
    public void onClick(View v) {
        // Paying needs a selected row that has at least one card; each missing piece posts its own
        // toast and stops. getAdModel is non-null only when DATA was passed, which is also the
        // only case where initialize makes the button visible. The request sends the first card's
        // id, the promotion id, the method type id, the username and the schedule's total budget.
        if (v == binding.btnPay) {
            if (viewModel.getSelectedPaymentMethodPos() == -1) {
                viewModel.mToast.postValue(getString(R.string.select_payment_method));
                return;
            }
            NeeoPaymentMethodModel pickedPaymentMethod = adaptor.getData().get(viewModel.getSelectedPaymentMethodPos());
            if (pickedPaymentMethod.getCardDetailsList() == null || pickedPaymentMethod.getCardDetailsList().size() == 0) {
                viewModel.mToast.postValue(getString(R.string.add_valid_card_for_selected_payment_method));
                return;
            }

            NeeoAdPayModel payModel = new NeeoAdPayModel();
            payModel.setCardId(pickedPaymentMethod.getCardDetailsList().get(0).getCardId());
            payModel.setPromotionId(viewModel.getAdModel().getPromotionId());
            payModel.setPaymentMethodTypeId(pickedPaymentMethod.getPaymentMethodTypeId());
            payModel.setUsername(viewModel.getUserData().getUsername());
            payModel.setTotalBudget(viewModel.getAdModel().getSchedule().getTotalBudget());
            viewModel.payForAd(payModel);
        }
    }
}
