/*
 * Builds the first screen in code: a scrolling column of buttons, each starting another screen
 * with one extra. Wallpaper buttons pass their index as "pos" to BzActivity. Genre buttons pass
 * the bare genre as "title" to DongManActivity, and picture buttons pass a type to ImageActivity.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The launcher: one button per wallpaper category, novel genre and picture type.
 */
public class MainActivity extends Activity {

    private static final String[] WALLPAPERS = {"动漫壁纸", "卡通壁纸", "游戏壁纸", "悬疑壁纸"};
    private static final String[] GENRES = {"都市", "重生", "甜蜜", "热血", "动漫", "校园", "爱情", "恐怖", "霸总", "悬疑"};
    private static final String[] PICTURES = {"蜡笔画", "临摹绘画", "水彩画"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < WALLPAPERS.length; i++) {
            // Each button gets its own Intent, made once here and reused on every tap.
            Intent intent = new Intent(this, BzActivity.class).putExtra("pos", i);
            addButton(column, WALLPAPERS[i], () -> startActivity(intent));
        }
        for (String genre : GENRES) {
            Intent intent = new Intent(this, DongManActivity.class).putExtra("title", genre);
            addButton(column, genre + "小说", () -> startActivity(intent));
        }
        for (int i = 0; i < PICTURES.length; i++) {
            // Picture types start at 3, so 蜡笔画 is 3, 临摹绘画 is 4 and 水彩画 is 5.
            int type = i + 3;
            addButton(column, PICTURES[i], () -> ImageActivity.start(this, type));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }

    /**
     * Adds a button at the bottom of column that runs open on every click.
     */
    private void addButton(LinearLayout column, String label, Runnable open) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener((view) -> open.run());
        column.addView(button);
    }
}
