/*
 * Implements RongUserInfoDao on one RoomDatabase for table tx_rong_user, keyed by id as the delete
 * statement shows. Write adapters are built once in the constructor and used inside one
 * transaction per call. insert returns the rowid SQLite gave the written row. Reads build each
 * RongUserModel with the no-argument constructor and then assign id, targetId and balance from the
 * cursor, closing the cursor and releasing the pooled query in finally.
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

import com.alrilio.common.db.model.RongUserModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RongUserInfoDao_Impl implements RongUserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RongUserModel> __insertionAdapterOfRongUserModel;

  private final EntityDeletionOrUpdateAdapter<RongUserModel> __deletionAdapterOfRongUserModel;

  public RongUserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRongUserModel = new EntityInsertionAdapter<RongUserModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is id, targetId, balance, and bind must use the same 1-based
        // positions, so targetId goes to 2 and balance to 3.
        return "INSERT OR REPLACE INTO `tx_rong_user` (`id`,`targetId`,`balance`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RongUserModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.targetId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetId);
        }
        // balance is text in this table, bound with bindString and read with getString, unlike the
        // numeric balance bound with bindLong for tx_rong_balance.
        if (value.balance == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.balance);
        }
      }
    };
    this.__deletionAdapterOfRongUserModel = new EntityDeletionOrUpdateAdapter<RongUserModel>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so a model that carries just the id is enough to delete, and its
        // targetId and balance are ignored.
        return "DELETE FROM `tx_rong_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RongUserModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public Long insert(RongUserModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, re-inserting an existing id deletes the old row before inserting, so the
      // returned rowid can differ from the one an earlier insert returned.
      long _result = __insertionAdapterOfRongUserModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, and the success mark is already set, so
      // endTransaction commits before the value reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(RongUserModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports the rows removed, which is 0 when no row has that id.
      _total +=__deletionAdapterOfRongUserModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<RongUserModel> getAll() {
    final String _sql = "SELECT * FROM tx_rong_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, and the call throws if the table lacks that
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final List<RongUserModel> _result = new ArrayList<RongUserModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, and an empty table
      // gives an empty list.
      while(_cursor.moveToNext()) {
        final RongUserModel _item;
        _item = new RongUserModel();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.targetId = _cursor.getString(_cursorIndexOfTargetId);
        _item.balance = _cursor.getString(_cursorIndexOfBalance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RongUserModel getUser(String id) {
    final String _sql = "select * from tx_rong_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is compared as id = NULL, which matches nothing, so the lookup returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final RongUserModel _result;
      // Only the first row is read, and when no row is found the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new RongUserModel();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.targetId = _cursor.getString(_cursorIndexOfTargetId);
        _result.balance = _cursor.getString(_cursorIndexOfBalance);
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
