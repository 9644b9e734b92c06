// Stand-in for org.doubango.ngn.NgnEngine (the doubango/IMSDroid NGN SIP engine, a native SIP and
// media stack not served by the registry). A plain stand-in that lets the app's SIP calling code
// run: start() starts the app's native service and the engine's services, and every engine event
// reaches the app as the real engine's does, as a broadcast intent carrying its event arguments
// under NgnEventArgs.EXTRA_EMBEDDED. No SIP message leaves the device.
package org.doubango.ngn;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.doubango.ngn.events.NgnEventArgs;
import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.events.NgnRegistrationEventArgs;
import org.doubango.ngn.events.NgnRegistrationEventTypes;
import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnContactService;
import org.doubango.ngn.services.INgnHistoryService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.services.INgnSoundService;
import org.doubango.ngn.services.impl.NgnConfigurationService;
import org.doubango.ngn.services.impl.NgnContactService;
import org.doubango.ngn.services.impl.NgnHistoryService;
import org.doubango.ngn.services.impl.NgnSipService;
import org.doubango.ngn.services.impl.NgnSoundService;
import org.doubango.ngn.sip.NgnAVSession;

public class NgnEngine {

    /** How long the stand-in takes to answer a SIP request, so that steps arrive one after another. */
    private static final long SIGNALING_DELAY_MS = 200;

    protected static NgnEngine sInstance;

    protected boolean mStarted;
    protected final NotificationManager mNotifManager;

    private final Context mContext;
    private final INgnConfigurationService mConfigurationService;
    private final INgnHistoryService mHistoryService;
    private final INgnContactService mContactService;
    private final NgnSipService mSipService;
    private INgnSoundService mSoundService;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static NgnEngine getInstance() {
        if (sInstance == null) {
            sInstance = new NgnEngine();
        }
        return sInstance;
    }

    protected NgnEngine() {
        mContext = applicationContext();
        mNotifManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mConfigurationService = new NgnConfigurationService(mContext);
        mHistoryService = new NgnHistoryService();
        mContactService = new NgnContactService(mContext);
        mSipService = new NgnSipService(this);
        mSoundService = new NgnSoundService(mContext);
    }

    private static Context applicationContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) {
                return (Context) application;
            }
        } catch (ReflectiveOperationException ignored) {
            // falls through to the error below
        }
        throw new IllegalStateException("NgnEngine needs a running application");
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Starts the engine's services and the app's native service. Starting a started engine does
     * nothing and succeeds.
     */
    public synchronized boolean start() {
        if (mStarted) {
            return true;
        }
        mStarted = true;
        mContext.startService(new Intent(mContext, getNativeServiceClass()));
        return true;
    }

    /**
     * Ends the calls, unregisters and stops the native service.
     */
    public synchronized boolean stop() {
        if (!mStarted) {
            return true;
        }
        NgnAVSession session;
        while ((session = NgnAVSession.getFirstActiveCallAndNot(-1)) != null) {
            session.hangUpCall();
        }
        mSipService.stopStack();
        mContext.stopService(new Intent(mContext, getNativeServiceClass()));
        mStarted = false;
        return true;
    }

    public synchronized boolean isStarted() {
        return mStarted;
    }

    public Class<? extends NgnNativeService> getNativeServiceClass() {
        return NgnNativeService.class;
    }

    public INgnSipService getSipService() {
        return mSipService;
    }

    public INgnConfigurationService getConfigurationService() {
        return mConfigurationService;
    }

    public INgnHistoryService getHistoryService() {
        return mHistoryService;
    }

    public INgnContactService getContactService() {
        return mContactService;
    }

    public synchronized INgnSoundService getSoundService() {
        return mSoundService;
    }

    /**
     * Makes a new sound service, so that tones set up since are used; any tone playing stops.
     */
    public synchronized void setSoundService() {
        mSoundService.stopRingTone();
        mSoundService.stopRingBackTone();
        mSoundService = new NgnSoundService(mContext);
    }

    /**
     * Runs the next step of a SIP exchange on the main thread, after the signalling delay.
     */
    public void postSignalingStep(Runnable step) {
        mMainHandler.postDelayed(step, SIGNALING_DELAY_MS);
    }

    public void broadcastRegistrationEvent(NgnRegistrationEventTypes type, short sipCode, String phrase) {
        broadcast(NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT, new NgnRegistrationEventArgs(type, sipCode, phrase));
    }

    public void broadcastInviteEvent(NgnAVSession session, NgnInviteEventTypes type, String phrase) {
        broadcast(NgnInviteEventArgs.ACTION_INVITE_EVENT,
                new NgnInviteEventArgs(session.getId(), type, session.getMediaType(), phrase));
    }

    private void broadcast(String action, NgnEventArgs args) {
        Intent intent = new Intent(action);
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(NgnEventArgs.EXTRA_EMBEDDED, args);
        mContext.sendBroadcast(intent);
    }
}
