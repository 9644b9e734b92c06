/*
 * LiveData of StateData that posts each state as a new StateData. postValue may be called off the
 * main thread and delivers on the main thread. Posts made before delivery collapse to the last
 * one.
 */
package com.dalnelin.chatmessenger.Repository;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<StateData<T>> {
    public void postLoading() {
        this.postValue(new StateData<T>().loading());
    }

    public void postError(Throwable throwable) {
        this.postValue(new StateData<T>().error(throwable));
    }

    public void postSuccess(T data) {
        this.postValue(new StateData<T>().success(data));
    }

    public void postComplete() {
        this.postValue(new StateData<T>().complete());
    }
}
