/*
 * Gives the splash activity read access to the stored routing flags by forwarding each call to
 * SplashRepository. It also holds the two extra keys used for shared media paths and text.
 */
package com.dalnelin.splash;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

public class SplashViewModel extends BaseViewModel {
    private final static String TAG = "com.dalnelin.splash.SplashViewModel";
    private SplashRepository repository;

    /**
     * The activity's share intents store paths and text under these keys, so whichever screen
     * receives them must read the same strings.
     */
    final String MEDIA_TAG = "External_Images_Path";
    final String TEXT_TAG = "External_txt";

    @Inject
    public SplashViewModel(SplashRepository repository) {
        super(repository);
        this.repository = repository;
    }

    boolean isContactSynced() {
        return repository.isContactSynced();
    }

    int getScreenState() {
        return repository.getScreenState();
    }

    void removeCountry() {
        repository.removeCountry();
    }

    boolean hasPhone() {
        return repository.hasPhone();
    }

    boolean codeLimitReached() {
        return repository.codeLimitReached();
    }

    boolean checkCodeRange() {
        return repository.checkCodeRange();
    }

    String getUserPhone() {
        return repository.getMyPhoneNumber();
    }
}
