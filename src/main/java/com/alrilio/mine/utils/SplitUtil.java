/*
 * Splits text on runs of whitespace into a fixed-size list.
 */
package com.alrilio.mine.utils;

import java.util.Arrays;
import java.util.List;

public class SplitUtil {
    public static List<String> split(String str){
        return Arrays.asList(str.split("\\s+"));
    }
}
