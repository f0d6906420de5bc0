/*
 * Drives the fate screens: three paged feed lists, single and bulk greetings, speed-dating
 * profiles and like toggling, match joining, recommended greeting targets and a diamond claim.
 * Most methods start a repository request and, on a 200 code, post the payload into their own
 * LiveData for the screen to observe; other codes and errors post nothing, so observers keep their
 * previous value. Greeting requests show their result as a toast instead. Requests that choose no
 * scheduler rely on postValue, which accepts calls from any thread.
 */
package com.alrilio.kchat.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.common.bean.LikeListBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.viewmodel.TXBaseViewModel;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.bean.CommendAccostBean;
import com.alrilio.kchat.app.bean.MatchJoinBean;
import com.alrilio.library.http.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 缘分界面viewmodel
 */

public class FateViewModel extends TXBaseViewModel {

    /**
     * Holds the feed from getDynamicList; fateFollowModel and newPeople hold the other two lists
     * from the same endpoint.
     */
    public MutableLiveData<SameCityBean> fateLiveData = new MutableLiveData<>();
    public MutableLiveData<SameCityBean> fateFollowModel = new MutableLiveData<>();
    public MutableLiveData<SameCityBean> newPeople = new MutableLiveData<>();
    /**
     * Speed-dating profiles from likeList; its ListBean items are what SpeedDatingActAdapter
     * renders as cards.
     */
    public MutableLiveData<LikeListBean> likeListBean = new MutableLiveData<>();
    public MutableLiveData<MatchJoinBean> matchJoinBean = new MutableLiveData<>();
    public MutableLiveData<List<CommendAccostBean>> commendAccostBeanList = new MutableLiveData<>();
    public MutableLiveData<Boolean> registration = new MutableLiveData<>();
    /**
     * Set by giveDiamond from the server's payload, cast to Boolean.
     */
    public MutableLiveData<Boolean> registrationBean = new MutableLiveData<>();

    //获取动态列表信息
    public void getDynamicList(int page) {
        // The page goes out as a string, with a fixed page size of "10" and list type "1", so page
        // 2 sends ("2", "10", "1"). This class keeps no page counter, so the caller passes the
        // page to load.
        FateRepo.getInstance().dynamicList(page + "", "10", "1").subscribe(new SingleObserver<BaseResponse<SameCityBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseResponse<SameCityBean> data) {
                if (200 == data.code) {

                    fateLiveData.postValue(data.data);

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    //获取关注列表信息
    public void attentionList(int page) {
        // Same endpoint and page size as getDynamicList; only the type argument "2" differs, and
        // results go to fateFollowModel so the two lists can be observed separately.
        FateRepo.getInstance().dynamicList(page + "", "10", "2").subscribe(new SingleObserver<BaseResponse<SameCityBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseResponse<SameCityBean> data) {
                if (200 == data.code) {

                    fateFollowModel.postValue(data.data);

                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    //获取新人列表信息
    public void newPeople(int page) {
        // Uses a larger page size of "20" with type "3"; page 1 sends ("1", "20", "3").
        FateRepo.getInstance().dynamicList(page + "", "20", "3").subscribe(new SingleObserver<BaseResponse<SameCityBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseResponse<SameCityBean> data) {
                if (200 == data.code) {

                    newPeople.postValue(data.data);

                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 打招呼
     */
    public void hello(int targetuser, String msg, String msgType) {
        // Unlike the list loaders, this runs the request on the io scheduler and the callback on
        // the main thread, so the toast is shown from the main thread.
        FateRepo.getInstance()
                .hello(targetuser, msg, msgType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The server message is shown whatever the code, and nothing is posted to
                        // LiveData.
                        TXToastUtils.showToast(data.message);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /***
     * 一键打招呼(搭讪)
     */
    public void helloList(int targetuser, ArrayList<String> userIds, String msgType) {

        // targetuser and userIds go to the repository as given; the method does not check for an
        // empty list.
        FateRepo.getInstance().helloList(targetuser, userIds, msgType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // A 200 code shows a fixed success text in place of the server message;
                        // any other code shows the server message.
                        if (data.code == 200) {
                            TXToastUtils.showToast("搭讪成功");
                        } else {
                            TXToastUtils.showToast(data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * 速度约会数据拉取
     */
    public void likeList(int target) {
        // No schedulers are set; postValue still delivers the result to observers on the main
        // thread, whichever thread emits.
        FateRepo.getInstance()
                .likeList(target)
                .subscribe(new SingleObserver<BaseResponse<LikeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<LikeListBean> data) {
                        if (data.code == 200) {
                            likeListBean.postValue(data.data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 喜欢/不喜欢切换
     */
    public void likeSwitch(String targetUserId, String action) {
        // The response and any error are discarded, so nothing here confirms the like or dislike
        // to the screen.
        FateRepo.getInstance()
                .likeSwitch(targetUserId, action)
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    //加入匹配
    public void join(String s) {
        // join returns an Observable rather than a Single, so onNext may run once per emitted
        // response, and each 200 response is posted to matchJoinBean.
        FateRepo.getInstance()
                .join(s)
                .subscribe(new io.reactivex.Observer<BaseResponse<MatchJoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MatchJoinBean> matchJoinBeanBaseResponse) {
                        if (matchJoinBeanBaseResponse.code == 200) {
                            matchJoinBean.postValue(matchJoinBeanBaseResponse.data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //推荐搭讪人员接口
    public void commendAccost() {
        // The response type is AnalysisListDataBean, read through getCode and getData rather than
        // BaseResponse's public code and data fields.
        FateRepo.getInstance()
                .commendAccost()
                .subscribe(new io.reactivex.Observer<AnalysisListDataBean<CommendAccostBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnalysisListDataBean<CommendAccostBean> commendAccostBeanAnalysisListDataBean) {
                        if (commendAccostBeanAnalysisListDataBean.getCode() == 200) {
                            // The list is posted as returned, and even an empty list replaces
                            // whatever recommendations observers last saw.
                            List<CommendAccostBean> commendAccostBeans = commendAccostBeanAnalysisListDataBean.getData();
                            commendAccostBeanList.postValue(commendAccostBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //领取钻石
    public void giveDiamond() {
        // Like join, this subscribes as an Observable, so every 200 emission updates
        // registrationBean.
        FateRepo.getInstance().giveDiamond()
                .subscribe(new io.reactivex.Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> booleanBaseResponse) {
                        if (booleanBaseResponse.code == 200) {
                            // The payload is typed Object and cast to Boolean here, so a 200
                            // response must carry a boolean value.
                            registrationBean.postValue((Boolean) booleanBaseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors are only printed to standard output; registrationBean stays
                        // unchanged.
                        System.out.println("response=====" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
