/*
 * Binds each novel in the list to an item_home row, showing its cover picture read from the assets
 * and its title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.werh.xvdfh.ma.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.AssetUtils;

public class HomeAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public HomeAdapter(List<ArticleModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        ImageView image = holder.getView(R.id.image);
        // The cover is decoded from the assets on every bind, including when a recycled row is
        // reused.
        image.setImageBitmap(AssetUtils.readBitmap(item.img));
        TextView title = holder.getView(R.id.title);
        title.setText(item.title);
    }
}
