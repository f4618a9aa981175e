/*
 * Lists thirty articles of one category in a three-column grid and opens the detail screen for a
 * tapped article. The "title" extra names the category. It sets the top bar title and picks, in
 * initViews, a fixed index range from the full article list that ArticleDatabase.loadArticles
 * reads. initRecycler must run before the switch, because the switch fills the adapter it creates.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.werh.xvdfh.ma.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.ArticleDatabase;

public class DongManActivity extends AdActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    private HomeAdapter adapter;

    private void initRecycler() {
        final GridLayoutManager gridlayoutmanager = new GridLayoutManager(context, 3);  //创建一个3列网格布局的gridlayoutmanager
        rv.setLayoutManager(gridlayoutmanager);
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 8), QMUIDisplayHelper.dp2px(context, 8)));

        adapter = new HomeAdapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ArticleModel item = DongManActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(context, item);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dongman;
    }


    @Override
    protected void initViews() {
        // The extra is required, because switching on a null String throws NullPointerException.
        String title = getIntent().getStringExtra("title");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener((view) -> onBackClick(view));
        // A title such as "都市" is shown as "都市小说".
        topbar.setTitle(title + "小说");
        initRecycler();

        // Each category takes thirty consecutive rows in query order; for example, "重生" gets
        // subList(60, 90), which is rows 60 through 89. The last range needs at least 330 rows, or
        // subList throws. Each case reloads the whole table, and an unlisted title never calls
        // setList.
        switch (title) {
            case "都市":
                adapter.setList(ArticleDatabase.loadArticles().subList(30, 60));
                break;
            case "重生":
                adapter.setList(ArticleDatabase.loadArticles().subList(60, 90));
                break;
            case "甜蜜":
                adapter.setList(ArticleDatabase.loadArticles().subList(90, 120));
                break;
            case "热血":
                adapter.setList(ArticleDatabase.loadArticles().subList(120, 150));
                break;
            case "动漫":
                adapter.setList(ArticleDatabase.loadArticles().subList(150, 180));
                break;
            case "校园":
                adapter.setList(ArticleDatabase.loadArticles().subList(180, 210));
                break;

            case "爱情":
                adapter.setList(ArticleDatabase.loadArticles().subList(210, 240));
                break;
            case "恐怖":
                adapter.setList(ArticleDatabase.loadArticles().subList(240, 270));
                break;
            case "霸总":
                adapter.setList(ArticleDatabase.loadArticles().subList(270, 300));
                break;
            case "悬疑":
                adapter.setList(ArticleDatabase.loadArticles().subList(300, 330));
                break;
        }
    }
}
