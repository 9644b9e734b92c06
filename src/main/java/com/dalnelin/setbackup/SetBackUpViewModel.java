/*
 * Holds the state shared between the settings activity and its background token thread (account
 * manager, matched account, chosen frequency, toast events) and passes all persistence through to
 * the repository.
 */
package com.dalnelin.setbackup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;

import javax.inject.Inject;

public class SetBackUpViewModel extends AndroidViewModel {
    /**
     * Set by the activity in initialize; it stays null until then.
     */
    AccountManager accountManager;
    Account userAccount = null;
    /**
     * Stays -1 until a radio button maps to a frequency, and insertValues passes it on unchanged.
     */
    int backUpFreq = -1;
    SingleLiveEvent<String> mToastValue = new SingleLiveEvent<>();
    private SetBackUpRepository repository;

    @Inject
    public SetBackUpViewModel(Application application, SetBackUpRepository repository) {
        super(application);
        this.repository = repository;
    }

    void insertAccountData(String email) {
        repository.insertAccountData(email);
    }

    void insertValues() {
        repository.insertValues(backUpFreq);
    }

    String getString(String key) {
        return repository.getString(key);
    }
}
