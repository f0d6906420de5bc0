package com.alrilio.myfaceui.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks of the name and the resident ID number entered for real-name verification.
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * A Chinese name: 2 to 20 Han characters, with "·" allowed between parts.
     */
    public static boolean checkName(String name) {
        return name != null && name.matches("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$")
                && name.length() >= 2 && name.length() <= 20;
    }

    /**
     * An 18-digit number (last digit may be X) with a real birth date and a matching check digit,
     * or an old 15-digit number with a real birth date. A birth date that is no date is refused.
     */
    public static boolean checkIdCardNum(String idCard) throws ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        String birth;
        if (id.matches("^\\d{17}[\\dX]$")) {
            birth = id.substring(6, 14);
        } else if (id.matches("^\\d{15}$")) {
            birth = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Date date = format.parse(birth, new ParsePosition(0));
        if (date == null || date.after(new Date()) || date.before(format.parse("19000101"))) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
