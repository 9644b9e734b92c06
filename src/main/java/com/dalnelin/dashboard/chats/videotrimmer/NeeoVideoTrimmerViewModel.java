/*
 * Stores its repository and inherits the mPD, mToast and getResourceString members that the
 * activity uses.
 */
package com.dalnelin.dashboard.chats.videotrimmer;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

public class NeeoVideoTrimmerViewModel extends BaseViewModel {
    private NeeoVideoTrimmerRepository repository;
    @Inject
    public NeeoVideoTrimmerViewModel(NeeoVideoTrimmerRepository repository) {
        super(repository);
        this.repository=repository;

    }
}
