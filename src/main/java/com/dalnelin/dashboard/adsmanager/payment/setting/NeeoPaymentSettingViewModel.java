/*
 * Holds the ad expense request for the payment settings screen. It passes the repository's
 * LiveData through a mediator that the activity observes.
 */
package com.dalnelin.dashboard.adsmanager.payment.setting;

import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoUserAdExpenseModel;

import javax.inject.Inject;

public class NeeoPaymentSettingViewModel extends BaseViewModel
{
    private NeeoPromotionPaymentRepository repository;
    private MediatorLiveData<Resource<NeeoUserAdExpenseModel>> userAdExpenseResponse = new MediatorLiveData<>();

    @Inject
    public NeeoPaymentSettingViewModel(NeeoPromotionPaymentRepository repository)
    {
        super(repository);
        this.repository = repository;
    }

    public void getUserAdExpense()
    {
        // Every value the repository LiveData emits is copied into the mediator with postValue,
        // which delivers it on the main thread. The activity's observer therefore sees each
        // resource the repository produces.
        userAdExpenseResponse.addSource(repository.getUserAdExpense(), userAdExpenseResponse::postValue);
    }

    public MediatorLiveData<Resource<NeeoUserAdExpenseModel>> getUserAdExpenseResponse()
    {
        return userAdExpenseResponse;
    }
}
