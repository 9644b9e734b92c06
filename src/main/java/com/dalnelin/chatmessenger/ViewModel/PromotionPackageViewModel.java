/*
 * Exposes promotion packages, countries, user promotions and balances to the UI by forwarding each
 * call to one PromotionalPackageRepository. Every method passes its arguments straight through and
 * returns the repository's StateLiveData unchanged, so any loading, success and error states come
 * from the repository. The constructor builds the repository once, and it lives as long as this
 * ViewModel. The Application is passed only to the superclass.
 */
package com.dalnelin.chatmessenger.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dalnelin.chatmessenger.Repository.PromotionalPackageRepository;
import com.dalnelin.chatmessenger.Repository.StateLiveData;
import com.dalnelin.chatmessenger.models.CounteriesItem;
import com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionRequest;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionResponse;
import com.dalnelin.chatmessenger.models.PromotionPackageResponse;

import java.util.List;

public class PromotionPackageViewModel extends AndroidViewModel {

    /**
     * Created in the constructor and shared by every call on this ViewModel.
     */
    private PromotionalPackageRepository promotionalPackageRepository;

    /**
     * Values passed to getNearByUserPromotionStates to choose which promotion state is queried.
     */
    public enum PromotionStatus{
        PAUSE,RESUME,DELETE
    }

    public PromotionPackageViewModel(Application application){
        super(application);
        promotionalPackageRepository = new PromotionalPackageRepository();
    }

    public StateLiveData<PromotionPackageResponse> getAllPromotionalPackage(){
        return promotionalPackageRepository.getPromotionData();
    }

    public StateLiveData<List<CounteriesItem>> getAllCounteriesItem(){
        return promotionalPackageRepository.getCountriesData();
    }

    public StateLiveData<NearbyUserPromotionResponse> createUserPromotion(NearbyUserPromotionRequest nearbyUserPromotionRequest){
        return promotionalPackageRepository.createUserPromotion(nearbyUserPromotionRequest);
    }

    public StateLiveData<NearbyUserPromotionResponse> getCurrentUserPromotion(){
        return promotionalPackageRepository.getCurrentUserPromotion();
    }

    /**
     * The action string is passed on unchecked, so its accepted values are whatever the repository
     * handles.
     */
    public StateLiveData<List<NearbyPromotionAddedItem>> getUserPromotion(String userId, String action){
        return promotionalPackageRepository.getUserPromotionData(userId,action);
    }

    /**
     * Takes an explicit user id, unlike getUserBalanceForObserver, which takes no arguments; both
     * return the repository's balance LiveData.
     */
    public StateLiveData<Double> getUserBalance(String userId){
        return promotionalPackageRepository.getUserBalance(userId);
    }

    public StateLiveData<Double> getUserBalanceForObserver(){
        return promotionalPackageRepository.getUserBalanceForObserver();
    }

    /**
     * The item id is handed to the repository unchanged; the returned LiveData carries an Integer
     * result.
     */
    public StateLiveData<Integer> deleteUserPromotion(Integer itemId){
        return promotionalPackageRepository.deletePromotion(itemId);
    }

    public StateLiveData<Integer> pauseNearByUserPromotion(Integer itemId){
        return promotionalPackageRepository.pauseNearbyPromotion(itemId);
    }

    public StateLiveData<Integer> resumeNearByUserPromotion(Integer itemId){
        return promotionalPackageRepository.resumeNearbyPromotion(itemId);
    }

    public StateLiveData<Integer> getNearByUserPromotionStates(PromotionStatus promotionStatus){
        return promotionalPackageRepository.getNearbyPromotionStates(promotionStatus);
    }




}
