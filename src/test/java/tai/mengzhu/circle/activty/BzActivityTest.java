/*
 * Checks the wallpaper screen: which category an index opens, the items in its grid, and what a
 * tap on an item previews with and without the storage write permission. Each test opens
 * BzActivity with a fresh intent carrying "pos", as MainActivity does.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.adapter.Tab4Adapter2;
import tai.mengzhu.circle.entity.BzModel;
import tai.mengzhu.circle.util.AssetUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BzActivityTest {

    private static BzActivity open(int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BzActivity.class).putExtra("pos", pos);
        return Robolectric.buildActivity(BzActivity.class, intent).setup().get();
    }

    @Test
    public void categoryShowsItsTitleAndWallpapers() {
        BzActivity activity = open(1);
        // Index 1 is the second category, 卡通壁纸, as in MainActivity's list.
        assertTrue(Screens.texts(activity.topbar).contains("卡通壁纸"));
        assertEquals(3, activity.rv.getAdapter().getItemCount());
        BzModel first = ((Tab4Adapter2) activity.rv.getAdapter()).getItem(0);
        assertEquals("bz/rx_1_small.png", first.smallUrl);
        assertEquals("bz/rx_1.png", first.img);
    }

    @Test
    public void tapWithThePermissionPreviewsSmallUrlElseImg() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BzActivity activity = open(1);
        // The first item previews its smallUrl; the third item checks the fallback to the full
        // picture img.
        activity.rv.getChildAt(0).performClick();
        assertPreviewShows("bz/rx_1_small.png");
        activity.rv.getChildAt(2).performClick();
        assertPreviewShows("bz/rx_3.png");
    }

    @Test
    public void tapWithoutThePermissionOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(1).rv.getChildAt(0).performClick();
        // Without the permission, the tap must open no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unknownCategoryLeavesTheGridEmpty() {
        // There are four categories, indices 0 to 3, so 4 matches none and the grid stays empty.
        assertEquals(0, open(4).rv.getAdapter().getItemCount());
    }

    private static void assertPreviewShows(String asset) {
        // The preview is the latest dialog, and its content holds a single ImageView.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView view = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // sameAs compares pixels, which NATIVE graphics mode makes real, so the shown picture must
        // match the decoded asset exactly.
        assertTrue(AssetUtils.readBitmap(asset).sameAs(shown));
    }
}
