/*
 * Hard-coded lists of asset paths for the three painting types, with three pictures each.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures to paint over, as asset paths: 蜡笔画 (getDatas1), 临摹绘画 (getDatas2) and 水彩画
 * (getDatas3).
 */
public class ImageModel {

    /**
     * Each call builds a new list, so a caller may change it without affecting later calls.
     */
    public static List<String> getDatas1() {
        List<String> data = new ArrayList<>();
        data.add("paint/labi_1.png");
        data.add("paint/labi_2.png");
        data.add("paint/labi_3.png");
        return data;
    }

    public static List<String> getDatas2() {
        List<String> data = new ArrayList<>();
        data.add("paint/linmo_1.png");
        data.add("paint/linmo_2.png");
        data.add("paint/linmo_3.png");
        return data;
    }

    public static List<String> getDatas3() {
        List<String> data = new ArrayList<>();
        data.add("paint/shuicai_1.png");
        data.add("paint/shuicai_2.png");
        data.add("paint/shuicai_3.png");
        return data;
    }
}
