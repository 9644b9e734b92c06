/*
 * Gates the camera screen on runtime permissions. On create it picks the permission set for the
 * running API level, then either requests what is missing or navigates straight to the camera. The
 * overrides below react to the request's outcome: approval navigates to the camera, while a denied
 * or disabled permission finishes the host activity.
 */
package com.dalnelin.camera;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.utils.CommonUtils;

public class NeeoCameraPermissionFragment extends NeeoBaseFragment {
    String TAG = "NeeoCameraPermissionFragment";
    private static final String[] PERMISSIONS_REQUIRED = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * From API 33 the storage read/write pair is replaced by the separate audio, image and video
     * media permissions.
     */
    private static final String[] PERMISSIONS_REQUIRED_33 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    /**
     * Passed with the request and handed back as requestCode to the permission callbacks.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] permissionsRequested = NeeoCameraPermissionFragment.PERMISSIONS_REQUIRED;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsRequested = PERMISSIONS_REQUIRED_33;
        }

        // Request camera-related permissions
        if(!CommonUtils.hasPermissions(requireContext(), permissionsRequested)){
            // The request is asynchronous, so onCreate returns here without navigating.
            requestPermissions(
                    permissionsRequested,
                    PERMISSIONS_REQUEST_CODE
            );
        } else{
            // All permissions already held, so go straight to the camera. The controller is taken
            // from the host fragment: the activity's fragment_container is not yet in its view
            // tree while the host is created from the layout.
            NavHostFragment.findNavController(this).navigate(NeeoCameraPermissionFragmentDirections.actionPermissionsToCamera());
        }
    }

    @Override
    protected void onPermissionsApproved(@NonNull String[] permissions, int requestCode) {
        Navigation.findNavController(requireActivity(), R.id.fragment_container).navigate(NeeoCameraPermissionFragmentDirections.actionPermissionsToCamera());
    }

    @Override
    protected void onPermissionsDisabled(@NonNull String[] permissions, int requestCode) {
        // Finishing the activity means the camera never opens unless every requested permission is
        // granted.
        requireActivity().finish();
    }

    @Override
    protected void onPermissionsDenied(@NonNull String[] permissions, int requestCode) {
        requireActivity().finish();
    }
}
