/*
 * Fragment base for screens with only a binding, whose view-model step does nothing.
 */
package com.alrilio.common.view.fragment;

import androidx.viewbinding.ViewBinding;

/**
 * @description: 不带viewModel的mvvm的基础Fragment
 */
public abstract class TXNoViewModelBaseFragment<VBinding extends ViewBinding>
        extends AppBaseFragment<VBinding> {
    @Override
    protected void initViewModel() {
    }
}
