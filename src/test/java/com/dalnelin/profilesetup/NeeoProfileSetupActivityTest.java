/*
 * Builds the profile setup activity through an ActivityController, so that a custom
 * ViewModelProvider factory can put a SetupProfileViewModel into the activity's store before setup
 * runs. The tests drive the screen through its data binding. They read results from toasts,
 * dialogs, started activities and the shared preferences the repository writes. Backup check
 * results are pushed straight into the view model's mCheckBackResponse LiveData to exercise how
 * the screen reacts.
 */
package com.dalnelin.profilesetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.BackUpOperations.BackUpModels.DownloadBackUpDetailfromServer;
import com.dalnelin.BackUpOperations.BackUpModels.UploadBackupDetailToServer;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.gettingready.NeeoSettingUpActivity;
import com.dalnelin.restorebackup.NeeoRestoreBackupActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoProfileSetupBinding;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.network.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Profile setup: Continue needs a picture, then a real name. The view model is given executors
 * whose network tasks are dropped, so the screen's profile image sync reaches no server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoProfileSetupActivityTest {

    private NeeoProfileSetupActivity activity;
    private SetupProfileViewModel viewModel;
    private ActivityNeeoProfileSetupBinding binding;
    private SharedPreferences prefs;

    @Before
    public void launch() {
        NeeoBaseApp app = (NeeoBaseApp) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        // Only the middle executor discards its tasks; the first and third run them inline on the
        // caller.
        AppExecutors offline = new AppExecutors(Runnable::run, task -> { }, Runnable::run);
        ActivityController<NeeoProfileSetupActivity> controller =
                Robolectric.buildActivity(NeeoProfileSetupActivity.class);
        // Stored in the activity's ViewModelStore before setup(), so any later lookup of
        // SetupProfileViewModel in that store returns this instance; the first test checks that.
        viewModel = new ViewModelProvider(controller.get().getViewModelStore(),
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new SetupProfileViewModel(
                                new SetupProfileRepository(prefs, offline, app, null), null, offline);
                    }
                }).get(SetupProfileViewModel.class);
        activity = controller.setup().get();
        // The binding is taken from the first child of the content frame, the root of the layout
        // the activity set.
        binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Returns the text of the most recent toast; if this attempt showed none, an older toast's
     * text comes back.
     */
    private String continueWithName(String name) {
        binding.profileSetupEtName.setText(name);
        binding.profileSetupBtnContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void continueWithoutAPictureOnlyWarns() {
        // Confirms the activity works with the instance the factory made.
        assertEquals(viewModel, new ViewModelProvider(activity).get(SetupProfileViewModel.class));
        binding.profileSetupEtName.setText("Ann");
        binding.profileSetupBtnContinue.performClick();

        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // No activity starts, and DB_MIGRATION stays unset, unlike the next test where a picture
        // is present.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(!prefs.getBoolean(Constants.DB_MIGRATION, false));
    }

    @Test
    public void nameMustNotBeEmptyDigitsOrTheReservedName() {
        // Marks a picture as added, so Continue goes on to check the name.
        viewModel.setIsProfilePictureAdded(true);
        // Blank, digits only, and the reserved name in mixed case with outer spaces each give
        // their own toast, so the reserved check ignores case and surrounding spaces.
        assertEquals(activity.getString(com.zenvinex.neeopost.R.string.txt_empty_name),
                continueWithName("   "));
        assertEquals(activity.getString(com.zenvinex.neeopost.R.string.txt_number_only_name_warning),
                continueWithName("12345"));
        assertEquals(activity.getString(com.zenvinex.neeopost.R.string.user_profile_name),
                continueWithName(" NeEo "));
        // The migration flag is set even though every name was refused and no activity started.
        assertTrue(prefs.getBoolean(Constants.DB_MIGRATION, false));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void foundBackupIsRememberedAndOfferedForRestore() {
        UploadBackupDetailToServer detail = new UploadBackupDetailToServer();
        detail.setStatus(true);
        detail.setAccountId("ann@mail.example");
        detail.setDriveFileId("file-1");
        DownloadBackUpDetailfromServer backup = new DownloadBackUpDetailfromServer();
        // The backup detail reports status true, with an account and a drive file id.
        backup.setReturnValue(detail);

        // setValue on the main thread delivers to the resumed activity's observer before the call
        // returns.
        viewModel.mCheckBackResponse.setValue(Resource.success(backup));

        assertEquals(NeeoRestoreBackupActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account and file id are saved under the CONSTANTS drive keys.
        assertEquals("ann@mail.example", prefs.getString(CONSTANTS.DRIVE_EMAIL, null));
        assertEquals("file-1", prefs.getString(CONSTANTS.DRIVE_FILE_KEY, null));
    }

    @Test
    public void failedBackupCheckStillMovesOnToGettingReady() {
        // An error resource still leads on to NeeoSettingUpActivity and finishes this screen.
        viewModel.mCheckBackResponse.setValue(Resource.error("offline", null));
        assertEquals(NeeoSettingUpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
