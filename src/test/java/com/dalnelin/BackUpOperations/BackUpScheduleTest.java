/*
 * Checks that backup scheduling turns saved preferences into WorkManager jobs for the upload
 * worker. A boot enqueues a single delayed run only when a phone number is stored, and each
 * frequency choice either replaces the one periodic job or removes it. Every test uses a
 * WorkManager installed in setUp that runs on the calling thread with an in-memory database, so
 * queued work can be read back through unfinishedWork right after the call under test. A third
 * test checks how the upload screen labels a stored network setting.
 */
package com.dalnelin.BackUpOperations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.dalnelin.BackUpOperations.WorkerManager.UploadBackUpManager;
import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** The backup frequency and a reboot become WorkManager work for the upload worker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class BackUpScheduleTest {

    private AANeeoApplication app;
    private WorkDatabase database;

    @Before
    public void setUp() {
        app = (AANeeoApplication) RuntimeEnvironment.getApplication();
        // This executor runs each task at once on the caller, so enqueueing has finished before
        // the next assertion reads the database.
        Executor sync = Runnable::run;
        // WorkManager as the application configures it, but on the test thread and in memory
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory())
                .setExecutor(sync)
                .setTaskExecutor(sync)
                .build();
        database = WorkDatabase.create(app, sync, true);
        // This replaces the process-wide instance, so WorkManagerImpl.getInstance in the code
        // under test returns this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(sync), database));
    }

    @After
    public void tearDown() {
        // The delegate is cleared before the database closes, so no later caller gets an instance
        // backed by a closed database.
        WorkManagerImpl.setDelegate(null);
        database.close();
    }

    private List<WorkSpec> unfinishedWork() {
        WorkSpecDao dao = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao();
        List<WorkSpec> specs = new ArrayList<>();
        // getAllUnfinishedWork returns only ids, so each id is looked up to read its worker class,
        // delay and interval.
        for (String id : dao.getAllUnfinishedWork()) {
            specs.add(dao.getWorkSpec(id));
        }
        return specs;
    }

    /**
     * commit writes synchronously, so the receiver and BackUpUtils see the new values at once.
     */
    private void setPrefs(String phone, int frequency) {
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putString(Constants.phonenumber, phone)
                .putInt(CONSTANTS.BACK_UP_FREQUENCY, frequency).commit();
    }

    @Test
    public void bootOfRegisteredUserQueuesOneBackupAnHourLater() {
        // With an empty phone number a boot queues nothing. The same boot with a number then
        // yields exactly one one-shot job delayed by an hour.
        setPrefs("", CONSTANTS.DAILY);
        new DeviceBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(unfinishedWork().isEmpty());

        setPrefs("15550001", CONSTANTS.DAILY);
        new DeviceBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<WorkSpec> work = unfinishedWork();
        assertEquals(1, work.size());
        assertEquals(UploadBackUpManager.class.getName(), work.get(0).workerClassName);
        assertEquals(TimeUnit.HOURS.toMillis(1), work.get(0).initialDelay);
        assertTrue(!work.get(0).isPeriodic());
    }

    @Test
    public void frequencyChoiceReplacesTheScheduleAndNeverCancelsIt() {
        setPrefs("15550001", CONSTANTS.DAILY);
        BackUpUtils.setBackUpFrequency(app);
        setPrefs("15550001", CONSTANTS.WEEKLY);
        // The second call still leaves a single job, now with the weekly interval of 7 days, so
        // the new schedule replaced the daily one rather than being added beside it.
        BackUpUtils.setBackUpFrequency(app);
        List<WorkSpec> work = unfinishedWork();
        assertEquals(1, work.size());
        assertEquals(TimeUnit.DAYS.toMillis(7), work.get(0).intervalDuration);

        setPrefs("15550001", CONSTANTS.MONTHLY);
        BackUpUtils.setBackUpFrequency(app);
        assertEquals(TimeUnit.DAYS.toMillis(30), unfinishedWork().get(0).intervalDuration);

        // Choosing NEVER leaves no unfinished work at all.
        setPrefs("15550001", CONSTANTS.NEVER);
        BackUpUtils.setBackUpFrequency(app);
        assertTrue(unfinishedWork().isEmpty());
    }

    @Test
    public void savedWifiOnlyIsShownAsWifiOnly() {
        // Only the stored value 6 is set here, and the screen is expected to render it with the
        // Wi-Fi Only label.
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putInt(CONSTANTS.BACK_UP_OVER, 6).commit();
        UploadingBackUpActivtiy screen = Robolectric.buildActivity(UploadingBackUpActivtiy.class).setup().get();
        assertEquals("Wi-Fi Only", ((TextView) screen.findViewById(R.id.backbyOverMess)).getText().toString());
    }
}
