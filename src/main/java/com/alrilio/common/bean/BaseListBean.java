package com.alrilio.common.bean;

/**
 * A row of TXBaseRecyclerListAdapter; a head or foot row says so here.
 */
public class BaseListBean {
    private boolean topItem;
    private boolean bottomItem;

    public boolean isTopItem() {
        return topItem;
    }

    public boolean isBottomItem() {
        return bottomItem;
    }
}
