/*
 * Binds DongManActivity's annotated top bar and list fields from a given root view.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.werh.xvdfh.ma.R;

public class DongManActivity_ViewBinding implements Unbinder {
    @UiThread
    public DongManActivity_ViewBinding(DongManActivity target, View source) {
        // A lookup fails with an exception naming the field when the id is absent or of another
        // type; unbind leaves both fields set.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
