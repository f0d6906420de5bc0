/*
 * Turns an age such as "25岁" into a rough birthday: January 1 of the current year minus that age.
 */
package com.alrilio.common.utils;

import android.text.TextUtils;

import java.util.Calendar;

public class AgeUtils {

    public static String getBirthday(String age) {
        String time = "";
        if (!TextUtils.isEmpty(age)) {
            age = age.replace("岁", "");
            // Throws NumberFormatException if anything besides digits remains, such as a space.
            int ageInt = Integer.parseInt(age);
            //进行年龄计算
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            currentYear = currentYear - ageInt;
            // With current year Y, "25岁" gives "(Y-25)-01-01". A null or empty age returns "".
            time = currentYear + "-" + "01" + "-" + "01";
        }
        return time;
    }
}
