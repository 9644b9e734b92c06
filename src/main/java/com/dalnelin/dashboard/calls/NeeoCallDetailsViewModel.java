/*
 * Holds the state behind the recent and missed call lists and their tabs. Setting a string on
 * either filter LiveData makes a switchMap ask the repository for a new list, and that list
 * replaces the list LiveData the UI observes. The remaining fields are plain LiveData flags that
 * the UI sets and reads: refresh requests, empty-list signals, the clear-history request and the
 * selected tab index.
 */
package com.dalnelin.dashboard.calls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoCallDetailsViewModel extends ViewModel {
    private final MutableLiveData<String> recentFilterList = new MutableLiveData<>();
    private final MutableLiveData<String> missedFilterList = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> noRecordRecent = new SingleLiveEvent<>();

    private LiveData<List<NeeoRecentCallsModel>> recentUserList;
    private LiveData<List<NeeoRecentCallsModel>> missedCallUserList;
    /**
     * Index of the selected tab. NeeoCallsFragment writes 0 for recent calls and 1 for missed
     * calls, and reads it back to decide which list a refresh targets.
     */
    private int tabState = 0;
    MutableLiveData<Boolean> recentCallRefresh = new MutableLiveData<>();
    MutableLiveData<Boolean> missedCallRefresh = new MutableLiveData<>();

    private SingleLiveEvent<Boolean> noRecordMissedCall = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> clearRecord = new MutableLiveData<>();

    @Inject
   public NeeoCallDetailsViewModel(NeeoCallInfomationRepository neeoRepository) {

        // switchMap observes its source only while the result has an active observer, so a filter
        // set before getRecentUserList is observed takes effect once observing starts. Each
        // emission runs the lambda again and drops the previous repository LiveData.
        recentUserList = Transformations.switchMap(recentFilterList,
                (Function1<String, LiveData<List<NeeoRecentCallsModel>>>) input -> {
            if (recentFilterList == null) {
                return AbsentLiveData.create();
            } else {
                // The query uses the filter's current value, which is the same string as input
                // when this runs during setValue on the main thread.
                return neeoRepository.loadRecentCallUser(recentFilterList.getValue());
            }
        });

        missedCallUserList = Transformations.switchMap(missedFilterList,
                (Function1<String, LiveData<List<NeeoRecentCallsModel>>>) input -> {
            if (missedFilterList == null) {
                return AbsentLiveData.create();
            } else {
                return neeoRepository.loadMissedCallUser(missedFilterList.getValue());
            }
        });

    }


    /**
     * An empty string is the unfiltered request. setValue must run on the main thread, and each
     * call reloads even if the value is unchanged.
     */
    public void loadRecentCalls() {
        this.recentFilterList.setValue("");
    }

    public void loadFilterString(String str) {
        this.recentFilterList.setValue(str);
    }

    public void loadMissedCalls() {
        this.missedFilterList.setValue("");
    }

    public LiveData<String> getMissedCallFilterList() {
        return this.missedFilterList;
    }

    /**
     * Despite the parameter name, the string is passed unchanged to loadMissedCallUser as the
     * missed-call filter.
     */
    public void loadMissedCall(String count) {
        this.missedFilterList.setValue(count);
    }


    public LiveData<List<NeeoRecentCallsModel>> getRecentUserList() {
        return recentUserList;
    }

    public LiveData<List<NeeoRecentCallsModel>> getMissedCallUserList() {
        return missedCallUserList;
    }


    public LiveData<String> getRecentFilterList() {
        return this.recentFilterList;
    }

    public void setNoRecordRecent(boolean isRecord) {
        noRecordRecent.setValue(isRecord);
    }

    public LiveData<Boolean> getNoRecordRecent() {
        return noRecordRecent;
    }

    public void setTabState(int tabState) {
        this.tabState = tabState;
    }

    public int getTabState() {
        return this.tabState;
    }

    public void setRecentCallRefresh(boolean fetch) {
        this.recentCallRefresh.setValue(fetch);
    }

    public void setMissedCallRefresh(boolean fetch) {
        this.missedCallRefresh.setValue(fetch);
    }

    public LiveData<Boolean> getRecentCallRefresh() {
        return this.recentCallRefresh;
    }

    public LiveData<Boolean> getMissedCallRefresh() {
        return this.missedCallRefresh;
    }

    public void setNoRecordMissedCall(boolean record) {
        noRecordMissedCall.setValue(record);
    }

    public MutableLiveData<Boolean> getNoRecordMissedCall() {
        return noRecordMissedCall;
    }


    public void setClearRecord(boolean clear) {
        clearRecord.setValue(clear);
    }

    public MutableLiveData<Boolean> getClearRecord() {
        return clearRecord;
    }
}
