/*
 * Dialog fragment base for dialogs with only a binding, whose view-model step does nothing.
 */
package com.alrilio.common.view.widget.dialog;

import androidx.viewbinding.ViewBinding;

/**
 * @description: 不带viewModel的mvvm的基础DialogFragment
 */
public abstract class TXNoViewModelBaseDialogFragment<VBinding extends ViewBinding>
        extends AppBaseDialogFragment<VBinding> {
    @Override
    protected void initViewModel() {
    }
}
