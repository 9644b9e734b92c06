package com.dalnelin.dashboard.adsmanager.payment.stripe;

import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoUserCardDetails;

import javax.inject.Inject;

public class NeeoAddStripeCardViewModel extends BaseViewModel
{
    private NeeoPromotionPaymentRepository repository;
    private NeeoUserCardDetails model = new NeeoUserCardDetails();
    private final MediatorLiveData<Resource<NeeoUserCardDetails>> createOrUpdateCardResponse = new MediatorLiveData<>();

    @Inject
    public NeeoAddStripeCardViewModel(NeeoPromotionPaymentRepository repository)
    {
        super(repository);
        this.repository = repository;
    }

    public void setModel(NeeoUserCardDetails model)
    {
        this.model = model;
    }

    public NeeoUserCardDetails getModel()
    {
        return model;
    }

    public MediatorLiveData<Resource<NeeoUserCardDetails>> getCreateOrUpdateCardResponse()
    {
        return createOrUpdateCardResponse;
    }

    // A card id of -1 means the card is new and has to be created
    public void createOrUpdateCard()
    {
        if(model.getCardId() == -1)
            createOrUpdateCardResponse.addSource(repository.createPaymentCard(model), createOrUpdateCardResponse::postValue);
        else
            createOrUpdateCardResponse.addSource(repository.updatePaymentCard(model), createOrUpdateCardResponse::postValue);
    }
}
