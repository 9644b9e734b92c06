/*
 * Bridges the framework's sync requests to the app's contact sync manager. onPerformSync runs on
 * the adapter's worker thread and only posts a runnable to the main looper, returning at once
 * without filling SyncResult. On the main thread, the runnable calls externalSync when the
 * manager's device status is DEVICE_SYNCED or null. Otherwise it reposts itself with no delay,
 * repeating until that status allows the sync. The other overrides only log and call super.
 */
package com.dalnelin.components.contactsyncv2.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.utils.ContactSyncStatus;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    private final NeeoLogger logger = NeeoLogger.newInstance(false, getClass().getSimpleName());
    private final Handler handler;
    private final Runnable runnable;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        handler = new Handler(Looper.getMainLooper());
        // Both constructors build the same handler and runnable, so any change to the retry logic
        // has to be made in each.
        runnable = () -> {
            if (canSync()) {
                logger.logv("sync adaptor triggered external sync");
                ContactSyncManagerV2.getInstance().externalSync();
            } else {
                logger.logv("sync adaptor unable to sync due to already sync in process");
                notifyChange();
            }
        };
    }

    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        handler = new Handler(Looper.getMainLooper());
        runnable = () -> {
            if (canSync()) {
                logger.logv("sync adaptor triggered external sync");
                ContactSyncManagerV2.getInstance().externalSync();
            } else {
                logger.logv("sync adaptor unable to sync due to already sync in process");
                notifyChange();
            }
        };
    }

    /**
     * Removing before posting keeps a single copy queued, so repeated onPerformSync calls made
     * before the main looper runs trigger one externalSync.
     */
    private void notifyChange() {
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    /**
     * The framework treats the sync as finished when this returns, which happens before
     * externalSync is even called.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        logger.logv("onPerformSync");
        notifyChange();
    }

    @Override
    public boolean onUnsyncableAccount() {
        logger.logv("onUnsyncableAccount ");
        return super.onUnsyncableAccount();
    }

    @Override
    public void onSecurityException(Account account, Bundle extras, String authority, SyncResult syncResult) {
        logger.logv("onSecurityException ");
        super.onSecurityException(account, extras, authority, syncResult);
    }

    @Override
    public void onSyncCanceled() {
        logger.logv("onSyncCanceled ");
        super.onSyncCanceled();
    }

    @Override
    public void onSyncCanceled(Thread thread) {
        logger.logv("onSyncCanceled ");
        super.onSyncCanceled(thread);
    }

    /**
     * A null status counts as idle, the same as DEVICE_SYNCED.
     */
    private boolean canSync() {
        return (ContactSyncManagerV2.getInstance().getDeviceSyncStatus().getValue() == ContactSyncStatus.DEVICE_SYNCED || ContactSyncManagerV2.getInstance().getDeviceSyncStatus().getValue() == null);
    }
}
