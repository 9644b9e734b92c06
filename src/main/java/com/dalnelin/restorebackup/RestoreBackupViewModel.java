/*
 * Forwards the restore screen's actions to RestoreBackupRepository. It exposes the repository's
 * restore result and progress, and holds the token-flow state that NeeoRestoreBackupActivity reads
 * and writes.
 */
package com.dalnelin.restorebackup;

import android.accounts.Account;
import android.accounts.AccountManager;

import androidx.lifecycle.LiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.zenvinex.neeopost.network.Resource;

import javax.inject.Inject;

public class RestoreBackupViewModel extends BaseViewModel {

    AccountManager accountManager;
    String backUpEmail = "";
    /**
     * Counts token requests; requestToken allows at most two.
     */
    int attempt = 0;
    /**
     * Set by requestToken when an account matches the stored email, and used to pre-select the
     * account chooser.
     */
    Account userAccount = null;
    int backUpFreq = -1;
    SingleLiveEvent<String> mToastValue = new SingleLiveEvent<>();
    SingleLiveEvent<Boolean> mPD = new SingleLiveEvent<>();
    private RestoreBackupRepository repository;
    LiveData<Resource<Boolean>> mBackUpRestored;

    @Inject
    public RestoreBackupViewModel(RestoreBackupRepository repository) {
        super(repository);
        this.repository = repository;
        // The repository's own LiveData is reused, so the activity's observer sees repository
        // updates directly.
        mBackUpRestored = repository.mBackUpRestored;
        setProgress(repository.mProgress);
    }

    void clearDb() {
        repository.clearDb();
    }

    void putString(String key, String val) {
        repository.putString(key, val);
    }

    void downloadWebApi() {
        repository.downloadWebApi();
    }

    public void clearRestoreState() {
        repository.clearRestoreState();
    }
}
