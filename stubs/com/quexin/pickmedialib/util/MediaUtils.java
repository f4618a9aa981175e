// Stand-in for pickmedialib's MediaUtils (not served).
package com.quexin.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {

    /** Hands a saved file to the media scanner, so that the gallery shows it. */
    public static void notifyFileSaved(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
