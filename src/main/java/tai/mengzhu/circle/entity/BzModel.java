/*
 * Carries no logic; the adapter and the preview choose between the two pictures.
 */
package tai.mengzhu.circle.entity;

/**
 * One wallpaper of a category's JSON asset: a picture for the grid and the preview (smallUrl), and
 * the full one (img). Either may be missing.
 */
public class BzModel {
    public String smallUrl;
    public String img;
}
