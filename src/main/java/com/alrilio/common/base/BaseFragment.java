/*
 * Base fragment that inflates getLayoutId with data binding in onCreateView and, once the view
 * exists, creates a presenter tied to the view lifecycle before calling initView, initData and
 * initListener. Loading requests are forwarded to the host activity when it is a BaseActivity.
 */
package com.alrilio.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alrilio.library.utils.BtnClickUtils;

public abstract class BaseFragment<Presenter extends BasePresenterImpl, Binding extends ViewDataBinding> extends Fragment implements ClickListener {
    protected Binding mBinding;
    protected Presenter mPresenter;

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for subclasses; it is set before onCreateView and onViewCreated run.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle) {
        // Unlike BaseActivity, which skips setup for layout id 0, a fragment fails fast here.
        if (getLayoutId() == 0) {
            throw new IllegalStateException("layoutId don't null");
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(paramLayoutInflater, getLayoutId(), paramViewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created each time the view is created, and it observes the view's
        // lifecycle, not the fragment's.
        mPresenter = createPresenter();
        getViewLifecycleOwner().getLifecycle().addObserver(mPresenter);
        // The binding follows the fragment's own lifecycle, while the presenter above follows the
        // view's.
        mBinding.setLifecycleOwner(this);
        initView(savedInstanceState);
        initData();
        initListener();
    }

    protected void initListener() {
    }

    /**
     * @return 返回布局id的方法 , 必须实现.
     */
    protected abstract int getLayoutId();

    /**
     * 创建P层的方法 , 必须实现.
     */
    protected abstract Presenter createPresenter();

    /**
     * 初始化View , 必须实现.
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(BtnClickUtils.clickIntervalTime)) {
            return;
        }
    }

    public void showLoading() {
        showProgressLoading(null);
    }

    public void showProgressLoading(String message, String... cancel) {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        // Loading state lives in the host BaseActivity, so it obeys that activity's isResume
        // check; any other host, or no host after detaching, makes this a no-op.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressLoading(message, cancel);
        }
    }

    public void dismissLoading() {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    /**
     * True only while the fragment is not being removed, not detached and still has an activity; a
     * fragment mid-removal returns false even though getActivity is non-null.
     */
    public boolean isAlive() {
        return !isRemoving() && !isDetached() && getActivity() != null;
    }
}
