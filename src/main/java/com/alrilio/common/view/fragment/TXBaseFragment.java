/*
 * Fragment base that adds a view model to AppBaseFragment. The second type argument of the
 * subclass's generic superclass names the TXBaseViewModel class, which a ViewModelProvider scoped
 * to this fragment creates or reuses.
 */
package com.alrilio.common.view.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alrilio.common.viewmodel.TXBaseViewModel;

import java.lang.reflect.Type;

/**
 * @description: 带viewModel的mvvm的基础Fragment
 */
public abstract class TXBaseFragment<VBinding extends ViewBinding,
        VModel extends TXBaseViewModel> extends AppBaseFragment<VBinding> {
    public VModel mViewModel;

    @Override
    protected void initViewModel() {
        //初始化ViewModel
        mViewModel = new ViewModelProvider(this).get(createViewModelClass());
    }

    /**
     * 创建ViewModel
     */
    private Class<VModel> createViewModelClass() {
        Type[] types = getActualTypeArguments();
        // Fewer than two type arguments means no model class was declared, and that throws instead
        // of skipping the step.
        if (types == null || types.length <= 1) {
            throw new IllegalArgumentException("viewModel unknown。");
        }
        Class<VModel> cls = (Class<VModel>) types[1];
        return cls;
    }
}
