/*
 * Declares the main screen's contract: the presenter uploads the stored position and starts a
 * location lookup, and the view receives the lookup result.
 */
package com.alrilio.kchat.app.mvp.contract;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public class MainContract {
    public interface MainView extends BaseView {
        void getLocationResult(AMapLocation aMapLocation);
    }

    public interface MainPresenter extends BasePresenter {
        void account();//上传坐标

        void getLocation(Context context);//获取位置
    }
}
