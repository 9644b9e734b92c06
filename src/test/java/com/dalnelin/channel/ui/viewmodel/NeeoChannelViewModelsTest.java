/*
 * Checks channel rules across the create, detail, edit, subscriber and chat-board view models and
 * screens, using the Robolectric application's real content provider and shared preferences. setUp
 * stores the user's phone number, runs every executor inline and gives the repository a
 * web-service proxy that fails on any call, so each test works only from local rows it inserts
 * itself. Several tests write recent or room rows first and then build a view model that reads
 * them back. The screen tests mark the chat service unbindable so no connection is made, and the
 * last test checks that opening a document from the files tab goes through a content URI with a
 * read grant.
 */
package com.dalnelin.channel.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.channel.data.repository.NeeoChannelRepository;
import com.dalnelin.channel.ui.view.activity.NeeoChannelDetailActivity;
import com.dalnelin.channel.ui.view.adapter.NeeoChannelDetailAdapter;
import com.dalnelin.channel.ui.view.fragment.NeeoChannelSubscribersFragment;
import com.dalnelin.channel.util.ChannelMemberType;
import com.dalnelin.channel.util.ChannelType;
import com.dalnelin.channel.util.NeeoChannelConstants;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatBoardRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailRepository;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.Executor;

/** Channel links and types as the create, detail and edit screens' view models keep them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoChannelViewModelsTest {

    /**
     * This room address is the key for every inserted row and is passed to every view model.
     */
    private static final String CHANNEL = "news@conference.chat.example";

    private AANeeoApplication app;
    private ContentResolver resolver;
    private SharedPreferences prefs;
    private AppExecutors executors;
    private NeeoChannelRepository repository;

    @Before
    public void setUp() {
        app = (AANeeoApplication) RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        prefs = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        // commit makes the number visible at once to the repositories built below.
        prefs.edit().putString(Constants.phonenumber, "15550001").commit();
        Executor sync = Runnable::run;
        // All three executors run their tasks inline on the test thread.
        executors = new AppExecutors(sync, sync, sync);
        // no test here reaches the server
        NeeoWebServices offline = (NeeoWebServices) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NeeoWebServices.class}, (proxy, method, args) -> {
                    // Every method of the proxy, including equals, hashCode and toString, throws
                    // an AssertionError naming the method, so any use of the web service fails the
                    // test.
                    throw new AssertionError("network call " + method.getName());
                });
        repository = new NeeoChannelRepository(offline, prefs, executors, app, resolver);
    }

    @Test
    public void privateChannelLinkIsReadBackByTheDetailScreen() {
        NeeoCreateChannelViewModel create = new NeeoCreateChannelViewModel(repository,
                new NeeoChooseContactRepository(executors, resolver, prefs));
        // Fills in the view model's channel name and link, which are read back below.
        create.generateUuidAndLinkForPrivateChannel();

        // A joined room row must exist before its link column can be updated.
        RoomDetails.addRoomDetails(resolver, CHANNEL, "15550001@chat.example", "15550001@chat.example",
                "News", "15550001@chat.example,", "", RoomDetails.ROOM_JOINED, "2026-12-01", "");
        ContentValues link = new ContentValues();
        link.put("channel_link", create.getMChannelLink());
        // The generated link is written into that room row through the provider, matched by
        // room_jid.
        resolver.update(NeeoContactsProvider.ROOM_CONTENT_URI, link, "room_jid = ?", new String[]{CHANNEL});

        NeeoChannelDetailViewModel detail = new NeeoChannelDetailViewModel(app, repository,
                new NeeoChatMessagesRepository(app, executors, prefs, null),
                new NeeoContactDetailRepository(resolver, prefs));
        detail.setChannelJid(CHANNEL);
        // The stored link is the channel domain prefix followed by the generated name, so
        // splitting on the prefix gives the name back at index 1.
        assertEquals(NeeoChannelConstants.CHANNEL_DOMAIN_NAME + create.getMChannelName(), detail.getMChannelLink());
        assertEquals(create.getMChannelName(),
                detail.getMChannelLink().split(NeeoChannelConstants.CHANNEL_DOMAIN_NAME)[1]);
    }

    @Test
    public void detailScreenHidesEditUntilTheChannelsInfoIsKnown() {
        // No room row, so the info never comes and the admin flag stays unset; no chat service either
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, XMPPService.class));
        NeeoChannelDetailActivity screen = Robolectric.buildActivity(NeeoChannelDetailActivity.class,
                NeeoChannelDetailActivity.newInstance(app, CHANNEL)).setup().get();
        // Runs posted work so the toolbar menu has been built and updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.editChannel).isVisible());
    }

    @Test
    public void subscribersNotAddedAreToldSo() {
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, XMPPService.class));
        NeeoChannelDetailActivity screen = Robolectric.buildActivity(NeeoChannelDetailActivity.class,
                NeeoChannelDetailActivity.newInstance(app, CHANNEL)).setup().get();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Moves the nav host from the detail destination to the subscribers destination.
        host.getNavController().navigate(R.id.action_neeoChannelDetailFragment_to_neeoChannelSubscribersFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The child fragment manager's primary navigation fragment is the destination now shown.
        NeeoChannelSubscribersFragment subscribers =
                (NeeoChannelSubscribersFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Setting the add-member result to "4" is expected to show the not-added toast once the
        // looper runs.
        subscribers.getMViewModel().getMAddMemberResult().setValue("4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.group_members_not_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privateChannelNamesAreLongRandomAndUnique() {
        NeeoCreateChannelViewModel create = new NeeoCreateChannelViewModel(repository,
                new NeeoChooseContactRepository(executors, resolver, prefs));
        create.generateUuidAndLinkForPrivateChannel();
        String first = create.getMChannelName();
        create.generateUuidAndLinkForPrivateChannel();
        // The first name must be exactly 12 letters or digits, and a second call must produce a
        // different name.
        assertTrue(first.matches("[A-Za-z0-9]{12}"));
        assertNotEquals(first, create.getMChannelName());
    }

    @Test
    public void editedChannelTypeStoresTheOwnerMemberType() throws Exception {
        ContentValues recent = new ContentValues();
        // Every column the provider lists as required gets a value before the insert. The jid and
        // owner type are then set over those values.
        for (String column : NeeoContactsProvider.NeeoContactsConstants.getRequiredRecentColumns()) {
            recent.put(column, "");
        }
        recent.put("rcontact_jid", CHANNEL);
        recent.put("is_channel", ChannelMemberType.PUBLIC_OWNER.getValue());
        resolver.insert(NeeoContactsProvider.RECENT_CONTENT_URI, recent);

        NeeoEditChannelDetailViewModel edit = new NeeoEditChannelDetailViewModel(app, repository);
        // The label "Unknown" maps to no type, so the LiveData stays null. The localized private
        // label then maps to PRIVATE.
        edit.initValues(CHANNEL, "News", "", "Unknown", 0);
        assertNull(edit.getMChannelType().getValue());
        edit.initValues(CHANNEL, "News", "", app.getString(com.zenvinex.neeopost.R.string.txt_private), 0);
        assertEquals(ChannelType.PRIVATE, edit.getMChannelType().getValue());

        // The write is polled for up to 5 seconds in 10 ms steps, since it may finish after
        // updateChannelTypeInDb returns. The owner of a channel made private is expected to be
        // stored as PRIVATE_OWNER.
        edit.updateChannelTypeInDb();
        long end = System.currentTimeMillis() + 5000;
        while (repository.getChannelMemberType(CHANNEL) != ChannelMemberType.PRIVATE_OWNER.getValue()
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(ChannelMemberType.PRIVATE_OWNER.getValue(), repository.getChannelMemberType(CHANNEL));
    }

    @Test
    public void channelWithCommentsOpensItsBoardWithComments() {
        ContentValues recent = new ContentValues();
        for (String column : NeeoContactsProvider.NeeoContactsConstants.getRequiredRecentColumns()) {
            recent.put(column, "");
        }
        recent.put("rcontact_jid", CHANNEL);
        recent.put("is_channel", ChannelMemberType.PUBLIC_OWNER.getValue());
        // The board view model should expose this discussion status of 1 on the recent row as its
        // discussion flag.
        recent.put("rchannel_discussion_status", 1);
        resolver.insert(NeeoContactsProvider.RECENT_CONTENT_URI, recent);

        // The board repository gets null for both of its last two arguments, so only the executors
        // back it here.
        NeeoChatBoardViewModel board = new NeeoChatBoardViewModel(app, new NeeoChatBoardRepository(executors, null, null), executors);
        board.setUserInf(CHANNEL, "News", true, false, ChannelMemberType.PUBLIC_OWNER.getValue(), null);
        assertEquals(1, board.getDiscussionFlag());
    }

    @Test
    public void filesTabOpensADocumentThroughTheProviderWithAReadGrant() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NeeoChannelDetailAdapter adapter = new NeeoChannelDetailAdapter(screen, new NeeoChannelDetailAdapter.ItemSelectedListener() {
            public void onItemLongPressed(int position, MediaFile mediaFile) { }
            public void onItemSelected(int position, MediaFile mediaFile, View view) { }
        });
        // Tab state 1 is the one this test treats as the files tab.
        adapter.setCurrentTabState(1);
        FileProviderRoots.forget();
        // The document path lies under the app's external files directory, which the file provider
        // is expected to map to a content URI.
        String pdf = new File(app.getExternalFilesDir(null), "notes.pdf").getPath();
        adapter.setResourceList(Collections.singletonList(new MediaFile(100, "notes.pdf", "1 KB", "1700000000000", pdf)));
        // The holder is created and bound by hand with a plain FrameLayout as parent, so no
        // RecyclerView is needed, and its row is then clicked like a user tap.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();

        // The started intent carries the viewer intent in EXTRA_INTENT, as a chooser does, so the
        // data and flags are checked on the inner intent.
        Intent viewer = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", viewer.getData().getScheme());
        // The viewer must get both a content scheme and FLAG_GRANT_READ_URI_PERMISSION for another
        // app to open the file.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
