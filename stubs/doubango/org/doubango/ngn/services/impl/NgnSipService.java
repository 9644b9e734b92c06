// Part of the stand-in for the doubango/IMSDroid NGN SIP engine (not served by the registry): the
// SIP service. Registering with an identity and realm configured succeeds once the engine is
// started, and each step reaches the app as the broadcast the real engine sends
// (NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT): in progress, then, a moment later, done.
package org.doubango.ngn.services.impl;

import android.content.Context;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.events.NgnRegistrationEventTypes;
import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.sip.NgnSipSession;
import org.doubango.ngn.sip.NgnSipStack;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;

public class NgnSipService implements INgnSipService {

    private final NgnEngine mEngine;
    private NgnSipStack mSipStack;
    private volatile NgnSipSession.ConnectionState mRegistrationState = NgnSipSession.ConnectionState.NONE;

    public NgnSipService(NgnEngine engine) {
        mEngine = engine;
    }

    @Override
    public boolean isRegistered() {
        return mRegistrationState == NgnSipSession.ConnectionState.CONNECTED;
    }

    @Override
    public NgnSipSession.ConnectionState getRegistrationState() {
        return mRegistrationState;
    }

    @Override
    public synchronized NgnSipStack getSipStack() {
        return mSipStack;
    }

    @Override
    public synchronized boolean register(Context context) {
        if (!mEngine.isStarted()) {
            return false;
        }
        INgnConfigurationService configuration = mEngine.getConfigurationService();
        String impi = configuration.getString(NgnConfigurationEntry.IDENTITY_IMPI, null);
        String realm = configuration.getString(NgnConfigurationEntry.NETWORK_REALM, null);
        mRegistrationState = NgnSipSession.ConnectionState.CONNECTING;
        mEngine.broadcastRegistrationEvent(NgnRegistrationEventTypes.REGISTRATION_INPROGRESS, (short) 0, "Trying to register...");
        if (NgnStringUtils.isNullOrEmpty(impi) || NgnStringUtils.isNullOrEmpty(realm)) {
            mRegistrationState = NgnSipSession.ConnectionState.TERMINATED;
            mEngine.broadcastRegistrationEvent(NgnRegistrationEventTypes.REGISTRATION_NOK, (short) 400, "Missing identity or realm");
            return false;
        }
        if (mSipStack == null) {
            mSipStack = new NgnSipStack();
        }
        // Unlike the real engine, which sends a SIP REGISTER to the configured server and reports
        // its answer, this stub contacts no server: with an identity and realm set, the
        // registration becomes connected after the signalling delay whatever the password or
        // proxy, unless stopStack or a newer register call has changed the state first.
        mEngine.postSignalingStep(new Runnable() {
            @Override
            public void run() {
                synchronized (NgnSipService.this) {
                    if (mRegistrationState != NgnSipSession.ConnectionState.CONNECTING) {
                        return;
                    }
                    mRegistrationState = NgnSipSession.ConnectionState.CONNECTED;
                }
                mEngine.broadcastRegistrationEvent(NgnRegistrationEventTypes.REGISTRATION_OK, (short) 200, "Registered");
            }
        });
        return true;
    }

    @Override
    public synchronized boolean unRegister() {
        if (!isRegistered()) {
            return false;
        }
        mRegistrationState = NgnSipSession.ConnectionState.TERMINATING;
        mEngine.broadcastRegistrationEvent(NgnRegistrationEventTypes.UNREGISTRATION_INPROGRESS, (short) 0, "Trying to unregister...");
        // No de-registration goes to any server here: the unregistration always succeeds after the
        // signalling delay, unless the state has left TERMINATING first.
        mEngine.postSignalingStep(new Runnable() {
            @Override
            public void run() {
                synchronized (NgnSipService.this) {
                    if (mRegistrationState != NgnSipSession.ConnectionState.TERMINATING) {
                        return;
                    }
                    mRegistrationState = NgnSipSession.ConnectionState.TERMINATED;
                }
                mEngine.broadcastRegistrationEvent(NgnRegistrationEventTypes.UNREGISTRATION_OK, (short) 200, "Unregistered");
            }
        });
        return true;
    }

    @Override
    public synchronized boolean stopStack() {
        boolean wasConnected = mRegistrationState != NgnSipSession.ConnectionState.NONE
                && mRegistrationState != NgnSipSession.ConnectionState.TERMINATED;
        mRegistrationState = NgnSipSession.ConnectionState.NONE;
        mSipStack = null;
        if (wasConnected) {
            mEngine.broadcastRegistrationEvent(NgnRegistrationEventTypes.UNREGISTRATION_OK, (short) 200, "Stack stopped");
        }
        return true;
    }
}
