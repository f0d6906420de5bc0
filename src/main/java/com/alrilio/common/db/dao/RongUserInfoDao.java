/*
 * Declares Room access to table tx_rong_user: an insert that replaces any conflicting row and
 * returns its rowid, a delete matched on primary key, a full listing, and a lookup by id.
 */
package com.alrilio.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alrilio.common.db.model.RongUserModel;

import java.util.List;

@Dao
public interface RongUserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(RongUserModel model);

    @Delete
    int delete(RongUserModel model);

    @Query("SELECT * FROM tx_rong_user")
    List<RongUserModel> getAll();

    @Query("select * from tx_rong_user where id=:id")
    RongUserModel getUser(String id);

}
