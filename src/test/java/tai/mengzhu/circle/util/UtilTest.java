/*
 * Checks the util classes on their own: saving a bitmap to a PNG, the palette and card icon lists,
 * reading and copying assets, and the sizes of the YybModel lists.
 */
package tai.mengzhu.circle.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.werh.xvdfh.ma.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import tai.mengzhu.circle.entity.YybModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {

    @Test
    public void saveToDirWritesAReadablePngUnderANewNameEachTime() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        String first = BitmapSaver.saveToDir(RuntimeEnvironment.getApplication(), bitmap, dir.getPath());
        String second = BitmapSaver.saveToDir(RuntimeEnvironment.getApplication(), bitmap, dir.getPath());
        // Two saves in a row must not overwrite each other, so each save gets its own name.
        assertNotEquals(first, second);
        // Decoding the first file shows the pixels survived the PNG round trip.
        assertEquals(Color.RED, BitmapFactory.decodeStream(new FileInputStream(first)).getPixel(2, 2));
        assertTrue(new File(second).isFile());
    }

    @Test
    public void paletteListsAreFilledOnce() {
        assertEquals(24, ColorPalette.getColors().size());
        assertEquals(Color.BLACK, (int) ColorPalette.getColors().get(0));
        assertEquals(Color.WHITE, (int) ColorPalette.getColors().get(1));
        // A second call returns the same 24 entries, so the list isn't filled again.
        assertEquals(24, ColorPalette.getColors().size());
        // Called twice to show that the icon list isn't filled again either.
        assertEquals(Collections.singletonList(R.mipmap.kb), ColorPalette.getCardIcons());
        assertEquals(Collections.singletonList(R.mipmap.kb), ColorPalette.getCardIcons());
    }

    @Test
    public void readAssetJoinsLinesAndGivesEmptyForAMissingOne() throws Exception {
        String file = new String(Files.readAllBytes(Paths.get("src/main/assets/日系.json")), StandardCharsets.UTF_8);
        // readAsset joins lines with nothing between them, so only the newlines drop out of the
        // file.
        assertEquals(file.replace("\n", ""), AssetUtils.readAsset("日系.json"));
        // A missing asset gives an empty string, not an exception.
        assertEquals("", AssetUtils.readAsset("missing.json"));
    }

    @Test
    public void copyAssetCopiesBytesExactlyAndFailsForAMissingOne() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "copy.db");
        assertTrue(AssetUtils.copyAsset("data.db", out.getPath()));
        // The copy must match the asset's bytes exactly.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/data.db")), Files.readAllBytes(out.toPath()));
        // A missing asset makes copyAsset return false.
        assertFalse(AssetUtils.copyAsset("missing.db", out.getPath()));
    }

    @Test
    public void ringtoneListsHoldTheirEntries() {
        assertEquals(9, YybModel.getData1().size());
        assertEquals(7, YybModel.getData2().size());
        assertEquals(19, YybModel.getData3().size());
    }
}
