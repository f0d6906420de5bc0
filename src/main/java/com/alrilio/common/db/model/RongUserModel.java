/*
 * One row of tx_rong_user keyed by id. targetId and balance are free text and may be null.
 */
package com.alrilio.common.db.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tx_rong_user")
public class RongUserModel {
    @PrimaryKey
    @NonNull
    public String id;

    public String targetId;

    public String balance;

    public RongUserModel() {
    }
}
