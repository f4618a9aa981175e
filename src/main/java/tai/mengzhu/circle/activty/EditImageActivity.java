/*
 * Loads a picture from the assets into a mutable bitmap, lets the finger draw round-capped strokes
 * on it in the chosen palette colour, and writes it to the app's picture folder when save is
 * tapped. initViews builds the bitmap and the paint first. onPaint then draws into that same
 * bitmap, which the ImageView shows, so invalidating the view is enough to show each stroke. lastX
 * and lastY carry the previous touch point from one event to the next.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.werh.xvdfh.ma.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.AssetUtils;
import tai.mengzhu.circle.util.BitmapSaver;
import tai.mengzhu.circle.util.ColorPalette;

/**
 * Paints with the finger over a picture, in a colour from the palette, and saves the result.
 */
public class EditImageActivity extends AdActivity {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Mutable copy of the asset picture; both the strokes and the saved file use it.
     */
    private Bitmap bitmap;
    private float lastX;
    private float lastY;

    public static class Companion {
        public static void start(Context context, String path) {
            Intent intent = new Intent(context, EditImageActivity.class);
            intent.putExtra("path", path);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_image;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener((view) -> finish());
        topbar.setTitle("绘画");

        // Decoded asset bitmaps may be immutable, and a Canvas can only draw into a mutable
        // bitmap, hence the ARGB_8888 copy.
        bitmap = AssetUtils.readBitmap(getIntent().getStringExtra("path")).copy(Bitmap.Config.ARGB_8888, true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width scales with the picture: a 64 x 64 picture gives 64 / 20 = 3.2 pixels.
        paint.setStrokeWidth(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 20f);
        // The first palette colour stays selected until a swatch is tapped.
        paint.setColor(ColorPalette.getColors().get(0));
        ImageView image = findViewById(R.id.image);
        image.setImageBitmap(bitmap);
        image.setOnTouchListener(this::onPaint);

        LinearLayout colors = findViewById(R.id.colors);
        for (int color : ColorPalette.getColors()) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            // Each swatch's listener captures its own colour from this loop iteration.
            swatch.setOnClickListener((view) -> paint.setColor(color));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(context, 40), LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(QMUIDisplayHelper.dp2px(context, 2), QMUIDisplayHelper.dp2px(context, 4), QMUIDisplayHelper.dp2px(context, 2), QMUIDisplayHelper.dp2px(context, 4));
            colors.addView(swatch, params);
        }

        findViewById(R.id.save).setOnClickListener((view) -> {
            // A null path from saveToAppDir means the write failed; otherwise the toast text
            // carries the full path.
            String path = BitmapSaver.saveToAppDir(context, bitmap);
            Toast.makeText(context, path == null ? "保存失败" : "已保存到 " + path,
                    Toast.LENGTH_LONG).show();
        });
    }

    /**
     * The image view stretches the bitmap over its whole size (fitXY), so a touch maps to the
     * bitmap by the ratio of the two sizes.
     */
    private boolean onPaint(View view, MotionEvent event) {
        // For example, a touch at x = 50 on a view 200 pixels wide, over a bitmap 64 pixels wide,
        // lands at 50 * 64 / 200 = 16.
        float x = event.getX() * bitmap.getWidth() / view.getWidth();
        float y = event.getY() * bitmap.getHeight() / view.getHeight();
        // A new touch starts from its own point, so the stroke doesn't join the end of the
        // previous one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        new Canvas(bitmap).drawLine(lastX, lastY, x, y, paint);
        lastX = x;
        lastY = y;
        view.invalidate();
        // Returning true claims the gesture, so the view keeps receiving the move and up events.
        return true;
    }
}
