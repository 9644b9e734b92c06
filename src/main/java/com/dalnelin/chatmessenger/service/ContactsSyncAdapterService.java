/*
 * Exposes a contacts sync adapter to Android's sync framework: onBind hands out the binder of one
 * shared SyncAdapterImpl, and its onPerformSync calls performSync. performSync collects the SYNC1
 * values of the raw contacts already stored for the account. It then reads the app's contacts
 * whose isneeo_user is "1" and calls addContact for each whose name is not yet among them.
 * addContact inserts a raw contact with a name row and a custom profile row in one batch.
 * performSync sets the static content resolver and addContact uses it, so addContact relies on
 * performSync running first.
 */
package com.dalnelin.chatmessenger.service;

import android.accounts.Account;
import android.accounts.OperationCanceledException;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;

import com.dalnelin.chatmessenger.ui.ContactsFragment;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactsSyncAdapterService extends Service {
    private static final String TAG = "ContactsSyncAdapterService";
    /**
     * Set at the start of each performSync and read by addContact.
     */
    private static ContentResolver mContentResolver = null;
    /**
     * Created on the first bind and reused for later binds while the process lives.
     */
    private static SyncAdapterImpl sSyncAdapter = null;

    @Override
    public IBinder onBind(Intent intent) {
        // The sync manager calls onPerformSync through this binder.
        return getSyncAdapter().getSyncAdapterBinder();
    }

    private SyncAdapterImpl getSyncAdapter() {
        if (sSyncAdapter == null)
            sSyncAdapter = new SyncAdapterImpl(this);
        return sSyncAdapter;
    }

    private static class SyncAdapterImpl extends AbstractThreadedSyncAdapter {
        private Context mContext;
        public Handler handler;

        public SyncAdapterImpl(Context context) {
            // Passing true enables auto-initialization. When a request carries
            // SYNC_EXTRAS_INITIALIZE and the account's syncable state is unset, the base class
            // marks it syncable itself instead of calling onPerformSync.
            super(context, true);
            mContext = context;
            handler = new Handler();
        }

        @Override
        public void onPerformSync(Account account, Bundle extras,
                                  String authority, ContentProviderClient provider,
                                  final SyncResult syncResult) {
            // Only OperationCanceledException is swallowed, which ends the sync quietly; any other
            // exception leaves onPerformSync.
            try {
                ContactsSyncAdapterService.performSync(mContext, account, extras, authority, provider, syncResult);
            } catch (OperationCanceledException e) {
            }
        }
    }

    private static void performSync(final Context context, final Account account, Bundle extras,
                                    String authority, ContentProviderClient provider, SyncResult syncResult) throws
            OperationCanceledException {
        // Keyed by SYNC1, which addContact fills with the display name, and valued by the raw
        // contact id; it is filled once here and not updated as contacts are added.
        final HashMap<String, Long> localContacts = new HashMap<String, Long>();
        mContentResolver = context.getContentResolver();
        // Get list of all items
        Uri uri = RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(RawContacts.ACCOUNT_NAME, account.name)
                .appendQueryParameter(RawContacts.ACCOUNT_TYPE, account.type)
                .build();

        // Column 0 is _ID and column 1 is SYNC1, matching the reads below; the URI's account
        // parameters limit the rows to this account.
        Cursor c1 = mContentResolver.query(uri, new String[]{RawContacts._ID, RawContacts.SYNC1}, null, null, null);
        while (c1.moveToNext()) {
            localContacts.put(c1.getString(1), c1.getLong(0));
        }
        c1.close();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The query and inserts run on the sync thread, so performSync returns only after
                // the contacts are added.
                new Runnable() {
                    @Override
                    public void run() {
                        Uri contactsUri = ContactsFragment.NeeoContactsQuery.CONTENT_URI;
                        String[] mProjection =
                                {
                                        "contact_orig_id",
                                        "contact_jid",
                                        "contact_name"
                                };

                        // sqlEscapeString quotes the value, giving the clause isneeo_user='1'.
                        String mSelectionClause = "isneeo_user" + "=" + DatabaseUtils.sqlEscapeString("1");

                        Cursor mCursor = mContentResolver.query(
                                contactsUri,
                                mProjection,
                                mSelectionClause,
                                null,
                                null);

                        if (mCursor != null) {
                            try {
                            while (mCursor.moveToNext()) {
                                String displayName = mCursor.getString(mCursor.getColumnIndex("contact_name"));
                                // The number is the JID's user part with a leading plus:
                                // "923001234567@server" gives "+923001234567".
                                String displayNumber = "+" + mCursor.getString(mCursor.getColumnIndex("contact_jid")).split("@")[0];
                                // A contact is skipped when a raw contact with the same name
                                // already exists for this account, which keeps repeated syncs from
                                // inserting it again.
                                if (!localContacts.containsKey(displayName)) {
                                    addContact(account, displayName, displayName, displayNumber);
                                }
                            }
                            } finally {
                                mCursor.close();
                            }
                        }
                    }
                }.run();
            }
        };
        r.run();
        // triggers onPerformSync automatically
        ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
        // Turns on automatic sync for all accounts and providers on the device, not only this
        // account.
        ContentResolver.setMasterSyncAutomatically(true);
    }

    /**
     * Builds three inserts and applies them in one applyBatch call. A failure is logged and not
     * rethrown, so performSync goes on with the next contact.
     */
    private static void addContact(Account account, String displayName, String syncId, String displayNumber) {
        NeeoLogger.LogError(TAG, "Adding contact: " + displayName);
        ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();
        // Create our RawContact
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(RawContacts.CONTENT_URI);
        builder.withValue(RawContacts.ACCOUNT_NAME, account.name);
        builder.withValue(RawContacts.ACCOUNT_TYPE, account.type);
        // SYNC1 holds syncId, the value performSync looks up to decide whether a contact already
        // exists.
        builder.withValue(RawContacts.SYNC1, syncId);
        operationList.add(builder.build());
        // Create a Data record of common type 'StructuredName' for our RawContact
        builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        // Back reference 0 fills RAW_CONTACT_ID with the id produced by the first operation, the
        // raw contact insert, so the data rows attach to it.
        builder.withValueBackReference(StructuredName.RAW_CONTACT_ID, 0);
        builder.withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        builder.withValue(StructuredName.DISPLAY_NAME, displayName);
        operationList.add(builder.build());
        // Create a Data record of custom type 'profile' that shows a Neeo message entry
        builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        builder.withValueBackReference(StructuredName.RAW_CONTACT_ID, 0);
        // DATA1 holds syncId, DATA2 the label "Neeo" and DATA3 a line built from displayNumber,
        // such as "Neeo Message +923001234567".
        builder.withValue(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/vnd.com.neeo.chatmessenger.ui.profile");
        builder.withValue(ContactsContract.Data.DATA1, syncId);
        builder.withValue(ContactsContract.Data.DATA2, "Neeo");
        builder.withValue(ContactsContract.Data.DATA3, "Neeo Message " + displayNumber);
        operationList.add(builder.build());
        try {
            // Any exception from the batch, including a failed operation, is caught by the catch
            // below.
            mContentResolver.applyBatch(ContactsContract.AUTHORITY, operationList);
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "Something went wrong during creation! " + e);
            e.printStackTrace();
        }
    }
}
