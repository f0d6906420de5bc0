package com.alrilio.circle.bean;

/**
 * One page of the following feed: the same shape as SameCityBean, so its ListBean is
 * SameCityBean.ListBean.
 */
public class DynamicAttentionBean extends SameCityBean {
}
