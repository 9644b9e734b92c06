package com.dalnelin.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.audience.FragmentStreamList;

import javax.inject.Inject;

/**
 * Camera for posts and live streams. It asks for the camera permissions first, then shows the
 * post camera; the two screens switch through the navigation actions their Directions name.
 * Started with LIVE_CAMERA_MODE it opens in live-stream mode. Volume-down works as the shutter.
 */
public class NeeoPostCameraActivity extends NeeoBaseActivity {

    /* Destination ids of the in-code navigation graph; they only need to differ from each other. */
    private static final int DESTINATION_PERMISSIONS = 1;
    private static final int DESTINATION_CAMERA = 2;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens' own navigation looks the controller up by this container id.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        NeeoCameraViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoCameraViewModel.class);
        viewModel.setIsFromLiveStream(getIntent().getBooleanExtra(FragmentStreamList.LIVE_CAMERA_MODE, false));

        NavHostFragment navHostFragment;
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (existing instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) existing;
        } else {
            navHostFragment = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commitNow();
        }
        NavController navController = navHostFragment.getNavController();
        navController.setGraph(createGraph(navController.getNavigatorProvider()));
    }

    /**
     * Permissions (start) to camera, and back from the camera to permissions when one is lost;
     * each move drops the screen it leaves, so back closes the activity.
     */
    private NavGraph createGraph(NavigatorProvider provider) {
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        FragmentNavigator fragmentNavigator = provider.getNavigator(FragmentNavigator.class);

        FragmentNavigator.Destination permissions = fragmentNavigator.createDestination();
        permissions.setId(DESTINATION_PERMISSIONS);
        permissions.setClassName(NeeoCameraPermissionFragment.class.getName());
        permissions.putAction(R.id.action_permissions_to_camera, new NavAction(DESTINATION_CAMERA,
                new NavOptions.Builder().setPopUpTo(DESTINATION_PERMISSIONS, true).build()));

        FragmentNavigator.Destination camera = fragmentNavigator.createDestination();
        camera.setId(DESTINATION_CAMERA);
        camera.setClassName(NeeoPostCameraFragment.class.getName());
        camera.putAction(R.id.action_camera_to_permissions, new NavAction(DESTINATION_PERMISSIONS,
                new NavOptions.Builder().setPopUpTo(DESTINATION_CAMERA, true).build()));

        graph.addDestination(permissions);
        graph.addDestination(camera);
        graph.setStartDestination(DESTINATION_PERMISSIONS);
        return graph;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(FLAGS_FULLSCREEN);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The camera fragment takes a picture on this broadcast.
            Intent intent = new Intent(NeeoCameraActivity.KEY_EVENT_ACTION);
            intent.putExtra(NeeoCameraActivity.KEY_EVENT_EXTRA, keyCode);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
