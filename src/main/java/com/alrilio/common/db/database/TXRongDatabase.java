/*
 * Keeps one Room database per process in the file tx_rong.db, holding user balances, female
 * message prices and IM user rows. openDb creates it lazily under a class lock from the
 * application context. The three DAO getters are implemented by the Room subclass, and every
 * caller shares the single instance.
 */
package com.alrilio.common.db.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alrilio.common.db.dao.FemalePriceDao;
import com.alrilio.common.db.dao.RongUserInfoDao;
import com.alrilio.common.db.dao.UserBalanceDao;
import com.alrilio.common.db.model.FemalePriceModel;
import com.alrilio.common.db.model.RongUserModel;
import com.alrilio.common.db.model.UserBalanceModel;
import com.alrilio.library.App;

/**
 * The local wallet cache: balances, female message prices and IM users. CalculateBalanceUtil and
 * MainActivity read it on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {UserBalanceModel.class, FemalePriceModel.class, RongUserModel.class}, version = 1, exportSchema = false)
public abstract class TXRongDatabase extends RoomDatabase {
    // The field is volatile so the double-checked lock below can't publish an instance that is
    // only partly built.
    private static volatile TXRongDatabase instance;

    public static TXRongDatabase openDb() {
        if (instance == null) {
            synchronized (TXRongDatabase.class) {
                // Checked a second time inside the lock, because another thread may have built the
                // instance while this one waited.
                if (instance == null) {
                    // Uses the application context, so the database never holds on to an activity.
                    instance = Room.databaseBuilder(App.getAppContext(), TXRongDatabase.class, "tx_rong.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract UserBalanceDao getRongBalanceDao();

    public abstract FemalePriceDao getFemalePriceDao();

    public abstract RongUserInfoDao getRongUserInfoDao();
}
