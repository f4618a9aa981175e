/*
 * Serializable so that a row can travel in an Intent to the detail screen.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * One novel row: title, cover picture (img) and, as ArticleDatabase stores it, the text (url).
 */
public class ArticleModel implements Serializable {
    public String title;
    public String img;
    public String url;
}
