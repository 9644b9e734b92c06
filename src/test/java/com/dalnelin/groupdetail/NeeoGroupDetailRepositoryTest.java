/*
 * Tests NeeoGroupDetailRepository, the RoomDetails participant-string helpers and
 * NeeoGroupDetailAdapter against room rows written into the contacts provider. Setup stores the
 * local user's number and edited name in preferences. It also builds the repository with executors
 * that run each task inline, so LiveData values are already set when a call returns and getValue
 * can be read at once. Participants are kept as one string of jids, each followed by a comma, and
 * several tests pin the exact spacing the helpers return. The adapter tests set the view model's
 * current status to choose a tab before asking for view types or binding rows.
 */
package com.dalnelin.groupdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.FileProviderRoots;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.Executor;

/** Group details come from the room_details rows of the contacts provider. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoGroupDetailRepositoryTest {

    private static final String GROUP = "trip@conference.chat.example";
    /**
     * ME's number part equals the phonenumber preference written in setUp; the first test expects
     * that member listed first under the edited name.
     */
    private static final String ME = "15550001@chat.messenger.example";
    private static final String ADMIN = "15550002@chat.messenger.example";
    private static final String OTHER = "15550003@chat.messenger.example";

    private ContentResolver resolver;
    private NeeoGroupDetailRepository repository;

    @Before
    public void setUp() {
        AANeeoApplication app = (AANeeoApplication) RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        SharedPreferences prefs = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        prefs.edit().putString(Constants.phonenumber, "15550001")
                .putString(Constants.editedName, "Me").commit();
        // All three executors run tasks on the calling thread, so repository work is finished
        // before each assertion.
        Executor sync = Runnable::run;
        repository = new NeeoGroupDetailRepository(new AppExecutors(sync, sync, sync), resolver, app, prefs);
    }

    private void storeRoom(String joined) {
        storeRoom(GROUP, joined);
    }

    /**
     * Writes a room titled Trip whose participant string lists ADMIN, OTHER and ME in that order,
     * each followed by a comma; ADMIN fills both jid arguments before the title.
     */
    private void storeRoom(String group, String joined) {
        RoomDetails.addRoomDetails(resolver, group, ADMIN, ADMIN, "Trip",
                ADMIN + "," + OTHER + "," + ME + ",", "", joined, "2026-12-01", "");
    }

    @Test
    public void detailsListEveryParticipantWithSelfFirstAndAdminMarked() {
        storeRoom(RoomDetails.ROOM_JOINED);

        // The predicate accepts any value, so the first value the LiveData delivers is used.
        NeeoGroupDetailInfoModel info = LiveDataWait.until(repository.getGroupGeneralInfo(GROUP), m -> true);
        assertEquals("Trip", info.getGroupTitle());
        assertEquals(3, info.getParticipantsCount());
        // Self comes first although ME is stored last; the others keep their stored order, jids
        // lose their domain, and status 1 marks the admin while the others have 0.
        NeeoGroupParticipantsModel self = info.getParticipantsModels().get(0);
        assertEquals("15550001", self.getJid());
        assertEquals("Me", self.getName());
        assertEquals(0, self.getStatus());
        assertEquals("15550002", info.getParticipantsModels().get(1).getJid());
        assertEquals(1, info.getParticipantsModels().get(1).getStatus());
        assertEquals(0, info.getParticipantsModels().get(2).getStatus());
    }

    @Test
    public void leftGroupIsNeverAdministeredAndJoinedOneIsByItsAdmin() {
        storeRoom(RoomDetails.ROOM_JOINED);
        // Status 1 is expected for a joined room and 2 for a left one; isIAdmin is true only for
        // the stored admin and false for everyone once the room is left.
        assertEquals(1, (int) repository.getCurrentGroupStatus(GROUP).getValue());
        assertTrue(repository.isIAdmin(GROUP, ADMIN).getValue());
        assertFalse(repository.isIAdmin(GROUP, ME).getValue());

        String leftGroup = "old@conference.chat.example";
        storeRoom(leftGroup, RoomDetails.ROOM_LEFT);
        assertEquals(2, (int) repository.getCurrentGroupStatus(leftGroup).getValue());
        assertFalse(repository.isIAdmin(leftGroup, ADMIN).getValue());
    }

    @Test
    public void participantListEditsKeepTheCommaTerminatedForm() {
        storeRoom(RoomDetails.ROOM_JOINED);
        // The stored string comes back unchanged, trailing comma included.
        assertEquals(ADMIN + "," + OTHER + "," + ME + ",", repository.getAlreadyParticpantsList(GROUP));
        // "empty" loads the stored list before removing the member
        assertEquals(ADMIN + ", " + ME + ",",
                RoomDetails.removeJidFromParticipants(OTHER, resolver, GROUP, "empty"));
        // Making b the admin in a,b,c, is expected to give two leading spaces, then c, then b; an
        // empty new admin gives null.
        assertEquals("  c,b,", RoomDetails.getParticipantsWithNewAdmin("a", "b", "a,b,c,"));
        assertNull(RoomDetails.getParticipantsWithNewAdmin("a", "", "a,b,c,"));
        // Each bare name gets the chat domain and a trailing comma.
        assertEquals("a@chat.messenger.example,b@chat.messenger.example,", RoomDetails.addDomainInParticipants("a,b"));
        // Trims the outer spaces and the final comma.
        assertEquals("a,b", RoomDetails.removeLastComma(" a,b, "));
    }

    @Test
    public void aMemberWhoseNumberEndsAnotherMembersLeavesThatOneWhole() {
        // Puts 44 before OTHER, so OTHER's text is also the tail of this longer jid.
        String longer = "44" + OTHER;
        String list = ADMIN + "," + longer + "," + OTHER + ",";
        // Removing OTHER must keep the longer jid whole; the expected result ends with a comma and
        // a space where OTHER's entry was.
        assertEquals(ADMIN + "," + longer + ", ", RoomDetails.removeJidFromParticipants(OTHER, resolver, GROUP, list));
        // Moving the admin role from ADMIN to OTHER is expected to start with a space, keep the
        // longer jid, and put OTHER last.
        assertEquals(" " + longer + ", " + OTHER + ",", RoomDetails.getParticipantsWithNewAdmin(ADMIN, OTHER, list));
    }

    /**
     * Takes the view types of rows 0 and 1 on status 1 as header and member types, then expects
     * rows 0 and 1 on statuses 2 to 5 to use neither.
     */
    @Test
    public void theMembersTabsRowsShareNoViewTypeWithTheOtherTabs() {
        AANeeoApplication app = (AANeeoApplication) RuntimeEnvironment.getApplication();
        Executor sync = Runnable::run;
        // Reuses the setUp repository and inline executors; the two other arguments are left null.
        NeeoGroupDetailViewModel viewModel = new NeeoGroupDetailViewModel(repository, null,
                app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE), new AppExecutors(sync, sync, sync), app, null);
        NeeoGroupDetailAdapter adapter = new NeeoGroupDetailAdapter(app, viewModel, null);
        viewModel.setCurrentStatus(1);
        int header = adapter.getItemViewType(0);
        int member = adapter.getItemViewType(1);
        for (int tab = 2; tab <= 5; tab++) {
            viewModel.setCurrentStatus(tab);
            for (int position = 0; position < 2; position++) {
                int type = adapter.getItemViewType(position);
                assertTrue("tab " + tab + " row " + position, type != header && type != member);
            }
        }
    }

    /**
     * Binds one document row on status 3 and clicks it, then expects the started intent to carry a
     * viewer intent with a content Uri and a read grant.
     */
    @Test
    public void aDocumentRowOpensItsFileThroughTheProviderWithAReadGrant() {
        AANeeoApplication app = (AANeeoApplication) RuntimeEnvironment.getApplication();
        Executor sync = Runnable::run;
        NeeoGroupDetailViewModel viewModel = new NeeoGroupDetailViewModel(repository, null,
                app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE), new AppExecutors(sync, sync, sync), app, null);
        // The adapter is given a real activity, so the activity it starts can be read from that
        // activity's shadow.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NeeoGroupDetailAdapter adapter = new NeeoGroupDetailAdapter(screen, viewModel, null);
        viewModel.setCurrentStatus(3);
        FileProviderRoots.forget();
        String pdf = new File(app.getExternalFilesDir(null), "notes.pdf").getPath();
        adapter.setResourceFile(Collections.singletonList(new MediaFile(100, "notes.pdf", "1 KB", "1700000000000", pdf)));
        // Creates and binds a holder for row 0 the way RecyclerView would, using that row's view
        // type and a throwaway parent.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();

        // The viewer intent is found inside EXTRA_INTENT of the intent actually started.
        Intent viewer = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", viewer.getData().getScheme());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
