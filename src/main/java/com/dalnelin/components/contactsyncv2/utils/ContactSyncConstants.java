/*
 * Holds the sync account identities, custom contact row MIME types and timing constants shared by
 * the contact sync code, and precomputes the raw contacts URI scoped to the current account.
 */
package com.dalnelin.components.contactsyncv2.utils;

import android.accounts.Account;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactSyncConstants {

    public static final Uri selfRawContactUri;

    private static final Account  mAccountV1 = new Account("Zenvinex", "com.Zenvinex");
    private static final Account  mAccountV2 = new Account("Neeo", "com.neeomessenger");
    /**
     * Switching this reference changes both what getAccount returns and the account the URI
     * filters on; getOldAccount always returns the V1 account.
     */
    private static final Account mAccount = mAccountV2;

    public static final String ACCOUNT_MIME_TYPE_MESSAGE = "vnd.android.cursor.item/com.dalnelin.chatmessenger.ui.contact.message";
    public static final String ACCOUNT_MIME_TYPE_CALL = "vnd.android.cursor.item/com.dalnelin.chatmessenger.ui.contact.call";

    public static final long THRESHOLD = 30;
    public static final long DELAY = 20000;

    static {
        // Static initializers run in textual order, so mAccount is assigned before this block;
        // moving the block above the account fields would make getAccount return null here.
        selfRawContactUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, getAccount().name)
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, getAccount().type)
                .build();
    }


    public static Account getAccount() {
        return mAccount;
    }

    public static Account getOldAccount() {
        return mAccountV1;
    }

}
