/*
 * Implements FemalePriceDao on one RoomDatabase for table tx_rong_female_p, keyed by user_id as
 * the delete statement shows. The constructor builds an INSERT OR REPLACE adapter and a DELETE
 * adapter once, and insert and delete run them inside a transaction on the shared database. getAll
 * and getUser acquire a pooled query and map cursor rows into FemalePriceModel through its
 * two-argument constructor. Both close the cursor and release the query in finally on every exit.
 */
package com.alrilio.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrilio.common.db.model.FemalePriceModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FemalePriceDao_Impl implements FemalePriceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FemalePriceModel> __insertionAdapterOfFemalePriceModel;

  private final EntityDeletionOrUpdateAdapter<FemalePriceModel> __deletionAdapterOfFemalePriceModel;

  public FemalePriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE removes any row that conflicts on a unique key before inserting, so inserting
    // user_id u1 with price 10 and then with price 20 leaves one row priced 20.
    this.__insertionAdapterOfFemalePriceModel = new EntityInsertionAdapter<FemalePriceModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tx_rong_female_p` (`user_id`,`female_message_price`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FemalePriceModel value) {
        // Positions are 1-based, and a null userId is sent as SQL NULL through bindNull because
        // bindString does not take null.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        stmt.bindLong(2, value.femaleMessagePrice);
      }
    };
    this.__deletionAdapterOfFemalePriceModel = new EntityDeletionOrUpdateAdapter<FemalePriceModel>(__db) {
      @Override
      public String createQuery() {
        // Only user_id is matched, and = never matches NULL in SQL, so a model with a null userId
        // removes nothing and delete returns 0.
        return "DELETE FROM `tx_rong_female_p` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FemalePriceModel value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
      }
    };
  }

  @Override
  public void insert(FemalePriceModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFemalePriceModel.insert(model);
      // The transaction commits only if this mark is set before endTransaction; if insert throws,
      // the mark is skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(FemalePriceModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 or 1 for a primary-key match, and the sum is
      // kept outside the transaction block so it can be returned.
      _total +=__deletionAdapterOfFemalePriceModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<FemalePriceModel> getAll() {
    final String _sql = "SELECT * FROM tx_rong_female_p";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, and getColumnIndexOrThrow throws if a column is
      // missing, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFemaleMessagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "female_message_price");
      // The list is sized from getCount, and an empty table yields an empty list, never null.
      final List<FemalePriceModel> _result = new ArrayList<FemalePriceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FemalePriceModel _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpFemaleMessagePrice;
        _tmpFemaleMessagePrice = _cursor.getLong(_cursorIndexOfFemaleMessagePrice);
        _item = new FemalePriceModel(_tmpUserId,_tmpFemaleMessagePrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FemalePriceModel getUser(String user_id) {
    final String _sql = "select * from tx_rong_female_p where user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With null bound, the WHERE clause becomes user_id = NULL, which matches no row, so
    // getUser(null) returns null.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFemaleMessagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "female_message_price");
      final FemalePriceModel _result;
      // moveToFirst is false on an empty result, which is how an unknown user_id becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpFemaleMessagePrice;
        _tmpFemaleMessagePrice = _cursor.getLong(_cursorIndexOfFemaleMessagePrice);
        _result = new FemalePriceModel(_tmpUserId,_tmpFemaleMessagePrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
