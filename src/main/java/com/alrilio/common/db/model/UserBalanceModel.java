/*
 * One row of tx_rong_balance: a user's balance as a long, keyed by user id.
 */
package com.alrilio.common.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tx_rong_balance")
public class UserBalanceModel {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "balance")
    public long balance;

    /**
     * Room uses this constructor to build rows, matching its parameters to the fields by name.
     */
    public UserBalanceModel(@NonNull String userId, long balance) {
        this.userId = userId;
        this.balance = balance;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
