package com.alrilio.kchat.app;

import com.alrilio.kchat.AppTestBase;
import com.alrilio.library.utils.SPUtils;

import java.util.concurrent.Callable;

/**
 * Home/fate tests: another user's requests are made through the app's own repos with that user's
 * token, then the signed-in user's token is put back.
 */
public abstract class FateTestBase extends AppTestBase {

    protected static <T> T as(String userId, Callable<T> call) throws Exception {
        String mine = SPUtils.getToken();
        SPUtils.setToken(server.tokenFor(userId));
        try {
            return call.call();
        } finally {
            SPUtils.setToken(mine);
        }
    }
}
