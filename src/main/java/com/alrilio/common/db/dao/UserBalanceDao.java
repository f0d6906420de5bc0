/*
 * Declares Room access to table tx_rong_balance: an insert that replaces any conflicting row, a
 * delete matched on primary key, a full listing, and a lookup by user_id that returns null when
 * absent.
 */
package com.alrilio.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alrilio.common.db.model.UserBalanceModel;

import java.util.List;

@Dao
public interface UserBalanceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserBalanceModel model);

    @Delete
    int delete(UserBalanceModel model);

    @Query("SELECT * FROM tx_rong_balance")
    List<UserBalanceModel> getAll();

    @Query("select * from tx_rong_balance where user_id=:user_id")
    UserBalanceModel getUser(String user_id);
}
