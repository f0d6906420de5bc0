/*
 * Declares the Retrofit endpoints for the user's profile, wallet, recharge and withdrawal orders,
 * follows, blacklist, feedback, file records and charging settings, each mapping one POST path to
 * a reactive result type. Most methods take the whole request body as a Map that the Retrofit
 * converter serializes, so field names are chosen by the caller rather than declared here.
 * MineRepo builds these maps and gets the implementation from ApiServiceFactory. Callers subscribe
 * to the returned Single or Observable to send the request.
 */
package com.alrilio.mine.api;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.presenter.bean.ChargingSettingDataBean;
import com.alrilio.mine.presenter.bean.DetailedListBean;
import com.alrilio.mine.presenter.bean.DiamondDetailsBean;
import com.alrilio.mine.presenter.bean.FansListBaseBean;
import com.alrilio.mine.presenter.bean.FileSaveBean;
import com.alrilio.mine.presenter.bean.FollowListBaseBean;
import com.alrilio.mine.presenter.bean.GetByIdBean;
import com.alrilio.mine.presenter.bean.MeBlackListData;
import com.alrilio.mine.presenter.bean.PayBean;
import com.alrilio.mine.presenter.bean.PersonalHomeBean;
import com.alrilio.mine.presenter.bean.ReceiveGiftBaseBean;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.presenter.bean.SelfDataBean;
import com.alrilio.mine.presenter.bean.WithdrawListBean;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 自服务api 处理类
 *
 */

public interface MineApiService {

    /**
     * Returns the edited profile in AnalysisDataBean, the same wrapper and UserInfoBean type that
     * profile() decodes into.
     */
    @POST("USER-SERVER/basic/profile/edit")
    Single<AnalysisDataBean<UserInfoBean>> edit(@Body Map<String, Object> request);

    /**
     * Takes a prebuilt RequestBody instead of a Map so the caller can send a raw JSON array of
     * file records. The response is decoded as a list wrapper of FileSaveBean.
     */
    @POST("USER-SERVER/file/save")
    Single<AnalysisListDataBean<FileSaveBean>> fileSave(@Body RequestBody request);

    @POST("SYSTEM-SERVER/sms/send/code")
    Single<AnalysisDataBean> queryAccountCancellationCode(@Body Map<String, Object> request);

    /**
     * Retrofit resolves paths with a leading slash, like this one, against the host root rather
     * than appending them to the base URL's path. USER-SERVER paths without the slash are resolved
     * relative to the base URL.
     */
    @POST("/USER-SERVER/withdrawBind/getById")
    Single<AnalysisDataBean<GetByIdBean>> getById(@Body Map<String, Object> request);

    /**
     * The only endpoint here with no parameters, and one of two that return an Observable rather
     * than a Single.
     */
    @POST("/USER-SERVER/userWallet/myWallet")
    Observable<AnalysisDataBean<RechargeActBean>> myWallet();

    /**
     * Shares its path with getChargingSettingResult below. This variant emits through an
     * Observable with the AnalysisDataBean wrapper, and the other through a Single with
     * BaseResponse.
     */
    @POST("USER-SERVER/chargingSetting/getById")
    Observable<AnalysisDataBean<ChargingSettingDataBean>> getChargingSetting(@Body Map<String, Object> request);



    @POST("USER-SERVER/advice/save")
    Single<BaseResponse> adviceSave(@Body Map<String, Object> request);

    @POST("/ORDER-SERVER/orderRecharge/creatOrderRecharge")
    Single<AnalysisDataBean<PayBean>> createOrderRecharge(@Body Map<String, Object> request);

    @POST("USER-SERVER/userShield/defriendOrRemove")
    Single<BaseResponse> deleteBlackList(@Body Map<String, Object> request);

    @POST("/USER-SERVER/withdrawBind/save")
    Single<AnalysisDataBean> save(@Body Map<String, Object> request);

    @POST("/ORDER-SERVER/orderWithdraw/withdraw")
    Single<AnalysisDataBean<Object>> withdraw(@Body Map<String, Object> request);

    @POST("/ORDER-SERVER/order/search")
    Single<AnalysisDataBean<DiamondDetailsBean>> search(@Body Map<String, Object> request);

    @POST("/USER-SERVER/giftGive/search")
    Single<AnalysisDataBean<ReceiveGiftBaseBean>> queryReceiveGiftList(@Body Map<String, Object> request);

    @POST("USER-SERVER/basic/profile")
    Single<AnalysisDataBean<UserInfoBean>> profile(@Body Map<String, Object> request);

    @POST("/USER-SERVER/follow/attention/me")
    Single<AnalysisDataBean<FansListBaseBean>> queryFansList(@Body Map<String, Object> request);

    @POST("/USER-SERVER/follow/homePage")
    Single<AnalysisDataBean<FollowListBaseBean>> queryFollowList(@Body Map<String, Object> request);

    @POST("/USER-SERVER/follow/switch")
    Single<AnalysisDataBean> switchFollow(@Body Map<String, Object> request);

    /**
     * Same path as profile(), but decoded into PersonalHomeBean instead of UserInfoBean, so the
     * caller picks which view of the response it needs.
     */
    @POST("USER-SERVER/basic/profile")
    Single<AnalysisDataBean<PersonalHomeBean>> getProfile(@Body Map<String, Object> request);

    @POST("USER-SERVER/basic/my")
    Single<BaseResponse<SelfDataBean>> getSelfResult(@Body Map<String, Object> request);

    @POST("USER-SERVER/chargingSetting/getById")
    Single<BaseResponse<ChargingSettingDataBean>> getChargingSettingResult(@Body Map<String, Object> request);

    @POST("USER-SERVER/chargingSetting/update")
    Single<BaseResponse> upDateChargingSetting(@Body Map<String, Object> request);

    @POST("USER-SERVER/userShield/search")
    Single<BaseResponse<MeBlackListData>> queryBlackList(@Body Map<String, Object> request);

    @POST("USER-SERVER/account/unsubscribe")
    Single<AnalysisDataBean> unsubscribeUser(@Body Map<String, Object> request);


    @POST("/ORDER-SERVER/order/integralExchange")
    Single<AnalysisDataBean> integralExchange(@Body Map<String, Object> request);

    @POST("/ORDER-SERVER/order/integralAll")
    Single<AnalysisDataBean<DetailedListBean>> integralAll(@Body Map<String, Object> request);


    @POST("/ORDER-SERVER/orderWithdraw/withdrawList")
    Single<AnalysisDataBean<WithdrawListBean>> withdrawList(@Body Map<String, Object> request);
}
