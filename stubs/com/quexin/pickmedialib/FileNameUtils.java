// Stand-in for pickmedialib's FileNameUtils (not served).
package com.quexin.pickmedialib;

import java.util.UUID;

public class FileNameUtils {

    /** A name no other call gives. */
    public static String getUniqueName() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
