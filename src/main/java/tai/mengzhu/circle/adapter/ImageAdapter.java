/*
 * Binds each asset path in the list to an item_picture cell that shows that picture.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.werh.xvdfh.ma.R;

import java.util.List;

import tai.mengzhu.circle.util.AssetUtils;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView image = holder.getView(R.id.image);
        // Decodes on every bind, also when a recycled cell is reused.
        image.setImageBitmap(AssetUtils.readBitmap(item));
    }
}
