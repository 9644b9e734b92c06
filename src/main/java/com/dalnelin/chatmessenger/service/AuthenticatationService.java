package com.dalnelin.chatmessenger.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service to handle Account authentication. It instantiates the authenticator
 * and returns its IBinder.
 */
public class AuthenticatationService extends Service {
    /**
     * Each bind creates a new AccountAuthenticator and returns its binder to the account
     * framework.
     */
    @Override
    public IBinder onBind(Intent intent) {
        AccountAuthenticator authenticator = new AccountAuthenticator(this);
        return authenticator.getIBinder();
    }
}
