/*
 * View model for the create-ad screen that only passes its injected repository to BaseViewModel.
 */
package com.dalnelin.dashboard.adsmanager.create;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

public class NeeoCreateAdViewModel extends BaseViewModel {


    @Inject
    public NeeoCreateAdViewModel(NeeoCreateAdRepository repository) {
        super(repository);

    }
}
