/*
 * Singleton that runs Runnables on the main thread through one Handler bound to the main Looper.
 * Provider's class is initialized on the first getInstance call, which creates the instance lazily
 * without locking.
 */
package com.alrilio.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * <p>
 * 描述：主线程handler处理；
 * </p>
 */

public class MainHandler {

    private final Handler handler;

    private MainHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        return Provider.holder;
    }

    private static class Provider {
        private static final MainHandler holder = new MainHandler();
    }


    /**
     * 将任务投递到主线程执行
     *
     * @param runnable 需要执行的任务
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelay(long delayMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void sendAtFrontOfQueue(Runnable runnable) {
        Message message = Message.obtain(handler, runnable);
        // Jumps ahead of messages already queued.
        handler.sendMessageAtFrontOfQueue(message);
    }

    public void remove(Runnable runnable) {
        // Removes only pending posts of this same Runnable object.
        handler.removeCallbacks(runnable);
    }
}
