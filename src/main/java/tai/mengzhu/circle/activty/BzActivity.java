/*
 * Shows one wallpaper category in a three-column grid, chosen by the integer "pos" extra, and
 * previews a tapped wallpaper full screen. initViews reads the extra, builds the grid and adapter
 * in initRecycler, then loadWallpapers parses the matching JSON asset into BzModel items and hands
 * them to the adapter. initRecycler must run first, because loadWallpapers writes to the adapter
 * it creates. Tapping an item first asks for write-storage permission and opens the preview only
 * once it is granted.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.util.permission.PermissionHelper;
import com.werh.xvdfh.ma.R;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.Tab4Adapter2;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BzModel;
import tai.mengzhu.circle.util.AssetUtils;

public class BzActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    private Tab4Adapter2 adapter;
    /**
     * Category index from the "pos" extra; it is -1 when the extra is absent, and -1 matches no
     * case in loadWallpapers.
     */
    private int position = -1;
    private List<BzModel> bzList;

    private void initRecycler() {
        final GridLayoutManager gridlayoutmanager = new GridLayoutManager(context, 3);  //创建一个3列网格布局的gridlayoutmanager
        rv.setLayoutManager(gridlayoutmanager);
        // Both spacing values are converted from dp to pixels for this screen's density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 8), QMUIDisplayHelper.dp2px(context, 9)));

        adapter = new Tab4Adapter2(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PermissionHelper.request(activity, "保存下载壁纸", new PermissionHelper.Callback() {
                            // A refusal does nothing, and no preview opens.
                            @Override
                            public void onDenied() {

                            }

                            @Override
                            public void onGranted() {
                                // smallUrl is preferred and img is the fallback; an item with both
                                // null opens nothing.
                                if (BzActivity.this.adapter.getItem(position).smallUrl != null) {
                                    ImagePreview.getInstance().setContext(activity).setImage(BzActivity.this.adapter.getItem(position).smallUrl).H(true).I(true).start();
                                } else if (BzActivity.this.adapter.getItem(position).img != null) {
                                    ImagePreview.getInstance().setContext(activity).setImage(BzActivity.this.adapter.getItem(position).img).H(true).I(true).start();
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bz;
    }

    @Override
    protected void initViews() {

        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener((view) -> onBackClick(view));


        position = getIntent().getIntExtra("pos", -1);
        initRecycler();
        loadWallpapers();
    }

    private void loadWallpapers() {
        // Each case sets the title and parses a JSON array asset into a List<BzModel> through a
        // Gson TypeToken, since the generic element type can't be given as a plain Class. Any
        // other position leaves bzList null, and that null is what reaches setList.
        switch (position) {
            case 0:
                topbar.setTitle("动漫壁纸");
              bzList = new Gson().fromJson(AssetUtils.readAsset("动漫.json"), new TypeToken<List<BzModel>>() {
                   }.getType());

                break;

            case 1:
                topbar.setTitle("卡通壁纸");
              bzList = new Gson().fromJson(AssetUtils.readAsset("日系.json"), new TypeToken<List<BzModel>>() {
                   }.getType());

                break;

            case 2:
                topbar.setTitle("游戏壁纸");
               bzList = new Gson().fromJson(AssetUtils.readAsset("游戏.json"), new TypeToken<List<BzModel>>() {
                  }.getType());
                break;
            case 3:
                topbar.setTitle("悬疑壁纸");
                bzList = new Gson().fromJson(AssetUtils.readAsset("黑暗少女风.json"), new TypeToken<List<BzModel>>() {
                }.getType());
                break;
        }
        adapter.setList(bzList);
    }
}
