/*
 * Reacts to content change notifications by turning each burst of them into at most one callback
 * on the main thread. Every onChange overload funnels into notifyChange, which drops any
 * still-pending runnable before posting it again, so changes that arrive before the main looper
 * gets to it collapse into a single run. When the runnable runs, it asks the callback for its
 * status and calls onChange only when that status is ACCOUNT_SYNCED or null.
 */
package com.dalnelin.components.contactsyncv2.observers;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.utils.ContactSyncStatus;

import java.util.Collection;

public class AccountContactObserver extends ContentObserver {
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    private final Handler handler;
    private final Runnable runnable;
    private final ContentObserverCallBack callBack;

    public AccountContactObserver(Handler handler, ContentObserverCallBack callBack) {
        super(handler);
        // The handler argument only goes to the superclass, which uses it to deliver
        // notifications; this field always posts to the main looper, so the callback runs on the
        // UI thread whatever handler the caller passed.
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new Runnable() {
            @Override
            public void run() {
                if (AccountContactObserver.this.callBack != null) {
                    if (AccountContactObserver.this.callBack.status() == ContactSyncStatus.ACCOUNT_SYNCED || AccountContactObserver.this.callBack.status() == null) {
                        AccountContactObserver.this.callBack.onChange();
                    } else {
                        AccountContactObserver.this.callBack.status();
                    }
                }
            }
        };
        this.callBack = callBack;
    }

    @Override
    public void onChange(boolean selfChange) {
        logger.logv("onChange(boolean selfChange)");
        notifyChange();
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        logger.logv("onChange(boolean selfChange, @Nullable Uri uri)");
        notifyChange();
    }

    @Override
    public void onChange(boolean selfChange, Uri uri, int flags) {
        logger.logv("onChange(boolean selfChange, @Nullable Uri uri, int flags)");
        notifyChange();
    }

    @Override
    public void onChange(boolean selfChange, Collection<Uri> uris, int flags) {
        logger.logv("onChange(boolean selfChange, @NonNull Collection<Uri> uris, int flags)");
        notifyChange();
    }

    private void notifyChange() {
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }
}
