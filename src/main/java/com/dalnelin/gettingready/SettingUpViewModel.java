/*
 * Exposes the repository sync as isSetup, which stays idle until syncData() writes true into the
 * trigger mCaller. switchMap then swaps isSetup over to the LiveData that the repository returns
 * for that request.
 */
package com.dalnelin.gettingready;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class SettingUpViewModel extends AndroidViewModel {
    private SettingUpRepository repository;
    /**
     * Trigger value; true starts a sync, while false or null yields an absent source.
     */
    MutableLiveData<Boolean> mCaller = new MutableLiveData<>();
    /**
     * This initial value is replaced in the constructor by the switchMap result, and observers
     * should use that result.
     */
    LiveData<Resource<Boolean>> isSetup = new MutableLiveData<>();

    @Inject
    public SettingUpViewModel(Application application, SettingUpRepository repo) {
        super(application);
        this.repository = repo;

        // switchMap observes mCaller only while isSetup has an active observer, so a trigger set
        // earlier starts the fetch once observation begins; each true asks for a new repository
        // LiveData and drops the previous source.
        isSetup = Transformations.switchMap(mCaller, (Function1<Boolean, LiveData<Resource<Boolean>>>) shouldSync -> {
            if (shouldSync != null && shouldSync) {
               return repository.syncData();
            } else {
                return AbsentLiveData.create();
            }
        });
    }

    /**
     * setValue must run on the main thread; since the repository returns a new LiveData each time,
     * every call starts another fetch.
     */
    void syncData(){
        mCaller.setValue(true);
    }
}
