/*
 * Reads every article row from a SQLite file named data.db in the app's database folder, copying
 * it from the assets the first time. loadArticles opens the file through openDatabase and maps
 * each row to an ArticleModel. It then closes the cursor and the database.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleDatabase {

    /**
     * Each call opens the database again, reads every row in query order and closes it. Callers
     * slice the result by index, so row order matters.
     */
    public static List<ArticleModel> loadArticles() {
        Context context = App.getInstance();
        SQLiteDatabase db = new ArticleDatabase().openDatabase(context);
        Cursor c = db.rawQuery("select * from datamodel", null);
        List<ArticleModel> beans = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                ArticleModel url = new ArticleModel();
                // The columns map as follows: title goes to title, image goes to img, and content
                // goes to url.
                url.title = c.getString(c.getColumnIndex("title"));
                url.img = c.getString(c.getColumnIndex("image"));
                url.url = c.getString(c.getColumnIndex("content"));
                beans.add(url);
            } while (c.moveToNext());
        }
        // The cursor is closed before the database it came from.
        if (c != null && !c.isClosed()) {
            c.close();
        }
        db.close();
        return beans;
    }

    public SQLiteDatabase openDatabase(Context context) {
        // Only the folder is taken from getDatabasePath, and the file path is rebuilt from it.
        String pathStr = context.getDatabasePath("data.db").getParent();
        String dbFile = pathStr + "/data.db";
        SQLiteDatabase database;
        File file = new File(dbFile);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            return database;
        } else {
            file = new File(pathStr);
            Log.i("test", "pathStr=" + file);
            // mkdir creates just one level and its result is only logged; a missing folder shows
            // up later as an IOException when the file is opened for writing.
            boolean d = file.mkdir();
            Log.i("test", (d ? "创建成功" : "创建失败"));
        }
        // 首次使用时从 assets 复制数据库，再重新打开
        try {
            InputStream inputStream = context.getAssets().open("data.db");
            Log.i("test", "" + inputStream);
            FileOutputStream fos = new FileOutputStream(dbFile);
            byte[] buffer = new byte[1024];
            int count;
            // Copies in chunks of up to 1024 bytes until read reports no more bytes.
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The second call finds the copied file and opens it; an IOException during the copy
        // returns null instead.
        return openDatabase(context);
    }

}
