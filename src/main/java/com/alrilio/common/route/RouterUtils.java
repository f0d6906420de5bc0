package com.alrilio.common.route;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouterUtils {

    /**
     * 跳转Activity
     *
     * @param context     上下文
     * @param url         地址
     * @param requestCode 请求码，不需要求返回就传 -1
     */
    public static void startActivity(Context context, String url, Bundle bundle, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(url).with(bundle);
        // A result is only requested when context is an Activity; otherwise requestCode is dropped
        // and a plain navigation runs.
        if (requestCode != -1 && context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode);
        } else {
            postcard.navigation(context);
        }
    }

    /**
     * 跳转Activity
     *
     * @param context 上下文
     * @param url     地址
     * @param bundle  参数容器
     */
    public static void startActivity(Context context, String url, Bundle bundle) {
        startActivity(context, url, bundle, -1);
    }


    /**
     * 跳转Activity
     *
     * @param url    地址
     * @param bundle 参数容器
     */
    public static void startActivity(String url, Bundle bundle) {
        // No context is passed, so ARouter chooses which context starts the page.
        ARouter.getInstance().build(url).with(bundle).navigation();
    }

    /**
     * 跳转Activity
     *
     * @param url 地址
     */
    public static void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    /**
     * 跳转Activity
     *
     * @param fragmentActivity 上下文
     * @param url              地址
     * @param bundle           参数容器
     */
    public static void startActivity(Activity fragmentActivity, String url, Bundle bundle, int requestCode) {
        // requestCode is passed on unchecked, with no -1 test, unlike the Context overload.
        ARouter.getInstance().build(url).with(bundle).navigation(fragmentActivity, requestCode);
    }

    public static void startActivity(Context context, String url) {
        startActivity(context, url, null);
    }

    /**
     * 获取对象注入ARouter
     * @param object
     */
    public static void inject(Object object){
        // Fills the ARouter autowired fields of object; call it before reading those fields.
        ARouter.getInstance().inject(object);
    }

    /**
     * 获取fragment
     *
     * @param context 上下文
     * @param url     地址容器
     * @param bundle  参数容器
     * @return fragment
     */
    public static Fragment getFragment(Context context, String url, Bundle bundle) {
        // The cast throws ClassCastException if url leads to something other than a Fragment.
        return (Fragment) ARouter.getInstance().build(url).with(bundle).navigation(context);
    }

    /**
     * 获取fragment
     *
     * @param context 上下文
     * @param url     地址容器
     * @return fragment
     */
    public static Fragment getFragment(Context context, String url) {
        return getFragment(context, url, null);
    }

    /**
     * 获取fragment
     *
     * @param url    地址容器
     * @param bundle 参数容器
     * @return fragment
     */
    public static Fragment getFragment(String url, Bundle bundle) {
        // Same cast rule as above, with no context passed.
        return (Fragment) ARouter.getInstance().build(url).with(bundle).navigation();
    }

    /**
     * 获取fragment
     *
     * @param url 地址容器
     * @return fragment
     */
    public static Fragment getFragment(String url) {
        return (Fragment) ARouter.getInstance().build(url).navigation();
    }
}
