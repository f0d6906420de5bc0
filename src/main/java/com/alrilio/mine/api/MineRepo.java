/*
 * Wraps MineApiService so callers pass typed arguments instead of building request bodies. Each
 * method packs its arguments, plus any fixed values, into a map or JSON body and returns the
 * matching endpoint's Single or Observable without subscribing to it. A single instance, created
 * lazily through a nested holder class, owns the service obtained once from ApiServiceFactory.
 * Some requests read the logged-in user's id from UserHelper at call time, so their body reflects
 * login state when the method is invoked, not when the result is subscribed.
 */
package com.alrilio.mine.api;

import androidx.collection.ArrayMap;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.utils.GsonHelp;
import com.alrilio.mine.presenter.bean.ChargingSettingDataBean;
import com.alrilio.mine.presenter.bean.DetailedListBean;
import com.alrilio.mine.presenter.bean.DiamondDetailsBean;
import com.alrilio.mine.presenter.bean.FansListBaseBean;
import com.alrilio.mine.presenter.bean.FileSaveBean;
import com.alrilio.mine.presenter.bean.FileSaveRequestBean;
import com.alrilio.mine.presenter.bean.FollowListBaseBean;
import com.alrilio.mine.presenter.bean.GetByIdBean;
import com.alrilio.mine.presenter.bean.MeBlackListData;
import com.alrilio.mine.presenter.bean.PayBean;
import com.alrilio.mine.presenter.bean.PersonalHomeBean;
import com.alrilio.mine.presenter.bean.ReceiveGiftBaseBean;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.presenter.bean.SelfDataBean;
import com.alrilio.mine.presenter.bean.UploadMineBean;
import com.alrilio.mine.presenter.bean.WithdrawListBean;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述 自服务 repo 处理类
 *
 */

public class MineRepo {
    /**
     * Created once in the private constructor and reused for every request; final, so the
     * singleton's service never changes.
     */
    private final MineApiService apiService;

    private MineRepo() {
        apiService = ApiServiceFactory.createApiServiceImpl(MineApiService.class);
    }

    /**
     * Returns the instance held by Provider. The JVM initializes Provider, and so builds the
     * service, only on the first call here, and class initialization guarantees this happens once
     * even across threads.
     */
    public static MineRepo getInstance() {
        return MineRepo.Provider.holder;
    }
    // 获取个人信息
    public Single<AnalysisDataBean<UserInfoBean>> profile() {
        // When nobody is logged in the map stays empty and the request still goes out with that
        // empty map. When logged in, viewUserId is the current user's own id.
        Map<String, Object> param = new HashMap<>();
        if (UserHelper.getInstance().isLogin())
            param.put("viewUserId", UserHelper.getInstance().getUserId());
        return apiService.profile(param);
    }

    // 获取个人信息
    public Single<BaseResponse<SelfDataBean>> getSelfResult(String viewUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        return apiService.getSelfResult(param);
    }
    // 获取个人设置信息
    public Single<BaseResponse<ChargingSettingDataBean>> getChargingSettingResult(String viewUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId",viewUserId);
        return apiService.getChargingSettingResult(param);
    }

    /**
     * Each int is boxed into the map under its own key. No range check is done here, so the values
     * reach the server as given.
     */
    public Single<BaseResponse> upDateChargeSettingResult(int messagePrice, int voiceAnswer,
                                                          int voicePrice,int videoPhone,int videoPrice) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("messagePrice",messagePrice);
        param.put("voiceAnswer",voiceAnswer);
        param.put("voicePrice",voicePrice);
        param.put("videoPhone",videoPhone);
        param.put("videoPrice",videoPrice);
        return apiService.upDateChargingSetting(param);
    }

    /**
     * page and limit are forwarded as the strings passed in, unlike the int page used by most
     * other list calls here.
     */
    public Single<BaseResponse<MeBlackListData>> queryBlackList(String page,String limit){
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return apiService.queryBlackList(param);
    }

    /**
     * All three strings go into the body unchecked; a null argument becomes a null entry in the
     * map.
     */
    public Single<BaseResponse> deleteBlackUser(String userId,String shieldUserId,String shieldTime){
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId",userId);
        param.put("shieldUserId",shieldUserId);
        param.put("shieldTime",shieldTime);
        return apiService.deleteBlackList(param);
    }

    //意见反馈
    public Single<BaseResponse> adviceSave(String content,String file1Id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("content",content);
        param.put("file1Id",file1Id);
        return apiService.adviceSave(param);
    }

    //上传文件
    public Single<AnalysisListDataBean<FileSaveBean>> fileSave(long fileSize,String fileName,String fileUrl,int fileWidth,int fileHeight,int portrait,int fileType) {

        // The body is a JSON array, so the one record is wrapped in a single-element list before
        // Gson turns it into JSON, giving a body of the form [ { ... } ].
        List<FileSaveRequestBean> arrayList = new ArrayList<>();
        FileSaveRequestBean fileSaveRequestBean = new FileSaveRequestBean();
        fileSaveRequestBean.setFileSize(fileSize);
        fileSaveRequestBean.setFileName(fileName);
        fileSaveRequestBean.setFileUrl(fileUrl);
        fileSaveRequestBean.setFileType(fileType);
        fileSaveRequestBean.setFileWidth(fileWidth);
        fileSaveRequestBean.setFileHeight(fileHeight);
        fileSaveRequestBean.setPortrait(portrait);
        arrayList.add(fileSaveRequestBean);
        // The JSON is built here and wrapped in a RequestBody with an explicit JSON media type, so
        // it does not go through the converter that handles the Map bodies of the other calls.
        String json = GsonHelp.getInstance().createGson().toJson(arrayList);

        return apiService.fileSave(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
    }

    //上传文件
    public Single<AnalysisListDataBean<FileSaveBean>> fileVideoSave(long fileSize,String fileName,String fileUrl,long fileDuration) {

        // Same array-of-one body as fileSave, but fileType is fixed to 3 and duration is set,
        // while width, height and portrait stay at the bean's defaults.
        List<FileSaveRequestBean> arrayList = new ArrayList<>();
        FileSaveRequestBean fileSaveRequestBean = new FileSaveRequestBean();
        fileSaveRequestBean.setFileSize(fileSize);
        fileSaveRequestBean.setFileName(fileName);
        fileSaveRequestBean.setFileUrl(fileUrl);
        fileSaveRequestBean.setFileType(3);
        fileSaveRequestBean.setFileDuration(fileDuration);
        arrayList.add(fileSaveRequestBean);
        String json = GsonHelp.getInstance().createGson().toJson(arrayList);

        return apiService.fileSave(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
    }

    //修改个人信息
    public Single<AnalysisDataBean<UserInfoBean>> upDateUserInfo(UserInfoBean infoBean ,UploadMineBean avatarFile,UploadMineBean videoFile) {
        // infoBean must be non-null because each of its fields is read directly. avatarFile and
        // videoFile may be null and are then stored as null values.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("avatar",infoBean.avatar);
        param.put("avatar",infoBean.avatar);
        param.put("nickName",infoBean.nickName);
        param.put("sex",infoBean.sex);
        param.put("province",infoBean.province);
        param.put("city",infoBean.city);
        param.put("autograph",infoBean.autograph);
        param.put("height",infoBean.height);
        param.put("weight",infoBean.weight);
        param.put("constellation",infoBean.constellation);
        param.put("profession",infoBean.profession);
        param.put("education",infoBean.education);
        param.put("marriage",infoBean.marriage);
        param.put("videoFileId",infoBean.videoFileId);
        param.put("birthday",infoBean.birthday);
        param.put("registry",false);
        // The two upload beans are nested whole into the body, so their fields are serialized as
        // objects under these keys.
        param.put("avatarFile",avatarFile);
        param.put("videoFile",videoFile);
        param.put("income",infoBean.income);
        return apiService.edit(param);
    }

    public Single<AnalysisDataBean> queryAccountCancellationCode(String phone) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("phone",phone);
        // type is the fixed value 3 for this code request; only the phone comes from the caller.
        param.put("type",3);
        return apiService.queryAccountCancellationCode(param);
    }

    public Single<AnalysisDataBean> unsubscribeUser(String phone,String code,String reason) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("phone",phone);
        param.put("reason",reason);
        param.put("code",code);
        return apiService.unsubscribeUser(param);
    }

    /**
     * Passes straight through, since the wallet request carries no parameters.
     */
    public Observable<AnalysisDataBean<RechargeActBean>> myWallet(){
        return apiService.myWallet();
    }

    /**
     * All amounts arrive as strings and are forwarded unchanged, so any formatting or parsing of
     * money and diamond counts is the caller's job.
     */
    public Single<AnalysisDataBean<PayBean>> createOrderRecharge(String money, String diamond,
                                                          String orderType, String orderDesc, String ipAddress,String giveDiamond) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("money",money);
        param.put("diamond",diamond);
        param.put("orderType",orderType);
        param.put("orderDesc",orderDesc);
        param.put("ipAddress",ipAddress);
        param.put("giveDiamond",giveDiamond);
        return apiService.createOrderRecharge(param);
    }

    public Single<AnalysisDataBean> integralExchange(String diamond, String integral) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("diamond",diamond);
        param.put("integral",integral);
        return apiService.integralExchange(param);
    }

    public Single<AnalysisDataBean<DetailedListBean>> integralAll(String orderTypeId, String pay,int page) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("orderTypeId",orderTypeId);
        param.put("pay",pay);
        param.put("page",page);
        // page is an int but limit is the fixed string "10", so integralAll(typeId, pay, 3) sends
        // page 3 with limit "10".
        param.put("limit","10");
        return apiService.integralAll(param);
    }

    public Single<AnalysisDataBean<WithdrawListBean>> withdrawList(int page) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page",page);
        // Page size is fixed at "15" and sent as a string, so withdrawList(1) sends page 1 with
        // limit "15".
        param.put("limit","15");
        return apiService.withdrawList(param);
    }


    /**
     * withdrawType is sent as an int here, while savePay sends the same key as a String.
     */
    public Single<AnalysisDataBean<GetByIdBean>> getById(int withdrawType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("withdrawType",withdrawType);
        return apiService.getById(param);
    }

    public Single<AnalysisDataBean> savePay(String withdrawType, String payeeRealName,
                                            String payeeId, String payeePhone, String cardNumber,
                                            String cardName, String cardId, String cardPhone) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("withdrawType",withdrawType);
        param.put("payeeRealName",payeeRealName);
        param.put("payeeId",payeeId);
        param.put("payeePhone",payeePhone);
        param.put("cardNumber",cardNumber);
        param.put("cardName",cardName);
        param.put("cardId",cardId);
        param.put("cardPhone",cardPhone);
        return apiService.save(param);
    }

    public Single<AnalysisDataBean<DiamondDetailsBean>> search(int page) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page",page);
        // limit here is the int 10, whereas integralAll sends it as the string "10".
        param.put("limit",10);
        return apiService.search(param);
    }

    /**
     * Unlike search and integralAll, the page size is chosen by the caller.
     */
    public Single<AnalysisDataBean<ReceiveGiftBaseBean>> queryReceiveGiftList(int page, int limit) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return apiService.queryReceiveGiftList(param);
    }

    public Single<AnalysisDataBean<Object>> withdraw(String money, String integral,
                                                        String orderType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("money",money);
        param.put("integral",integral);
        param.put("orderType",orderType);
        return apiService.withdraw(param);
    }





    public Single<AnalysisDataBean<FansListBaseBean>> queryFansList(int page, int limit) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return apiService.queryFansList(param);
    }


    public Single<AnalysisDataBean<FollowListBaseBean>> queryFollowList(int page, int limit) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page",page);
        param.put("limit",limit);
        // type is fixed at 2 for every follow-list request, so callers can set only page and
        // limit.
        param.put("type",2);
        return apiService.queryFollowList(param);
    }

    public Single<AnalysisDataBean> switchFollow(String followUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("followUserId",followUserId);
        return apiService.switchFollow(param);
    }

    // 获取个人信息
    public Single<AnalysisDataBean<PersonalHomeBean>> getUserInfo() {
        // Builds the same conditional body as profile() and calls the same path through
        // getProfile, but decodes the response as PersonalHomeBean.
        Map<String, Object> param = new HashMap<>();
        if (UserHelper.getInstance().isLogin())
            param.put("viewUserId", UserHelper.getInstance().getUserId());
        return apiService.getProfile(param);
    }

    /**
     * Same userId body as getChargingSettingResult, but returns an Observable with the
     * AnalysisDataBean wrapper.
     */
    public  Observable<AnalysisDataBean<ChargingSettingDataBean>> getChargingSetting(String viewUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId",viewUserId);
        return apiService.getChargingSetting(param);
    }



    // Lazy-initialized singleton holder
    private static class Provider {
        /**
         * A final static field, so every caller of getInstance sees the same fully constructed
         * repo.
         */
        private static final MineRepo holder = new MineRepo();
    }
}
