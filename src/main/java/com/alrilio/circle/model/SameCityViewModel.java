/*
 * Backs the same-city screens. It calls SameCityRepo to page the feed, load the followed list,
 * like, block, post, report, greet, and manage the user's photo album, and it publishes the
 * results through LiveData fields. Album uploads run in two steps: upVideo uploads each file and
 * collects its URL in listPath, which is posted again through pathList, and the caller then passes
 * that list to addPhone or addVideo. The outcomes of uploads, posts, reports and addPhone share
 * statusBeanMutableLiveData, where -1 means a local or network failure and any other value is the
 * server code. Several calls ignore errors completely, so their observers simply receive nothing.
 */
package com.alrilio.circle.model;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.alrilio.baidubos.BUBosUtils;
import com.alrilio.circle.api.SameCityRepo;
import com.alrilio.circle.bean.DynamicAttentionBean;
import com.alrilio.circle.bean.PhoneListBean;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.circle.bean.UploadDynamicBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.common.bean.StatusBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.viewmodel.TXBaseViewModel;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.pub_mod.UserHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SameCityViewModel extends TXBaseViewModel {
    /**
     * Holds the latest feed page and is set only when the response code is 200.
     */
    public MutableLiveData<SameCityBean> SameCityModel = new MutableLiveData<SameCityBean>();

    public MutableLiveData<DynamicAttentionBean> attentionList = new MutableLiveData<DynamicAttentionBean>();
    public MutableLiveData<String> editText = new MutableLiveData<>();
    public MutableLiveData<ArrayList<String>> pictureVideoList = new MutableLiveData<ArrayList<String>>();

    /**
     * Posts listPath again after each finished upload; its size tells a caller when every upload
     * in a batch is done.
     */
    public MutableLiveData<ArrayList<UploadDynamicBean>> pathList = new MutableLiveData<>();
    //视频图片上传成功后的地址回调
    public ArrayList<UploadDynamicBean> listPath = new ArrayList<>();
    /**
     * Shared by upVideo, addVideo, report and addPhone, so an observer cannot tell which call
     * produced a given status.
     */
    public MutableLiveData<StatusBean> statusBeanMutableLiveData =new MutableLiveData<>();
    /**
     * Holds the album photos from phoneList and is posted only for code 200.
     */
    public MutableLiveData<List<PhoneListBean>> phoneListBean =new MutableLiveData<>();
    /**
     * Set to true when delete gets code 200 and to false for any other server code; nothing is
     * posted on a network error.
     */
    public MutableLiveData<Boolean> delete =new MutableLiveData<>();
    public SameCityViewModel() {

    }

    /**
     * Requests the given page with a fixed page size of 10, both sent as strings; page 3 is sent
     * as "3" and "10".
     */
    public void sameCity(int currentPage) {
        SameCityRepo.getInstance().sameCityList("" + currentPage, "10")
                .subscribe(new SingleObserver<BaseResponse<SameCityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<SameCityBean> sameCityBeanBaseResponse) {
                        // Data is posted only when the code is 200 and the base class's isPublic
                        // check returns false for that code; errors are dropped.
                        if (sameCityBeanBaseResponse.code == 200 && !isPublic(sameCityBeanBaseResponse.code)) {
                            SameCityModel.postValue(sameCityBeanBaseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 我的关注列表
     *
     * @param currentPage
     * @param pageSize
     */
    public void attentionList(int currentPage, int pageSize) {
        SameCityRepo.getInstance().attentionList(currentPage, pageSize)
                .subscribe(new SingleObserver<BaseResponse<DynamicAttentionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<DynamicAttentionBean> dynamicAttentionBeanBaseResponse) {
                        // Uses the same filter as the feed: code 200, and isPublic must return
                        // false for it.
                        if (dynamicAttentionBeanBaseResponse.code == 200 && !isPublic(dynamicAttentionBeanBaseResponse.code)) {
                            attentionList.postValue(dynamicAttentionBeanBaseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 点赞
     *
     * @param dynamicId
     */
    public void thumb(String dynamicId) {
        // The result is only printed to standard output and no LiveData changes, so the UI gets no
        // confirmation of the like.
        SameCityRepo.getInstance().thumb(dynamicId)
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        System.out.println("onSuccess====");
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onSuccess====" + e.getMessage());

                    }
                });
    }

    /**
     * 动态拉黑接口
     *
     * @param dynamicId
     */
    public void defriendOrRemove(String dynamicId) {
        // Fire-and-forget: both success and error are ignored.
        SameCityRepo.getInstance().defriendOrRemove(dynamicId)
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    /**
     * Uploads one local file, passing isPrivate and the current user id to BUBosUtils. On
     * completion it appends the name, size and URL to listPath and posts the list. On failure or a
     * thrown exception it posts status -1 with the message. Entries are only ever appended here,
     * so a new batch must start from a cleared listPath, or URLs from an earlier batch stay in it.
     */
    public void upVideo(boolean isPrivate, LocalMedia loaclMedia, String path) {
        //上传图片视频到Bos后完成发布数据上传
        try {

            BUBosUtils.BosFile(isPrivate, UserHelper.getInstance().getUserId(), path, BUBosUtils.getFileType(path), new BUBosUtils.BUBosUpLoadListener() {
                @Override
                public void onProgress(String path, long currentSize, long totalSize) {

                }

                @Override
                public void onComplete(String ossPath) {
                    System.out.println("视频上传成功path======" + ossPath);
                    UploadDynamicBean uploadDynamicBean = new UploadDynamicBean();
                    uploadDynamicBean.setFileName(loaclMedia.getFileName());
                    uploadDynamicBean.setFileSize(loaclMedia.getSize() + "");
                    uploadDynamicBean.setFileUrl(ossPath);
                    // Entries are appended when their upload completes, so the list follows
                    // completion order and not necessarily the order in which files were
                    // submitted.
                    listPath.add(uploadDynamicBean);

                    pathList.postValue(listPath);


                }

                @Override
                public void onFail(String resultMsg) {
                    // A failed upload leaves listPath one entry short, so a caller waiting for the
                    // list to reach its file count never goes on; this -1 status is its only
                    // signal.
                    StatusBean statusBean =new StatusBean();
                    statusBean.setMessage(resultMsg);
                    statusBean.setStatus(-1);
                    statusBeanMutableLiveData.postValue(statusBean);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Also reports a failure thrown while starting the upload as -1, unlike
            // ReportViewModel.upVideo.
            StatusBean statusBean =new StatusBean();
            statusBean.setMessage(e.getMessage());
            statusBean.setStatus(-1);
            statusBeanMutableLiveData.postValue(statusBean);
        }
    }
    /**
     * Posts content with the uploaded attachments. The server code and message are passed on
     * unchanged, so a code other than 200 is not treated as an error here.
     */
    public void addVideo(String objId , String type, String content , List<UploadDynamicBean> listPath) {
        SameCityRepo.getInstance().add(objId ,type, content, listPath)

                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        StatusBean statusBean =new StatusBean();
                        statusBean.setMessage(objectBaseResponse.message);
                        statusBean.setStatus(objectBaseResponse.code);

                        statusBeanMutableLiveData.postValue(statusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // -1 marks a request that never got a server reply.
                        StatusBean statusBean =new StatusBean();
                        statusBean.setMessage(e.getMessage());
                        statusBean.setStatus(-1);
                        statusBeanMutableLiveData.postValue(statusBean);


                    }
                });
    }

    /**
     * Posts the server code and message on success. On error, posts status -1 with the
     * exception message.
     */
    public void report(String objId, String type, String reason, String name, int reportType,List<UploadDynamicBean> listPath) {
        // Unlike ReportViewModel.report, this version also sends a name and a report type and
        // passes the server code through as it is.
        SameCityRepo.getInstance().report(objId, type, reason, name, reportType,listPath)
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        StatusBean statusBean =new StatusBean();
                        statusBean.setStatus(objectBaseResponse.code);
                        statusBean.setMessage(objectBaseResponse.message);
                        statusBeanMutableLiveData.postValue(statusBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        StatusBean statusBean =new StatusBean();
                        statusBean.setMessage(e.getMessage());
                        statusBean.setStatus(-1);
                        statusBeanMutableLiveData.postValue(statusBean);
                    }
                });
    }

    /**
     * Subscribes on io and observes on the main thread, so the toast below is shown from the main
     * thread. Status is posted before the toast, whatever the code. On error, posts status -1
     * with the exception message.
     */
    public void addPhone( List<UploadDynamicBean> listPath) {
        // The list is expected to hold the URLs that upVideo collected for every picked photo.
        SameCityRepo.getInstance().addPhone( listPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {

                        StatusBean statusBean =new StatusBean();
                        statusBean.setMessage(objectBaseResponse.message);
                        statusBean.setStatus(objectBaseResponse.code);

                        statusBeanMutableLiveData.postValue(statusBean);
                        TXToastUtils.showToast(objectBaseResponse.message);
                    }


                    @Override
                    public void onError(Throwable e) {
                        StatusBean statusBean =new StatusBean();
                        statusBean.setMessage(e.getMessage());
                        statusBean.setStatus(-1);
                        statusBeanMutableLiveData.postValue(statusBean);
                    }
                });


    }

    /**
     * Loads the album list. The response is an AnalysisListDataBean read through getters, not the
     * BaseResponse fields used elsewhere. Codes other than 200, and errors, post nothing.
     */
    public void phoneList() {
        SameCityRepo.getInstance().phoneList()
                .subscribe(new SingleObserver<AnalysisListDataBean<PhoneListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnalysisListDataBean<PhoneListBean> objectBaseResponse) {
                        if (objectBaseResponse.getCode() == 200) {
                            phoneListBean.postValue(objectBaseResponse.getData());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    /**
     * Sends a status string for one album entry and shows the server message as a toast; errors
     * are silent. AddPhoneAct passes "1" when a saved photo is deleted.
     */
    public void update(String id, String status) {
        SameCityRepo.getInstance().update(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        TXToastUtils.showToast(objectBaseResponse.message);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    /**
     * Sends a message of the given type to objId; both the result and any error are ignored.
     */
    public void hello(int type, String objId, String message) {
        SameCityRepo.getInstance().hello(type, objId, message)
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
    /**
     * Subscribes on io and observes on the main thread, so the toast below is shown from the main
     * thread.
     */
    public void delete(String id) {
        SameCityRepo.getInstance().delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // Any code other than 200 posts false, and the server message is shown as
                        // a toast in either case.
                        if(objectBaseResponse.code == 200){
                            delete.postValue(true);
                        }else {
                            delete.postValue(false);
                        }
                        TXToastUtils.showToast(objectBaseResponse.message);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }





}
