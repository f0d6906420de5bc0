/*
 * Process-wide holder of one ConsoleConfig. getInstance builds the manager on the first call under
 * the class lock and returns that same one afterwards, passing it the application context rather
 * than the caller's.
 */
package com.alrilio.myfaceui.manager;

import android.content.Context;

/**
 * Holds the face verification settings; isOpenActionLive picks action liveness over silent
 * liveness.
 */
public class ConsoleConfigManager {

    private static ConsoleConfigManager instance;
    private final ConsoleConfig config = new ConsoleConfig();

    private ConsoleConfigManager(Context context) {
    }

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }

    public static class ConsoleConfig {
        /**
         * Defaults to true, and the class offers no setter for it.
         */
        private boolean openActionLive = true;

        public boolean isOpenActionLive() {
            return openActionLive;
        }
    }
}
