/*
 * Keeps the card being added or edited and passes the save result to the activity. The activity
 * fills model and then calls createOrUpdateCard, which sends model to the repository. The returned
 * LiveData is routed through one long-lived mediator, so the observer that the activity attaches
 * once sees the result of every attempt.
 */
package com.dalnelin.dashboard.adsmanager.payment.stripe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoUserCardDetails;

import javax.inject.Inject;

public class NeeoAddStripeCardViewModel extends BaseViewModel
{
    private NeeoPromotionPaymentRepository repository;
    /**
     * The model starts as an empty card, so a screen opened without an extra still has a model to
     * fill.
     */
    private NeeoUserCardDetails model = new NeeoUserCardDetails();
    private final MediatorLiveData<Resource<NeeoUserCardDetails>> createOrUpdateCardResponse = new MediatorLiveData<>();
    /**
     * Holds the current attempt's repository LiveData so that the next attempt can detach it.
     */
    private LiveData<Resource<NeeoUserCardDetails>> createOrUpdateCardSource;

    @Inject
    public NeeoAddStripeCardViewModel(NeeoPromotionPaymentRepository repository)
    {
        super(repository);
        this.repository = repository;
    }

    public void setModel(NeeoUserCardDetails model)
    {
        // The passed object is stored as it is, so the edits made in the token callback change
        // this same card.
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

    // A card id of -1 means the card is new and has to be created. Each attempt replaces the
    // previous attempt's source.
    public void createOrUpdateCard()
    {
        // Detaching first means a late result from an earlier attempt can no longer reach the
        // observer.
        if (createOrUpdateCardSource != null)
            createOrUpdateCardResponse.removeSource(createOrUpdateCardSource);
        if(model.getCardId() == -1)
            createOrUpdateCardSource = repository.createPaymentCard(model);
        else
            createOrUpdateCardSource = repository.updatePaymentCard(model);
        // postValue hands each repository value to the activity's observer on the main thread.
        createOrUpdateCardResponse.addSource(createOrUpdateCardSource, createOrUpdateCardResponse::postValue);
    }
}
