/*
 * Base fragment that builds its view binding by reflection and then runs a fixed setup sequence
 * for subclasses. The binding class is read from the first type argument of the subclass's generic
 * superclass. Its static inflate(LayoutInflater) method is invoked to create mViewBinding, whose
 * root becomes the fragment's view. Once the host activity is created, subclasses get
 * initViewModel, initView, initListener and initData in that order. Loading-indicator calls are
 * forwarded to the host when it is an AppBaseActivity, and errors are sent to MobclickAgent.
 */
package com.alrilio.common.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alrilio.common.view.activity.AppBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AppBaseFragment<VBinding extends ViewBinding> extends Fragment {
    //viewBinding
    protected VBinding mViewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建ViewBinding实例
        initViewBinding();
        // Reflection failures are only printed, so a missing inflate method or a wrong type
        // argument arrives here as a null binding, and the view is not created.
        if (mViewBinding == null) {
            throw new IllegalArgumentException("crate activity error, init ViewBinding fail.");
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mViewBinding is already set when initView reads it.
        // initViewModel goes first so that view and data setup can use a model that a subclass has
        // created.
        initViewModel();
        initView(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * 初始化ViewBinding
     */
    private void initViewBinding() {
        // Only the first type argument is used; for TXBaseFragment<Binding, Model> it is Binding.
        Type[] types = getActualTypeArguments();
        if (types == null || types.length < 1) {
            return;
        }
        Class<VBinding> cls = (Class<VBinding>) types[0];
        try {
            // Looks for a method taking exactly one LayoutInflater, which is the static inflate
            // that generated binding classes declare. It is static, so invoke takes a null
            // receiver.
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            mViewBinding = (VBinding) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取当前Java类的泛型类型
     */
    protected Type[] getActualTypeArguments() {
        // Requires the runtime class to extend a parameterized type directly, e.g. class
        // HomeFragment extends AppBaseFragment<HomeBinding>; otherwise the cast throws
        // ClassCastException.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        return parameterizedType.getActualTypeArguments();
    }

    /**
     * 初始化ViewModel
     */
    protected abstract void initViewModel();

    /**
     * 初始化View
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 初始化监听
     */
    protected void initListener() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * showLoading sends a null tag, showLoadingNoTags sends msg as the tag, and showLoadingNoMsg
     * sends a null tag plus the varargs.
     */
    public void showLoading() {
        showProgressLoading(null);
    }

    public void showLoadingNoTags(String msg) {
        showProgressLoading(msg);
    }

    public void showLoadingNoMsg(String... prams) {
        showProgressLoading(null, prams);
    }

    /**
     * 显示加载动画
     */
    public void showProgressLoading(String tags, String... prams) {
        FragmentActivity activity = getActivity();
        // With no attached activity, or a host that is not an AppBaseActivity, the request is
        // dropped without effect.
        if (activity == null) return;
        if (activity instanceof AppBaseActivity) {
            ((AppBaseActivity) activity).showProgressLoading(tags, prams);
        }
    }

    /**
     * 销毁加载动画
     */
    public void dismissLoading() {
        // Same host check as showProgressLoading, so dismissing is a no-op outside an
        // AppBaseActivity.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (activity instanceof AppBaseActivity) {
            ((AppBaseActivity) activity).dismissLoading();
        }
    }

    /**
     * 统计错误
     */
    public void exception(Throwable throwable) {
        //统计错误
        MobclickAgent.reportError(getContext(), "【" + getClass().getName() + "】" + throwable.getMessage());
        // The previous call records a string with the class name in 【】 brackets and the message;
        // this one sends the throwable itself.
        MobclickAgent.reportError(getContext(), throwable);
    }

    public void exception(String msg) {
        //统计错误
        MobclickAgent.reportError(getContext(), "【" + getClass().getName() + "】" + msg);
        // Like the Throwable overload, this reports a class-prefixed string first and then the
        // bare message.
        MobclickAgent.reportError(getContext(), msg);
    }
}
