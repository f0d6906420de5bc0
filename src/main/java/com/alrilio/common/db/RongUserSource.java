/*
 * Reads and writes per-user balance rows and female price rows in TXRongDatabase, handing each
 * piece of database work to TXExecutorHelper's diskIO() executor as a task; reads report their
 * result through a Consumer. The database is opened in the constructor and kept in a final field.
 * When it is null the operation is logged and skipped, and DAO exceptions are caught: a failed
 * read gives null or -1, and a failed write is only logged. Balance changes go through
 * changeBalance, which reads, adjusts and writes a row while holding a static lock shared by all
 * instances. Deleting by uid chains two tasks, because the lookup's callback submits the delete.
 */
package com.alrilio.common.db;

import androidx.core.util.Consumer;

import com.alrilio.common.db.database.TXRongDatabase;
import com.alrilio.common.db.model.FemalePriceModel;
import com.alrilio.common.db.model.UserBalanceModel;
import com.alrilio.common.utils.TXExecutorHelper;

import io.rong.common.RLog;
import io.rong.common.utils.function.Action0;
import io.rong.common.utils.function.Action1;
import io.rong.common.utils.function.Func0;
import io.rong.common.utils.function.Func1;
import io.rong.common.utils.optional.Option;

public class RongUserSource {

    static final String TAG = "RongUserSource";

    private final TXRongDatabase database;

    /**
     * Static, so addBalance and reduceBalance calls made through different RongUserSource
     * instances still run their read-modify-write one at a time.
     */
    private static final Object balanceLock = new Object();

    /**
     * Opens the database through TXRongDatabase.openDb() on each call, independently of any
     * instance.
     */
    static public TXRongDatabase getRongSource() {
        return TXRongDatabase.openDb();
    }

    public RongUserSource() {
        // Each operation checks this field for null before using it.
        database = TXRongDatabase.openDb();
    }

    public void insertUserBalance(String uid,long balance) {
        insertUserBalance(new UserBalanceModel(uid,balance));
    }

    /**
     * The caller gets no result, and a failed insert is only logged.
     */
    public void insertUserBalance(UserBalanceModel model) {
        TXExecutorHelper.getInstance().diskIO().execute(() ->
                Option.ofObj(database)
                        .ifSome(new Action1<TXRongDatabase>() {
                            @Override
                            public void call(TXRongDatabase database) {
                                try {
                                    database.getRongBalanceDao().insert(model);
                                } catch (Exception e) {
                                    RLog.e(TAG, "insertGroupMember fail", e);
                                }
                            }
                        }).ifNone(new Action0() {
                            @Override
                            public void call() {
                                RLog.e(TAG, "UserDatabase is null");
                            }
                        })
        );
    }

    public void queryUserBalance(String uid, Consumer<UserBalanceModel> consumer) {
        // The consumer is called from inside the diskIO task. It receives null when the database
        // is null or the DAO throws; otherwise it receives whatever getUser returns for uid.
        TXExecutorHelper.getInstance().diskIO().execute(
                () -> {
                    UserBalanceModel userBalance = Option.ofObj(database)
                            .map(new Func1<TXRongDatabase, UserBalanceModel>() {
                                @Override
                                public UserBalanceModel call(TXRongDatabase database) {
                                    try {
                                        return database.getRongBalanceDao().getUser(uid);

                                    } catch (Exception e) {
                                        return null;
                                    }
                                }
                            })
                            .orDefault(new Func0<UserBalanceModel>() {
                                @Override
                                public UserBalanceModel call() {
                                    return null;
                                }
                            });
                    consumer.accept(userBalance);
                }
        );
    }

    /**
     * The read and the write run together in one diskIO task. A missing row counts as 0: no row
     * plus addBalance(s, 30) stores 30, and 100 plus 30 stores 130.
     */
    public void addBalance(String s, long l) {
        changeBalance(s, l);

    }

    public void reduceBalance(String s, long l) {
        // Negates the amount, so reduceBalance(s, 20) on a stored 50 writes 30. There is no lower
        // bound, so with no existing row it writes -20.
        changeBalance(s, -l);
    }

    private void changeBalance(String s, long delta) {
        TXExecutorHelper.getInstance().diskIO().execute(() -> {
            // Checked before taking the lock, so a null database never holds up other balance
            // updates.
            if (database == null) {
                RLog.e(TAG, "UserDatabase is null");
                return;
            }
            synchronized (balanceLock) {
                UserBalanceModel model;
                try {
                    // A read failure is treated like a missing row, so the update then starts from
                    // 0.
                    model = database.getRongBalanceDao().getUser(s);
                } catch (Exception e) {
                    model = null;
                }
                if (model == null) {
                    model = new UserBalanceModel(s, 0);
                }
                // This is plain long addition, so a sum past Long.MAX_VALUE wraps to a negative
                // value.
                model.setBalance(model.getBalance() + delta);
                try {
                    // The write happens inside the lock, so no other changeBalance can read the
                    // row between this read and this write.
                    database.getRongBalanceDao().insert(model);
                } catch (Exception e) {
                    RLog.e(TAG, "insertGroupMember fail", e);
                }
            }
        });
    }




    /**
     * Follows the pattern of insertUserBalance: with a null database it logs and skips, and an
     * insert exception is only logged.
     */
    public void insertFemalePrice(FemalePriceModel model) {
        TXExecutorHelper.getInstance().diskIO().execute(() ->
                Option.ofObj(database)
                        .ifSome(new Action1<TXRongDatabase>() {
                            @Override
                            public void call(TXRongDatabase database) {
                                try {
                                    database.getFemalePriceDao().insert(model);
                                } catch (Exception e) {
                                    RLog.e(TAG, "insertGroupMember fail", e);
                                }
                            }
                        }).ifNone(new Action0() {
                            @Override
                            public void call() {
                                RLog.e(TAG, "UserDatabase is null");
                            }
                        })
        );
    }
    /**
     * The consumer is called from inside the diskIO task. It receives null when the database is
     * null or the DAO throws.
     */
    public void queryFemalePrice(String uid, Consumer<FemalePriceModel> consumer) {
        TXExecutorHelper.getInstance().diskIO().execute(
                () -> {
                    FemalePriceModel femalePrice = Option.ofObj(database)
                            .map(new Func1<TXRongDatabase, FemalePriceModel>() {
                                @Override
                                public FemalePriceModel call(TXRongDatabase database) {
                                    try {
                                        return database.getFemalePriceDao().getUser(uid);
                                    } catch (Exception e) {
                                        return null;
                                    }
                                }
                            })
                            .orDefault(new Func0<FemalePriceModel>() {
                                @Override
                                public FemalePriceModel call() {
                                    return null;
                                }
                            });
                    consumer.accept(femalePrice);
                }
        );
    }

    public void deleteUidFemalePrice(String uid) {
        // The delete is submitted from within the query task, so it is queued only after the
        // lookup finishes. A null result means nothing is deleted.
        queryFemalePrice(uid, new Consumer<FemalePriceModel>() {
            @Override
            public void accept(FemalePriceModel model) {
                if(model !=null){
                    deleteFemalePrice(model);
                }
            }
        });
    }

    public void deleteFemalePrice(FemalePriceModel model) {
        TXExecutorHelper.getInstance().diskIO().execute(
                () -> {
                    // -1 stands for either a null database or a DAO exception; otherwise the value
                    // is whatever the DAO's delete returns.
                    Integer integer = Option.ofObj(database)
                            .map(new Func1<TXRongDatabase, Integer>() {
                                @Override
                                public Integer call(TXRongDatabase database) {
                                    try {
                                        return database.getFemalePriceDao().delete(model);
                                    } catch (Exception e) {
                                        return -1;
                                    }
                                }
                            })
                            .orDefault(new Func0<Integer>() {
                                @Override
                                public Integer call() {
                                    return -1;
                                }
                            });
                }
        );
    }

}
