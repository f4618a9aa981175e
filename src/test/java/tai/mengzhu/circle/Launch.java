/*
 * Finds the launcher activity through the package manager and runs it in Robolectric. It then
 * writes the screen's texts to standard output and its pixels to a PNG.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a tap on its icon would (mvn -q -B test -Dtest=Launch): prints the labels on
 * the first screen and saves a picture of it to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The launcher comes from the manifest rather than a fixed class, so the test follows
        // whichever activity is declared for the icon.
        Intent icon = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.werh.xvdfh.ma");
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(icon.getComponent().getClassName());
        // setup drives the activity through create, start and resume and makes it visible, so the
        // decor view has been laid out and has a size.
        Activity activity = Robolectric.buildActivity(launcher, icon).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Launcher " + launcher.getSimpleName() + " shows: " + Screens.texts(screen));
        // NATIVE graphics mode makes draw render real pixels; the relative output path resolves
        // against the directory the test runs in.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
