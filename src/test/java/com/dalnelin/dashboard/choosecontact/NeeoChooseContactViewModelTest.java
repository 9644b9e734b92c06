/*
 * Checks contact choosing. A name search over the synced account contacts matches
 * case-insensitively, sorts by name and marks the user's own number. An older search that finishes
 * last must not overwrite a newer one. Forwarding with no chats offers the contacts, and the
 * app-users fragment adds a search item to the options menu. ContactSyncManagerV2 is a singleton
 * whose sync status and account contacts outlive a test. Every test that changes them saves both
 * values first and puts them back in a finally block. Contacts are keyed by the full number with
 * the "92" country code in front, and results are read from an observer after idling the main
 * looper or through LiveDataWait.
 */
package com.dalnelin.dashboard.choosecontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.NeeoContactsFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.models.ForwardChat;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.utils.ContactSyncStatus;
import com.dalnelin.dashboard.chats.NeeoChatsRepository;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

/** Choosing a contact searches the synced account contacts by name, sorted, with the user's own number marked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoChooseContactViewModelTest {

    @Test
    public void searchMatchesAnyPartOfTheNameAndMarksSelf() {
        Context app = RuntimeEnvironment.getApplication();
        // Country code "92" and the own number "923001111111" go into the shared preferences that
        // the repository reads to mark the self entry.
        SharedPreferences preferences = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        preferences.edit().putString(Constants.countrycode, "92")
                .putString(Constants.phonenumber, "923001111111").commit();

        ContactSyncManagerV2 sync = ContactSyncManagerV2.getInstance();
        // Current values are saved so the finally block can restore them for later tests.
        ContactSyncStatus status = sync.getDeviceSyncStatus().getValue();
        HashMap<String, Contact> before = sync.getAccountContacts().getValue();
        try {
            chooseFrom(sync, app, preferences);
        } finally {
            // The sync manager outlives one test; later tests find it as it was.
            sync.getDeviceSyncStatus().setValue(status);
            sync.getAccountContacts().setValue(before);
        }
    }

    @Test
    public void anOlderSearchFinishingLastDoesNotReplaceTheNewerOne() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        ContactSyncManagerV2 sync = ContactSyncManagerV2.getInstance();
        ContactSyncStatus status = sync.getDeviceSyncStatus().getValue();
        HashMap<String, Contact> before = sync.getAccountContacts().getValue();
        try {
            // Marks the device as synced before the contacts are published, as chooseFrom does
            // too.
            sync.getDeviceSyncStatus().setValue(ContactSyncStatus.DEVICE_SYNCED);
            HashMap<String, Contact> contacts = new HashMap<>();
            contacts.put("923002222222", new Contact("2", "2", "ann lee", "3002222222"));
            contacts.put("923003333333", new Contact("3", "3", "Carl", "3003333333"));
            sync.getAccountContacts().setValue(contacts);
            // Tasks for the second executor are collected instead of run, so the test decides
            // which search finishes first.
            List<Runnable> queued = new ArrayList<>();
            Executor direct = Runnable::run;
            NeeoChooseContactViewModel viewModel = new NeeoChooseContactViewModel(new NeeoChooseContactRepository(
                    new AppExecutors(direct, queued::add, direct), app.getContentResolver(), preferences));
            List<List<NeeoChooseContactModel>> results = new ArrayList<>();
            viewModel.getUsersList().observeForever(results::add);

            // Both searches are queued before either runs: "ann" first, then "carl".
            viewModel.loadSearchContactsList("ann");
            viewModel.loadSearchContactsList("carl");
            // The newer "carl" task runs first and the older "ann" task runs last. Then the main
            // looper is idled to deliver what each posted.
            queued.get(queued.size() - 1).run();
            queued.get(0).run();
            shadowOf(Looper.getMainLooper()).idle();

            // The last value the observer received must still be Carl's result, not the older
            // "ann" result.
            List<NeeoChooseContactModel> shown = results.get(results.size() - 1);
            assertEquals(1, shown.size());
            assertEquals("Carl", shown.get(0).contactName);
        } finally {
            sync.getDeviceSyncStatus().setValue(status);
            sync.getAccountContacts().setValue(before);
        }
    }

    /**
     * Three contacts, with Zed Andrews stored under the number the preferences hold as the user's
     * own.
     */
    private void chooseFrom(ContactSyncManagerV2 sync, Context app, SharedPreferences preferences) {
        sync.getDeviceSyncStatus().setValue(ContactSyncStatus.DEVICE_SYNCED);
        HashMap<String, Contact> contacts = new HashMap<>();
        contacts.put("923001111111", new Contact("1", "1", "Zed Andrews", "3001111111"));
        contacts.put("923002222222", new Contact("2", "2", "ann lee", "3002222222"));
        contacts.put("923003333333", new Contact("3", "3", "Carl", "3003333333"));
        sync.getAccountContacts().setValue(contacts);

        Executor direct = Runnable::run;
        NeeoChooseContactRepository repository = new NeeoChooseContactRepository(
                new AppExecutors(direct, direct, direct), app.getContentResolver(), preferences);
        NeeoChooseContactViewModel viewModel = new NeeoChooseContactViewModel(repository);
        List<List<NeeoChooseContactModel>> results = new ArrayList<>();
        // Each delivered list is recorded, and the last one is the result of the latest search.
        viewModel.getUsersList().observeForever(results::add);

        // "AN" matches "ann lee" and "Zed Andrews" but not "Carl", so matching ignores case and
        // may start inside a word.
        viewModel.loadSearchContactsList("AN");
        shadowOf(Looper.getMainLooper()).idle();

        List<NeeoChooseContactModel> found = results.get(results.size() - 1);
        List<String> names = new ArrayList<>();
        for (NeeoChooseContactModel model : found) {
            names.add(model.contactName);
        }
        // In plain code-point order "Zed" sorts before "ann" ('Z' is 90, 'a' is 97). The expected
        // order therefore shows that sorting ignores case.
        assertEquals(Arrays.asList("ann lee", "Zed Andrews"), names);
        // The jid is built from the map key "923002222222" plus the chat domain.
        assertEquals("923002222222@chat.messenger.example", found.get(0).contactJid);
        assertFalse(found.get(0).isSelfNumber);
        // Zed Andrews's key equals the stored phonenumber, so only he is marked as self.
        assertTrue(found.get(1).isSelfNumber);
    }

    @Test
    public void forwardingWithNoChatsYetOffersTheContacts() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        // Only the country code is stored in this test, with no own number.
        preferences.edit().putString(Constants.countrycode, "92").commit();
        ContactSyncManagerV2 sync = ContactSyncManagerV2.getInstance();
        ContactSyncStatus status = sync.getDeviceSyncStatus().getValue();
        HashMap<String, Contact> before = sync.getAccountContacts().getValue();
        try {
            sync.getDeviceSyncStatus().setValue(ContactSyncStatus.DEVICE_SYNCED);
            HashMap<String, Contact> contacts = new HashMap<>();
            contacts.put("923002222222", new Contact("2", "2", "ann lee", "3002222222"));
            sync.getAccountContacts().setValue(contacts);
            Executor direct = Runnable::run;
            AppExecutors executors = new AppExecutors(direct, direct, direct);
            // The forward view model gets the chats repository and the contacts repository, both
            // over the same inline executors.
            ForwardMessageViewModel viewModel = new ForwardMessageViewModel((Application) app,
                    new NeeoChatsRepository(app.getContentResolver(), executors, null, null),
                    new NeeoChooseContactRepository(executors, app.getContentResolver(), preferences), executors);

            // An empty filter starts loading the forward list.
            viewModel.setFilterChat("");

            // With no recent chats written in this test, the first non-empty list must start with
            // the synced contact.
            List<ForwardChat> shown = LiveDataWait.until(viewModel.getChatsToForward(), list -> !list.isEmpty());
            assertEquals("ann lee", shown.get(0).contact.getContactName());
        } finally {
            sync.getDeviceSyncStatus().setValue(status);
            sync.getAccountContacts().setValue(before);
        }
    }

    @Test
    public void appUsersListPutsItsSearchInTheMenu() {
        // setup() creates and resumes the host. commitNow attaches the fragment before the menu is
        // built.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                NeeoContactsFragment.newInstance(new ArrayList<>(), "")).commitNow();
        // The PopupMenu only supplies an empty Menu. onCreatePanelMenu then lets the attached
        // fragment add its items to it.
        Menu menu = new PopupMenu(host, new View(host)).getMenu();
        host.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertNotNull(menu.findItem(R.id.action_search));
    }
}
