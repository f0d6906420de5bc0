/*
 * Shows the user's avatar in a wave view while page 1 of the like list loads, then hands that page
 * to SpeedDatingAct and closes. The request goes out one second after initData, and the
 * likeListBean observer set up in initListener does the hand-off.
 */
package com.alrilio.kchat.app.speed.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.kchat.databinding.ActivityWaveViewBinding;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WaveViewAct extends NoPresenterBaseActivity<ActivityWaveViewBinding> {

    /**
     * Used here only to request page 1 and to observe its result.
     */
    private FateViewModel fateViewModel;
    @Override
    public void initView(Bundle savedInstanceState) {
        fateViewModel = new ViewModelProvider(this).get(FateViewModel.class);

        mBinding.waveView.isWaveRunning();

        UserInfoBean userInfoBean = UserHelper.getInstance().getUserInfoData();
        if (userInfoBean != null) {
            String url = userInfoBean.avatar;
            if (!TextUtils.isEmpty(url)) {
                // Same avatar handling as in VoiceVideoSpeedAct: 500 by 120 with a circle crop,
                // into the wave view; with no avatar the view keeps no image.
                Glide.with(this).asBitmap().apply(new RequestOptions().override(500, 120)).apply(RequestOptions.bitmapTransform(new CircleCrop())).load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mBinding.waveView.setImage(resource);
                            }
                        });
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        // timer emits once after one second and then completes; the request is made in onComplete,
        // so it goes out once.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                fateViewModel.likeList(1);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(v -> finish());

        // Each emission opens SpeedDatingAct with the page under "bean"; finish() takes this
        // screen off the back stack, so leaving SpeedDatingAct does not return here.
        fateViewModel.likeListBean.observe(this, likeListBean -> {
            Intent intent = new Intent(WaveViewAct.this, SpeedDatingAct.class);
            intent.putExtra("bean", likeListBean);
            startActivity(intent);
            finish();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wave_view;
    }
}
