/*
 * Gives the home screen a fixed text. The constructor puts it into a MutableLiveData, and getText
 * returns it typed as LiveData so observers can read it but not change it.
 */
package com.zenvinex.neeopost.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class NPHomeViewModel extends ViewModel {

    private MutableLiveData<String> mText;
    @Inject
    public NPHomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
