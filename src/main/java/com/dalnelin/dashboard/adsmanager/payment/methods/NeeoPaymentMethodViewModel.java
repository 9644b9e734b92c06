/*
 * Holds the state of the payment methods screen: the selected and edited list positions, the ad
 * being paid for, and two observables for the payment-method list and the ad payment result. Each
 * request feeds a new repository LiveData into a long-lived MediatorLiveData, so the screen
 * observes one object across requests.
 */
package com.dalnelin.dashboard.adsmanager.payment.methods;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;
import com.zenvinex.neeopost.network.requestentity.NeeoAdPayModel;
import com.zenvinex.neeopost.network.responseentity.NeeoPaymentMethodModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoPaymentMethodViewModel extends BaseViewModel {

    /**
     * -1 means no method is selected; editPaymentMethodPos uses the same convention.
     */
    private int selectedPaymentMethodPos = -1;
    private int editPaymentMethodPos = -1;
    private NeeoAdModel adModel;
    /**
     * Created once and never replaced, so observers attached once keep receiving the results of
     * later requests.
     */
    private final MediatorLiveData<Resource<List<NeeoPaymentMethodModel>>> paymentMethodResponse = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<NeeoAdPayModel>> adPayResponse = new MediatorLiveData<>();
    private LiveData<Resource<List<NeeoPaymentMethodModel>>> paymentMethodSource;
    private LiveData<Resource<NeeoAdPayModel>> adPaySource;
    private final NeeoPromotionPaymentRepository repository;

    @Inject
    public NeeoPaymentMethodViewModel(NeeoPromotionPaymentRepository repository) {
        super(repository);
        this.repository = repository;
    }

    public void getPaymentMethods() {
        // Each call replaces the previous repository LiveData source, so calling this again issues a
        // fresh request. Its loading and result states are forwarded to the same observable.
        if (paymentMethodSource != null) {
            paymentMethodResponse.removeSource(paymentMethodSource);
        }
        paymentMethodSource = repository.getPaymentMethods();
        // postValue forwards values from any thread; if two values arrive before the main thread
        // runs, only the latest is delivered.
        paymentMethodResponse.addSource(paymentMethodSource, paymentMethodResponse::postValue);
    }

    public MediatorLiveData<Resource<List<NeeoPaymentMethodModel>>> getPaymentMethodResponse() {
        return paymentMethodResponse;
    }

    public int getSelectedPaymentMethodPos() {
        return selectedPaymentMethodPos;
    }

    public void setSelectedPaymentMethodPos(int selectedPaymentMethodPos) {
        this.selectedPaymentMethodPos = selectedPaymentMethodPos;
    }

    public void setEditPaymentMethodPos(int editPaymentMethodPos) {
        this.editPaymentMethodPos = editPaymentMethodPos;
    }

    public int getEditPaymentMethodPos() {
        return editPaymentMethodPos;
    }

    /**
     * Stored for the caller to read back later; nothing in this class uses it.
     */
    public void setAdModel(NeeoAdModel adModel) {
        this.adModel = adModel;
    }

    public NeeoAdModel getAdModel() {
        return adModel;
    }

    public MediatorLiveData<Resource<NeeoAdPayModel>> getAdPayResponse() {
        return adPayResponse;
    }

    public void payForAd(NeeoAdPayModel adPayModel) {
        // Each payment attempt replaces the previous source. Observers of adPayResponse see loading
        // followed by the outcome of the latest attempt.
        if (adPaySource != null) {
            adPayResponse.removeSource(adPaySource);
        }
        // The previous attempt's request is not cancelled; removing its source only stops its
        // result from reaching observers.
        adPaySource = repository.payForAd(adPayModel);
        adPayResponse.addSource(adPaySource, adPayResponse::postValue);
    }
}
