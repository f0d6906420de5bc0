/*
 * Implements UserBalanceDao on one RoomDatabase for table tx_rong_balance, keyed by user_id as the
 * delete statement shows. Insert and delete run adapters built once in the constructor, inside one
 * transaction per call on the shared database. getAll and getUser run a pooled query and turn each
 * cursor row into a UserBalanceModel through its two-argument constructor. Both close the cursor
 * and release the query in finally.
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

import com.alrilio.common.db.model.UserBalanceModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserBalanceDao_Impl implements UserBalanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBalanceModel> __insertionAdapterOfUserBalanceModel;

  private final EntityDeletionOrUpdateAdapter<UserBalanceModel> __deletionAdapterOfUserBalanceModel;

  public UserBalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBalanceModel = new EntityInsertionAdapter<UserBalanceModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes insert an overwrite per user_id: storing balance 50 and then 80
        // for the same user leaves a single row holding 80.
        return "INSERT OR REPLACE INTO `tx_rong_balance` (`user_id`,`balance`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBalanceModel value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        // balance goes in through bindLong with no null branch, so this statement always writes a
        // number to the column.
        stmt.bindLong(2, value.balance);
      }
    };
    this.__deletionAdapterOfUserBalanceModel = new EntityDeletionOrUpdateAdapter<UserBalanceModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose userId is null binds NULL here, which = never matches, so nothing is
        // deleted and delete returns 0.
        return "DELETE FROM `tx_rong_balance` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBalanceModel value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
      }
    };
  }

  @Override
  public void insert(UserBalanceModel model) {
    // This is Room's check that the blocking write is not issued from inside a suspending
    // transaction, and it runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBalanceModel.insert(model);
      // This line is reached only if insert did not throw; without it, endTransaction would roll
      // the replace back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(UserBalanceModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows the DELETE removed, 0 or 1 for a key match.
      _total +=__deletionAdapterOfUserBalanceModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<UserBalanceModel> getAll() {
    final String _sql = "SELECT * FROM tx_rong_balance";
    // The statement comes from a shared pool sized for zero arguments and goes back to the pool
    // through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      // The list is pre-sized from the cursor count, and an empty table gives an empty list rather
      // than null.
      final List<UserBalanceModel> _result = new ArrayList<UserBalanceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserBalanceModel _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpBalance;
        _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        _item = new UserBalanceModel(_tmpUserId,_tmpBalance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBalanceModel getUser(String user_id) {
    final String _sql = "select * from tx_rong_balance where user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null turns the WHERE clause into user_id = NULL, which matches no row, so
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
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final UserBalanceModel _result;
      // moveToFirst returns false when nothing matched, and that case becomes a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpBalance;
        _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
        _result = new UserBalanceModel(_tmpUserId,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs on both the return and the exception path, so neither the cursor nor the pooled
      // statement is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
