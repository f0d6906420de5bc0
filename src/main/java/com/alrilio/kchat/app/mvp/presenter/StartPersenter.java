/*
 * Loads the app's startup configuration for the start screen. getConfig requests it from FateRepo
 * on the IO scheduler and delivers the model to the view on the main thread. If the request fails,
 * it hands the view normalConfig, a built-in JSON text. Both callbacks check for a view first, so
 * a screen closed before the response gets nothing.
 */
package com.alrilio.kchat.app.mvp.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.bean.SystemConfigModel;
import com.alrilio.kchat.app.mvp.contract.StartContract;
import com.alrilio.library.http.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StartPersenter extends BasePresenterImpl<StartContract.StartView>
    implements StartContract.StartPresenter {

    public StartPersenter(Context context, StartContract.StartView iview) {
        super(context, iview);
    }

    /**
     * The fallback JSON has a version field and a tabs array in display order: home, messages,
     * assistants, settings. Each tab has a code, two icon paths (normal, then active), a label and
     * a page URL. It reaches getConfigFail as raw text and is not parsed here.
     */
    String normalConfig = "{\n" +
        "    \"version\":\"20200614\",\n" +
        "    \"tabs\":[\n" +
        "        {\n" +
        "            \"code\":\"home\",\n" +
        "            \"icons\":[\n" +
        "                \"/images/icon/home-normal.png\",\n" +
        "                \"/images/icon/home-active.png\"],\n" +
        "            \"text\":\"首页\",\n" +
        "            \"url\":\"/mobile/home/\"\n" +
        "        },\n" +
        "        {\n" +
        "            \"code\":\"messages\",\n" +
        "            \"icons\":[\n" +
        "                \"/images/icon/messages-normal.png\",\n" +
        "                \"/images/icon/messages-active.png\"],\n" +
        "            \"text\":\"信息\",\n" +
        "            \"url\":\"/mobile/messages/\"\n" +
        "        },\n" +
        "        {\n" +
        "            \"code\":\"assistants\",\n" +
        "            \"icons\":[\n" +
        "                \"/images/icon/assistants-normal.png\",\n" +
        "                \"/images/icon/assistants-active.png\"],\n" +
        "            \"text\":\"助手\",\n" +
        "            \"url\":\"/mobile/assistants/\"\n" +
        "        },\n" +
        "        {\n" +
        "            \"code\":\"settings\",\n" +
        "            \"icons\":[\n" +
        "                \"/images/icon/settings-normal.png\",\n" +
        "                \"/images/icon/settings-active.png\"],\n" +
        "            \"text\":\"我的\",\n" +
        "            \"url\":\"/mobile/settings/\"\n" +
        "        }]\n" +
        "}\n";

    @Override
    public void getConfig() {
        //获取配置文件
        addDisposable(FateRepo.getInstance().versionUpdate().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new DisposableCallBack<SystemConfigModel>() {
            @Override
            protected void onSafeSuccess(SystemConfigModel models) {
                if (getView() != null)
                    getView().getConfigSuc(models);
            }

            @Override
            protected void onSafeFailed(int code, String msg) {
                // The base failure handling runs first; the view then receives the fallback text
                // instead of the error code or message.
                super.onSafeFailed(code, msg);
                //获取失败时使用本地默认配置
                if (getView() != null)
                    getView().getConfigFail(normalConfig);
            }
        });

    }
}
