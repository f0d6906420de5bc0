/*
 * Holds one process-wide cached thread pool, created when the class loads and never shut down
 * here.
 */
package com.alrilio.library.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HiExecutor {
    private static final HiExecutor INSTANCE = new HiExecutor();
    /**
     * Idle threads are reused, and new ones are started when none are free, with no fixed upper
     * bound.
     */
    private final ExecutorService hiExecutor = Executors.newCachedThreadPool();

    public static HiExecutor getInstance() {
        return INSTANCE;
    }

    public ExecutorService getHiExecutor() {
        return hiExecutor;
    }
}
