/*
 * Debounces device contact change notifications and fires the callback only once the app's own
 * sync is idle and the OS reports no running sync adapters. Each onChange(boolean, Uri) replaces
 * any pending runnable with one due after 100 ms. When it runs and either check fails, it reposts
 * itself, so it keeps polling every 100 ms until both pass. A SyncStatusObserver registered in the
 * constructor records OS sync activity in canSchedule.
 */
package com.dalnelin.components.contactsyncv2.observers;

import android.content.ContentResolver;
import android.content.SyncStatusObserver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.utils.ContactSyncStatus;
import com.dalnelin.utils.CustomHandler;

public class DeviceContactsObserver extends ContentObserver {
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    private final CustomHandler handler;
    /**
     * Integer.MAX_VALUE has every bit but the sign bit set, so the listener mask covers all sync
     * observer types.
     */
    private final int SYNC_TYPE_ALL = Integer.MAX_VALUE;
    private final Runnable runnable;
    private final ContentObserverCallBack callBack;
    private long lastSyncCall;
    private boolean canSchedule = true;
    private final long CURRENT_DELAY = 100;
    /**
     * An ACTIVE status clears canSchedule, while PENDING and type 8 set it again; any other type
     * leaves it unchanged.
     */
    private final SyncStatusObserver syncStatusObserver =
            status -> {
                switch (status) {
                    case ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE:
                        setCanSchedule(false);
                        break;
                    case ContentResolver.SYNC_OBSERVER_TYPE_PENDING:
                        setCanSchedule(true);
                        break;
                    // sync status change
                    case 8:
                        setCanSchedule(true);
                        break;
                    default:
                        break;
                }
            };

    public DeviceContactsObserver(Handler handler, ContentObserverCallBack callBack) {
        super(handler);
        this.handler = new CustomHandler(Looper.getMainLooper());
        this.runnable = new Runnable() {
            @Override
            public void run() {
                // Example: changes at t=0 and t=50 ms cancel the first post, so this check runs at
                // 150 ms; if an OS sync is still running, it retries at 250 ms, 350 ms and so on.
                if (canSync() && isOsSyncsDisabled()) {
                    if (DeviceContactsObserver.this.callBack != null) {
                        logger.logv("callBack triggered");
                        DeviceContactsObserver.this.handler.removeRunnable(DeviceContactsObserver.this.runnable);
                        DeviceContactsObserver.this.callBack.onChange();
                    }
                } else {
                    scheduleRunnable(100);

                }
            }
        };
        this.callBack = callBack;
        setLastSyncCall(System.currentTimeMillis());
        ContentResolver.addStatusChangeListener(SYNC_TYPE_ALL, syncStatusObserver);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        logger.logv("onChange(boolean selfChange, @Nullable Uri uri)" + selfChange + ":" + uri);
        System.currentTimeMillis();
        scheduleRunnable(CURRENT_DELAY);
    }

    /**
     * Returns without posting when no callback is set, since the runnable would have nothing to
     * notify; otherwise, removing an already pending runnable first keeps at most one copy queued
     * and pushes the firing time back by the new delay.
     */
    private void scheduleRunnable(long delay) {
        if (callBack == null) {
            logger.logv("callBack is null");
            return;
        }
        logger.logv("runnable scheduled for later : " + delay);
        if (alreadyScheduled()) {
            logger.logv("Previous runnable removed");
            handler.removeCallbacksV2(runnable);
        }
        handler.postDelayedV2(runnable, delay);
    }

    public void setLastSyncCall(long lastSyncCall) {
        this.lastSyncCall = lastSyncCall;
    }

    public long getLastSyncCall() {
        return this.lastSyncCall;
    }

    public boolean canSync() {
        // A null status counts as idle, the same as DEVICE_SYNCED.
        return (callBack != null && (callBack.status() == ContactSyncStatus.DEVICE_SYNCED || callBack.status() == null));
    }

    private boolean alreadyScheduled() {
        return handler.contains(runnable);
    }

    public void setCanSchedule(boolean canSchedule) {
        this.canSchedule = canSchedule;
    }

    public boolean isCanSchedule() {
        return canSchedule;
    }

    public boolean isOsSyncsDisabled() {
        // getCurrentSyncs lists the syncs the framework is running now; an empty list means no
        // adapter is mid-sync.
        var syncAdaptorSize = ContentResolver.getCurrentSyncs().size();
        logger.logv("syncAdaptorSize : " + syncAdaptorSize);
        return syncAdaptorSize == 0;
    }
}
