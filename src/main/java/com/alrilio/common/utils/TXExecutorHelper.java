/*
 * Holds one process-wide single-thread executor, so disk work submitted through diskIO() runs one
 * task at a time, in the order it was submitted.
 */
package com.alrilio.common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TXExecutorHelper {
    private static final TXExecutorHelper INSTANCE = new TXExecutorHelper();
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static TXExecutorHelper getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
