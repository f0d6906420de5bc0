/*
 * One row of tx_rong_female_p: the per-message price recorded for a user, keyed by user id. Room
 * reads and writes the public fields through the column names given.
 */
package com.alrilio.common.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tx_rong_female_p")
public class FemalePriceModel {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId;

    /**
     * Stored as an INTEGER that can't be null. A primitive long can't hold null either.
     */
    @ColumnInfo(name = "female_message_price")
    public long femaleMessagePrice;

    public FemalePriceModel(@NonNull String userId, long femaleMessagePrice) {
        this.userId = userId;
        this.femaleMessagePrice = femaleMessagePrice;
    }

    public long getFemaleMessagePrice() {
        return femaleMessagePrice;
    }
}
