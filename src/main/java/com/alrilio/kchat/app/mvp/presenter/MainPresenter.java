/*
 * Handles the main screen's location work. getLocation starts a one-shot, high-accuracy lookup and
 * passes the result to the view if one is still attached, then destroys the client. account reads
 * longitude, latitude, province, city and area from the default MMKV store. It uploads them
 * through PubRepo on the IO scheduler only when every value is present and both coordinates are
 * positive. Nothing here writes those keys, so they must already be stored before account can
 * upload anything.
 */
package com.alrilio.kchat.app.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.tencent.mmkv.MMKV;
import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.kchat.app.mvp.contract.MainContract;
import com.alrilio.library.http.response.DisposableCallBack;
import com.alrilio.library.log.Logger;
import com.alrilio.pub_mod.api.PubRepo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter extends BasePresenterImpl<MainContract.MainView> implements MainContract.MainPresenter {

    public MainPresenter(Context context, MainContract.MainView view) {
        super(context, view);
    }

    //上传用户位置坐标
    @Override
    public void account() {

        //获取位置
        double longitude = MMKV.defaultMMKV().decodeDouble("longitude");
        double latitude = MMKV.defaultMMKV().decodeDouble("latitude");
        String province = MMKV.defaultMMKV().decodeString("province");
        String city = MMKV.defaultMMKV().decodeString("city");
        String area = MMKV.defaultMMKV().decodeString("area");

        // A missing coordinate decodes as 0 and fails the <= 0 test. A negative value fails it
        // too; for example, a longitude of -73.9 stops the upload just as a missing one does.
        if(longitude <= 0 || latitude <= 0 || TextUtils.isEmpty(province) || TextUtils.isEmpty(city)|| TextUtils.isEmpty(area)){
            Logger.i("yyg", "上传用户位置信息失败， 没有获取到用户的位置信息");
            return;
        }

        // Both callbacks are empty, so neither success nor failure of the upload reaches the view.
        addDisposable(PubRepo.getInstance().account(longitude,latitude,province,city,area)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new DisposableCallBack<String>() {
            @Override
            protected void onSafeSuccess(String s) {

            }

            @Override
            protected void onSafeFailed(int code, String msg) {
            }
        });

    }

    @Override
    public void getLocation(Context context) {
        try {
            // A new client is created on each call and is released only by its own listener once
            // the single result arrives.
            AMapLocationClient mLocationClient = new AMapLocationClient(context);
            mLocationClient.setLocationListener(aMapLocation -> {

                // The screen may have gone away by the time the result arrives, so the view is
                // checked first.
                if (getView() != null)
                    getView().getLocationResult(aMapLocation);
                // Single lookup: release the client once its result has arrived.
                mLocationClient.onDestroy();
            });

            AMapLocationClientOption option = createAMapLocationOption();
            //设置定位参数
            mLocationClient.setLocationOption(option);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        } catch (Exception exception) {
            // Any failure while building or starting the client is only printed, and the view then
            // receives no result.
            exception.printStackTrace();
        }
    }

    //单次定位的时候， setOnceLocation(true) 
    //默认是false  多次定位

    /**
     * 获取单次定位参数
     */
    private AMapLocationClientOption createAMapLocationOption() {
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        //定位精度
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix means the listener fires once, which is what allows it to destroy the
        // client.
        aMapLocationClientOption.setOnceLocation(true);
        // The timeout is in milliseconds: 20000 is 20 seconds.
        aMapLocationClientOption.setHttpTimeOut(20000);

        return aMapLocationClientOption;
    }

}
