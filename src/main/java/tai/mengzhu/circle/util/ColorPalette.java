/*
 * Holds three shared palettes of color ints and icon resource ids, each built on its first request
 * and kept in a static list. Every getter returns the same list object each time, so a change a
 * caller makes to it is seen by all later callers. A list emptied by a caller is refilled on the
 * next call.
 */
package tai.mengzhu.circle.util;

import android.graphics.Color;

import com.werh.xvdfh.ma.R;

import java.util.ArrayList;

public class ColorPalette {

    /**
     * Filled lazily by getColors, with twenty-four entries once filled.
     */
    private static final ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Filled lazily by getTextColors, with nine entries: index 0 is white and index 2 is black.
     */
    private static final ArrayList<Integer> textColors = new ArrayList<>();
    private static final ArrayList<Integer> cardIcons = new ArrayList<>();

    public static ArrayList<Integer> getColors() {

        if (colors.isEmpty()) {

            // toHexString(Color.BLACK) gives "ff000000", which is opaque black, and toHexString(Color.WHITE)
            // gives "ffffffff", which is opaque white. So index 0 is black and index 1 is white.
            colors.add(Color.parseColor("#" + Integer.toHexString(Color.BLACK)));
            colors.add(Color.parseColor("#" + Integer.toHexString(Color.WHITE)));

            // Six-digit codes parse as fully opaque colors.
            colors.add(Color.parseColor("#333333"));
            colors.add(Color.parseColor("#666666"));
            colors.add(Color.parseColor("#999999"));
            colors.add(Color.parseColor("#DDAEA4"));
            colors.add(Color.parseColor("#C67670"));
            colors.add(Color.parseColor("#B5607D"));
            colors.add(Color.parseColor("#B83B5D"));
            colors.add(Color.parseColor("#D6447D"));
            colors.add(Color.parseColor("#D64431"));
            colors.add(Color.parseColor("#B7574C"));
            colors.add(Color.parseColor("#7F3728"));
            colors.add(Color.parseColor("#B66233"));
            colors.add(Color.parseColor("#D59D65"));
            colors.add(Color.parseColor("#F6E668"));
            colors.add(Color.parseColor("#F4E4B4"));
            colors.add(Color.parseColor("#74BD4E"));
            colors.add(Color.parseColor("#7EC681"));
            colors.add(Color.parseColor("#4B6B77"));
            colors.add(Color.parseColor("#6CB0F1"));
            colors.add(Color.parseColor("#2E51EC"));
            colors.add(Color.parseColor("#0000EA"));
            colors.add(Color.parseColor("#4E13EA"));
        }

        return colors;
    }

    public static ArrayList<Integer> getTextColors() {
        if (textColors.isEmpty()) {

            // Uses the same hex trick as getColors, so white and black become opaque entries via
            // toHexString.
            textColors.add(Color.parseColor("#" + Integer.toHexString(Color.WHITE)));
            textColors.add(Color.parseColor("#B2B2B2"));
            textColors.add(Color.parseColor("#" + Integer.toHexString(Color.BLACK)));

            textColors.add(Color.parseColor("#FE1D1D"));
            textColors.add(Color.parseColor("#671414"));
            textColors.add(Color.parseColor("#FFA216"));
            textColors.add(Color.parseColor("#12AAFF"));
            textColors.add(Color.parseColor("#4908FF"));
            textColors.add(Color.parseColor("#F619FB"));
        }

        return textColors;
    }

    public static ArrayList<Integer> getCardIcons() {
        if (cardIcons.isEmpty()) {
            fillCardIcons();
        }

        return cardIcons;
    }


    private static void fillCardIcons() {

        // Clearing first keeps the list at exactly one entry even if this runs again.
        cardIcons.clear();
        cardIcons.add(R.mipmap.kb);
    }
}
