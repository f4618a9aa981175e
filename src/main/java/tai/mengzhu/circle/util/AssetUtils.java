/*
 * Reads files packaged in the app's assets through the App instance. It can copy one to a path,
 * read one as text, or decode one as a bitmap. Each method catches its own exceptions and signals
 * failure by its return value.
 */
package tai.mengzhu.circle.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class AssetUtils {

    /**
     * Returns true only after the whole asset is written to outs; any exception, such as a missing
     * asset or an unwritable path, returns false.
     */
    public static boolean copyAsset(String ins, String outs) {
        try {
            InputStream is = App.getInstance().getAssets().open(ins);
            FileOutputStream fos = new FileOutputStream(outs);
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }

            is.close();
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Lines are joined without their line breaks, so "a" and "b" on two lines read as "ab". A
     * failure returns the text read so far, or an empty string if nothing was read.
     */
    public static String readAsset(String t) {

        StringBuffer s2 = new StringBuffer();
        try (InputStreamReader s = new InputStreamReader(
                App.getInstance().getAssets().open(t));
             BufferedReader r = new BufferedReader(s)) {

            String stemp = null;
            while ((stemp = r.readLine()) != null) {
                s2.append(stemp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s2.toString();
    }

    /**
     * Decodes a picture in the assets; null when it can't be read.
     */
    public static Bitmap readBitmap(String path) {
        try (InputStream is = App.getInstance().getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
