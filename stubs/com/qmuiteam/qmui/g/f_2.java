// Stand-in for QMUI's display helper (its AARs need appcompat and material): dp to pixels.
package com.qmuiteam.qmui.g;

import android.content.Context;

public class f_2 {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
