/*
 * Checks the painting screens: the title and pictures each type shows. It also checks that a
 * picture tapped in the grid opens the editor, takes a stroke in a chosen colour, and is saved as
 * a PNG in the app's picture folder. Touches are sent as real MotionEvents, so they pass through
 * EditImageActivity's touch listener.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.werh.xvdfh.ma.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.entity.ImageModel;
import tai.mengzhu.circle.util.AssetUtils;
import tai.mengzhu.circle.util.ColorPalette;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageActivityTest {

    private static ImageActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
    }

    @Test
    public void typeShowsItsTitlePicturesAndBanner() {
        // Type 4 is 临摹绘画, whose pictures come from ImageModel.getDatas2.
        ImageActivity activity = open(4);
        assertTrue(Screens.texts(activity.topBar).contains("临摹绘画"));
        ImageAdapter adapter = (ImageAdapter) activity.rv1.getAdapter();
        assertEquals(ImageModel.getDatas2().size(), adapter.getItemCount());
        assertEquals(ImageModel.getDatas2().get(2), adapter.getItem(2));
        // The banner slot holds the text 广告 that BannerAd puts there.
        assertTrue(Screens.texts(activity.bannerView).contains("广告"));
    }

    @Test
    public void crayonTypeShowsItsTitleAndPictures() {
        ImageActivity activity = open(3);
        assertTrue(Screens.texts(activity.topBar).contains("蜡笔画"));
        ImageAdapter adapter = (ImageAdapter) activity.rv1.getAdapter();
        assertEquals(ImageModel.getDatas1().size(), adapter.getItemCount());
        assertEquals("paint/labi_1.png", adapter.getItem(0));
    }

    @Test
    public void tappedPictureIsPaintedAndSaved() throws Exception {
        ImageActivity activity = open(4);
        // The second cell must start the editor with the second path of that list.
        activity.rv1.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("paint/linmo_2.png", intent.getStringExtra("path"));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();

        // Index 10 of the palette; the same index picks the swatch, since swatches are added in
        // palette order.
        int red = ColorPalette.getColors().get(10);
        ((ViewGroup) editor.findViewById(R.id.colors)).getChildAt(10).performClick();
        View image = editor.findViewById(R.id.image);
        // The 64 x 64 picture fills the view, so this stroke runs from (16, 16) to (32, 16) on it.
        touch(image, MotionEvent.ACTION_DOWN, image.getWidth() / 4f, image.getHeight() / 4f);
        // ACTION_MOVE draws the line from the down point; ACTION_UP then adds a zero-length
        // segment at the same end point.
        touch(image, MotionEvent.ACTION_MOVE, image.getWidth() / 2f, image.getHeight() / 4f);
        touch(image, MotionEvent.ACTION_UP, image.getWidth() / 2f, image.getHeight() / 4f);
        editor.findViewById(R.id.save).performClick();

        // The saved path is read back from the toast, with the 已保存到 prefix removed.
        File saved = new File(ShadowToast.getTextOfLatestToast().replace("已保存到 ", ""));
        assertEquals(App.getInstance().getSavePath(), saved.getParent());
        assertTrue(saved.getName().matches("IMG_.+\\.png"));
        Bitmap picture = BitmapFactory.decodeStream(new FileInputStream(saved));
        // Pixel (24, 16) sits midway along the 3.2-pixel-wide stroke, so it takes the chosen
        // colour; (24, 48) lies far below the stroke and must keep the original picture's colour.
        assertEquals(red, picture.getPixel(24, 16));
        assertEquals(AssetUtils.readBitmap("paint/linmo_2.png").getPixel(24, 48), picture.getPixel(24, 48));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are equal, for a single pointer with no meta keys.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
