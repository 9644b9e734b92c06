/*
 * Checks how recorded calls are grouped and filtered by NeeoCallInfomationRepository for the
 * recent and missed tabs. setUp builds one repository per test over the application's content
 * resolver and Constants.prefs_name preferences, with executors that run each task on the calling
 * thread. Each test writes calls through the call helper or insertCallDetailsInDB directly. It
 * then reads getValue() straight after loadRecentCallUser or loadMissedCallUser, so it relies on
 * the value already being set when the load call returns.
 */
package com.dalnelin.dashboard.calls;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Calls that end are written by NeeoUtils.insertCallDetailsInDB and read back by the calls tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoCallInfomationRepositoryTest {

    /**
     * Status codes go to insertCallDetailsInDB as strings and are later compared with
     * NeeoRecentCallsModel.callerStatus.
     */
    private static final String MISSED = "0";
    private static final String INCOMING = "1";
    /**
     * Call type argument used for every call written by these tests.
     */
    private static final String AUDIO = "2";
    // midday, so that a minute later stays on the same date in any time zone used by the tests
    private static final long NOON = 1_700_049_600_000L;

    private AANeeoApplication app;
    private NeeoCallInfomationRepository repository;

    @Before
    public void setUp() {
        app = (AANeeoApplication) RuntimeEnvironment.getApplication();
        // Running each task inline on the caller's thread lets a test read results without waiting
        // on other threads.
        Executor sync = Runnable::run;
        repository = new NeeoCallInfomationRepository(app.getContentResolver(),
                new AppExecutors(sync, sync, sync),
                app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE), app);
    }

    /**
     * Each call gets a fixed "00:00" duration, and its time in milliseconds is passed as a decimal
     * string.
     */
    private void call(String status, String name, String number, long time) {
        // near-by-me calls keep the name stored with the call
        NeeoUtils.insertCallDetailsInDB(app, status, name, number, "00:00", String.valueOf(time), AUDIO, true);
    }

    @Test
    public void repeatedMissedCallsShowAsOneCountedEntry() {
        // Ann has two missed calls one minute apart, and Bob has an incoming call two minutes
        // after noon.
        call(MISSED, "Ann", "15550001", NOON);
        call(MISSED, "Ann", "15550001", NOON + 60_000);
        call(INCOMING, "Bob", "15550002", NOON + 120_000);

        // Ann's two missed calls collapse into one entry whose callerStatuscount is "2", and Bob's
        // incoming call stays out of this tab.
        List<NeeoRecentCallsModel> missed = repository.loadMissedCallUser(null).getValue();
        assertEquals(1, missed.size());
        assertEquals("Ann", missed.get(0).callerName);
        assertEquals("2", missed.get(0).callerStatuscount);

        // Recent keeps Ann's entry and Bob's, with Bob first because his call at NOON + 120000 is
        // the latest.
        List<NeeoRecentCallsModel> recent = repository.loadRecentCallUser(null).getValue();
        assertEquals(2, recent.size());
        assertEquals("Bob", recent.get(0).callerName);
    }

    @Test
    public void callInfoListsEachCallBehindTheEntry() {
        // An incoming call sits between Ann's two missed calls, and all three are on the same day.
        call(MISSED, "Ann", "15550001", NOON);
        call(INCOMING, "Ann", "15550001", NOON + 60_000);
        call(MISSED, "Ann", "15550001", NOON + 120_000);

        NeeoRecentCallsModel entry = repository.loadMissedCallUser(null).getValue().get(0);
        // A predicate that is always true takes the first value the details LiveData produces.
        List<NeeoRecentCallsModel> calls = LiveDataWait.until(repository.getAllCallsDetailsV2(entry), list -> true);
        // Only the two missed calls behind the missed entry are listed, and the incoming one in
        // between is left out.
        assertEquals(2, calls.size());
        for (NeeoRecentCallsModel model : calls) {
            assertEquals(MISSED, model.callerStatus);
        }
    }

    @Test
    public void entriesSplitByDayAndStatusAndFilterKeepsToMissedCalls() {
        // Trace: Ann missed on day one, Ann incoming on day one, Ann missed two days later, and
        // Annabel Lee incoming on day one. That gives four entries, because day and status both
        // split Ann's calls.
        call(MISSED, "Ann", "15550001", NOON);
        call(INCOMING, "Ann", "15550001", NOON + 60_000);
        call(MISSED, "Ann", "15550001", NOON + TimeUnit.DAYS.toMillis(2));
        call(INCOMING, "Annabel Lee", "15550003", NOON + 120_000);

        assertEquals(4, repository.loadRecentCallUser(null).getValue().size());
        // name filter matches the start of a word; the missed tab keeps its status condition
        assertEquals(1, repository.loadRecentCallUser("lee").getValue().size());
        // "ann" matches both of Ann's missed entries (day one and day three). Annabel Lee's call
        // is excluded because it is incoming.
        List<NeeoRecentCallsModel> missedAnn = repository.loadMissedCallUser("ann").getValue();
        assertEquals(2, missedAnn.size());
        for (NeeoRecentCallsModel model : missedAnn) {
            assertEquals(MISSED, model.callerStatus);
        }
    }

    @Test
    public void callsFromTwoPeopleAtTheSameTimeAreBothListed() {
        call(MISSED, "Ann", "15550001", NOON);
        call(INCOMING, "Bob", "15550002", NOON);

        // Two numbers sharing one timestamp still give two entries, so time alone does not merge
        // rows.
        assertEquals(2, repository.loadRecentCallUser(null).getValue().size());
    }

    @Test
    public void groupCallIsListedWithEachParticipant() {
        // A group call stores both numbers comma-separated in one row. This overload takes the
        // trailing "1" and false for the near-by-me flag.
        NeeoUtils.insertCallDetailsInDB(app, INCOMING, "Group Call", "15550001,15550002", "01:00",
                String.valueOf(NOON), AUDIO, false, "1");

        List<NeeoRecentCallsModel> recent = repository.loadRecentCallUser(null).getValue();
        assertEquals(1, recent.size());
        // A single entry is marked with isMucCall 1, and its callerName holds one comma-separated
        // part per number.
        assertEquals(1, recent.get(0).isMucCall);
        assertEquals(2, recent.get(0).callerName.split(",").length);
    }
}
