/*
 * View model of the post-ad flow. It adds a single NeeoAdModel to BaseViewModel, which the
 * activity fills once every step validates.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;

import javax.inject.Inject;

public class NeeoPostAdViewModel extends BaseViewModel {

    /**
     * Created with the view model and never replaced; getModel returns this same instance, so
     * callers change it in place.
     */
    private NeeoAdModel model = new NeeoAdModel();

    @Inject
    public NeeoPostAdViewModel(NeeoPostAdRepository repository) {
        super(repository);
    }

    public NeeoAdModel getModel() {
        return model;
    }

}
