/*
 * Keeps the running Application in a static field for code that has no Context, and gives the
 * app's private picture folder, where saved drawings go.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate has run, getInstance returns null.
        instance = this;
    }

    /**
     * The app's own picture folder, made when missing.
     */
    public String getSavePath() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The folder may not exist yet, so it is made before its path is handed out.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
