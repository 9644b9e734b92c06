/*
 * Lets the user enter a card, turns it into a Stripe token and saves it as a new or updated
 * payment card, then returns the saved card to the caller. A card passed as a parcelable under
 * DATA preloads the model and the input widget. The add-card menu item checks the input, requests
 * a token asynchronously, copies the token, number, CVC, expiry and username into the view model's
 * shared model, and then asks the view model to create or update the card. On success the result
 * carries the saved card under DATA and the activity finishes. Errors from either step appear as a
 * toast.
 */
package com.dalnelin.dashboard.adsmanager.payment.stripe;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoAddStripeCardBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.utilities.LoadingModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Token;

import java.util.Objects;

import javax.inject.Inject;

public class NeeoAddStripeCardActivity extends BaseActivity
{
    /**
     * The same extra key carries both the incoming card to edit and the saved card in the result.
     */
    public static final String DATA = "stripecreditcard";
    public static final int CODE = 980;
    private ActivityNeeoAddStripeCardBinding binding;
    private NeeoAddStripeCardViewModel viewModel;
    @Inject
    NPViewModelFactory factory;
    private Stripe stripe;

    @Override
    protected void setBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_add_stripe_card);
    }

    @Override
    protected void setViewModel()
    {
        viewModel = new ViewModelProvider(this, factory).get(NeeoAddStripeCardViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState)
    {
        if(getIntent().hasExtra(DATA))
        {
            // Without the extra, the view model keeps its own newly built NeeoUserCardDetails.
            viewModel.setModel(getIntent().getParcelableExtra(DATA));
            setData();
        }
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        observePdAndToast(viewModel.mPD, viewModel.mToast);

        // The publishable key comes from string resources. This single client serves every token
        // request made from the menu.
        stripe = new Stripe(this, getString(R.string.stripe_publisable_test_key));
        // The postal code field is turned off, so only number, expiry and CVC are collected.
        binding.cardInputLayout.setPostalCodeEnabled(false);

        observeData();
    }

    private void observeData()
    {
        viewModel.getCreateOrUpdateCardResponse().observe(this, resource ->
        {
            if (resource == null)
                return;
            // There is no LOADING case, because loading was switched on before the token request.
            // Statuses other than SUCCESS and ERROR are ignored.
            switch (resource.status)
            {
                case SUCCESS:
                    viewModel.setLoading(false);
                    // The result carries the card from the server response, not the local model.
                    setResult(RESULT_OK, new Intent().putExtra(DATA, resource.data));
                    finish();
                    break;

                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mToast.setValue(resource.message);
                    break;
            }
        });
    }

    private void setData()
    {
        // A card id of -1 marks a card that does not exist yet, so nothing is prefilled.
        if(viewModel.getModel().getCardId() == -1)
            return;
        binding.cardInputLayout.setCardNumber(viewModel.getModel().getCardNo());
        binding.cardInputLayout.setCvcCode(viewModel.getModel().getCvv());
        // Expiry is stored as month/year text, so "7/27" splits into month 7 and year 27. Text
        // without a slash throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        String[] date = viewModel.getModel().getExpiredDate().split("/");
        binding.cardInputLayout.setExpiryDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) );
    }

    @Override
    protected void showHideProgressBar(Boolean isShow)
    {
        // GONE removes the bar from the layout while it is hidden.
        binding.progressbar.setVisibility(isShow ? View.VISIBLE: View.GONE);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The menu is cleared first so that repeated prepare calls do not stack duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.neeo_add_stripe_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.onAddCard)
        {
            // If card is invalid
            if (binding.cardInputLayout.getCardParams() == null)
            {
                // The message comes from the neeopost module's resources. Returning true marks the
                // item as handled even though nothing is sent.
                viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.valid_card_details));
                return true;
            }

            // create stripe token
            viewModel.setLoading(true);
            // Loading is switched on before the asynchronous call. onError ends it directly, and
            // onSuccess ends it through the save request's SUCCESS or ERROR resource.
            stripe.createCardToken(binding.cardInputLayout.getCardParams(), new ApiResultCallback<Token>()
            {
                @Override
                public void onSuccess(@NonNull Token token)
                {
                    // The token id and the raw card fields are copied into the view model's model,
                    // which createOrUpdateCard sends as it is.
                    viewModel.getModel().setToken(token.getId());
                    viewModel.getModel().setCardNo((String) binding.cardInputLayout.getCardParams().getTypeDataParams().get("number"));
                    viewModel.getModel().setCvv(Objects.requireNonNull(binding.cardInputLayout.getCardParams().getTypeDataParams().get("cvc")).toString());
                    // Expiry is written as month/year, so month 7 and year 27 give "7/27", the
                    // format setData splits when editing.
                    String date = binding.cardInputLayout.getCardParams().getTypeDataParams().get("exp_month") + "/" + binding.cardInputLayout.getCardParams().getTypeDataParams().get("exp_year");
                    viewModel.getModel().setExpiredDate(date);
                    viewModel.getModel().setUsername(viewModel.getUserData().getUsername());

                    // The save runs only after a token exists. The view model chooses create or
                    // update by card id.
                    viewModel.createOrUpdateCard();
                }

                @Override
                public void onError(@NonNull Exception e)
                {
                    // The exception is only logged, and the user sees a generic message.
                    NeeoLogger.LogVerbose(e);
                    viewModel.setLoading(false);
                    viewModel.mToast.postValue(getString(R.string.txt_went_wrong));
                }
            });
            return true;
        }
        // Items other than the add-card item are reported as not consumed.
        return false;
    }

    @Override
    protected Toolbar getToolbar()
    {
        return binding.toolbar;
    }
}
