// Stand-in for pickmedialib's PermissionHelper (not served): reads the system's permission state,
// with no request dialog of its own.
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionHelper {

    public interface Callback {
        void onDenied();

        void onGranted();
    }

    /** onGranted when every permission is granted, else onDenied. */
    public static void request(Activity activity, String reason, Callback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
