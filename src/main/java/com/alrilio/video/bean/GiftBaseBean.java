/*
 * Groups a long diamond, a separate long showDiamond and a list of GiftBean entries, and toString
 * writes all three as JSON through the Gson object from GsonHelp.
 */
package com.alrilio.video.bean;

import androidx.annotation.NonNull;

import com.alrilio.common.bean.GiftBean;
import com.alrilio.library.utils.GsonHelp;

import java.util.List;

public class GiftBaseBean {

    private long diamond;
    private long showDiamond;
    private List<GiftBean> giftList;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getShowDiamond() {
        return showDiamond;
    }

    public void setShowDiamond(long showDiamond) {
        this.showDiamond = showDiamond;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show through this
     * bean; until set it stays null.
     */
    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    @NonNull
    @Override
    public String toString() {
        return GsonHelp.getInstance().createGson().toJson(this);
    }
}
