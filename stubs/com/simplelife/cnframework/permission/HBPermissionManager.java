// Stand-in for the maker's framework class HBPermissionManager: runtime permission check and request (request code 1000).
package com.simplelife.cnframework.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.simplelife.cnframework.HBApplication;

public class HBPermissionManager {
    public static final int REQUEST_CODE = 1000;

    public static boolean isPermissionGranted(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(HBApplication.context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermission(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
