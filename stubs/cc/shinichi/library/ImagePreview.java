// Stand-in for the ImagePreview library (its build needs Glide, media3 and appcompat): shows one
// picture, an asset path, full screen in a dialog; a tap closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** Sets the picture to show. */
    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /** H and I switch buttons of the library's own screen, which this stand-in doesn't have. */
    public ImagePreview H(boolean on) {
        return this;
    }

    public ImagePreview I(boolean on) {
        return this;
    }

    /** Opens the preview. */
    public void start() {
        // Shows a full-screen Dialog with the asset decoded directly, unlike the ImagePreview
        // library, whose start opens its own preview activity.
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        try (InputStream in = context.getAssets().open(image)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener((v) -> dialog.dismiss());
        dialog.show();
    }
}
