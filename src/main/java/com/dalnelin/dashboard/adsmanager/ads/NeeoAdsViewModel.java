/*
 * View model for the ads screen whose injectable constructor only hands its NeeoAdsRepository to
 * BaseViewModel.
 */
package com.dalnelin.dashboard.adsmanager.ads;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

public class NeeoAdsViewModel extends BaseViewModel {

    @Inject
    public NeeoAdsViewModel(NeeoAdsRepository repository) {
        super(repository);
    }
}
