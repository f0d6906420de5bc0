/*
 * Declares Room access to table tx_rong_female_p: an insert that replaces any conflicting row, a
 * delete matched on primary key, a full listing, and a lookup by user_id that returns null when no
 * row matches.
 */
package com.alrilio.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alrilio.common.db.model.FemalePriceModel;

import java.util.List;

@Dao
public interface FemalePriceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FemalePriceModel model);

    @Delete
    int delete(FemalePriceModel model);

    @Query("SELECT * FROM tx_rong_female_p")
    List<FemalePriceModel> getAll();

    @Query("select * from tx_rong_female_p where user_id=:user_id")
    FemalePriceModel getUser(String user_id);
}
