/*
 * Initializes the face SDK and then the OCR SDK in sequence, and reports one combined outcome to
 * an IFace callback on the UI thread. OCR setup starts only after face setup succeeds, so a face
 * failure skips OCR and reports false at once. A null callback is allowed, and then results are
 * only logged. An OCR token that comes back empty triggers no callback at all.
 */
package com.alrilio.myfaceui.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.alrilio.myfaceui.model.Config;

public class FaceUtils {

    /**
     * 人脸识别 初始化  + OCR 初始化
     */
    public static void faceInit(Activity context, IFace iFace) {
        FaceSDKManager.getInstance().initialize(context, Config.licenseID, Config.licenseFileName,
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        Log.i("yyg", "初始化 人脸识别成功");
                        // OCR init is started only from this success path, so it never runs after
                        // a failed face init.
                        initOCRSDK(context, iFace);
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        Log.i("yyg", "初始化 人脸识别失败  errCode:"+errCode+"   errMsg:"+errMsg);
                        System.out.println("errCode=====" + errCode + "=====errMsg=" + errMsg);
                        // Posting through runOnUiThread makes the IFace callback run on the
                        // Activity's main thread, whatever thread the SDK reports on.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (iFace!=null) iFace.initSuccess(false);
                            }
                        });
                    }
                });
    }

    /**
     * OCR 初始化
     */
    private static void initOCRSDK(Activity context, IFace iFace) {
        Log.i("yyg", "initOCRSDK");
        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                Log.i("yyg", "初始化 OCR SDK 成功");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // True is reported only for a non-empty token, and an empty one leaves the
                        // caller with no answer.
                        if (!TextUtils.isEmpty(result.getAccessToken())){
                            if (iFace!=null) iFace.initSuccess(true);
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("yyg", "初始化 OCR SDK 失败  code:"+error.getErrorCode()+"   msg:"+error.getMessage());
                        if (iFace!=null) iFace.initSuccess(false);
                    }
                });
            }
        }, context.getApplicationContext());
    }

    /**
     * Receives the single outcome of the chained init: true only after both SDKs succeed, and
     * false if either one fails.
     */
    public interface IFace{
        void initSuccess(boolean success);
    }

}
