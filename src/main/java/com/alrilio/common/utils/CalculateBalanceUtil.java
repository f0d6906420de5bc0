package com.alrilio.common.utils;

import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.db.model.UserBalanceModel;

public class CalculateBalanceUtil {

    /**
     * Deducts the hello price and returns true only when userId has a stored balance that covers
     * it. A user with no record returns false.
     */
    public static boolean calculateBalance(String userId) {
        UserBalanceModel userBalanceModel = RongUserSource.getRongSource().getRongBalanceDao().getUser(userId);
        if (userBalanceModel != null) {
            long balance = userBalanceModel.getBalance();
            String helloPriceString = TXCacheUtils.getString("showHelloPrice", "0");
            // A cached value that is not a whole number throws NumberFormatException.
            long helloPrice = Long.parseLong(helloPriceString);
            long mBalance = balance - helloPrice;
            // A balance equal to the price is allowed and leaves zero.
            if (mBalance < 0) {
                return false;
            } else {
                RongUserSource accountSource = new RongUserSource();
                accountSource.reduceBalance(userId, helloPrice);
                return true;
            }
        }
        return false;
    }
}
