/*
 * Hosts the main screen: a bottom navigation bar drives a non-swipeable four-page pager, a locked
 * side drawer holds a profile fragment that blurs a snapshot of the playing video behind it, and
 * incoming intents are routed to share, post, notification, contact or chat screens. Setup runs
 * through setViewModel and then initialize, which exits early if the splash redirect has already
 * finished the activity. Most state lives in NeeoDashboardViewModel and reaches the UI through
 * LiveData observers registered once in registerObservers. Chat service binding follows onResume
 * and onPause, while the receivers, EventBus and nearby-icon animation follow onStart and onStop.
 */
package com.dalnelin.dashboard;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.models.ContactAddedEvent;
import com.dalnelin.chatmessenger.models.ReturnResult;
import com.dalnelin.chatmessenger.receiver.DeleteBroadCastReceiver;
import com.dalnelin.chatmessenger.service.GenericService;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ForceInstallUpdate;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoDashboardBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFullScreenItemBinding;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.utils.ContactsUtils;
import com.dalnelin.customads.AdsMode;
import com.dalnelin.customui.BitmapUtils;
import com.dalnelin.dashboard.home.NeeoHomeFragment;
import com.dalnelin.dashboard.home.NeeoHomeVideoFragment;
import com.dalnelin.dashboard.mapbox.NeeoNearByMapActivity;
import com.dalnelin.dashboard.navigation.NeeoNavigationProfileFragment;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewActivity;
import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditActivity;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenVideoFragment;
import com.dalnelin.dashboard.social.videopost.VideoPreCacheHelper;
import com.dalnelin.setbackup.NeeoSetBackupUpActivity;
import com.dalnelin.splash.NeeoSplashActivity;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;
import com.zenvinex.neeopost.ui.notifications.NotificationActivity;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Screen logic is split between this activity and its view model; page index, drawer state and
 * blur triggers are all pushed through view model LiveData rather than set directly.
 */
public class NeeoDashboardActivity extends BaseActivity {

    /**
     * Request code whose approval starts contact syncing in onPermissionsApproved.
     */
    final int PERMISSION_REQUEST_CODE = 2132;
    /**
     * Request code for the notification permission asked for in initialize on API 33 and above;
     * onPermissionsApproved takes no extra action for it.
     */
    final int PERMISSION_REQUEST_NOTIFICATION_CODE = 2133;
    /**
     * Intent extra key whose value must be the exact name of a NeeoShareType constant, because
     * handleIntent passes it to valueOf, which throws on any other string.
     */
    public static final String DATA = "type_of_share";
    String TAG = NeeoDashboardActivity.class.getSimpleName();
    NeeoDashboardViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    public DashBoardPagerAdapter dashBoardPagerAdapter;
    AnimationDrawable nearbyIconAnimation;
    AlertDialog updateAlertDialog;
    AlertDialog authAlertDialog;
    /**
     * Nav bar tint used on page 0: white when checked and a dark disabled color otherwise.
     */
    ColorStateList first_list;
    /**
     * Nav bar tint used on every other page: the darker primary color when checked and a light
     * disabled color otherwise.
     */
    ColorStateList second_list;
    @Inject
    ProgressDialog progressDialog;
    ObjectAnimator objectAnimator;
    BottomNavigationItemView homeItemView;
    private DashboardNetworkChangeReceiver mDashboardNetworkReceiver;
    private NeeoNavigationProfileFragment navigationProfileFragment;

    public ActivityNeeoDashboardBinding binding;

    Intent chatServiceIntent, xmppServiceIntent;
    @Inject
    AppExecutors appExecutors;
    private final NeeoLogger logger = NeeoLogger.newInstance(false, getClass().getSimpleName());

    /**
     * Multiplier applied to the drawer slide offset (0 to 1), so blur strength runs from 0 to 2;
     * the full-strength re-blur in registerObservers uses the same value.
     */
    private final float BLUR_OFFSET = 2;
    /**
     * Local receiver for the notification-group-deleted broadcast; registered in onStart and
     * unregistered in onStop.
     */
    private final DeleteBroadCastReceiver receiver = new DeleteBroadCastReceiver();
    /**
     * Preference key holding 0 until the user dismisses the post swipe guide, and 1 after that.
     */
    private final String IS_FIRST_TIME_LOGGED_IN = "is_first_time_logged_in";

    @Override
    protected void setBinding() {
        binding = (ActivityNeeoDashboardBinding) DataBindingUtil.setContentView(this, R.layout.activity_neeo_dashboard);
    }

    @Override
    protected void setViewModel() {
        // When screenstate is still 0 the user is sent to the splash screen and this activity
        // finishes; initialize and handleIntent both check isFinishing, so nothing else is set up
        // in that case.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoDashboardViewModel.class);
        if(viewModel.getInt(Constants.screenstate) == 0){
            startActivity(new Intent(NeeoDashboardActivity.this, NeeoSplashActivity.class));
            finish();
        }
        else {
            viewModel.init();
        }
    }

    @Override
    protected void inItBeforeCreate() {
        super.inItBeforeCreate();
        // setTheme only affects views inflated after it is called, so it has to run before the
        // content view is set.
        setTheme(com.zenvinex.neeopost.R.style.NeeoAppTheme);

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        if(isFinishing()){
            logger.logv("activity is finishing");
            return;
        }
        double inch = NeeoPostUtils.getDeviceSizeInInch(getDeviceDisplay());

        // Devices under 6 inches count as low resolution. For example, 5.5 inches gives true,
        // which later leaves the drawer without a bottom margin and the nav bar transparent off
        // page 1.
        viewModel.isLowResolutionDevice = !(inch >= 6);

        //Applies the bottom navigation height as bottom margin of the drawer container
        calculateNavigationFragmentParams();

        // State sets for the two tint lists; the first matching row wins, so checked items take
        // the first color and all other items take the second.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}, // unchecked
        };
        int[] first_list_of_colors = new int[]{
                getResources().getColor(com.dalnelin.customui.R.color.white),
                getResources().getColor(R.color.bottom_nav_disable_color_black)
        };
        int[] second_list_of_colors = new int[]{
                getResources().getColor(R.color.colorPrimaryDarker),
                getResources().getColor(R.color.bottom_nav_disable_color_white)
        };
        first_list = new ColorStateList(states, first_list_of_colors);
        second_list = new ColorStateList(states, second_list_of_colors);


        // The drawer fragment must exist before the drawer listener and blur code run, since both
        // use navigationProfileFragment.
        initiateNavigationFragment(savedInstanceState);
        initiateDrawerListener();
        initiateUpdateAlertDialog();
        setStatusBarColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.white));

        setBottomNavigationClickListener();
        NeeoLogger.LogError(TAG, "onCreate");
        NeeoLogger.LogError(TAG, NeeoUtils.getTime("1608552261143",this)+ "////");
        loadNearbyMeIcon();
        // The pager is set up before registerObservers, so the adapter that initBlurView and the
        // nav listener read from is already in place when LiveData starts dispatching.
        setupViewPager(savedInstanceState);
        registerXMPPIntent();
        progressDialog.setTitle(getString(com.zenvinex.neeopost.R.string.txt_wait));
        progressDialog.setMessage(getString(com.zenvinex.neeopost.R.string.txt_processing));
        registerObservers();
        initXmppFuctions();
        viewModel.getDefaultSticker();
        if (getIntent() != null) {
            handleIntent(getIntent());
        }

        // Receives the connectivity broadcast until onDestroy; the first delivery only sets the
        // first-check flag (see the receiver).
        registerDashboardNetworkChangeReceiver();

        AdsMode adsMode = viewModel.getAdsMode();
        if(adsMode == AdsMode.UN_DEFINED ||adsMode == AdsMode.ADMOB ){
            NeeoLogger.LogError(TAG,"load ADMOB aaaaaaa");
        }

        // On API 33 and above, posting notifications needs a runtime grant, so it is requested
        // here if it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                        PERMISSION_REQUEST_NOTIFICATION_CODE);

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only the finger-lift is filtered; down and move events always pass through, so gestures
        // can still start anywhere.
        if (action == MotionEvent.ACTION_UP) {
            // A null drawer state counts as closed.
            boolean isDrawerOpen = viewModel.getDrawerStateListener().getValue() != null && viewModel.getDrawerStateListener().getValue();
            if (isDrawerOpen) {
                // The bounds are taken from the first child of the drawer container, which is the
                // profile fragment's root view.
                View view = binding.mNavigationFragmentContainer.getChildAt(0);
                int[] outLocation = new int[2];
                view.getLocationOnScreen(outLocation);
                Rect rect = new Rect(outLocation[0], outLocation[1], outLocation[0] + view.getWidth(), outLocation[1] + view.getHeight());
                // A lift outside the drawer content while the drawer is open is consumed here, so
                // it never reaches the views behind the drawer.
                if (!rect.contains((int) event.getX(), (int) event.getY())) {
                    return true;
                }
                return super.dispatchTouchEvent(event);
            } else {
                return super.dispatchTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void initiateDrawerListener() {
        // The drawer is locked closed with no scrim or elevation, so it opens only when the drawer
        // state LiveData is set, and any dimming comes from the blur instead.
        binding.drawerLayout.setDrawerElevation(0f);
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // True only when the offset grew since the last callback, meaning the drawer is
                // opening.
                boolean shapeBelowOffset = slideOffset > viewModel.getDrawerOffsetValue();
                //Blur is only applied while the drawer is opening
                if (navigationProfileFragment != null && shapeBelowOffset && !navigationProfileFragment.isBitmapInitialized()) {
                    initBlurView(slideOffset * BLUR_OFFSET);
                } else if (navigationProfileFragment != null && shapeBelowOffset && navigationProfileFragment.isBitmapInitialized()) {
                    navigationProfileFragment.applyBlurOnPreviousBitmap(slideOffset * BLUR_OFFSET);
                }

                // The offset is stored after the comparison so that the next callback compares
                // against this frame.
                viewModel.setDrawerOffsetValue(slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Dropping the bitmap here makes the next opening take a fresh snapshot of
                // whatever is playing then.
                if (navigationProfileFragment != null && navigationProfileFragment.isBitmapInitialized()) {
                    navigationProfileFragment.clearBitmap();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Blurs a snapshot of the current full-screen video behind the drawer. If there is no current
     * video fragment, item view or texture surface, it falls back to blurring the root view with
     * no bitmap.
     */
    private void initBlurView(float blurValueMultiplier) {
        logger.loge(TAG, "initBlurView called with radius " + blurValueMultiplier);

        // Fetch only index 0 i.e NeeoHomeVideo Fragment
        NeeoHomeVideoFragment pagerAdapterFragment = (NeeoHomeVideoFragment) dashBoardPagerAdapter.getFragment(0);
        // The pager's page 0 is cast to NeeoHomeVideoFragment, so this method relies on that page
        // having that type.
        NeeoFullScreenVideoFragment currentVideoFragment = pagerAdapterFragment.getCurrentFragment();
        if (currentVideoFragment == null) {
            navigationProfileFragment.setupBlur(binding.root, null, blurValueMultiplier);
            return;
        }

        NeeoFullScreenItemBinding currentItemView = currentVideoFragment.getCurrentItemView();
        if (currentItemView == null) {
            navigationProfileFragment.setupBlur(binding.root, null, blurValueMultiplier);
            return;
        }

        TextureView textureView = (TextureView) currentItemView.videoPlayer.getVideoSurfaceView();

        if (textureView == null) {
            navigationProfileFragment.setupBlur(binding.root, null, blurValueMultiplier);
            return;
        }

        // getBitmap copies the texture's current frame, so the blur shows the frame that was
        // visible when the drawer started to open.
        Bitmap videoSnapShot = textureView.getBitmap();

        if (navigationProfileFragment != null) {
            if (currentItemView.videoPlayer.getVisibility() == View.VISIBLE && videoSnapShot != null) {
                // The frame is first scaled to fit the window width. For example, a 1080x1920
                // frame in a 1080-wide, 1700-high window gives heightRatio 1.777, scaledUpHeight
                // 1920 and scaledUpDifference 220.
                int minHeight = (int) NeeoPostUtils.convertDpToPixel(60, this);
                int maxHeight = getWindowHeight(this);
                int maxWidth = getWindowWidth(this);
                float heightRatio = (float) videoSnapShot.getHeight() / videoSnapShot.getWidth();
                int scaledUpHeight = Math.round(heightRatio * maxWidth);
                int scaledUpDifference = scaledUpHeight - maxHeight;

                logger.logv("minHeight " + minHeight);
                logger.logv("maxHeight " + maxHeight);
                logger.logv("maxWidth " + maxWidth);
                logger.logv("heightRatio " + heightRatio);
                logger.logv("scaledUpHeight " + scaledUpHeight);
                logger.logv("scaledUpDifference " + scaledUpDifference);

                // When the width-fitted frame is taller than the window, equal bands are cut from
                // top and bottom. Continuing the example: round(220 * 1080 / 1080) = 220, so
                // cropPoint is 110 and rows 110 to 1810 are kept.
                if (scaledUpHeight > maxHeight) {
                    int scaledDownHeightforCropping = Math.round(scaledUpDifference * (float) videoSnapShot.getWidth() / maxWidth);
                    int cropPoint = scaledDownHeightforCropping / 2;
                    logger.logv("cropPoint " + cropPoint);
                    videoSnapShot = BitmapUtils.cropBitmap(videoSnapShot, new Rect(0, cropPoint, videoSnapShot.getWidth(), videoSnapShot.getHeight() - (cropPoint)));
                } else {
                    if (scaledUpDifference > 0 && scaledUpDifference < minHeight) {
                        float widthRatio = (float) videoSnapShot.getWidth() / videoSnapShot.getHeight();
                        scaledUpHeight = Math.round(maxHeight * widthRatio);
                        scaledUpDifference = scaledUpHeight - maxWidth;
                        int scaledDownWidthForCropping = Math.round(scaledUpDifference / widthRatio);
                        int cropPoint = scaledDownWidthForCropping / 2;
                        logger.logv("cropPoint " + cropPoint);
                        videoSnapShot = BitmapUtils.cropBitmap(videoSnapShot, new Rect(cropPoint, 0, videoSnapShot.getWidth() - cropPoint, videoSnapShot.getHeight()));
                    }
                }
                // When the player is visible, the blur is set up against the item's front controls
                // view; otherwise it falls back to the root view.
                navigationProfileFragment.setupBlur(currentItemView.frontControlsView, videoSnapShot, blurValueMultiplier);
            } else {
                navigationProfileFragment.setupBlur(binding.root, videoSnapShot, blurValueMultiplier);
            }
        }
    }

    /**
     * Returns the full physical display width from getRealMetrics, which includes system bar
     * areas.
     */
    protected int getWindowWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDeviceDisplay().getRealMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    /**
     * Works out the height usable by the video frame: the real display height minus the navigation
     * bar, the status bar and, on larger devices, the bottom nav. For example, 2400 - 126 - 63 -
     * 150 = 2061.
     */
    protected int getWindowHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDeviceDisplay().getRealMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // adding extra gap in shorts case (navigation bar)
        int navigationBarHeight = -1;
        try {
            // getIdentifier returns 0 when the resource does not exist, and that value takes the
            // fixed fallback below.
            navigationBarHeight = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        } catch (Exception ignored) {
        }

        if (navigationBarHeight > 0) {
            height -= context.getResources().getDimensionPixelSize(navigationBarHeight);
        } else {
            // Fallback of 48dp when the system gives no navigation bar height.
            height -= (int) (NeeoPostUtils.convertDpToPixel(48, context));
        }

        // adding extra gap in shorts case (status bar gap)
        int statusBarHeight = -1;
        try {
            statusBarHeight = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (statusBarHeight > 0) {
            height -= context.getResources().getDimensionPixelSize(statusBarHeight);
        } else {
            // Fallback of 24dp when the system gives no status bar height.
            height -= (int) (NeeoPostUtils.convertDpToPixel(24, context));
        }

        // Low-resolution devices do not subtract the nav bar, which matches
        // calculateNavigationFragmentParams not giving those devices a drawer margin.
        if (!viewModel.isLowResolutionDevice) {
            height -= viewModel.bottomNavigationHeight;
        }

        return height;
    }

    private void initiateNavigationFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment under its tag, so the
        // existing instance is reused instead of creating a second one.
        navigationProfileFragment = (NeeoNavigationProfileFragment) getSupportFragmentManager().findFragmentByTag(NeeoNavigationProfileFragment.TAG);
        if (navigationProfileFragment == null) {
            navigationProfileFragment = new NeeoNavigationProfileFragment();
        }

        if (savedInstanceState == null) { // Avoids adding this fragment when the activity is recreated after getting killed
            getSupportFragmentManager().beginTransaction().add(this.binding.mNavigationFragmentContainer.getId(), navigationProfileFragment, NeeoNavigationProfileFragment.TAG).commit();
        }
    }

    private void initiateUpdateAlertDialog() {
        // Built once and non-cancelable; the device status observer decides when to show it.
        updateAlertDialog = new AlertDialog.Builder(this)
                .setMessage(com.zenvinex.neeopost.R.string.txt_update_if_you_want_dialog_content)
                .setCancelable(false)
                .setPositiveButton(com.zenvinex.neeopost.R.string.txt_update_app_update_button, (di, which) -> {
                    // Both buttons record the time, and the device status observer uses it to show
                    // this prompt at most once per calendar day.
                    viewModel.insertLong("LAST_UPDATE_DIALOG_SHOWN_TIME", System.currentTimeMillis());
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        // This first tries the store app's market link; if no app handles that
                        // scheme, ActivityNotFoundException triggers the web page fallback.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException err) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                })
                .setNegativeButton(com.zenvinex.neeopost.R.string.txt_update_app_cancel_button, (di, which) -> {
                    viewModel.insertLong("LAST_UPDATE_DIALOG_SHOWN_TIME", System.currentTimeMillis());
                    di.dismiss();
                })
                .create();
    }

    /**
     * Turns one shared URI into a list holding its file path, or an empty list if the file does
     * not exist or lies inside the app's data directory.
     */
    protected ArrayList<String> processUri(Uri selectedImage) {
           if (selectedImage == null) {
               finish();
           }
        ArrayList<String> exteranlImages = new ArrayList<>();
        String path = ImageUtils.getRealPathFromURI(this, selectedImage);
        NeeoLogger.LogError(TAG, path);
        if (path == null) {
            // If the content resolver cannot give a real path, the URI's own path is used.
            path = selectedImage.getPath();
        }
        File file = new File(path);
        if (file.exists() && isOutsideAppDataDir(file)) {
            exteranlImages.add(path);
        }
        return exteranlImages;
    }

    /**
     * Compares canonical paths, so symlinks and ".." segments cannot hide a file inside the app's
     * data directory. An IOException counts as inside, which rejects the file.
     */
    private boolean isOutsideAppDataDir(File file) {
        try {
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Adding the separator keeps sibling directories whose names only share a prefix. For
            // example, with data dir /d/app, /d/app/x.jpg is rejected but /d/app2/x.jpg is
            // accepted.
            return !filePath.equals(dataDir) && !filePath.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Multi-item version of processUri: null URIs are skipped and each remaining one goes through
     * the same path resolution and data-directory filter, so the result can be shorter than the
     * input.
     */
    protected ArrayList<String> processUri(ArrayList<Uri> selectedImages) {

        ArrayList<String> exteranlImages = new ArrayList<>();
        for (Uri uri : selectedImages) {
            if (uri == null) {
                continue;
            }
            String path = ImageUtils.getRealPathFromURI(this, uri);
            if (path == null) {
                path = uri.getPath();
            }
            NeeoLogger.LogError(TAG, path);
            File file = new File(path);
            if (file.exists() && isOutsideAppDataDir(file)) {
                exteranlImages.add(path);
            }
        }

        return exteranlImages;
    }


    /**
     * Builds the forward-message picker intent in selection mode 2, passing the vetted external
     * paths and an optional text.
     */
    protected Intent getShareIntentV2(ArrayList<String> externalImagesPath, String txt) {
        Intent intent=new Intent(NeeoDashboardActivity.this, ForwardMessageActivity.class);
        intent.putExtra("Selection_Mode",2);
        intent.putStringArrayListExtra("External_Images_Path", externalImagesPath);
        intent.putExtra("External_txt", txt);
        return intent;
    }

    /**
     * Routing for every intent this activity receives, both at creation and from onNewIntent. The
     * share-type branch runs first and returns when it launches nothing; otherwise the
     * notification, contact and chat checks below still run in order, and only the first matching
     * one acts.
     */
    public void handleIntent(Intent intent) {

        if(isFinishing()){
            logger.logv("activity is finishing");
            return;
        }

        Intent launchIntent = null;
        if (intent.hasExtra(DATA) && intent.hasExtra(DATA)) {
            NeeoShareType value = NeeoShareType.valueOf(intent.getStringExtra(DATA));

            switch (value) {
                case CHAT:
                    // For CHAT shares getAction is dereferenced directly, so a share intent is
                    // expected to carry an action.
                    if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SEND)) {

                            Uri changed = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                            if (changed != null) {
                                ArrayList<String> exteranlImages = processUri(changed);
                                if (exteranlImages != null && exteranlImages.size() > 0) {
                                    launchIntent = getShareIntentV2(exteranlImages,null);
                                }
                            }

                    } else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SEND_MULTIPLE)) {

                            ArrayList<Uri> selectedImages = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                            // A multiple share is accepted only with 30 items or fewer; 31 or more
                            // shows the limit toast and nothing is launched.
                            if (selectedImages != null && selectedImages.size() < 31) {
                                ArrayList<String> exteranlImages = processUri(selectedImages);
                                if (exteranlImages != null && exteranlImages.size() < 31) {
                                    launchIntent = getShareIntentV2(exteranlImages,null);
                                }
                            } else {
                                Toast.makeText(this, getResources().getString(com.zenvinex.neeopost.R.string.neeo_max_items_share_limit_reached_30), Toast.LENGTH_LONG).show();
                            }
                    }else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                        NeeoLogger.LogError(TAG,"link:"+intent.getData().toString());
                        // A join-by-link needs the network. Without it the toast is shown and the
                        // method returns before the routing below.
                        if(!Constants.isNetworkAvailable(this)){
                            viewModel.setToastMessage(getString(R.string.txt_no_internet));
                            return;
                        }

                            LiveData<Resource<JSONObject>> data = viewModel.joinByLink(intent.getData().toString());
                            // A one-shot observer: it hides the progress indicator, handles the
                            // first result, and then removes itself, so later emissions of this
                            // LiveData are ignored.
                            data.observe(this, result -> {
                                viewModel.setProgress(false);
                                switch (result.status) {
                                    case ERROR:
                                        viewModel.setAlert(result.message);
                                        break;
                                    case SUCCESS:
                                        JSONObject object = (JSONObject) result.data;
                                        // A successful join goes through the view model, which
                                        // reports the joined chat through
                                        // getRecentlyJoinedChannel, and registerObservers opens
                                        // it.
                                        viewModel.joinChannelWithInfo(object);
                                        break;
                                    default:
                                        break;
                                }
                                data.removeObservers(NeeoDashboardActivity.this);
                            });

                    }
                    break;
                case SOCIAL:
                    // A single shared image opens the image post preview and a single shared video
                    // opens the video editor. Any other MIME type, or a file that fails the
                    // existence or data-directory check, launches nothing.
                    if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SEND)) {

                            NeeoSocialMediaFile socialMediaFile = new NeeoSocialMediaFile();
                            Uri uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
                            String path = ImageUtils.getRealPathFromURI(this, uri);
                            if (path == null) {
                                path = uri.getPath();
                            }
                            if (new File(path).exists() && isOutsideAppDataDir(new File(path))) {
                                socialMediaFile.setLocalPath(path);
                                if (intent.getType().contains("image")) {
                                    launchIntent = new Intent(this, NeeoImagePostPreviewActivity.class);
                                    socialMediaFile.setMediaType(NeeoSocialMediaFile.MediaType.IMAGE);
                                    launchIntent.putExtra("Image_for_preview", socialMediaFile);
                                } else if (intent.getType().contains("video")) {
                                    launchIntent = new Intent(this, NeeoSocialVideoEditActivity.class);
                                    socialMediaFile.setMediaType(NeeoSocialMediaFile.MediaType.VIDEO);
                                    launchIntent.putExtra("social_video_for_edit", socialMediaFile);
                                }

                            }
                    }

                    break;

            }
            // A share that produced no screen ends handling here; a launched share falls through
            // to the notification checks below.
            if (launchIntent == null) {
                return;
            } else {
                startActivity(launchIntent);
            }

        }

        // Status Notification Intent
        if (intent.hasExtra("PostId") && intent.hasExtra("sticker_url") && intent.hasExtra("sender_text")) {
            Intent intent1 = new Intent(this, NPSinglePostActivity.class);
            intent1.putExtra("PostId", intent.getLongExtra("PostId", -1));
            intent1.putExtra("sticker_url", intent.getStringExtra("sticker_url"));
            intent1.putExtra("sender_text", intent.getStringExtra("sender_text"));
            intent1.putExtra("FORCE_RELOAD", true);
            startActivity(intent1);
        } else if (intent.hasExtra("PostId")) {
            Intent intent1 = new Intent(this, NPSinglePostActivity.class);
            intent1.putExtra("PostId", intent.getLongExtra("PostId", -1));
            intent1.putExtra("FORCE_RELOAD", true);
            startActivity(intent1);
        } else if (intent.hasExtra("fromMissedCallNotification")) {
            logger.logv("fromMissedCallNotification");
            // A missed-call notification switches to the calls tab. Selecting the nav item fires
            // the nav listener, which moves the pager to page 2.
            binding.navView.setSelectedItemId(R.id.navigation_calls);
            viewModel.setSelectedPage(2);
        } else if (intent.hasExtra("Notification")) {
            startActivity(new Intent(NeeoDashboardActivity.this, NotificationActivity.class));
        } else if (intent.hasExtra("ChatNotification")) {

            String jid = intent.getStringExtra("CONTACT_JID");
            String name = intent.getStringExtra("CONTACT_NAME");
            int isNearby = intent.getIntExtra("isNearby", -1);
            int isMUC = intent.getIntExtra("isMuc", -1);
            // A chat is opened only when the JID and name are present and both flags were
            // supplied, since the defaults of -1 mark missing extras; a value of 1 means true.
            if (!TextUtils.isEmpty(jid) && !TextUtils.isEmpty(name) && isMUC > -1 && isNearby > -1) {
                Intent iend = new Intent(this, NeeoChatBoardActivity.class);
                iend.putExtra("IS_MUC_CHAT", isMUC == 1);
                iend.putExtra("JID", jid);
                iend.putExtra("IS_NEAR_BY_ME", isNearby == 1);
                iend.putExtra("NAME", name);
                iend.putExtra("IS_CHANNEL", NeeoUtils.getChannel(this, jid));
                // CLEAR_TOP brings an existing chat board back to the top instead of stacking
                // another one on top of it.
                iend.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(iend);
            } else {
                NeeoLogger.LogError(TAG, "error");
            }

            //Intent from the contacts app
        } else if (intent.getData() != null && intent.getData().toString().contains("content://com.android.contacts/data/")) {
            Contact contact = ContactsUtils.handleContactAction(this, intent.getData());
            if (contact != null) {
                String number = ContactsUtils.getNormalizedNumber(viewModel.getString(Constants.countrycode), contact.getNumber());
                NeeoChatBoardActivity.openChatIntent(this, contact.getName(), number, false,false);
            }

            //Contact Add intent
        } else if (intent.hasExtra("username") && intent.hasExtra("name")) {
            String userName, name;
            userName = intent.getStringExtra("username");
            name = intent.getStringExtra("name");
            if (userName != null && name != null) {
                NeeoChatBoardActivity.openChatIntent(this, name, userName, false,false);
            }

        }
    }


    /**
     * The whole startup chain is skipped while a forced install is required. Otherwise it
     * refreshes blocked users and the rate-us flag, may open backup setup, clears the missed-call
     * notification, pushes the token, starts the chat service if needed and detects the country.
     */
    public void initXmppFuctions() {
        if (viewModel.shouldForceInstall()) {
            return;
        }
        viewModel.getBlockedUsers();
        viewModel.getIsRateUsShown().setValue(NeeoUtils.showRateUsDialog(this));
        setUpBackupFrequency();
        cancelMissedCallNotification();
        viewModel.updatePushToken();
        authenticateXmpp();
        viewModel.detectCountry();
    }

    public void cancelMissedCallNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Constants.MISSED_CALL_NOTIFICATION_ID);
    }

    public void setUpBackupFrequency() {
        // Opens backup setup on top of the dashboard until backup settings have been stored.
        if (!viewModel.isBackupSettingsSet()) {
            startActivity(new Intent(this, NeeoSetBackupUpActivity.class));
        }
    }


    public void authenticateXmpp() {
        try {
            // Status 1 means the chat connection is already up or coming up. Auto-connect is
            // enabled and the service is started only in the 0 case, so a live connection is not
            // restarted.
            int status = viewModel.isConnected() || viewModel.isConnecting() ? 1 : 0;
            viewModel.setAutoConnect(status == 0);
            if (status == 0) {
                NeeoLogger.LogError(TAG, "authenticateXmpp " + (status == 0));
                // The service is started for an existing account, not for account creation.
                xmppServiceIntent.putExtra("create_account", false);
                startService(xmppServiceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        switch (requestCode) {
            // Only the contacts request code starts syncing; the notification request code has no
            // case here.
            case PERMISSION_REQUEST_CODE:
                NeeoLogger.LogError(TAG, "Permission Approved");
                startContactSyncService();
                break;
        }
        NeeoLogger.LogError(TAG, "Permission result");
    }



    public void setupViewPager(Bundle savedInstanceState) {

        // The adapter is reused if it already exists, so a second call does not replace the
        // fragments it holds.
        if (dashBoardPagerAdapter == null) {
            dashBoardPagerAdapter = new DashBoardPagerAdapter(getSupportFragmentManager(), viewModel.getMyPhoneNumber());
        }
        binding.pager.setAdapter(dashBoardPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so pages 0 to 3 are not
        // destroyed while switching tabs.
        binding.pager.setOffscreenPageLimit(3);
        // Swiping is turned off, so pages change only through the bottom navigation listener.
        binding.pager.setPagingEnabled(false);
        // A fresh start opens the chats tab; after recreation the restored selection is kept.
        if (savedInstanceState == null) {
            binding.navView.setSelectedItemId(R.id.navigation_chats);
            viewModel.setSelectedPage(1);
        }

        // On the first run the home icon pulses until home is selected.
        if (viewModel.isFirstTimeRunning()) {
            runAlphaAnimation();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // If page 0 is a NeeoHomeFragment with playback set to play, its focus check runs
            // again. Any failure here is caught so that the new intent is still routed below.
            Fragment fragment = dashBoardPagerAdapter.getFragment(0);
            if (fragment instanceof NeeoHomeFragment) {
                NeeoHomeFragment homeFragment = (NeeoHomeFragment) fragment;
                if (homeFragment.idExoPlayer.exoPlayer.getPlayWhenReady()) {
                    homeFragment.checkFirstFocusView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        handleIntent(intent);
        NeeoLogger.LogError(TAG, "onNewIntent");
    }

    public void registerObservers() {
        // Reacts to page change requests from the view model: the drawer is closed first, and then
        // the nav item is selected, which fires the nav listener and moves the pager.
        viewModel.getOnCurrentPageListener().observe(this, integer -> {
            //Updating Bottom navigation on current index changes

            //Close the drawer when the page is switched
            viewModel.getDrawerStateListener().setValue(false);

            binding.navView.setSelectedItemId(integer);
        });

        // true drops the kept blur bitmap. false re-blurs at full strength, which is BLUR_OFFSET,
        // the same value as a slide offset of 1, but only while the drawer is open; a null drawer
        // state counts as closed.
        viewModel.getClearPreviousBlurValues().observe(this, shouldClear -> {
            if (shouldClear == null) return;

            if (shouldClear) {
                if (navigationProfileFragment != null && navigationProfileFragment.isBitmapInitialized()) {
                    navigationProfileFragment.clearBitmap();
                }
            } else {
                boolean openDrawer = false;

                if (viewModel.getDrawerStateListener().getValue() == null) {
                    openDrawer = false;
                } else {
                    openDrawer = viewModel.getDrawerStateListener().getValue();
                }

                logger.logv("checking if should notify BlurView with value " + openDrawer);
                if (navigationProfileFragment != null) {
                    if (openDrawer) {
                        initBlurView(BLUR_OFFSET);
                    }
                }
            }
        });

        // Page 0 gets the dark scheme and first_list; every other page gets the white scheme and
        // second_list.
        viewModel.getOnPageSelected().observe(this, integer -> {
            if (integer == null) return;
            if (integer == 0) {
                applyThemeBasedOnSelection(false, R.color.black, first_list);
            } else {
                applyThemeBasedOnSelection(true, com.dalnelin.customui.R.color.white, second_list);
            }
        });

        // The drawer is opened and closed from this LiveData only, without animation, because its
        // lock mode blocks user gestures.
        viewModel.getDrawerStateListener().observe(this, open -> {
            if (open == null){
                return;
            }
            if (open) {
                binding.drawerLayout.openDrawer(Gravity.START, false);
            } else {
                binding.drawerLayout.closeDrawer(Gravity.START, false);
            }
        });

        viewModel.getProgress().observe(this, loading -> {
            // The Boolean is auto-unboxed here, so the view model must never post null to
            // getProgress.
            if (loading) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });

        viewModel.getToast().observe(this, message -> {
            Toast.makeText(NeeoDashboardActivity.this, message, Toast.LENGTH_LONG).show();
        });
        // A forced update stops the chat service if its intent exists, opens the force-install
        // screen and finishes this activity.
        viewModel.getforceUpdate().observe(this, Void -> {
            if(xmppServiceIntent!=null){
                stopService(xmppServiceIntent);
            }
            Intent intent = new Intent(this, ForceInstallUpdate.class);
            startActivity(intent);
            finish();
        });

        LiveData<ReturnResult> deviceStatus = viewModel.getDeviceStatusInfo();
        deviceStatus.observe(this, result -> {
            if (result == null)
                return;
            // A return value of 0 forces an update. A value of 1 with a non-current version offers
            // the optional update dialog, unless it is already showing.
            if (result.getReturnValue() == 0) {
                viewModel.setForceUpdate();
            } else if (!result.isCurrent() && result.getReturnValue() == 1 && updateAlertDialog != null && !updateAlertDialog.isShowing()) {
                long prevUpdateTime = viewModel.getLong("LAST_UPDATE_DIALOG_SHOWN_TIME");
                if (prevUpdateTime == 0) {
                    showRateUsDialog();
                } else {
                    Calendar curr = Calendar.getInstance();
                    Calendar prev = Calendar.getInstance();
                    prev.setTimeInMillis(prevUpdateTime);
                    // Day-of-year difference, with the year checked too. For example, day 1 after
                    // day 365 of the previous year gives -364 but a larger year, so the dialog
                    // shows; the same day gives 0 and no dialog.
                    int diff = curr.get(Calendar.DAY_OF_YEAR) - prev.get(Calendar.DAY_OF_YEAR);
                    NeeoLogger.LogVerbose(TAG, diff + "");
                    if (diff > 0 || curr.get(Calendar.YEAR) > prev.get(Calendar.YEAR)) {
                        showRateUsDialog();
                    }
                }
            }
            // Removed after the first non-null result, so the device status check acts only once
            // per activity instance.
            deviceStatus.removeObservers(NeeoDashboardActivity.this);
        });

        viewModel.getConnectionState().observe(this, state -> {
            // The integer state is the ordinal of a ChatConnectionState, so it must be between 0
            // and values().length - 1.
            final ChatConnectionState connectionState = ChatConnectionState.values()[state];
            NeeoLogger.LogError(TAG, "update connection from roster callback");
            updateConnectionState(connectionState);
        });
        viewModel.getCustomAd().observe(this, customAd -> {
            if (customAd != null) {
                // When a custom ad has a media URL, the video is pre-cached so it can start
                // without waiting.
                if(!TextUtils.isEmpty(customAd.getMedia()))VideoPreCacheHelper.getInstance().preCacheVideo(this, customAd.getMedia(), 0);
            }
        });

        viewModel.getAlerMessage().observe(this, message -> showAlert(message));

        viewModel.getRecentlyJoinedChannel().observe(this, chat -> {
            Intent intent = new Intent(this, NeeoChatBoardActivity.class);
            intent.putExtra("IS_MUC_CHAT", chat.isMuc);
            intent.putExtra("JID", chat.contactJid);
            intent.putExtra("IS_CHANNEL", chat.isChannel);
            intent.putExtra("IS_NEAR_BY_ME", false);
            if (chat.contactName != null && chat.contactName.length() > 0) {
                intent.putExtra("NAME", chat.contactName);
            } else {
                // Without a contact name, the title becomes "+" followed by the part of the JID
                // before "@". For example, 15551234@host becomes +15551234.
                intent.putExtra("NAME", "+" + chat.contactJid.split("@")[0]);
            }
            startActivity(intent);
            // Slide-left transition applied to the chat screen that was just started.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        });
    }

    /**
     * Shows the update dialog only if the rate-us flag holds false. The observer removes itself
     * after the first non-null value, so each call reacts once.
     */
    private void showRateUsDialog() {
        viewModel.getIsRateUsShown().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean t) {
                if(t == null) return;
                if (!t) {
                    updateAlertDialog.show();
                }
                viewModel.getIsRateUsShown().removeObserver(this);
            }
        });
    }

    public void updateConnectionState(ChatConnectionState state) {
        NeeoLogger.LogError(TAG, "connection state" + state);
        NeeoLogger.LogError(TAG, viewModel.getServiceAdapter().getConnectionStateString());
        // Failures in the connection state text trigger a server-side user check: on OFFLINE when
        // the text contains "conflict", and on the other two disconnected states when it contains
        // the not-authorized SASL error.
        switch (state) {
            case RECONNECT_DELAYED:
            case DISCONNECTED:
            case OFFLINE:
                if (state == ChatConnectionState.OFFLINE) {
                    if (viewModel.getServiceAdapter().getConnectionStateString().contains("conflict")) {
                        verifyUser();
                    }
                } else if (viewModel.getServiceAdapter().getConnectionStateString().contains("SASLError using PLAIN: not-authorized")) {
                    verifyUser();
                }
                break;
            // Once online, the blocked-user list is refreshed and any channel join that was
            // waiting for a connection is attempted.
            case ONLINE:
                viewModel.getBlockedUsers();
                viewModel.joinPendingChannel();
                break;
        }
    }

    public void verifyUser() {

        // A one-shot check: false means the account is no longer valid, so the chat service stops,
        // preferences and account are cleared, the image disk cache is wiped, and the re-register
        // dialog is shown.
        LiveData<Boolean> data = viewModel.verifyUser();
        data.observe(this, t -> {
            if (!t) {
                stopService(xmppServiceIntent);
                viewModel.clearPreferencesAndAccount();
                // The image library's clearDiskCache must run off the main thread, so it is handed
                // to the disk executor.
                appExecutors.diskIO().execute(() -> GlideApp.get(this).clearDiskCache());

                showAuthFailError();
            }
            data.removeObservers(NeeoDashboardActivity.this);
        });
    }

    /**
     * Removes the lifecycle-bound observers for progress, toast, force update and connection
     * state; the other observers are removed when the owner is destroyed.
     */
    public void unregisterObserver() {
        viewModel.getProgress().removeObservers(this);
        viewModel.getToast().removeObservers(this);
        viewModel.getforceUpdate().removeObservers(this);
        viewModel.getConnectionState().removeObservers(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the grouped chat notification and broadcasts the deletion, which the receiver
        // registered in onStart also gets.
        removePendingChatNotifications();
        try {
            if (NeeoUtils.checkOnlyContactsPermission(this, false)) {
                NeeoLogger.LogError(TAG, ContactSyncManager.isSyncing + "....isSyncing");
                // Starts a non-forced contact sync only if contacts permission is held and no sync
                // is running; failures are swallowed so resume continues.
                if (!ContactSyncManager.isSyncing) {
                    NeeoLogger.LogError(TAG, "next Call " + ContactSyncManager.isSyncing);
                    ContactSyncManager.getInstance(getApplication()).startSyncing(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While a forced install is pending, the method returns here: the services are not bound,
        // the swipe guide is not shown and the network toast flag is left as it is.
        if (viewModel.isForceInstallPending()) {
            return;
        } else {
            bindXMPPService();
        }

        if (viewModel.getOnPageSelected().getValue() != null && viewModel.getOnPageSelected().getValue() == 0 && isFirstTimeLoggedIn()) {
            showPostSwipeGuideAnimation();
        }

        // Network toasts are allowed only between onResume and onPause.
        viewModel.setShowDashboardNetworkResponse(true);
    }

    private void removePendingChatNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(GenericService.GROUP_NOTIFICATION_ID);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTIFICATION_GROUP_DELETED"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The local receiver and the EventBus subscription are both reversed in onStop; EventBus
        // needs the @Subscribe method below to accept this registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("NOTIFICATION_GROUP_DELETED"));
        EventBus.getDefault().register(this);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The nearby icon animation starts one second after onStart on the main thread, and only
        // if the icon was loaded and the animation is not already running.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (nearbyIconAnimation != null && !nearbyIconAnimation.isRunning()) {
                    nearbyIconAnimation.start();
                    NeeoLogger.LogError(TAG, "animation started");
                } else {
                    NeeoLogger.LogError(TAG, "animation null");
                }
            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes onResume: roster callbacks are dropped and both service bindings are released
        // before network toasts are turned off.
        viewModel.unregisterRoster();
        unbindXMPPService();
        viewModel.setShowDashboardNetworkResponse(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        try {
            if (nearbyIconAnimation != null && nearbyIconAnimation.isRunning()) {
                nearbyIconAnimation.stop();
                NeeoLogger.LogError(TAG, "animation stoped");
            }
            NeeoLogger.LogError(TAG, "onStop");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Only the four observers in unregisterObserver are removed explicitly here; the network
        // receiver registered in initialize is released too.
        unregisterObserver();
        unregisterDashBoardNetworkChangeReceiver();
    }

    private void startStopServiceIntent() {
        Intent cservice = new Intent(this, XMPPService.class);
        cservice.setAction("disconnect");
        startService(cservice);
    }

    /**
     * Both intents target the chat service with the same action, but the chat intent also carries
     * a data URI built from contactJid, so the system treats them as two separate intents when
     * binding.
     */
    private void registerXMPPIntent() {
        chatServiceIntent = new Intent(this, XMPPService.class);
        Uri data = Uri.parse(viewModel.contactJid + "@chat.xmpp-host.example");
        chatServiceIntent.setData(data);
        chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
        xmppServiceIntent = new Intent(this, XMPPService.class);
        xmppServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
    }


    private void unbindXMPPService() {

        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException, which is
            // caught below.
            if (viewModel.getXmppServiceConnection() != null) {
                unbindService(viewModel.getXmppServiceConnection());
            }

            if (viewModel.getServiceConnection() != null) {
                unbindService(viewModel.getServiceConnection());
            }

        } catch (IllegalArgumentException e) {
            // service was not bound
        }
    }

    private void bindXMPPService() {
        // Each connection object comes from the view model, and the same instances are passed to
        // unbindService in onPause.
        bindService(xmppServiceIntent, viewModel.getXmppServiceConnection(), Context.BIND_AUTO_CREATE);
        bindService(chatServiceIntent, viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    void setBottomNavigationClickListener() {
        // The return value decides whether the tapped item becomes selected; the nearby item
        // returns false, so it opens the map but never stays highlighted.
        binding.navView.setOnNavigationItemSelectedListener(item -> {
            viewModel.getBottomNavigationItemChangeObserver().setValue(item.getItemId());
            NeeoLogger.LogError(TAG, "Selected page :" + (R.id.navigation_chats == (item.getItemId())) + " " + viewModel.currentSelectedItem);

            // The screen stays on only while the home page is shown.
            if (item.getItemId() == R.id.navigation_home) {
                //keep screen on
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                //remove keep screen on
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            if (item.getItemId() == R.id.navigation_home) {
                if(isFirstTimeLoggedIn()){
                    showPostSwipeGuideAnimation();
                }
                // Selecting home stops the first-run pulse and resets the icon to full opacity.
                if (objectAnimator != null && homeItemView != null) {
                    objectAnimator.cancel();
                    homeItemView.setAlpha(1f);
                }
                // Moving to home from another page switches the pager, and when the previous index
                // was -1 it also asks the feed to move to its start. Tapping home while already on
                // it asks for that move too.
                if (viewModel.currentSelectedItem != 0) {
                    binding.pager.setCurrentItem(0, false);
                    viewModel.setSelectedPage(0);
                    if (viewModel.currentSelectedItem == -1) {
                        viewModel.setActionMoveToStart(true);
                    }
                    viewModel.currentSelectedItem = 0;
                } else {
                    viewModel.setActionMoveToStart(true);
                }

                //update tab state on tab selection
                NeeoHomeVideoFragment pagerAdapterFragment = (NeeoHomeVideoFragment) dashBoardPagerAdapter.getFragment(0);
                pagerAdapterFragment.changeTabStateOnWebRtcServiceRunning();
            } else if (item.getItemId() == R.id.navigation_chats) {
                if (viewModel.currentSelectedItem != 1) {
                    binding.pager.setCurrentItem(1, false);
                    viewModel.setSelectedPage(1);
                    viewModel.currentSelectedItem = 1;
                }
                hidePostSwipeGuideAnimation();
            } else if (item.getItemId() == R.id.navigation_calls) {
                if (viewModel.currentSelectedItem != 2) {
                    binding.pager.setCurrentItem(2, false);
                    viewModel.setSelectedPage(2);
                    viewModel.currentSelectedItem = 2;
                }
                hidePostSwipeGuideAnimation();
            } else if (item.getItemId() == R.id.navigation_settings) {
                if (viewModel.currentSelectedItem != 3) {
                    binding.pager.setCurrentItem(3, false);
                    viewModel.setSelectedPage(3);
                    viewModel.currentSelectedItem = 3;
                }
                hidePostSwipeGuideAnimation();
            } else if (item.getItemId() == R.id.navigation_nearby) {
                hidePostSwipeGuideAnimation();
                NeeoNearByMapActivity.newIntent(this);
                return false;
            }
            return true;
        });
    }


    private void loadNearbyMeIcon() {
        try {
            // Child 0 of the nav view is its menu view. Item 3 gets the animated bubble and item 0
            // is kept for the pulse animation; if anything fails, both fields stay null.
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.navView.getChildAt(0);
            BottomNavigationItemView nearByItemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
            homeItemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(0);

            View bubble = LayoutInflater.from(this).inflate(R.layout.nearbyme_layout, bottomNavigationMenuView, false);
            nearbyIconAnimation = (AnimationDrawable) bubble.findViewById(R.id.nearby_map_icon).getBackground();
            nearByItemView.addView(bubble);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades the home icon between full and 20% opacity, 500 ms each way, repeating until home is
     * selected or the activity is destroyed. A second call does nothing.
     */
    private void runAlphaAnimation() {
        if (objectAnimator != null) {
            return;
        }
        objectAnimator = ObjectAnimator.ofFloat(homeItemView, "alpha", 1f, .2f);
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }


    @Override
    public void onBackPressed() {
        // Back from pages 1 to 3 returns to home through the nav listener; back from home, or
        // while the index is -1, finishes the activity.
        if (viewModel.currentSelectedItem != 0 && viewModel.currentSelectedItem > -1) {
            binding.navView.setSelectedItemId(R.id.navigation_home);
        } else {
            finish();
        }
    }

    public void startContactSyncService() {
        try {
            NeeoLogger.LogError(TAG, ContactSyncManager.isSyncing + "...isSync");
            // Runs both the newer and the older contact sync, the older one forced. A failure in
            // either one is swallowed.
            ContactSyncManagerV2.getInstance().syncIfNeeded();
            ContactSyncManager.getInstance(getApplication()).startSyncing(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (navigationProfileFragment != null) {
            logger.logv("onActivityResult To Navigation Fragment");
            // Results are forwarded to the drawer fragment because it is the one that starts those
            // activities.
            navigationProfileFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            logger.logv("Navigation Fragment is null");
        }
    }


    private void showAuthFailError() {
        // Returns early if the dialog is already showing, so repeated auth failures do not stack
        // dialogs.
        if (authAlertDialog != null && authAlertDialog.isShowing()) {
            return;
        }
        authAlertDialog = new AlertDialog.Builder(this)
                .setTitle(getString(com.zenvinex.neeopost.R.string.txt_authentication_failed))
                .setMessage(getString(com.zenvinex.neeopost.R.string.txt_register_again_msg))
                .setCancelable(false)
                .setPositiveButton(com.zenvinex.neeopost.R.string.txt_register_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The dashboard finishes before the splash screen starts, so registering
                        // again starts from the splash screen with nothing left behind.
                        NeeoDashboardActivity.this.finish();
                        Intent intent = new Intent(NeeoDashboardActivity.this, NeeoSplashActivity.class);
                        startActivity(intent);
                    }
                }).show();
        try {
            // Dialog buttons exist only after show(), so this layout change has to follow it. The
            // button is stretched to full width with 30dp margins, and any layout-parameter
            // mismatch is caught.
            Button button = authAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)button.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMarginStart((int) NeeoPostUtils.convertDpToPixel(30,this));
            layoutParams.setMarginEnd((int) NeeoPostUtils.convertDpToPixel(30,this));
            button.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ASYNC runs this on a background thread, away from both the posting thread and the main
     * thread, so it must not touch views.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(ContactAddedEvent event) {
        try {
            viewModel.addRosterInQueue(event.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the status and navigation bar colors, then the nav background. On low-resolution
     * devices the nav gets the color only when isPage1 is true and is transparent otherwise;
     * larger devices always get the color.
     */
    private void applyThemeBasedOnSelection(boolean isPage1, int navColorId, ColorStateList colorStateList) {

        setStatusBarAndNavigationColor(isPage1, navColorId);

        if (viewModel.isLowResolutionDevice) {
            if (isPage1) {
                binding.navView.setBackgroundColor(getResources().getColor(navColorId));
            } else {
                binding.navView.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            binding.navView.setBackgroundColor(getResources().getColor(navColorId));
        }

        binding.navView.setItemTextColor(colorStateList);
        binding.navView.setItemIconTintList(colorStateList);

    }

    /*Stores the bottom navigation height and uses it as bottom margin
     of the drawer container on devices that are not low resolution */
    private void calculateNavigationFragmentParams() {
        // When the reported height is 0, the margin is left unchanged.
        int bottomNavHeight = NeeoPostUtils.getBottomNavHeight(this);

        viewModel.bottomNavigationHeight = bottomNavHeight;

        if (bottomNavHeight != 0) {
            if (!viewModel.isLowResolutionDevice) {
                DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) binding.mNavigationFragmentContainer.getLayoutParams();
                params.bottomMargin = bottomNavHeight;
                binding.mNavigationFragmentContainer.setLayoutParams(params);
            }
        }
    }

    public Intent getXmppServiceIntent() {
        return xmppServiceIntent;
    }

    public boolean isFirstTimeLoggedIn() {
        return viewModel.getInt(IS_FIRST_TIME_LOGGED_IN) == 0;
    }

    private void setIsFirstTimeLoggedIn() {
        viewModel.insertInt(IS_FIRST_TIME_LOGGED_IN, 1);
    }

    public void showPostSwipeGuideAnimation() {
        binding.ltPostSwipeGuide.ltPostSwipeGuideRoot.setVisibility(View.VISIBLE);
        // While the guide is visible it consumes every touch, except the first finger-lift before
        // the flag is stored; that lift saves the flag, hides the guide and is not consumed.
        binding.ltPostSwipeGuide.ltPostSwipeGuideRoot.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isFirstTimeLoggedIn()) {
                    setIsFirstTimeLoggedIn();
                    hidePostSwipeGuideAnimation();
                    return false;
                }
            }
            return true;
        });
    }

    private void hidePostSwipeGuideAnimation() {

        // Hides only a visible guide, so the tab handlers can call this on every selection.
        if (binding.ltPostSwipeGuide.ltPostSwipeGuideRoot.getVisibility() == View.VISIBLE) {
            binding.ltPostSwipeGuide.ltPostSwipeGuideRoot.setVisibility(View.GONE);
        }
    }


    private void onDashboardNetworkConnected() {
        logger.logd("onDashboardNetworkConnected: ");
        viewModel.setToastMessage(getString(R.string.txt_network_connected));
    }

    private void onDashboardNetworkDisconnected() {
        logger.logd("onDashboardNetworkDisconnected: ");
        viewModel.setToastMessage(getString(R.string.txt_waiting_for_network_dotted_end));
    }

    /**
     * Only one receiver instance is created; it is registered for the connectivity broadcast and
     * released in onDestroy.
     */
    private void registerDashboardNetworkChangeReceiver() {
        if (mDashboardNetworkReceiver == null) {
            mDashboardNetworkReceiver = new DashboardNetworkChangeReceiver();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above accept an explicit exported flag for this registration.
            registerReceiver(mDashboardNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),Context.RECEIVER_EXPORTED);
        } else {
            //for below 33 api or pre Tiramisu implentation
            registerReceiver(mDashboardNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void unregisterDashBoardNetworkChangeReceiver() {
        try {
            if (mDashboardNetworkReceiver != null) {
                unregisterReceiver(mDashboardNetworkReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            //incase there is an exception , ignore it
        }
    }


    /**
     * Shows a non-cancelable warning whose OK button only closes it.
     */
    public void showAlert(String message) {
        new AlertDialog.Builder(this).setTitle(getString(com.zenvinex.neeopost.R.string.txt_warning)).setMessage(message).setCancelable(false).setPositiveButton(R.string.txt_ok, null).show();
    }

    /**
     * The connectivity broadcast is sticky, so it is delivered once right after registration. That
     * first delivery only sets the flag; later deliveries refresh the wallet when the network is
     * up and, while the screen is resumed, show a connected or waiting toast.
     */
    public class DashboardNetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (viewModel.isNotFirstTimeDashboardNetworkCheck() && NeeoPostUtils.isNetworkAvailable(context)) {
                viewModel.refreshWallet();
            }
            if (viewModel.isNotFirstTimeDashboardNetworkCheck() && viewModel.showDashboardNetworkResponse()) {
                if (NeeoPostUtils.isNetworkAvailable(context)) {
                    onDashboardNetworkConnected();
                } else {
                    onDashboardNetworkDisconnected();
                }
            }
            // Setting this after the checks makes the first delivery skip both the refresh and the
            // toast.
            viewModel.setIsNotFirstTimeDashboardNetworkCheck(true);
        }
    }
}
