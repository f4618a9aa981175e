/*
 * Checks the novel list screen for one genre and opening a novel from it. It also checks that
 * ArticleDatabase copies its database from the assets once and then reads only the copy.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDebug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import tai.mengzhu.circle.Screens;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.ArticleDatabase;

@RunWith(RobolectricTestRunner.class)
public class DongManActivityTest {

    private static DongManActivity open(String title) {
        // The bare genre goes in as "title"; the screen shows it with 小说 appended.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DongManActivity.class).putExtra("title", title);
        return Robolectric.buildActivity(DongManActivity.class, intent).setup().get();
    }

    @Test
    public void genreShowsItsThirtyNovelsAndATapOpensOne() {
        DongManActivity activity = open("重生");
        assertTrue(Screens.texts(activity.topbar).contains("重生小说"));
        HomeAdapter adapter = (HomeAdapter) activity.rv.getAdapter();
        assertEquals(30, adapter.getItemCount());
        for (int i = 0; i < 30; i++) {
            assertEquals("重生小说 第" + (i + 1) + "篇", adapter.getItem(i).title);
        }

        // Robolectric only records the started intent, so the test builds the detail screen from
        // that intent by hand.
        activity.rv.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        // Child 1 is the second novel, so both its title and its text must appear.
        assertTrue(texts.contains("重生小说 第2篇"));
        assertTrue(texts.contains("这是重生小说第2篇的正文。"));
    }

    @Test
    public void databaseIsCopiedOnFirstUseThenReadFromTheCopy() {
        File copy = RuntimeEnvironment.getApplication().getDatabasePath("data.db");
        // Each Robolectric test gets a fresh app folder, so no copy exists yet.
        assertFalse(copy.exists());
        List<ArticleModel> first = ArticleDatabase.loadArticles();
        assertTrue(copy.exists());
        assertEquals(330, first.size());

        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Deleting a row from the copy and then reloading shows that loadArticles reads the copy,
        // not the asset, which still holds that row.
        db.delete("datamodel", "title = ?", new String[]{first.get(0).title});
        db.close();
        List<ArticleModel> second = ArticleDatabase.loadArticles();
        assertEquals(329, second.size());
        assertEquals(first.get(1).title, second.get(0).title);
        // No open connection to the copy may remain, so loadArticles must close its database each
        // time.
        for (SQLiteDebug.DbStats stats : SQLiteDebug.getDatabaseInfo().dbStats) {
            assertFalse(stats.dbName, stats.dbName.contains(copy.getPath()));
        }
    }

    @Test
    public void unknownGenreLeavesTheGridEmpty() {
        // A genre outside MainActivity's list finds no rows.
        assertEquals(0, open("科幻").rv.getAdapter().getItemCount());
    }
}
