/*
 * Writes a bitmap to a file and returns its absolute path, or null on failure. saveToAppDir uses
 * the App save folder, and saveToDir fixes PNG and a generated unique name. Both end in
 * saveBitmap2, which writes the file and then calls MediaUtils.notifyFileSaved with its path.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.quexin.pickmedialib.FileNameUtils;
import com.quexin.pickmedialib.util.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;

import tai.mengzhu.circle.App;

public class BitmapSaver {

    // 生成文件名：IMG_xxx.png
    public static String generateFileName() {

        return "IMG_" + FileNameUtils.getUniqueName() + ".png";
    }


    /**
     * 保存位图到指定目录下
     */
    public static String saveBitmap2(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String dir, String fileName, int quality) {

        // dir must already exist; otherwise FileOutputStream throws and null is returned.
        File file = new File(dir, fileName);
        // A failed write returns null; the path is announced and returned only after a write.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The boolean from compress is not checked, so only an exception counts as a failure.
            bitmap.compress(format, quality, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String filePath = file.getAbsolutePath();
        MediaUtils.notifyFileSaved(context, filePath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + filePath);
        return filePath;
    }

     /**
     * 保存位图到默认保存目录下
     *
     * @return 保存的文件的绝对路径，保存失败时为 null
     */
    public static String saveToAppDir(Context context, Bitmap bitmap) {

        String savePath = App.getInstance().getSavePath();
        return saveToDir(context, bitmap, savePath);
    }


    /**
     * 保存位图到指定目录下
     *
     * @return 保存的文件的绝对路径，保存失败时为 null
     */
    public static String saveToDir(Context context, Bitmap bitmap, String dir) {

        // png格式不忽略透明度；不能设置质量
        return saveBitmap2(context, bitmap, Bitmap.CompressFormat.PNG, dir, generateFileName(), 100);
    }


}
