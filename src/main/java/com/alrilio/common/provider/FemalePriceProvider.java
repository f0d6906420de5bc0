package com.alrilio.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 更新女生展示价格
 */
public interface FemalePriceProvider extends IProvider {
    //更新女生对话框的金额
    void postFemalePrice(String price);
}
