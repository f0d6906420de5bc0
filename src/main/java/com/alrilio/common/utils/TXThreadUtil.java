package com.alrilio.common.utils;

public class TXThreadUtil {

    /**
     * The thread is returned unstarted. Its name gets a prefix, e.g. "upload" becomes
     * "alrilio:upload".
     */
    public static Thread createThread(String name, Runnable runnable){
        Thread thread = new Thread(runnable);
        thread.setName("alrilio"+":"+name);
        return thread;
    }

    public static Thread createThread(Runnable runnable){
        Thread thread = new Thread(runnable);
        thread.setName("alrilio"+":"+"t");
        return thread;
    }

}
