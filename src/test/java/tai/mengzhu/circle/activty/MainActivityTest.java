/*
 * Taps each of the first screen's buttons in turn and checks which screen it starts and the extra
 * it passes.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Must repeat MainActivity's genres in the same order, since buttons are matched by index.
     */
    private static final String[] GENRES = {"都市", "重生", "甜蜜", "热血", "动漫", "校园", "爱情", "恐怖", "霸总", "悬疑"};

    @Test
    public void everyButtonStartsItsScreenWithItsExtra() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup scroll = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup column = (ViewGroup) scroll.getChildAt(0);
        // 4 wallpaper, 10 genre and 3 picture buttons.
        assertEquals(17, column.getChildCount());
        for (int i = 0; i < column.getChildCount(); i++) {
            column.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            String screen = intent.getComponent().getClassName();
            if (i < 4) {
                assertEquals(BzActivity.class.getName(), screen);
                assertEquals(i, intent.getIntExtra("pos", -1));
            } else if (i < 14) {
                assertEquals(DongManActivity.class.getName(), screen);
                assertEquals(GENRES[i - 4], intent.getStringExtra("title"));
            } else {
                assertEquals(ImageActivity.class.getName(), screen);
                // Buttons 14 to 16 carry types 3 to 5, matching type = i + 3 in MainActivity.
                assertEquals(i - 11, intent.getIntExtra("type", 0));
            }
        }
    }
}
