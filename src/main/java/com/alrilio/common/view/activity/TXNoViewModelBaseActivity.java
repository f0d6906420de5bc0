package com.alrilio.common.view.activity;

import androidx.viewbinding.ViewBinding;

/**
 * activity 基础类
 *
 */
public abstract class TXNoViewModelBaseActivity<VBinding extends ViewBinding> extends AppBaseActivity<VBinding> {


    /**
     * 初始化相关的viewModel
     */
    @Override
    protected void initViewModel() {
    }
}
