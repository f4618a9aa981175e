/*
 * Opens a novel's detail screen from an ArticleModel passed as a Serializable extra under "item",
 * then fills the top bar, cover and text from it once AdActivity has set the layout. start and
 * initViews must agree on the key "item".
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.werh.xvdfh.ma.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.AssetUtils;

/**
 * Shows one novel: its title in the top bar, its cover and its text.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void start(Context context, ArticleModel item) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        ArticleModel item = (ArticleModel) getIntent().getSerializableExtra("item");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        // The back button only closes this screen, so the user returns to whichever screen started
        // it.
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener((view) -> finish());
        topbar.setTitle(item.title);
        ImageView image = findViewById(R.id.image);
        // The cover is decoded from the assets on the main thread each time the screen opens.
        image.setImageBitmap(AssetUtils.readBitmap(item.img));
        TextView content = findViewById(R.id.content);
        // ArticleDatabase keeps the text in url.
        content.setText(item.url);
    }
}
