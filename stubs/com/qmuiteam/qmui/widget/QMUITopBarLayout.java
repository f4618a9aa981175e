// Stand-in for QMUI's QMUITopBarLayout (its AARs need appcompat and material): a dark bar with a left image button and a centred title.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends RelativeLayout {

    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours and text size are fixed here, where the library takes them from theme
        // attributes.
        setBackgroundColor(0xFF2B2B2B);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }

    /** Adds the left button showing iconRes, with the given view id, and returns it. */
    public ImageButton addLeftImageButton(int iconRes, int id) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setImageResource(iconRes);
        button.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(button, params);
        return button;
    }

    /** Shows the title. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }
}
