/*
 * Wraps five VideoRepo requests used around a call: account lookup, room creation, hang-up, abort
 * and answer. Each method subscribes once and posts to its own LiveData field. It posts either the
 * server response or, on failure, a locally built result with code -1 and the exception message.
 * Responses whose code isPublic accepts are not posted at all, so an observer may receive nothing
 * for a request. The methods share no state, and the order in which they run is left to the
 * caller.
 */
package com.alrilio.video.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.common.viewmodel.TXBaseViewModel;
import com.alrilio.video.bean.AccountBean;
import com.alrilio.video.bean.VideoAndVoiceAnswerBean;
import com.alrilio.video.request.VideoRepo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class VideoVoiceBaseModel extends TXBaseViewModel {

    /**
     * All five result fields are written with postValue, which may be called from any thread; if
     * several posts arrive before the main thread runs, observers see only the last one.
     */
    public MutableLiveData<AnalysisDataBean<AccountBean>> mAccountResult = new MutableLiveData<>();
    public MutableLiveData<AnalysisDataBean<VideoAndVoiceRoomBean>> mRoom = new MutableLiveData<>();
    public MutableLiveData<AnalysisDataBean> mHangUpResult = new MutableLiveData<>();
    public MutableLiveData<AnalysisDataBean> mAbortResult = new MutableLiveData<>();

    public MutableLiveData<AnalysisDataBean<VideoAndVoiceAnswerBean>> mAnswerResult = new MutableLiveData<>();

    /**
     * 查询账户信息
     */
    public void queryAccount() {
        // Each onSubscribe ignores its Disposable, so nothing in this class can cancel a request
        // once it has been sent.
        VideoRepo.getInstance().queryAccount().subscribe(new SingleObserver<AnalysisDataBean<AccountBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<AccountBean> response) {
                if (isPublic(response.getCode())) {
                    return;
                }
                mAccountResult.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                // Code -1 marks a failed request on the same LiveData, so observers must branch on
                // getCode rather than on whether data is present.
                AnalysisDataBean<AccountBean> bean= new AnalysisDataBean<>();
                bean.setCode(-1);
                bean.setMessage(e.getMessage());
                mAccountResult.postValue(bean);
            }
        });
    }


    /**
     * 呼叫接口
     * @param roomType 房间类型
     * @param anchorId 主播id
     * @param anchorToken 主播token
     */
    public void createVideoRoom(int roomType,String anchorId,String anchorToken) {
        // Every room response, whatever its code, goes to mRoom once isPublic has declined it.
        VideoRepo.getInstance().createVideoRoom(roomType,anchorId,anchorToken).subscribe(new SingleObserver<AnalysisDataBean<VideoAndVoiceRoomBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<VideoAndVoiceRoomBean> response) {
                if (isPublic(response.getCode())) {
                    return;
                }
                mRoom.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                AnalysisDataBean<VideoAndVoiceRoomBean> bean = new AnalysisDataBean<>();
                bean.setCode(-1);
                bean.setMessage(e.getMessage());
                mRoom.postValue(bean);
            }
        });

    }



    /**
     * 挂断
     * @param roomType 房间类型
     * @param userType 用户类型
     * @param roomNo  房间号
     * @param anchorId 主播id
     * @param anchorToken  主播token
     * @param callTime 通话时长
     */
    public void hangUp(int roomType,int userType ,String roomNo,String anchorId,String anchorToken,long callTime){

        // callTime is forwarded as given; this class does not measure how long the call lasted.
        VideoRepo.getInstance().hangUp(roomType,userType,roomNo,anchorId,anchorToken,callTime).subscribe(new SingleObserver<AnalysisDataBean>() {
            public void onSubscribe(Disposable d) {

            }

            public void onSuccess(AnalysisDataBean bean) {
                if (isPublic(bean.getCode())) {
                    return;
                }
                mHangUpResult.postValue(bean);
            }

            public void onError(Throwable e) {
                AnalysisDataBean bean = new AnalysisDataBean();
                bean.setCode(-1);
                bean.setMessage(e.getMessage());
                mHangUpResult.postValue(bean);
            }
        });


    }


    /**
     * 中止接口
     * @param roomType 房间类型
     * @param userType 用户类型
     * @param roomNo  房间号
     * @param anchorId 主播id
     * @param anchorToken  主播token
     */
    public void abort(int roomType, int userType, String roomNo, String anchorId, String anchorToken){
        // Takes the same parameters as hangUp minus callTime; both results and failures go to
        // mAbortResult.
        VideoRepo.getInstance().abort(roomType,userType,roomNo,anchorId,anchorToken).subscribe(new SingleObserver<AnalysisDataBean>() {
            public void onSubscribe(Disposable d) {

            }

            public void onSuccess(AnalysisDataBean bean) {
                if (isPublic(bean.getCode())) {
                    return;
                }
                mAbortResult.postValue(bean);
            }

            public void onError(Throwable e) {
                AnalysisDataBean bean = new AnalysisDataBean();
                bean.setCode(-1);
                bean.setMessage(e.getMessage());
                mAbortResult.postValue(bean);
            }
        });

    }

    /**
     * 接听
     * @param roomType 房间类型
     * @param userType 用户类型
     * @param roomNo 房间号
     * @param anchorId 主播id
     * @param anchorToken 主播token
     * @param callTime 通话时长
     * @param userInfo 用户信息
     */
    public void answer(int roomType,int userType,String roomNo, String anchorId,String anchorToken,long callTime,String userInfo){
        // userInfo is forwarded as an opaque string, and the typed answer result or a failure with
        // code -1 ends up in mAnswerResult.
        VideoRepo.getInstance().answer(roomType,userType,roomNo,anchorId,anchorToken,callTime,userInfo).subscribe(new SingleObserver<AnalysisDataBean<VideoAndVoiceAnswerBean>>() {
            public void onSubscribe(Disposable d) {

            }

            public void onSuccess(AnalysisDataBean<VideoAndVoiceAnswerBean> bean) {
                if (isPublic(bean.getCode())) {
                    return;
                }
                mAnswerResult.postValue(bean);
            }

            public void onError(Throwable e) {
                AnalysisDataBean<VideoAndVoiceAnswerBean> bean = new AnalysisDataBean<>();
                bean.setCode(-1);
                bean.setMessage(e.getMessage());
                mAnswerResult.postValue(bean);
            }
        });


    }



}
