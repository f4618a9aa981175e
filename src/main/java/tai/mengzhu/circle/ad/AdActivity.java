/*
 * Gives every screen the same start: onCreate sets the layout named by getLayoutRes, binds
 * annotated views with ButterKnife, then calls initViews. Subclasses can therefore use their bound
 * views and the context field inside initViews.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import ad.placeholder.BannerAd;
import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views, then calls initViews.
 */
public abstract class AdActivity extends Activity {

    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutRes();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews, which subclasses use to build views and toasts.
        context = this;
        activity = this;
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Shows the banner in bannerView; bannerView2 is a second slot that stays empty.
     */
    protected void loadBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
        BannerAd.show(bannerView);
    }
}
