/*
 * Fetches wallet, recharge, exchange, statement, withdrawal and profile data from MineRepo and
 * publishes each result on its own LiveData for the screens to observe. Every request here
 * subscribes on the io scheduler and observes on the main thread. Most methods post data only for
 * code 200 and otherwise show the server message as a toast. Recharge-order failures and
 * integral-exchange replies share statusBeanLIveData, so its observer sees whichever of the two
 * reported last. Error handling differs per method: some toast, some post a status, and some only
 * print.
 */
package com.alrilio.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.StatusBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.presenter.bean.DetailedListBean;
import com.alrilio.mine.presenter.bean.DiamondDetailsBean;
import com.alrilio.mine.presenter.bean.GetByIdBean;
import com.alrilio.mine.presenter.bean.PayBean;
import com.alrilio.mine.presenter.bean.PersonalHomeBean;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.presenter.bean.WithdrawListBean;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RechargeActViewModel extends ViewModel {

    /**
     * Fed by myWallet with the amountDiamondList of a code-200 reply, alongside the full reply in
     * rechargeActBean.
     */
    public MutableLiveData<List<RechargeActBean.AmountDiamondListBean>> amountDiamondListBean = new MutableLiveData<>();

    /**
     * Holds the whole myWallet reply, wrapper included, and is posted only when its code is 200.
     */
    public MutableLiveData<AnalysisDataBean<RechargeActBean>> rechargeActBean = new MutableLiveData<>();

    /**
     * Order data from createOrderRecharge, posted only for a code-200 reply; failures go to
     * statusBeanLIveData instead.
     */
    public MutableLiveData<PayBean> alipay = new MutableLiveData<>();

    /**
     * Also receives order failures from orderFailed and integralExchange replies of any code, so
     * observers must read the status rather than assume success.
     */
    public MutableLiveData<StatusBean> statusBeanLIveData = new MutableLiveData<>();                        //兑换成功

    public MutableLiveData<DetailedListBean> detailedListBeanMutableLiveData = new MutableLiveData<>();    //获取全部明细数据

    /**
     * Withdrawal payment info from getById, posted only for code 200.
     */
    public MutableLiveData<GetByIdBean> payInfo = new MutableLiveData<>();

    public MutableLiveData<DiamondDetailsBean> diamondDetailsBean = new MutableLiveData<>();           //明细搜索

    public MutableLiveData<WithdrawListBean> withdrawListBean = new MutableLiveData<>();

    public MutableLiveData<PersonalHomeBean> userInfoBean = new MutableLiveData<>();                 //个人详情数据

    /**
     * Withdrawal outcome from withdraw: true for code 200, false for any other code or an error.
     */
    public MutableLiveData<Boolean> status = new MutableLiveData<>();

    /**
     * 充值页面请求数据
     */
    public void myWallet() {
        // Uses an Observer rather than a SingleObserver, so each reply emitted reaches onNext, and
        // each code-200 reply posts both the wrapper and its diamond list.
        MineRepo.getInstance().myWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AnalysisDataBean<RechargeActBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AnalysisDataBean<RechargeActBean> rechargeActBeanAnalysisDataBean) {
                if (rechargeActBeanAnalysisDataBean.getCode() == 200){
                    rechargeActBean.postValue(rechargeActBeanAnalysisDataBean);
                    // amountDiamondList is read straight from the data, so a code-200 reply has to
                    // carry data.
                    List<RechargeActBean.AmountDiamondListBean> amountDiamondListBeans = rechargeActBeanAnalysisDataBean.getData().amountDiamondList;
                    amountDiamondListBean.postValue(amountDiamondListBeans);
                }else {
                    TXToastUtils.showToast(rechargeActBeanAnalysisDataBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors only toast; neither LiveData is posted, so observers keep their previous
                // values.
                TXToastUtils.showToast("失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /*
     *充值
     * */
    public void createOrderRecharge(String paymentMethodStr, String rechargeAmount, String diamondId, String companyChannels, String messageBoard, String source) {
        MineRepo.getInstance().createOrderRecharge(paymentMethodStr, rechargeAmount, diamondId, companyChannels, messageBoard, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean<PayBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<PayBean> payBeanAnalysisDataBean) {
                if (payBeanAnalysisDataBean.getCode() == 200) {
                    alipay.postValue(payBeanAnalysisDataBean.getData());
                } else {
                    TXToastUtils.showToast(payBeanAnalysisDataBean.getMessage());
                    // A refusal both toasts the server message and posts it through orderFailed,
                    // so the observer receives the same text as well.
                    orderFailed(payBeanAnalysisDataBean.getCode(), payBeanAnalysisDataBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors post -200 with the failure text but show no toast, unlike a refusal.
                orderFailed(-200, "失败");
            }
        });
    }

    /**
     * A failed order ends the request: statusBeanLIveData closes the waiting dialog.
     */
    private void orderFailed(int code, String message) {
        // Code and message are copied unchanged; for example, a refusal with code 500 posts status
        // 500 with the server's message.
        StatusBean statusBean = new StatusBean();
        statusBean.setStatus(code);
        statusBean.setMessage(message);
        statusBeanLIveData.postValue(statusBean);
    }

    /**
     * 积分兑换钻石
     */
    public void integralExchange(String integral,String type){
        MineRepo.getInstance().integralExchange(integral,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean analysisDataBean) {
                // Every reply is posted, so observers must check the status; a non-200 code is
                // also shown as a toast.
                StatusBean statusBean = new StatusBean();
                statusBean.setStatus(analysisDataBean.getCode());
                statusBean.setMessage(analysisDataBean.getMessage());
                statusBeanLIveData.postValue(statusBean);
                if (analysisDataBean.getCode() != 200){
                    TXToastUtils.showToast(analysisDataBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                StatusBean statusBean = new StatusBean();
                // An error posts -200 without a toast, so the observer's status check is the only
                // signal of it.
                statusBean.setStatus(-200);
                statusBean.setMessage("失败");
                statusBeanLIveData.postValue(statusBean);
            }
        });
    }


    /**
     * 钻石积分明细全部数据
     */
    public void integralAl(String startTime, String endTime, int pageNum) {
        // Each page's data is posted on its own and replaces the previous value, so any merging of
        // pages is up to the observer.
        MineRepo.getInstance().integralAll(startTime, endTime, pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean<DetailedListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<DetailedListBean> analysisDataBean) {
                if (analysisDataBean.getCode() == 200){
                    detailedListBeanMutableLiveData.postValue(analysisDataBean.getData());
                }else {
                    TXToastUtils.showToast(analysisDataBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed; nothing is posted, so an observer waiting for this page
                // gets no callback.
                System.out.println("Throwable===="+e.getMessage());
            }

        });
    }

    /**
     * 提现记录明细
     */
    public void withdrawList(int pageNum){
        // Follows the integralAl pattern for one page of withdrawal records.
        MineRepo.getInstance().withdrawList(pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean<WithdrawListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<WithdrawListBean> withdrawListBeanAnalysisDataBean) {
                if (withdrawListBeanAnalysisDataBean.getCode() == 200){
                    withdrawListBean.postValue(withdrawListBeanAnalysisDataBean.getData());
                }else {
                    TXToastUtils.showToast(withdrawListBeanAnalysisDataBean.getMessage());
                }
            }

            // No value is posted on error, so the list observer keeps its last page.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 提现获取支付信息
     */
    public void getById(int id){
        MineRepo.getInstance().getById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean<GetByIdBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<GetByIdBean> analysisDataBean) {
                // The data is read before the code check but only posted for code 200.
                GetByIdBean data = analysisDataBean.getData();
                if (analysisDataBean.getCode() == 200){
                    payInfo.postValue(data);
                }else {
                    TXToastUtils.showToast(analysisDataBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                TXToastUtils.showToast("失败");
            }
        });
    }

    /**
     * 明细搜索
     */
    public void search(int type){
        // type is passed unchanged as the filter, and each result replaces the previous one on
        // diamondDetailsBean.
        MineRepo.getInstance().search(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean<DiamondDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<DiamondDetailsBean> analysisDataBean) {
                if (analysisDataBean.getCode() == 200){
                    diamondDetailsBean.postValue(analysisDataBean.getData());
                }else {
                    TXToastUtils.showToast(analysisDataBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, so diamondDetailsBean keeps its last value.
                System.out.println("Throwable============"+e.getMessage());
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getUSerInfo(){
        MineRepo.getInstance().getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean<PersonalHomeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<PersonalHomeBean> userInfoAnalysisDataBean) {
                System.out.println("e===="+"getUSerInfo");
                // The reply's code is not checked here, so the data of any reply reaches
                // userInfoBean, and observers must not assume a successful reply.
                userInfoBean.postValue(userInfoAnalysisDataBean.getData());
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("e===="+e.getMessage());
            }
        });
    }

    /**
     * 钻石提现
     */
    public void withdraw(String amount,String withdrawalMethod,String code1){
        MineRepo.getInstance().withdraw(amount,withdrawalMethod,code1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AnalysisDataBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<Object> analysisDataBean) {
                // true on success; false on a refusal, so the waiting dialog closes either way.
                status.postValue(analysisDataBean.getCode() == 200);
                // The server message is toasted for both outcomes, while an error toasts nothing.
                TXToastUtils.showToast(analysisDataBean.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // Posting false on error gives the observer the same value as a refusal.
                status.postValue(false);
            }
        });
    }
}
