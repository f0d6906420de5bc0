/*
 * PopupWindow base that sets itself up fully inside its constructor. Size, outside-touch, focus
 * and background come from overridable getters. The view binding is then inflated by reflection
 * with an inflater from the given context. Subclass hooks initView, initListener and initData run
 * next, and the binding root becomes the content view. Because all this happens during
 * construction, overrides run before any subclass field initializers or subclass constructor body.
 */
package com.alrilio.common.view.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TXBasePopupWindow<VBinding extends ViewBinding>
        extends PopupWindow {
    //viewBinding
    protected VBinding mViewBinding;
    //上下文
    protected Context mContext;

    public TXBasePopupWindow(Context context) {
        super(context);
        // mContext must be set before initWindow, because the binding inflater and error reporting
        // both read it.
        mContext = context;
        initWindow();
    }

    /**
     * 初始化pop
     */
    private void initWindow() {
        setHeight(getWindowHeight());
        setWidth(getWindowWidth());
        setOutsideTouchable(getOutSideTouchable());
        setFocusable(getFocusable());
        int color = getBackgroundColor();
        setBackgroundDrawable(new ColorDrawable(color));
        //创建ViewBinding实例
        initViewBinding();
        // A null binding here means the reflective inflate failed and only printed its exception.
        if (mViewBinding == null) {
            throw new IllegalArgumentException("crate activity error, init ViewBinding fail.");
        }
        initView();
        initListener();
        initData();
        // The content view is set last, after the hooks have configured the bound views.
        setContentView(mViewBinding.getRoot());
    }

    /**
     * 初始化ViewBinding
     */
    private void initViewBinding() {
        Type[] types = getActualTypeArguments();
        if (types == null || types.length < 1) {
            return;
        }
        Class<VBinding> cls = (Class<VBinding>) types[0];
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            // A PopupWindow has no inflater of its own, so one is built from mContext.
            mViewBinding = (VBinding) method.invoke(null, LayoutInflater.from(mContext));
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
        // Requires the runtime class to extend a parameterized type directly, e.g. MenuPopup
        // extends TXBasePopupWindow<MenuBinding>; otherwise the cast throws ClassCastException.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        return parameterizedType.getActualTypeArguments();
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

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
     * Defaults give full width and wrap-content height.
     */
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected boolean getOutSideTouchable() {
        return true;
    }

    protected boolean getFocusable() {
        return true;
    }

    /**
     * 设置背景颜色
     */
    protected int getBackgroundColor() {
        // TRANSPARENT gives an invisible ColorDrawable background; subclasses override this to
        // tint it.
        return Color.TRANSPARENT;
    }

    /**
     * 统计错误
     */
    public void exception(Throwable throwable) {
        //统计错误
        MobclickAgent.reportError(mContext, "【" + getClass().getName() + "】" + throwable.getMessage());
        MobclickAgent.reportError(mContext, throwable);
    }

    public void exception(String msg) {
        //统计错误
        MobclickAgent.reportError(mContext, "【" + getClass().getName() + "】" + msg);
        MobclickAgent.reportError(mContext, msg);
    }
}
