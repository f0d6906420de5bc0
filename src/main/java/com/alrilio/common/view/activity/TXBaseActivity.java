/*
 * Adds a view model to the base activity. initViewModel, which onCreate runs before initView, asks
 * a ViewModelProvider scoped to this activity for the class named by the second type argument, so
 * the same instance is returned across configuration changes.
 */
package com.alrilio.common.view.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alrilio.common.viewmodel.TXBaseViewModel;

import java.lang.reflect.Type;

/**
 * activity 基础类
 *
 */
public abstract class TXBaseActivity<VBinding extends ViewBinding, VModel extends TXBaseViewModel> extends AppBaseActivity<VBinding> {


    protected VModel mViewModel;

    /**
     * 初始化相关的viewModel
     */
    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(createViewModelClass());
    }

    private Class<VModel> createViewModelClass() {
        Type[] types = getActualTypeArguments();
        // Index 1 holds the view model because the concrete activity's direct superclass is
        // written as TXBaseActivity<Binding, ViewModel>. With fewer arguments, onCreate fails
        // here.
        if (types != null && types.length > 1) {
            Class<VModel> modelClazz = (Class<VModel>) types[1];
            return modelClazz;
        } else {
            throw new IllegalArgumentException("viewModel unknown。");
        }
    }

}
