/*
 * Dialog fragment base that configures its window, inflates its view binding by reflection and
 * runs subclass setup hooks. Unlike AppBaseFragment, it runs initViewModel, initView, initListener
 * and initData inside onCreateView before returning the root view. Subclasses override
 * getDialogGravity, getCancelable, getWindowWidth and getWindowHeight to change placement,
 * dismissal and size. The size is applied in onStart, and errors go to MobclickAgent.
 */
package com.alrilio.common.view.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述：base dialog
 */
public abstract class AppBaseDialogFragment<VBinding extends ViewBinding> extends
        DialogFragment {
    //viewBinding
    public VBinding mViewBinding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Removes the title bar; a window feature has to be requested before the dialog's content
        // is added, hence its place at the start.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity comes from getDialogGravity, CENTER by default.
        params.gravity = getDialogGravity();
        window.setAttributes(params);
        // DialogFragment.setCancelable decides whether the shown dialog can be cancelled;
        // getCancelable defaults to true.
        setCancelable(getCancelable());
        //创建ViewBinding实例
        initViewBinding();
        // A null binding here means the reflective inflate in initViewBinding failed and only
        // printed its exception.
        if (mViewBinding == null) {
            throw new IllegalArgumentException("crate activity error, init ViewBinding fail.");
        }
        // All hooks run before the root view is returned, so initView can use both mViewBinding
        // and a model created by initViewModel.
        initViewModel();
        initView(savedInstanceState);
        initListener();
        initData();
        return mViewBinding.getRoot();
    }

    /**
     * 初始化ViewBinding
     */
    private void initViewBinding() {
        // The binding class is the first type argument, as in AppBaseFragment.
        Type[] types = getActualTypeArguments();
        if (types == null || types.length < 1) {
            return;
        }
        Class<VBinding> cls = (Class<VBinding>) types[0];
        try {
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
        // Requires the runtime class to extend a parameterized type directly; otherwise the cast
        // throws ClassCastException.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        return parameterizedType.getActualTypeArguments();
    }

    /**
     * 初始化ViewModel
     */
    protected abstract void initViewModel();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window size is applied in onStart, after the dialog window exists; both getters
        // default to WRAP_CONTENT, sizing the dialog to its content.
        window.setLayout(getWindowWidth(), getWindowHeight());
        // 消除白色边角
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean getCancelable() {
        return true;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    /**
     * 统计错误
     */
    public void exception(Throwable throwable) {
        //统计错误
        MobclickAgent.reportError(getContext(), "【" + getClass().getName() + "】" + throwable.getMessage());
        MobclickAgent.reportError(getContext(), throwable);
    }

    public void exception(String msg) {
        //统计错误
        MobclickAgent.reportError(getContext(), "【" + getClass().getName() + "】" + msg);
        MobclickAgent.reportError(getContext(), msg);
    }
}
