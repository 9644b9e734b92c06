/*
 * Exercises the two exits of NeeoRestoreBackupActivity, with SyncStatusContentResolverShadow
 * installed. The skip test seeds one recents row through the contacts provider and clicks the skip
 * button. It then expects the table to be empty and NeeoSettingUpActivity to be the next started
 * activity. The restore outcome never comes from a real restore: finishRestore writes a Resource
 * straight into the view model's mBackUpRestored and idles the looper. A success must start
 * DownloadBackUpService and the dashboard. An error must toast its own message and still open the
 * getting-ready screen.
 */
package com.dalnelin.restorebackup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.zenvinex.neeopost.network.Resource;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.gettingready.NeeoSettingUpActivity;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Restore screen: skip empties the local chat tables; the restore outcome picks the next screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoRestoreBackupActivityTest {

    @Test
    public void skipClearsTheRecentsAndOpensGettingReady() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues recent = new ContentValues();
        // Every column that getRequiredRecentColumns lists gets "0", so the insert has a value for
        // each of them.
        for (String column : NeeoContactsProvider.NeeoContactsConstants.getRequiredRecentColumns()) {
            recent.put(column, "0");
        }
        // Gives the row a JID. The check afterwards counts all rows, so the skip must empty the
        // whole recents table, not just this entry.
        recent.put("rcontact_jid", "15550100@chat");
        resolver.insert(NeeoContactsProvider.RECENT_CONTENT_URI, recent);

        NeeoRestoreBackupActivity activity =
                Robolectric.buildActivity(NeeoRestoreBackupActivity.class).setup().get();
        // The click can post work, so the looper is idled before the started activity and the
        // table are read.
        activity.findViewById(R.id.restore_backup_btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the earliest intent the activity started that no earlier
        // call has taken.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NeeoSettingUpActivity.class.getName(), next.getComponent().getClassName());
        try (Cursor cursor = resolver.query(NeeoContactsProvider.RECENT_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    /**
     * The cast to MutableLiveData lets the test set the outcome directly. Its generic part can't
     * be checked at run time, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private void finishRestore(NeeoRestoreBackupActivity activity, Resource<Boolean> outcome) {
        // With the activity as owner and its own viewModelFactory, the provider returns the
        // instance stored for the screen, so the value set here reaches the screen's observer.
        RestoreBackupViewModel viewModel = new ViewModelProvider(activity, activity.viewModelFactory)
                .get(RestoreBackupViewModel.class);
        ((MutableLiveData<Resource<Boolean>>) viewModel.mBackUpRestored).setValue(outcome);
        // The screen's reaction to the outcome may be posted, so the looper is drained before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void restoredBackupOpensTheDashboardAndFetchesTheMedia() {
        NeeoRestoreBackupActivity activity =
                Robolectric.buildActivity(NeeoRestoreBackupActivity.class).setup().get();
        finishRestore(activity, Resource.success(true));

        // Started services and started activities are recorded separately, so both can be checked
        // on the same shadow whatever order they were started in.
        assertEquals(DownloadBackUpService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(NeeoDashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRestoreTellsWhyAndGoesOnToGettingReady() {
        NeeoRestoreBackupActivity activity =
                Robolectric.buildActivity(NeeoRestoreBackupActivity.class).setup().get();
        // The toast must show the message carried in the error Resource, not a fixed string.
        finishRestore(activity, Resource.error("backup unreadable", null));

        assertEquals("backup unreadable", ShadowToast.getTextOfLatestToast());
        assertEquals(NeeoSettingUpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
