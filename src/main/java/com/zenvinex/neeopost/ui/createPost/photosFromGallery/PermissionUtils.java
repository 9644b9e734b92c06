/*
 * Checks the external storage read and write permissions for an activity. If either is missing, it
 * asks for only the missing ones in one request under code 111, and the answer reaches that
 * activity's onRequestPermissionsResult. Returns true only when both are already granted. For
 * example, with read granted and write denied, it asks for write alone and returns false.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public final static int REQUEST_CODE_ASK_PERMISSIONS = 111;

    public static boolean readandWritePermission(Activity activity) {
        int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissions = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissions.isEmpty()) {
            // Activity.requestPermissions needs API 23 or later.
            activity.requestPermissions(listPermissions.toArray(new String[listPermissions.size()]), REQUEST_CODE_ASK_PERMISSIONS);
            return false;
        }
        return true;
    }
}
