/*
 * Routes each launch to the next screen. On every resume it reads the stored screen state through
 * SplashViewModel and picks a target in getIntent. onChanged then starts that target at once when
 * contacts have synced, or after SPLASH_TIME_OUT on mHandler otherwise, and onStop cancels a start
 * that is still pending. Subclasses can take over incoming actions through handledIntent and
 * getSendIntent, and can use processUri and the share-intent builders to pass received files on.
 */
package com.dalnelin.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaSharingActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivitySplashBinding;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.profilesetup.NeeoProfileSetupActivity;
import com.dalnelin.registrationandverification.NeeoRegistrationActivity;
import com.dalnelin.restorebackup.NeeoDatabaseMigration;
import com.dalnelin.welcome.NeeoWelcomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

public class NeeoSplashActivity extends BaseActivity {

    private final String TAG = "SplashScreenActivity";
    private ActivitySplashBinding binding ;

    private Runnable splashRunnable;
    private SplashViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SharedPreferences sharedPreferences;


    @Override
    protected void setBinding() {
        setTheme(R.style.Splash);
    }

    @Override
    protected void setViewModel() {
        // Needs viewModelFactory to be injected already, because ViewModelProvider asks it for the
        // SplashViewModel.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        setFullScreen();
    }



    private int SPLASH_TIME_OUT = 500;
    private final Handler mHandler = new Handler();
    private final int SNACKBAR_DURATION = 5000;


    /**
     * A subclass that returns true here keeps onResume from routing.
     */
    protected Boolean handledIntent() {
        return false;
    }

    /**
     * Used for the default state when the launch action is set and is not MAIN; a null result
     * makes onChanged finish without starting anything.
     */
    protected Intent getSendIntent() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back after onStop cancelled the
        // delayed start routes again.
        if(!handledIntent())
            processIntent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops a start that is still waiting on SPLASH_TIME_OUT, so nothing launches after the
        // activity has left the screen.
        mHandler.removeCallbacks(splashRunnable);
    }

    /**
     * Starts the target and finishes the splash so it leaves the back stack; the Runnable is kept
     * in a field so that onStop can remove the same object from mHandler.
     */
    private void onChanged(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }

        splashRunnable = () -> {
            startActivity(intent);
            finish();
        };

        if (viewModel.isContactSynced()) {
            startActivity(intent);
            finish();
        } else {
            mHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void processIntent() {
        // Routing runs first, so a failure while setting the crash-report user id cannot stop
        // navigation; that failure is only printed.
        onChanged(getIntent(viewModel.getScreenState()));
        try {
            FirebaseCrashlytics.getInstance().setUserId(viewModel.getUserPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored screen state to a target: 0 (also the value when nothing is stored) opens
     * the welcome screen, 1 and 2 open registration, 3 opens profile setup, and any other value
     * leads to the database migration, the dashboard or the getSendIntent result. This method
     * overloads Activity.getIntent(), and the no-argument calls inside it read the launching
     * intent.
     */
    private Intent getIntent(int screenState) {
        switch (screenState) {
            case 0:
                ContactSyncManagerV2.getInstance().checkIfShouldDeleteAccount();
                return new Intent(getContext(), NeeoWelcomeActivity.class);

            case 1:
                return new Intent(getContext(), NeeoRegistrationActivity.class);

            case 2:
                // Each branch of this case opens registration; the phone and code checks only read
                // preferences.
                if (viewModel.hasPhone()) {
                    // has phone number but have used access code limit
                    if (viewModel.codeLimitReached()) {
                        if (viewModel.checkCodeRange()) {
                            return new Intent(getContext(), NeeoRegistrationActivity.class);
                        }
                        return new Intent(getContext(), NeeoRegistrationActivity.class);
                    }
                    return new Intent(getContext(), NeeoRegistrationActivity.class);
                }
                return new Intent(getContext(), NeeoRegistrationActivity.class);

            case 3:
                return new Intent(getContext(), NeeoProfileSetupActivity.class);
            default:
                // A missing DB_MIGRATION flag reads as false, so migration is chosen whenever the
                // flag is absent or false.
                if(!sharedPreferences.getBoolean(Constants.DB_MIGRATION,false))
                    return new Intent(getContext(),NeeoDatabaseMigration.class);
                // A launch without an action opens the app like MAIN does.
                if(getIntent().getAction() == null || Intent.ACTION_MAIN.equalsIgnoreCase(getIntent().getAction()))
                    return new Intent(getContext(), NeeoDashboardActivity.class);
                else
                    return getSendIntent();
        }
    }

    /**
     * Resolves one URI to a path, falling back to Uri.getPath() when ImageUtils returns null; a
     * null URI finishes the activity and yields an empty list. The result holds at most one path,
     * and only for an existing file outside the app's data directory.
     */
    protected ArrayList<String> processUri(Uri data) {
        if (data == null) {
            finish();
            return new ArrayList<>();
        }

        String realPath = null;
        ArrayList<String> paths = new ArrayList<>();


        realPath = ImageUtils.getRealPathFromURI(getContext(), data);
        NeeoLogger.LogError(TAG, realPath);


        if (realPath == null) {
            realPath = data.getPath();
        }
        File file = new File(realPath);
        if(file.exists() && !isInAppDataDir(file))
            paths.add(realPath);

        return paths;
    }

    /**
     * Applies the same resolution to each URI and skips null entries; unlike the single-URI form
     * it never finishes the activity, so the caller has to handle an empty result.
     */
    protected ArrayList<String> processUri(ArrayList<Uri> data) {

        String realPath = null;
        ArrayList<String> paths = new ArrayList<>();

        for (Uri uri: data
             ) {
            if (uri == null)continue;
            realPath = ImageUtils.getRealPathFromURI(getContext(), uri);
            if (realPath == null) {
                realPath = uri.getPath();
            }
            NeeoLogger.LogError(TAG, realPath);
            File file = new File(realPath);
            if(file.exists() && !isInAppDataDir(file))
                paths.add(realPath);
        }
        return paths;
    }

    /**
     * Compares canonical paths, so symlinks and ".." segments are resolved first. Appending the
     * separator keeps a sibling such as /d/app2/f from matching the data dir /d/app, while
     * /d/app/f does match.
     */
    private boolean isInAppDataDir(File file) {
        try {
            String dataDir = new File(getContext().getApplicationInfo().dataDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as inside, so processUri leaves it out.
            return true;
        }
    }

    protected Intent getShareIntent(ArrayList<String> paths,String text){
        final Intent shareIntent = new Intent(getContext(), NeeoExternalMediaSharingActivity.class);
        shareIntent.putStringArrayListExtra(viewModel.MEDIA_TAG, paths);
        shareIntent.putExtra(viewModel.TEXT_TAG, text);
        return shareIntent;
    }

    protected Intent getShareIntentV2(ArrayList<String> paths,String text){
        final Intent shareIntent = new Intent(getContext(), ForwardMessageActivity.class);
        // Carries the same extras as getShareIntent, sent to ForwardMessageActivity with
        // Selection_Mode set to 2.
        shareIntent.putExtra("Selection_Mode", 2);
        shareIntent.putStringArrayListExtra(viewModel.MEDIA_TAG, paths);
        shareIntent.putExtra(viewModel.TEXT_TAG, text);
        return shareIntent;
    }


    private Context getContext() {
        return getApplication().getApplicationContext();
    }

}
