/*
 * Binds each wallpaper to an item_picture cell that shows one of its pictures.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.werh.xvdfh.ma.R;

import java.util.List;

import tai.mengzhu.circle.entity.BzModel;
import tai.mengzhu.circle.util.AssetUtils;

public class Tab4Adapter2 extends BaseQuickAdapter<BzModel, BaseViewHolder> {

    public Tab4Adapter2(List<BzModel> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BzModel item) {
        ImageView image = holder.getView(R.id.image);
        // The smaller picture is shown when it is present; without it, the full picture img is
        // decoded instead.
        image.setImageBitmap(AssetUtils.readBitmap(item.smallUrl != null ? item.smallUrl : item.img));
    }
}
