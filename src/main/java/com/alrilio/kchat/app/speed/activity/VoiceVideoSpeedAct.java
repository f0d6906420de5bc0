/*
 * Runs a voice or video speed match: it shows the user's avatar in a wave view, then asks for the
 * wallet and joins the match together, waiting for both answers. Users with sex "2" go straight to
 * a call with the returned master user. Others need a diamond balance at least the join's price;
 * otherwise they get a recharge dialog, which reruns both requests on success and closes the
 * screen on failure. A failure of either request shows a toast and closes the screen.
 */
package com.alrilio.kchat.app.speed.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.bean.MatchJoinBean;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.databinding.ActivityVoiceVideoSpeedBinding;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

//语音视频速配
public class VoiceVideoSpeedAct extends NoPresenterBaseActivity<ActivityVoiceVideoSpeedBinding> {

    /**
     * Intent extra "type": "1" means voice and any other value video; it is also passed unchanged
     * to the join request.
     */
    private String type;

    /**
     * Kept so onDestroy can stop a pending wallet and join result from reaching a closed screen.
     */
    private Disposable zipDisposable;

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            mBinding.titleTv.setText("语音速配");
        } else {
            mBinding.titleTv.setText("视频速配");
        }

        // Any exception while reading the user or starting the image load is swallowed, leaving
        // the wave view without an image.
        try {
            UserInfoBean userInfoBean = UserHelper.getInstance().getUserInfoData();
            if (userInfoBean != null) {
                String url = userInfoBean.avatar;
                if (!TextUtils.isEmpty(url)) {
                    // The avatar is requested at 500 by 120, cropped to a circle and handed as a
                    // bitmap to the wave view.
                    Glide.with(this).asBitmap().apply(new RequestOptions().override(500, 120)).apply(RequestOptions.bitmapTransform(new CircleCrop())).load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    mBinding.waveView.setImage(resource);
                                }
                            });
                }
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void initData() {
        super.initData();
        //查询余额和加入语音速配
        zipWalletJoin();


    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(v -> finish());
    }

    // Combines the wallet query with joining the match and starts the call or asks for a recharge
    final void zipWalletJoin() {
        Observable<AnalysisDataBean<RechargeActBean>> wallet = MineRepo.getInstance().myWallet();

        Observable<BaseResponse<MatchJoinBean>> join = FateRepo.getInstance().join(type);

        // zip emits the map only after both requests have emitted; an error from either skips the
        // map and goes to the error handler.
        Observable<Map<String, Object>> zip = Observable.zip(wallet, join, (walletBean, matchJoinBeanBaseResponse) -> {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("wallet", walletBean);
            objectMap.put("join", matchJoinBeanBaseResponse);
            return objectMap;
        });
        // Results are handled on the main thread because they touch views, show dialogs and start
        // activities.
        zipDisposable = zip.observeOn(AndroidSchedulers.mainThread()).subscribe(stringObjectMap -> {
            AnalysisDataBean<RechargeActBean> walletBean = (AnalysisDataBean<RechargeActBean>) stringObjectMap.get("wallet");
            BaseResponse<MatchJoinBean> matchJoinBeanBaseResponse = (BaseResponse<MatchJoinBean>) stringObjectMap.get("join");

            if ("2".equals(UserHelper.getInstance().getUserInfoData().sex)) {
                if ("1".equals(type)) {
                    //开始语音通话
                    voice(matchJoinBeanBaseResponse.data.masterUserId);
                } else {
                    //开始视频通话
                    video(matchJoinBeanBaseResponse.data.masterUserId);


                }
            } else {
                //男
                if (walletBean.getData().showDiamond < matchJoinBeanBaseResponse.data.showDiamond) {
                    //余额不足
                    RechargeDialogFragment rechargeDialogFragment = (RechargeDialogFragment) ARouter.getInstance().build("/main/recharge_dialog_fragment").navigation();
                    // On success the whole zip runs again, so the wallet is read afresh and join
                    // is sent a second time; this replaces zipDisposable.
                    rechargeDialogFragment.setOnDialogListener(new RechargeDialogFragment.OnDialogListener() {
                        @Override
                        public void success() {
                            //可以充钱了
                            zipWalletJoin();
                        }

                        @Override
                        public void fail() {
                            //没有充钱
                            finish();
                        }
                    });
                    rechargeDialogFragment.show(getSupportFragmentManager(), "VoiceVideoSpeedAct");
                } else {
                    //可以开启速配了
                    if ("1".equals(type)) {
                        //开始语音通话
                        voice(matchJoinBeanBaseResponse.data.masterUserId);
                    } else {
                        //开始视频通话
                        video(matchJoinBeanBaseResponse.data.masterUserId);
                    }
                }
            }
        }, throwable -> {
            Toast.makeText(this, "匹配失败", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        if (zipDisposable != null) {
            zipDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Calls the matched user, as a call from the chat tab does. When the user is the room's master
     * nobody was waiting: the matching screen stays, and the call comes later as an invite.
     */
    private void voice(String masterUserId) {
        call("/video/VoiceActivity", masterUserId);
    }

    /**
     * Same as voice, routed to the video call screen.
     */
    private void video(String masterUserId) {
        call("/video/VideoActivity", masterUserId);
    }

    private void call(String path, String masterUserId) {
        String userId = UserHelper.getInstance().getUserId();
        // TextUtils.equals also treats two nulls as equal, so a missing user id together with a
        // missing master id starts no call either.
        if (TextUtils.equals(userId, masterUserId)) return;
        // The call screen gets the peer as receiveId and this user as sendId, with model 1 and
        // direction 0.
        Bundle bundle = new Bundle();
        bundle.putString("receiveId", masterUserId);
        bundle.putString("sendId", userId);
        bundle.putInt("model", 1);
        bundle.putInt("direction", 0);
        RouterUtils.startActivity(path, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_video_speed;
    }
}
