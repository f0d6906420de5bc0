/*
 * Validates an 18-character ID number in stages: empty, then format, then birth date, then check
 * character. isCorrect returns the code of the first stage that fails, or OK. The input is trimmed
 * and upper-cased once, in the constructor.
 */
package com.alrilio.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland ID card number: isCorrect() gives 0 when it is valid, else the reason.
 */
public class IdCardUtil {

    public static final int OK = 0, EMPTY = 1, BAD_FORMAT = 2, BAD_BIRTHDAY = 3, BAD_CHECK_CODE = 4;
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String idCard;

    public IdCardUtil(String idCard) {
        // Null becomes empty, which gives EMPTY. Upper-casing lets a lowercase x pass the format
        // check.
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase();
    }

    public int isCorrect() {
        if (idCard.isEmpty()) return EMPTY;
        // Requires 17 digits followed by a digit or X.
        if (!idCard.matches("\\d{17}[\\dX]")) return BAD_FORMAT;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // Strict parsing rejects impossible dates such as month 13 or day 32 instead of
            // rolling them over.
            format.setLenient(false);
            // Characters 6 to 13 hold the birth date as yyyyMMdd. A date later than now gives
            // BAD_BIRTHDAY.
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date())) return BAD_BIRTHDAY;
        } catch (ParseException e) {
            return BAD_BIRTHDAY;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        // The first 17 digits are multiplied by WEIGHTS and summed, and sum % 11 indexes
        // CHECK_CODES. For example, a sum of 24 gives 24 % 11 = 2, so the last character must be
        // X.
        return CHECK_CODES[sum % 11] == idCard.charAt(17) ? OK : BAD_CHECK_CODE;
    }
}
