/*
 * Holds the receipts response for the screen. receipts() attaches the repository's receipts
 * LiveData as a source of receiptsResponse and forwards each value, so observers see every status
 * the repository emits.
 */
package com.dalnelin.dashboard.adsmanager.payment.receipts;

import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoTransactionModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoPaymentReceiptsViewModel extends BaseViewModel {

    private NeeoPromotionPaymentRepository repository;
    private MediatorLiveData<Resource<List<NeeoTransactionModel>>> receiptsResponse = new MediatorLiveData<>();

    @Inject
    public NeeoPaymentReceiptsViewModel(NeeoPromotionPaymentRepository repository) {
        super(repository);
        this.repository = repository;
    }

    public MediatorLiveData<Resource<List<NeeoTransactionModel>>> getReceiptsResponse() {
        return receiptsResponse;
    }

    public void receipts() {
        // postValue hands values to the main thread, so values posted before it runs are merged
        // and only the latest is delivered.
        receiptsResponse.addSource(repository.receipts(),receiptsResponse::postValue);
    }
}
