package com.zenvinex.neeopost.utilities;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null from the start and never changes. switchMap returns it when there is
 * nothing to load, so observers get one null instead of waiting.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
