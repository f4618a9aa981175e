/*
 * Shows a two-column grid of image entries for one picture type and opens the editor for a tapped
 * entry. start packs the type into the "type" extra, and initViews reads it back. initViews then
 * builds the grid, picks one of ImageModel's lists and sets the title. Last, it wires item clicks
 * and loads a banner ad into two containers.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.werh.xvdfh.ma.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ImageModel;

public class ImageActivity extends AdActivity {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ImageAdapter adapter;
    /**
     * Starts empty, so a type that matches no case still gives the adapter a non-null empty list.
     */
    private List<String> images = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is passed to the editor as is; this.adapter is needed because the
        // parameter hides the field.
        EditImageActivity.Companion.start(activity, this.adapter.getItem(position));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener((view) -> onBackClick(view));

        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 20)));
        // Defaults to 0 when the extra is missing; only 3, 4 and 5 select a list and a title.
        int type = getIntent().getIntExtra("type", 0);
        adapter = new ImageAdapter(null);
        rv1.setAdapter(adapter);
        switch (type) {
            case 3:
                topBar.setTitle("蜡笔画");
                images = ImageModel.getDatas1();
                break;
            case 4:
                topBar.setTitle("临摹绘画");
                images = ImageModel.getDatas2();
                break;
            case 5:
                topBar.setTitle("水彩画");
                images = ImageModel.getDatas3();
                break;
        }

        adapter.setList(images);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // bannerView2 is not a bound field, so it is looked up here by id.
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
