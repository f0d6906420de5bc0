/*
 * Room's concrete database for TXRongDatabase. The open helper callback creates the three tables
 * together with Room's master row. On open it validates that each table exists and starts the
 * invalidation tracker. One TABLES array drives creation order, dropping, validation, clearing and
 * change tracking alike, so a new table has to be added there and to CREATE. The DAO getters build
 * each DAO on first use and return that same object on later calls.
 */
package com.alrilio.common.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alrilio.common.db.dao.FemalePriceDao;
import com.alrilio.common.db.dao.FemalePriceDao_Impl;
import com.alrilio.common.db.dao.RongUserInfoDao;
import com.alrilio.common.db.dao.RongUserInfoDao_Impl;
import com.alrilio.common.db.dao.UserBalanceDao;
import com.alrilio.common.db.dao.UserBalanceDao_Impl;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TXRongDatabase_Impl extends TXRongDatabase {
  // The order must match CREATE, and the names must match the entities' tableName values.
  private static final String[] TABLES = {"tx_rong_balance", "tx_rong_female_p", "tx_rong_user"};

  // Primary keys are the user ids. In tx_rong_user, only id is NOT NULL and balance is stored as
  // TEXT.
  private static final String[] CREATE = {
      "CREATE TABLE IF NOT EXISTS `tx_rong_balance` (`user_id` TEXT NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`user_id`))",
      "CREATE TABLE IF NOT EXISTS `tx_rong_female_p` (`user_id` TEXT NOT NULL, `female_message_price` INTEGER NOT NULL, PRIMARY KEY(`user_id`))",
      "CREATE TABLE IF NOT EXISTS `tx_rong_user` (`id` TEXT NOT NULL, `targetId` TEXT, `balance` TEXT, PRIMARY KEY(`id`))"};

  private volatile UserBalanceDao _userBalanceDao;

  private volatile FemalePriceDao _femalePriceDao;

  private volatile RongUserInfoDao _rongUserInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String _sql : CREATE) {
          _db.execSQL(_sql);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the identity strings given to RoomOpenHelper. If they differ,
        // opening the database fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'tx_rong_1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before tracking starts, because the tracker and the DAOs reach the
        // database through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          // A table counts as present when it has any columns. Column types and names are not
          // compared here.
          if (TableInfo.read(_db, _table).columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, _table + " is missing");
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "tx_rong_1", "tx_rong_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The name from the builder becomes the file name, here tx_rong.db.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views. Only the three tables are watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three tables are emptied in one transaction, so a failure leaves them all as they
      // were.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public UserBalanceDao getRongBalanceDao() {
    // The DAO is built on first use and reused after that. Every DAO gets this database.
    if (_userBalanceDao == null) {
      _userBalanceDao = new UserBalanceDao_Impl(this);
    }
    return _userBalanceDao;
  }

  @Override
  public FemalePriceDao getFemalePriceDao() {
    if (_femalePriceDao == null) {
      _femalePriceDao = new FemalePriceDao_Impl(this);
    }
    return _femalePriceDao;
  }

  @Override
  public RongUserInfoDao getRongUserInfoDao() {
    if (_rongUserInfoDao == null) {
      _rongUserInfoDao = new RongUserInfoDao_Impl(this);
    }
    return _rongUserInfoDao;
  }
}
