/*
 * Keeps an app-owned contacts account in the Android contacts provider in step with the device
 * address book and with the server. A singleton built by init runs its work on a single-thread
 * executor. sync makes sure the account exists. reloadAccountContacts then reads the account's raw
 * contacts into a map keyed by normalized phone number and publishes it through LiveData.
 * reloadContacts reads the device contacts that have a phone number, refreshes numbers already
 * stored in the DAO and sends the unknown ones to the server; numbers the server returns become
 * raw contacts and the account map is reloaded. A content observer on device contacts starts sync
 * again, two LiveData values report progress, and two synchronized maps hold online status and
 * profile timestamps. init must run before getInstance, and sync does nothing until an executor
 * exists.
 */
package com.dalnelin.components.contactsyncv2;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnelin.chatmessenger.models.ContactAddedEvent;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.dalnelin.components.contactsyncv2.models.NeeoBaseDeleteNewContactModel;
import com.dalnelin.components.contactsyncv2.models.NeeoServerNewContactModel;
import com.dalnelin.components.contactsyncv2.observers.AccountContactObserver;
import com.dalnelin.components.contactsyncv2.observers.ContentObserverCallBack;
import com.dalnelin.components.contactsyncv2.observers.DeviceContactsObserver;
import com.dalnelin.components.contactsyncv2.utils.ContactSyncConstants;
import com.dalnelin.components.contactsyncv2.utils.ContactSyncStatus;
import com.dalnelin.components.contactsyncv2.utils.ContactsUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.zenvinex.neeopost.database.NeeoContactsDao;
import com.zenvinex.neeopost.network.ApiResponse;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;
import com.zenvinex.neeopost.network.responseentity.contactsync.ContactSyncItem;
import com.zenvinex.neeopost.network.responseentity.contactsync.ContactSyncModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactSyncManagerV2 {
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    /**
     * Device-side progress. A null value means no pass has finished since startup or release, and
     * shouldInitialSync treats null as needing a sync.
     */
    private final MutableLiveData<ContactSyncStatus> deviceSyncStatus = new MutableLiveData<>();
    /**
     * Account-side progress. reloadAccountContacts sets ACCOUNT_SYNCING and then ACCOUNT_SYNCED;
     * release sets it back to null.
     */
    private final MutableLiveData<ContactSyncStatus> accountSyncStatus = new MutableLiveData<>();
    /**
     * Maps a normalized phone number to the account's Contact. It starts empty and is replaced
     * through postValue, but handleSyncResponse, handleNewContact, reloadContacts and
     * updateContactName also change the current map object in place.
     */
    private final MutableLiveData<HashMap<String, Contact>> mAccountContacts = new MutableLiveData<>(new HashMap<>());
    private final Application context;
    private final NeeoContactsDao contactDao;
    private final NeeoUserRepository userRepository;
    /**
     * Main-looper handler. Events, notifications and delete requests are posted through it from
     * the executor thread, and both observers receive it for change delivery.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Its callback reports the account sync status, and its onChange is empty, so changes to
     * account rows start no work here.
     */
    private final AccountContactObserver accountContactsObserver = new AccountContactObserver(getHandler(), new ContentObserverCallBack() {
        @Override
        public ContactSyncStatus status() {

            return accountSyncStatus.getValue();
        }

        @Override
        public void onChange() {

        }
    });

    /**
     * A device contacts change queues a full sync unless the single-contact flag is on or the user
     * is signed out. sync is a no-op when the executor is null, as it is after release.
     */
    private final DeviceContactsObserver deviceContactsObserver = new DeviceContactsObserver(getHandler(), new ContentObserverCallBack() {
        @Override
        public ContactSyncStatus status() {
            return deviceSyncStatus.getValue();
        }

        @Override
        public void onChange() {

            // While setSingleContact(true) is in force, observer changes are ignored;
            // handleSyncResponse turns the flag back off.
            if (!isSingleContact() && getUserRepository().isUserSignedIn()) {
                logger.logv("Sync Called From Observer");
                sync();
            }

        }
    });
    /**
     * hasPermissions reads index 0 and index 1, so both permissions must be granted and this array
     * must keep at least two entries.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS
    };
    /**
     * Cached result of the last account lookup. checkIfAccountExists refreshes it, and the reload
     * methods bail out while it is false.
     */
    private boolean isAccountExist;
    /**
     * Set only when a server sync fails while the account map is still empty. initiateLocalAccount
     * clears it at the start of each pass, and while it is true shouldInitialSync returns true.
     */
    private boolean isInitialSyncFailed;

    /**
     * A single thread, so queued sync passes, timestamp loads and single inserts run one at a time
     * in the order they were submitted. It is null until first needed and again after release.
     */
    private ExecutorService executorService;
    /**
     * init sets this to true. The first reloadAccountContacts to finish clears it and calls
     * checkNewServerContacts once.
     */
    private boolean shouldCheckServerEntries = false;
    /**
     * Username to online status, written and read through the synchronized wrapper built in the
     * constructor.
     */
    private Map<String, String> contactOnlineStatusMap;

    private boolean isSingleContact = false;
    /**
     * Records whether the device contacts observer is registered. externalSync also refuses to
     * sync while it is true.
     */
    private boolean isObserver = false;

    // storing all time stamps
    private Map<Long, Long> numberTimeStampMap;

    /**
     * Sole instance, created by init and read through getInstance.
     */
    private static ContactSyncManagerV2 mInstance;

    /**
     * Only the first call builds the instance; later calls are ignored even with different
     * arguments. The server-entries flag is set after construction, while the constructor may
     * already have queued work.
     */
    public static synchronized void init(
            Application context, NeeoUserRepository userRepository, NeeoContactsDao contactDao) {
        if (mInstance == null) {
            mInstance = new ContactSyncManagerV2(context, userRepository, contactDao);
            mInstance.setShouldCheckServerEntries(true);
        }

    }

    /**
     * Throws a RuntimeException if init has not run, rather than returning null.
     */
    public static synchronized ContactSyncManagerV2 getInstance() {
        if (mInstance == null) {
            throw new RuntimeException("Call init function in application class");
        }
        return mInstance;
    }


    /**
     * Both contact permissions must be granted. With either one missing, syncing, observer
     * registration and name lookups fall back or return early.
     */
    public boolean hasPermissions() {
        return getContext().checkSelfPermission(PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED &&
                getContext().checkSelfPermission(PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the account already exists, the executor is created here and the timestamp load is
     * queued first. The sync that externalSync may queue next therefore runs after it on the same
     * thread.
     */
    private ContactSyncManagerV2(Application context, NeeoUserRepository userRepository, NeeoContactsDao contactDao) {
        this.context = context;

        this.contactDao = contactDao;
        this.userRepository = userRepository;
        // The maps are wrapped because they are written from the executor, from Retrofit callbacks
        // and from the repository's network executor.
        contactOnlineStatusMap = Collections.synchronizedMap(new HashMap<String, String>());
        numberTimeStampMap = Collections.synchronizedMap(new HashMap<Long, Long>());
        checkIfAccountExists();
        if (isAccountExist()) {
            setExecutorService(Executors.newFixedThreadPool(1));

            getExecutorService().execute(this::loadNeeoContactsWithTimeStamp);
        }
        externalSync();
    }

    /**
     * Builds the in-memory map from parsed modified numbers to stored timestamps, for example
     * "15551234567" with timestamp 42 giving 15551234567L → 42. A number that does not parse
     * throws NumberFormatException, which the outer catch swallows; the loop stops there and the
     * server timestamps are not requested.
     */
    private void loadNeeoContactsWithTimeStamp() {
        try {
            List<Contact> neeoContacts = getContactDao().loadNeeoContacts(true);
            // The server load runs only when local rows exist, because the callback only raises
            // timestamps for numbers already in the map.
            if (neeoContacts != null && neeoContacts.size() > 0) {
                for (Contact c : neeoContacts) {
                    numberTimeStampMap.put(Long.parseLong(c.getModifiedNumber()), c.getTimestamp());
                }

                // after loading local time stamps. Load the time stamps from server in order to update those ones for which time stamp on server is more than local time stamp
                loadProfileTimeStampFromServer();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs a sync only for a signed-in user with both permissions and no registered observer.
     * While syncIfNeeded's observer is registered, changes reach sync through the observer
     * instead.
     */
    public void externalSync() {
        if (getUserRepository().isUserSignedIn() && hasPermissions() && !isObserver()) {
            logger.logv("externalSync");
            scheduleSync();
        } else {
            logger.logv("rejecting external sync due to either permission or user not signed in or app is open");
        }
    }


    /**
     * Registers the device observer before any scheduling, then syncs when no pass has finished
     * yet or the last initial sync failed. For example, after release posts a null status, the
     * next call runs a full sync again.
     */
    public void syncIfNeeded() {
        logger.logv("syncIfNeeded");
        if (!hasPermissions()) {
            return;
        }
        registerObserver();
        if (shouldInitialSync()) {
            scheduleSync();
        }


    }

    /**
     * Makes sure the executor exists, because sync alone does nothing when it is null.
     */
    private void scheduleSync() {

        initiateExecutor();
        sync();

    }

    private void initiateExecutor() {
        if (getExecutorService() == null) {
            setExecutorService(Executors.newFixedThreadPool(1));
        }
    }

    /**
     * Queues a pass and returns at once. The account check, provider reads and blocking server
     * calls all run on the executor thread.
     */
    public void sync() {
        if (getExecutorService() != null) {
            getExecutorService().execute(this::initiateLocalAccount);
        }
    }

    /**
     * A single sync pass. It resets the failure flag, marks the device as syncing, then reloads
     * from the existing account or creates the account first.
     */
    public void initiateLocalAccount() {

        // shutdownNow from release interrupts a running task, so a pass that starts on an
        // interrupted thread stops here.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        resetFailedState();
        setDeviceContactSyncStatus(POST, ContactSyncStatus.DEVICE_SYNCING);
        checkIfAccountExists();
        if (isAccountExist()) {
            logger.logv("Account exists");
            startInternalSync();
        } else {
            if (getAccountManager() != null) {
                // When addAccountExplicitly returns false, no reload runs in this pass and the
                // device status stays DEVICE_SYNCING.
                boolean b = getAccountManager().addAccountExplicitly(getAccount(), null, null);
                if (b) {
                    logger.logv("Account added");
                    // A new account starts with an empty local table, so every device number
                    // counts as unknown and is sent to the server.
                    getContactDao().clearTable();
                    setAccountExist(true);
                    ContactsUtils.showContactAccount(getContext());
                    ContentResolver.setSyncAutomatically(getAccount(), ContactsContract.AUTHORITY, true);
                    startInternalSync();
                    // Queued behind the current task on the single thread, so the timestamp load
                    // runs only after this whole pass ends.
                    ExecutorService executor = getExecutorService();
                    if (executor != null && !executor.isShutdown()) {
                        executor.execute(this::loadNeeoContactsWithTimeStamp);
                    }
                }
            }
        }
    }


    /**
     * Matches on account type only, so any account of that type counts whatever its name; intern()
     * leaves the equality check unchanged.
     */
    private void checkIfAccountExists() {

        if (getAccountManager() != null) {
            final Account[] availableAccounts = getAccountManager().getAccounts();
            logger.logv(availableAccounts);
            for (Account account : availableAccounts) {
                if (account.type.intern().equals(getAccount().type)) {
                    setAccountExist(true);
                    return;
                }

            }
        }

        setAccountExist(false);
    }

    /**
     * Account contacts load first so that reloadContacts compares device numbers against a freshly
     * read account map.
     */
    private void startInternalSync() {

        reloadAccountContacts();
        reloadContacts();

    }

    /**
     * Runs in two passes. The first reads the raw contacts and their phone and name rows and posts
     * the result straight away; the second reconciles names through ContactsUtils and posts a
     * replacement map. Without permissions or an account it posts a null device status, not an
     * account status.
     */
    public void reloadAccountContacts() {
        if (!hasPermissions() || !isAccountExist()) {
            setDeviceContactSyncStatus(POST, null);
            return;
        }
        logger.logv("Reloading Account Contacts");
        setAccountContactSyncStatus(POST, ContactSyncStatus.ACCOUNT_SYNCING);

        // The DELETED != 1 filter leaves out rows the provider has marked as deleted.
        Cursor cursor = getContext().getContentResolver().query(ContactSyncConstants.selfRawContactUri, null, RawContacts.DELETED + "!= 1", null, null);
        HashMap<String, Contact> hashMap = new HashMap<>();
        HashMap<String, Contact> rawIdsMap = new HashMap<>();
        HashMap<String, Contact> updateNameMap = new HashMap<>();

        // The country code is read once and used to normalize every number in both passes.
        String userCountryCode = getUserRepository().getString(Constants.countrycode);
        List<String> rawIds = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Contact contact = new Contact();
                int rawContactIdIndex = cursor.getColumnIndex(RawContacts._ID);
                String rawContactId = cursor.getString(rawContactIdIndex);
                rawIds.add(rawContactId);
                contact.setRawContactId(rawContactId);
                int contactIdIndex = cursor.getColumnIndex(RawContacts.CONTACT_ID);
                String contactId = cursor.getString(contactIdIndex);
                contact.setContactId(contactId);

                int deletedIndex = cursor.getColumnIndex(RawContacts.DELETED);
                contact.setIsDeleted(cursor.getInt(deletedIndex));
                int versionIndex = cursor.getColumnIndex(RawContacts.VERSION);
                contact.setVersion(cursor.getString(versionIndex));
                // Contacts are indexed by raw contact id so that the data rows below can be
                // attached to them.
                rawIdsMap.put(rawContactId, contact);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        if (rawIds.size() > 0) {
            // The ids are joined with commas, for example ids 12, 15 and 20 become "12,15,20".
            String rawContactIds = TextUtils.join(",", rawIds);
            Cursor contactCursor = ContactsUtils.getContactNameAndNumberByRawContactIds(getContext(), rawContactIds);
            if (contactCursor != null) {
                while (contactCursor.moveToNext()) {
                    int dataRawContactIdIndex = contactCursor.getColumnIndex(Data.RAW_CONTACT_ID);
                    String dataRawContactId = contactCursor.getString(dataRawContactIdIndex);
                    int mimeTypeIndex = contactCursor.getColumnIndex(Data.MIMETYPE);
                    String mimeType = contactCursor.getString(mimeTypeIndex);
                    // Data rows whose raw contact id was not in the first query are ignored.
                    Contact contact = rawIdsMap.get(dataRawContactId);
                    if (contact != null && mimeType != null) {
                        if (mimeType.equalsIgnoreCase(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                            int numberIndex = contactCursor.getColumnIndex(Data.DATA1);
                            String number = contactCursor.getString(numberIndex);
                            // A raw contact with several phone rows keeps the last number on the
                            // Contact. In this first map, each of those numbers is a key pointing
                            // to the same Contact object.
                            contact.setNumber(number);
                            if (contact.getNumber() != null) {
                                String normalizedNumber = ContactsUtils.getNormalizedNumber(userCountryCode, contact.getNumber());
                                hashMap.put(normalizedNumber, contact);
                            }
                        } else if (mimeType.equalsIgnoreCase(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
                            int nameIndex = contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                            String name = contactCursor.getString(nameIndex);
                            // A null display name is stored as an empty string, so later name
                            // handling never sees null from this row.
                            contact.setName(name == null ? "" : name);
                        }
                    }
                }
            }


            if (contactCursor != null && !contactCursor.isClosed()) {
                contactCursor.close();
            }
            // The first posted map carries provider names unchanged, so observers see contacts
            // before names are reconciled.
            getAccountContacts().postValue(hashMap);

// Event for account contact sync

            getHandler().post(() -> {
                ContactSyncEvent contactSyncEvent = new ContactSyncEvent(2);
                EventBus.getDefault().post(contactSyncEvent);

            });


            logger.logv("raw contacts loaded without Updated Names");
            // The second pass covers only raw contacts that have a number.
            Set<Map.Entry<String, Contact>> accountEntries = rawIdsMap.entrySet();
            for (Map.Entry<String, Contact> m : accountEntries) {
                Contact contact = m.getValue();
                if (contact.getNumber() == null) {
                    continue;
                }
                String rawId = m.getKey();
                String number = contact.getNumber();

                String name = contact.getName();
                // The reconciled name replaces the stored one on the same Contact object, which
                // the earlier posted map also references.
                name = ContactsUtils.getOrUpdateRawContactNameV2(getContext(), rawId, number, name);
                contact.setName(name);
                // Keyed by the raw contact's last number only, so the other numbers of a
                // multi-number raw contact that appeared in the first map are absent from this
                // one.
                updateNameMap.put(ContactsUtils.getNormalizedNumber(userCountryCode, contact.getNumber()), contact);
            }

        }
        logger.logv("Account Contacts Reloaded");
        // postValue delivers asynchronously, so a getValue right after this, such as the one in
        // reloadContacts, can still return the previous map. When no raw ids were found, the map
        // posted here is empty.
        getAccountContacts().postValue(updateNameMap);
        setAccountContactSyncStatus(POST, ContactSyncStatus.ACCOUNT_SYNCED);

        // Posts the same main-thread sync event again once names have been updated.
        sendEvent();

        // The flag is cleared before the network call, so even a failed check is not retried by
        // later reloads.
        if (isShouldCheckServerEntries()) {
            setShouldCheckServerEntries(false);
            checkNewServerContacts();
        }
    }


    /**
     * Reads device contacts with a phone number, then their numbers. Numbers the DAO already knows
     * are refreshed in place; new ones become clones with their normalized number and are sent to
     * the server in one request. Rows whose stamp differs from this pass's millis are then handed
     * to the delete step.
     */
    public void reloadContacts() {
        if (!hasPermissions() || !isAccountExist()) {
            setDeviceContactSyncStatus(POST, null);
            return;
        }


        // One timestamp for the whole pass. Every contact seen gets it, and the same value goes to
        // checkIfNeedToDeleteContacts at the end.
        long millis = System.currentTimeMillis();

        // This is the live map held by LiveData, not a copy, so entries added below change the
        // current value before it is posted again.
        HashMap<String, Contact> accountContactsHashMap = getAccountContactsHashMap();

        HashMap<String, Contact> localDeviceHashMap = getContactDao().getLocalDeviceHashMap();

        HashMap<String, Contact> hashMap = new HashMap<>();
        HashMap<String, Contact> ids = new HashMap<>();

        ContactSyncModel contactSyncModel = new ContactSyncModel();

        List<Contact> singleContacts = new ArrayList<>();
        contactSyncModel.setUsername(getUserRepository().getPhoneNumber());
        List<ContactSyncItem> items = new ArrayList<>();
        Cursor cursor = getContext().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, ContactsContract.Contacts.HAS_PHONE_NUMBER + " == ?",
                new String[]{1 + ""}, ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " desc");
        // The first pass that finds any contact sets the roster flag. During that pass (previous
        // == false), every non-self normalized number also posts a ContactAddedEvent.
        boolean previous = getUserRepository().isRosterSyncedPreviously();

        logger.logv("Reloading Contacts ");

        if (!previous && cursor != null && cursor.getCount() > 0) {
            getUserRepository().setRosterSyncedPreviously(true);
        }

        List<String> contactIds = new ArrayList<>();

        if (cursor != null) {

            while (cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.setMillis(millis);
                int contactIdIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                String contactId = cursor.getString(contactIdIndex);
                contactIds.add(contactId);
                int lookUpIndex = cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY);
                String lookUpKey = cursor.getString(lookUpIndex);
                int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                String name = cursor.getString(nameIndex);
                contact.setContactId(contactId);
                contact.setLookUpKey(lookUpKey);
                contact.setName(name);
                // Indexed by contact id so that phone rows from the second query can find their
                // contact.
                ids.put(contactId, contact);
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        String result = TextUtils.join(",", contactIds);


        Cursor cursor1 = ContactsUtils.getNumberByContactIdsString(getContext(), result);

        if (cursor1 != null && cursor1.getCount() > 0) {

            while (cursor1.moveToNext()) {
                int numberColumn = cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int contactIdColumn = cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                // Phone rows that lack either column are skipped instead of failing the pass.
                if (numberColumn == -1 || contactIdColumn == -1) {
                    continue;
                }
                String number = cursor1.getString(numberColumn);
                String contactId = cursor1.getString(contactIdColumn);
                Contact contact = ids.get(contactId);
                if (contact == null) {
                    continue;
                }

                String userCountryCode = getUserRepository().getString(Constants.countrycode);
                String normalizedPhoneNumber = ContactsUtils.getNormalizedNumber(userCountryCode, number);

                // The user's own number is never synced or announced.
                if (normalizedPhoneNumber.equalsIgnoreCase(userRepository.getPhoneNumber())) {
                    logger.logv("Self number rejected");
                    continue;
                }
                if (!previous) {
                    EventBus.getDefault().post(new ContactAddedEvent(normalizedPhoneNumber + "@chat.messenger.example"));
                }


                // A number already in the DAO is refreshed in place (millis, name, id) and kept
                // out of the server request. If the account map is non-empty but lacks that number
                // while the DAO marks it as Neeo, the stored contact is queued for re-insertion as
                // a raw contact, for example after the raw contact was deleted from the account.
                if (isContactSynced(localDeviceHashMap, millis, contact.getName(), contactId, normalizedPhoneNumber)) {
                    if (getAccountContactsHashMap().size() != 0 && !getAccountContactsHashMap().containsKey(normalizedPhoneNumber)) {
                        Contact contact1 = localDeviceHashMap.get(normalizedPhoneNumber);
                        if (contact1 != null && contact1.isNeeo()) {
                            logger.logv("inserting missed raw contact : " + normalizedPhoneNumber);
                            singleContacts.add(contact1);
                            accountContactsHashMap.put(normalizedPhoneNumber, contact1);
                        }
                    }
                    continue;
                }
                // A number shared by several device contacts is sent only once, and the first row
                // seen keeps it.
                if (!hashMap.containsKey(normalizedPhoneNumber)) {
                    try {
                        // Each number gets its own clone because one device contact can carry
                        // several numbers, each needing its own number fields.
                        Contact clone = (Contact) contact.clone();
                        clone.setNumber(number);
                        clone.setModifiedNumber(normalizedPhoneNumber);
                        ContactSyncItem item = new ContactSyncItem();
                        item.setUsername(normalizedPhoneNumber);
                        items.add(item);
                        hashMap.put(normalizedPhoneNumber, clone);
                    } catch (Exception ex) {
                        logger.logv("exception while adding " + number);

                    }
                }

            }

        }
        if (cursor1 != null && !cursor1.isClosed()) {
            cursor1.close();
        }

        ids.clear();
        // Writes the refreshed known contacts back, persisting their new millis, names and ids
        // before any deletion by stamp.
        getContactDao().insertContacts(localDeviceHashMap.values());

        contactSyncModel.setUserList(items);
        // The server is called only when there are unknown numbers. Its response handling inserts
        // raw contacts and reloads the account map on this same thread.
        if (items.size() > 0) {
            syncWithServer(contactSyncModel, hashMap, false);
        }

        // Runs after the write-back above, so contacts seen in this pass already carry the current
        // millis.
        checkIfNeedToDeleteContacts(millis);
        // The missing raw contacts are published in the map first and then inserted into the
        // provider.
        if (singleContacts.size() > 0) {
            logger.logv("Inserting missing raw entries");
            getAccountContacts().postValue(accountContactsHashMap);
            ContactsUtils.insertRawContacts(getContext(), singleContacts);
        }

        logger.logv("Reloading Contacts Complete");
        setDeviceContactSyncStatus(POST, ContactSyncStatus.DEVICE_SYNCED);
    }

    /**
     * Makes a blocking execute on the calling thread, normally the executor. Any exception is
     * swallowed. When shouldDisplayClientError is false (the full-sync path), a failure can mark
     * the initial sync as failed; the single-insert path passes true and leaves the flag alone.
     */
    private void syncWithServer(ContactSyncModel contactSyncModel, HashMap<String, Contact> hashMap, boolean shouldDisplayClientError) {
        logger.logv("contacts syncing with server");
        try {
            Response<ApiResponse<List<ContactSyncItem>>> response = getUserRepository().getWebServices().syncContacts(contactSyncModel).execute();
            // Only an HTTP 200 with a body counts as success; every other outcome goes down the
            // failure path.
            if (response.code() == 200 && response.body() != null) {
                logger.logv("contacts Synced with server");
                handleSyncResponse(response.body().response, hashMap);
            } else {
                if (!shouldDisplayClientError) {
                    checkIfInitialSyncFailed();
                }
            }
        } catch (Exception e) {
            if (!shouldDisplayClientError) {
                checkIfInitialSyncFailed();
            }
        }
    }

    /**
     * Returns true when the DAO map already holds the normalized number. As a side effect it
     * stamps that entry with this pass's millis, name and contact id, so the later write-back
     * keeps it.
     */
    private boolean isContactSynced(HashMap<String, Contact> localDeviceHashMap, long millis, String name, String contactId, String normalizedPhoneNumber) {
        Contact contact = localDeviceHashMap.get(normalizedPhoneNumber);
        if (contact != null) {
            contact.setMillis(millis);
            contact.setName(name);
            contact.setContactId(contactId);
            return true;
        }

        return false;
    }


    /**
     * Entries in the response name numbers the server recognized. Matching contacts are marked
     * Neeo, added to the live account map, announced and inserted as raw contacts, and the account
     * contacts are then reloaded. Every contact in contactModel is written to the DAO at the end,
     * recognized or not.
     */
    private void handleSyncResponse(List<ContactSyncItem> contactSyncResponse, HashMap<String, Contact> contactModel) {

        if (contactSyncResponse == null) {
            return;
        }

        if (contactSyncResponse.size() > 0) {
            logger.logv("inserting raw contacts");
            List<Contact> synchedContacts = new ArrayList<>();
            // Works on the current map object so that existing entries stay; a fresh map is used
            // only when none has been set.
            HashMap<String, Contact> crH = getAccountContacts().getValue();
            if (crH == null) {
                crH = new HashMap<>();
            }
            for (ContactSyncItem item : contactSyncResponse) {


                if (item.getUsername().isEmpty()) {
                    contactModel.remove(item.getUsername());
                    continue;
                }
                // Response usernames must equal the normalized numbers used as keys in
                // contactModel, or the entry is ignored.
                Contact contact = contactModel.get(item.getUsername());
                if (contact != null) {
                    EventBus.getDefault().post(new ContactAddedEvent(contact.getModifiedNumber() + "@chat.messenger.example"));
                    contact.setNeeo(true);
                    crH.put(contact.getModifiedNumber(), contact);
                    synchedContacts.add(contact);
                }


            }
            // Posts the changed map and turns the single-contact flag off, so observer changes can
            // start full syncs again.
            getAccountContacts().postValue(crH);
            setSingleContact(false);
            ContactsUtils.insertRawContacts(getContext(), synchedContacts);
            // Reloads from the provider so the map reflects the rows just inserted, under their
            // provider ids.
            reloadAccountContacts();

            logger.logv("raw contacts insertion complete");
        }

        getContactDao().insertContacts(contactModel.values());


    }


    /**
     * Posts a ContactSyncEvent with value 2 on the main thread for EventBus subscribers.
     */
    private void sendEvent() {
        getHandler().post(() -> {
            ContactSyncEvent contactSyncEvent = new ContactSyncEvent(2);
            EventBus.getDefault().post(contactSyncEvent);

        });
    }

    /**
     * Sends an in-process LocalBroadcastManager intent carrying ACTION and a DATA extra of 2.
     */
    private void sendBroadCast() {
        Intent intent = new Intent(ACTION);
        intent.putExtra(DATA, 2);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }


    /**
     * Acts only when the framework sync for this account and authority is not already running. A
     * pending request is cancelled first, so the manual request replaces it instead of queueing
     * behind it.
     */
    public void shouldSyncManually() {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        logger.logv("shouldSyncManually");

        if (!ContentResolver.isSyncActive(getAccount(), ContactsContract.AUTHORITY)) {
            shouldCancelPendingCall();
            requestManualSync();
        }

    }

    private void shouldCancelPendingCall() {
        if (ContentResolver.isSyncPending(getAccount(), ContactsContract.AUTHORITY)) {
            logger.logv("cancelSync");
            ContentResolver.cancelSync(getAccount(), ContactsContract.AUTHORITY);
        }

    }

    /**
     * The manual and expedited extras ask the framework to run the sync adapter now, rather than
     * waiting for automatic sync conditions.
     */
    private void requestManualSync() {
        logger.logv("requestManualSync");

        Bundle bundle = new Bundle();
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(getAccount(), ContactsContract.AUTHORITY, bundle);

    }

    /**
     * Looks the number up as a key of the account map, so it must already be normalized. Without
     * permissions or a match it returns the number with a plus sign, for example "15551234567"
     * becomes "+15551234567".
     */
    public String getContactName(String number) {
        if (!hasPermissions()) {
            return "+" + number;
        }
        Contact value = getAccountContacts().getValue() != null ? getAccountContacts().getValue().get(number) : null;
        return value != null ? value.getName() : "+" + number;
    }

    /**
     * Looks up the account map by the given key and renames that Contact in place. Nothing is
     * posted, so LiveData observers are not notified.
     */
    public void updateContactName(String contactId, String contactName) {
        Contact value = getAccountContacts().getValue() != null ? getAccountContacts().getValue().get(contactId) : null;
        if (value != null) {
            value.setName(contactName);
        }

    }

    /**
     * Delegates to the DAO with the millis of the pass that just stamped every contact seen.
     */
    public void checkIfNeedToDeleteContacts(long millis) {
        getContactDao().deleteContactMillis(millis);


    }

    /**
     * Normalizes the input with the user's country code before the lookup, whereas hasUserName
     * below expects a key that is already normalized.
     */
    public boolean hasContactNo(String contactNo) {

        return getAccountContacts().getValue() != null && getAccountContacts().getValue().containsKey(ContactsUtils.getNormalizedNumber(getUserRepository().getString(Constants.countrycode), contactNo));
    }

    public boolean hasUserName(String username) {
        return getAccountContacts().getValue() != null && getAccountContacts().getValue().containsKey(username);
    }

    /**
     * The executor is shut down first, which drops queued tasks and interrupts a running one, and
     * is then nulled so sync does nothing until scheduleSync creates another. The statuses are
     * reset to null so syncIfNeeded treats the next call as an initial sync. setValue must run on
     * the main thread.
     */
    public void release() {
        logger.logv("release");
        setAccountExist(false);
        if (getExecutorService() != null && !getExecutorService().isShutdown()) {
            getExecutorService().shutdownNow();
        }
        setExecutorService(null);
        unregisterObserver();
        setAccountContactSyncStatus(POST, null);
        setDeviceContactSyncStatus(POST, null);
        getAccountContacts().setValue(new HashMap<>());
        if (getAccountContacts().getValue() != null) {
            getAccountContacts().getValue().clear();
        }
        checkIfShouldDeleteAccount();
    }

    /**
     * Looks the account up again instead of trusting the cached flag. removeAccount runs
     * asynchronously with no callback, and the flag is set to false whatever its result.
     */
    public void checkIfShouldDeleteAccount() {
        checkIfAccountExists();
        if (isAccountExist()) {
            if (getAccountManager() != null) {
                getAccountManager().removeAccount(getAccount(), null, null);
            }
        }
        setAccountExist(false);
    }

    /**
     * Blocking call. Reached from reloadAccountContacts, it runs on the executor thread. Only a
     * non-empty list from a successful 200 response is handled, and failures are logged and
     * dropped.
     */
    public void checkNewServerContacts() {
        logger.logv("checking new Server Entries");
        try {
            Response<ApiResponse<List<NeeoServerNewContactModel>>> response =
                    getUserRepository().getWebServices().getNewServerContacts(getUserRepository().getUserData().getUsername()).execute();
            if (response.isSuccessful() && response.body() != null
                    && response.code() == 200 && response.body().response != null
                    && response.body().response.size() > 0) {
                handleNewContact(response.body().response, true);
            }


        } catch (Exception e) {
            logger.logv("checking new Server Entries Failed");
            e.printStackTrace();
        }
    }

    /**
     * Only contacts the DAO already holds and that are not yet Neeo are upgraded: saved, inserted
     * as raw contacts, added to the map and announced. Server entries with no local contact are
     * skipped. From the initial check no notifications are shown, and afterwards the whole
     * received list is sent back for deletion on the server.
     */
    public void handleNewContact(List<NeeoServerNewContactModel> items, boolean fromInitialSync) {
        logger.logv("handling Server Entries");
        for (NeeoServerNewContactModel m : items) {
            Contact contact = getContactDao().getContactByModifiedNumber(m.getUsername());
            if (contact != null && !contact.isNeeo()) {
                contact.setNeeo(true);
                getContactDao().insertContact(contact);
                ContactsUtils.insertRawContacts(getContext(), contact);
                HashMap<String, Contact> accountContacts = getAccountContacts().getValue();
                if (accountContacts != null) {
                    accountContacts.put(contact.getModifiedNumber(), contact);
                }

                // The same map object is posted again after the in-place change, so observers get
                // a fresh notification.
                getAccountContacts().postValue(accountContacts);
                sendEvent();

                if (!fromInitialSync) {
                    // The notification is built on the main thread and skipped while all
                    // notifications are paused in the app settings.
                    getHandler().post(() -> {
                        if (!NeeoAppSetting.isAllNotificationPause(getContext())) {
                            showNewContactNotification(m.getUsername(), contact.getName());
                        }
                    });
                }
            }
        }
        if (fromInitialSync) {
            getHandler().post(() -> deleteServerRequests(new NeeoBaseDeleteNewContactModel(items)));
        }
    }

    /**
     * One random int serves as both the notification id and the PendingIntent request code, so
     * separate notifications keep separate intents. The intent opens the dashboard with the
     * username and name as extras.
     */
    private void showNewContactNotification(String username, String name) {
        Random random = new Random();
        int notificationId = random.nextInt();
        Intent resultIntent = new Intent(getContext(), NeeoDashboardActivity.class);
        resultIntent.putExtra("username", username);
        resultIntent.putExtra("name", name);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                getContext(), notificationId, resultIntent, PendingIntent.FLAG_ONE_SHOT);
        Notification notification = new NotificationCompat.Builder(getContext(), NotificationUtils.contactChannel(getContext()))
                .setContentTitle(name + " " + getUserRepository().getResourceString(com.zenvinex.neeopost.R.string.txt_new_contact_joined_title))
                .setContentText(getUserRepository().getResourceString(com.zenvinex.neeopost.R.string.txt_new_contact_joined_content))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT).build();

        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }


    }

    /**
     * Asynchronous Retrofit call whose callbacks are empty, so neither success nor failure is
     * examined.
     */
    private void deleteServerRequests(NeeoBaseDeleteNewContactModel model) {
        logger.logv("deleting new Contact List");
        getUserRepository().getWebServices().deleteServerContact(model).enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {

            }

            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {

            }
        });

    }

    /**
     * Runs the single-contact handling on the executor, behind any queued sync pass.
     * getExecutorService() must be non-null when this is called.
     */
    public void handleNewInsert(Uri uri, boolean isSynchronized) {
        getExecutorService().execute(() -> {
            handleNewInsertInternal(uri, isSynchronized);
        });

    }

    private void handleNewInsertInternal(Uri uri, boolean fromUI) {
        if (!hasPermissions() || !isAccountExist()) {
            return;
        }
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        logger.logv("Handling new Insert Internally");
        HashMap<String, Contact> hashMap = new HashMap<>();
        ContactSyncModel contactSyncModel = new ContactSyncModel();
        contactSyncModel.setUsername(getUserRepository().getUserData().getUsername());
        List<ContactSyncItem> items = new ArrayList<>();

        String contactName;
        List<String> contactNumbers;
        // ContactsContract.AUTHORITY makes this prefix the contacts provider's lookup path.
        if (uri.toString().contains("content://" + ContactsContract.AUTHORITY + "/contacts/lookup")) {
            String[] split = uri.toString().split("/");
            String contactId = split[split.length - 1];
            if (contactId == null || contactId.isEmpty()) {
                return;
            }
            contactName = ContactsUtils.getContactNameByContactId(getContext(), contactId);
            contactNumbers = ContactsUtils.getContactNumbersByContactId(getContext(), contactId);
            // A contact without numbers ends the call with no status change.
            if (contactNumbers.size() == 0) {
                return;
            }
            String userCountryCode = getUserRepository().getString(Constants.countrycode);
            String normalizedNumber = ContactsUtils.getNormalizedNumber(userCountryCode, contactNumbers.get(0));
            Contact contact = new Contact();
            contact.setContactId(contactId);
            contact.setName(contactName);
            contact.setNumber(contactNumbers.get(0));
            contact.setModifiedNumber(normalizedNumber);
            hashMap.put(normalizedNumber, contact);
            ContactSyncItem item = new ContactSyncItem();
            item.setUsername(normalizedNumber);
            items.add(item);
            contactSyncModel.setUserList(items);
            if (fromUI) {
                // The single-item list is passed as if it were a server response, so the contact
                // is marked Neeo and inserted without a network call.
                handleSyncResponse(items, hashMap);
            } else {
                syncWithServer(contactSyncModel, hashMap, true);
            }

        } else {
            Cursor cursor1 = getContext().getContentResolver().query(uri, null, null, null, null);
            if (cursor1 == null || cursor1.getCount() == 0) {
                if (cursor1 != null) {
                    cursor1.close();
                }
                return;
            }
            String contactId = "";
            // Only the first row of the queried URI supplies the contact id.
            if (cursor1.moveToFirst()) {
                int contactIdIndex = cursor1.getColumnIndex(RawContacts.CONTACT_ID);
                contactId = cursor1.getString(contactIdIndex);
            }
            cursor1.close();

            if (contactId == null || contactId.isEmpty()) {
                return;
            }
            contactName = ContactsUtils.getContactNameByContactId(getContext(), contactId);
            contactNumbers = ContactsUtils.getContactNumbersByContactId(getContext(), contactId);

            if (contactNumbers.size() == 0) {
                return;
            }

            String userCountryCode = getUserRepository().getString(Constants.countrycode);
            String normalizedNumber = ContactsUtils.getNormalizedNumber(userCountryCode, contactNumbers.get(0));
            Contact contact = new Contact();
            contact.setContactId(contactId);
            contact.setName(contactName);
            contact.setNumber(contactNumbers.get(0));
            contact.setModifiedNumber(normalizedNumber);
            hashMap.put(normalizedNumber, contact);
            ContactSyncItem item = new ContactSyncItem();
            item.setUsername(normalizedNumber);
            items.add(item);

            if (hashMap.size() > 0) {
                contactSyncModel.setUserList(items);
                syncWithServer(contactSyncModel, hashMap, true);
            }

        }

        // Reached by both branches unless an early return was taken, marking the device side as
        // synced after a single-contact update.
        setDeviceContactSyncStatus(POST, ContactSyncStatus.DEVICE_SYNCED);


    }


    public Context getContext() {
        return context;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public synchronized void setShouldCheckServerEntries(boolean shouldCheck) {
        shouldCheckServerEntries = shouldCheck;
    }

    public synchronized boolean isShouldCheckServerEntries() {
        return shouldCheckServerEntries;
    }

    public synchronized void setSingleContact(boolean singleContact) {
        isSingleContact = singleContact;
    }

    /**
     * Returns the same LiveData object on every call; the synchronization covers only reading the
     * field.
     */
    public synchronized MutableLiveData<HashMap<String, Contact>> getAccountContacts() {
        return mAccountContacts;
    }

    public synchronized boolean isObserver() {
        return isObserver;
    }

    public synchronized void setObserver(boolean observer) {
        isObserver = observer;
    }

    public synchronized boolean isSingleContact() {
        return isSingleContact;
    }

    public Handler getHandler() {
        return handler;
    }

    public Account getAccount() {
        return ContactSyncConstants.getAccount();
    }

    public NeeoUserRepository getUserRepository() {
        return userRepository;
    }

    public NeeoContactsDao getContactDao() {
        return contactDao;
    }

    public AccountContactObserver getAccountContactsObserver() {
        return accountContactsObserver;
    }

    public DeviceContactsObserver getDeviceContactsObserver() {
        return deviceContactsObserver;
    }

    public MutableLiveData<ContactSyncStatus> getAccountSyncStatus() {
        return accountSyncStatus;
    }

    public MutableLiveData<ContactSyncStatus> getDeviceSyncStatus() {
        return deviceSyncStatus;
    }

    public synchronized boolean isAccountExist() {
        return isAccountExist;
    }

    public synchronized void setAccountExist(boolean accountExist) {
        isAccountExist = accountExist;
    }


    /**
     * Returns null only when no context is held, which every caller checks before use.
     */
    private AccountManager getAccountManager() {
        return getContext() != null ? (AccountManager) getContext().getSystemService(Context.ACCOUNT_SERVICE) : null;
    }

    /**
     * Returns a new list, so callers can change it freely, but the Contact objects in it are
     * shared with the live map.
     */
    public List<Contact> getAccountContactsList() {

        return getAccountContacts().getValue() != null ? new ArrayList<>(getAccountContacts().getValue().values()) : new ArrayList<>();
    }

    /**
     * A failure counts as an initial-sync failure only while the account map is empty. Once any
     * account contact is loaded, server failures are not recorded.
     */
    private void checkIfInitialSyncFailed() {
        if (getAccountContactsHashMap().size() == 0) {
            logger.logv("setting initial sync failed to true");
            setInitialSyncFailed(true);
        }
    }

    public synchronized void setInitialSyncFailed(boolean initialSyncFailed) {
        isInitialSyncFailed = initialSyncFailed;
    }

    public synchronized boolean isInitialSyncFailed() {
        return isInitialSyncFailed;
    }


    /**
     * GET uses setValue, so the caller must be on the main thread; POST uses postValue from any
     * thread. Any other action value is ignored.
     */
    public void setDeviceContactSyncStatus(int action, ContactSyncStatus status) {

        if (action == GET) {
            getDeviceSyncStatus().setValue(status);
        } else if (action == POST) {
            getDeviceSyncStatus().postValue(status);
        }
    }

    public void setAccountContactSyncStatus(int action, ContactSyncStatus status) {
        if (action == GET) {
            getAccountSyncStatus().setValue(status);
        } else if (action == POST) {
            getAccountSyncStatus().postValue(status);
        }
    }

    /**
     * Returns the live map, not a copy. When no value is set, a fresh empty map is returned, and
     * it is not stored, so changes to it are lost.
     */
    public synchronized HashMap<String, Contact> getAccountContactsHashMap() {
        return mAccountContacts.getValue() == null ? new HashMap<>() : mAccountContacts.getValue();
    }

    private void registerAccountContactObserver() {

        // Registers the account observer on the account raw contact URI, without descendants.
        getContext().getContentResolver().registerContentObserver(ContactSyncConstants.selfRawContactUri, false, getAccountContactsObserver());
    }

    private void unregisterAccountContactObserver() {
        getContext().getContentResolver().unregisterContentObserver(getAccountContactsObserver());
    }

    /**
     * Idempotent through the observer flag, so repeated syncIfNeeded calls register only once.
     * Descendant URIs are not observed.
     */
    private void registerObserver() {
        if (!hasPermissions()) {
            return;
        }
        if (!isObserver()) {
            setObserver(true);
            getContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false, getDeviceContactsObserver());
        }
    }

    /**
     * Without permissions it returns early and leaves the flag set, so externalSync keeps refusing
     * until the observer is unregistered with permissions.
     */
    private void unregisterObserver() {
        if (!hasPermissions()) {
            return;
        }
        setObserver(false);
        getContext().getContentResolver().unregisterContentObserver(getDeviceContactsObserver());
    }


    /**
     * Called at the start of each sync pass so that only the failures of the current pass count.
     */
    public void resetFailedState() {
        if (isInitialSyncFailed()) {
            logger.logv("resetting initial failed state");
            setInitialSyncFailed(false);
        }
    }

    /**
     * True before any finished pass (null status) or after a failed initial sync. This is the
     * condition syncIfNeeded uses to schedule.
     */
    public Boolean shouldInitialSync() {
        return getDeviceSyncStatus().getValue() == null || isInitialSyncFailed();
    }

    /**
     * Maps a normalized number back to the number stored on its DAO row, and returns the input
     * when there is no DAO or no row.
     */
    public String getOriginalContact(String modifiedNumber) {
        if (getContactDao() == null) {
            return modifiedNumber;
        }
        Contact contact = getContactDao().getContactByModifiedNumber(modifiedNumber);
        return contact != null ? contact.getNumber() : modifiedNumber;
    }

    /**
     * Reads the account map by username and returns "Unknown" when it holds no entry.
     */
    public String getNearByBlockedUserName(String username) {
        getAccountContacts().getValue();
        Contact contact = getAccountContactsHashMap().get(username);
        if (contact == null)
            return "Unknown";
        return contact.getName();
    }

    /**
     * Empty or null usernames and statuses are ignored, so a stored status is never empty.
     */
    public void updateOnlineStatus(String userName, String status) {
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(status) && contactOnlineStatusMap != null) {
            try {
                contactOnlineStatusMap.put(userName, status);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Returns an empty string for an empty id or an unknown user, never null.
     */
    public String getOnlineStatus(String contactId) {
        if (TextUtils.isEmpty(contactId) || contactOnlineStatusMap == null) {
            return "";
        }
        String status = contactOnlineStatusMap.get(contactId);
        if (status != null) {

            return status;
        }
        return "";
    }

    /**
     * Returns the stored timestamp as text, or "0" when the number is missing; for example
     * 15551234567L mapped to 42 gives "42".
     */
    public String getTimeStamp(Long contactId) {
        try {
            if (numberTimeStampMap != null && numberTimeStampMap.containsKey(contactId)) {
                return "" + numberTimeStampMap.get(contactId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Both strings are parsed before put runs, so unparsable input stores nothing and only prints
     * the exception. The in-memory map changes at once, while the DAO update runs later on the
     * repository's network executor.
     */
    public void updateTimeStamp(String number, String latest) {
        try {
            numberTimeStampMap.put(Long.parseLong(number), Long.parseLong(latest));
            getUserRepository().getAppExecutors().networkIO().execute(() -> {
                getContactDao().updateTimeStamp(Long.parseLong(latest), number);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asynchronous request for server profile timestamps, sent only for a signed-in user. The
     * callback only raises local values: with a local 100, a server value of 150 updates both the
     * map and the DAO, while 90 changes nothing. Numbers missing from the local map are skipped.
     */
    private void loadProfileTimeStampFromServer() {
        if (getUserRepository() == null || !getUserRepository().isUserSignedIn()) {
            logger.loge("Returning.......");
            return;
        }

        getUserRepository().getWebServices().getProfileTS(getUserRepository().
                        getUserData().getUsername())
                .enqueue(new Callback<ApiResponse<List<ContactSyncItem>>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<List<ContactSyncItem>>> call, Response<ApiResponse<List<ContactSyncItem>>> response) {
                        // The check uses the status code inside the response body, not the HTTP
                        // code, and needs a non-empty list.
                        if (response.body() != null && response.body().status != null && response.body().status.code == 200 &&
                                response.body().response != null && response.body().response.size() > 0) {

                            for (ContactSyncItem ts : response.body().response) {
                                try {
                                    // A username or timestamp that does not parse skips only that
                                    // entry, because the try wraps each item.
                                    long number = Long.parseLong(ts.getUsername());
                                    if (numberTimeStampMap.containsKey(number)) {
                                        long previousTime = numberTimeStampMap.get(number);
                                        long updatedTime = Long.parseLong(ts.getTimestamp());
                                        if (updatedTime > previousTime) {
                                            //local update required
                                            updateTimeStamp("" + number, "" + updatedTime);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<ApiResponse<List<ContactSyncItem>>> call, Throwable t) {
                        t.printStackTrace();

                    }
                });

    }

    /**
     * Action selectors for the two status setters: POST uses postValue and GET uses setValue.
     */
    private static final int POST = 1;
    private static final int GET = 0;
    /**
     * Intent action and extra key used by sendBroadCast.
     */
    public static final String ACTION = "Action_Contact_Synced";
    public static final String DATA = "Sync_Status";

}
