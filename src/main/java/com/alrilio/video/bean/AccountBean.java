/*
 * Carries a single long diamond value, and toString turns the whole object into JSON through the
 * Gson object that GsonHelp's createGson returns.
 */
package com.alrilio.video.bean;

import androidx.annotation.NonNull;

import com.alrilio.library.utils.GsonHelp;

/**
 * des:充值Bean
 */
public class AccountBean {

    private long diamond;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    @NonNull
    @Override
    public String toString() {
        return GsonHelp.getInstance().createGson().toJson(this);
    }
}
