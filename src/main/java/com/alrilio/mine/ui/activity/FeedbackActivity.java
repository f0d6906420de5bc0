/*
 * Collects a complaint or suggestion text with an optional cropped image and submits it through
 * the presenter. Submitting without an image calls adviceSave directly. With an image, the picked
 * file is cropped, uploaded with BUBosUtils and registered through addFileSave, and the first
 * returned file id is then passed to adviceSave. The fields are shared across these asynchronous
 * steps: resultUri is set by the crop result, imgSize by upload progress, and portrait in
 * queryData. Each request shows a loading state that the matching result callback dismisses.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alrilio.baidubos.BUBosUtils;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.base.ClickListener;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.R;
import com.alrilio.mine.contract.FeedbackContract;
import com.alrilio.mine.databinding.ActivityFeedbackBinding;
import com.alrilio.mine.presenter.FeedbackPresenter;
import com.alrilio.mine.presenter.bean.FileSaveBean;
import com.alrilio.mine.utils.UCropUtil;
import com.alrilio.pub_mod.UserHelper;
import com.yalantis.ucrop.UCrop;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 投诉与建议 页面
 */
@Route(path = "/mine/feed_back_activity")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter, ActivityFeedbackBinding> implements ClickListener, TextWatcher, FeedbackContract.FeedbackView<BaseResponse, AnalysisListDataBean<FileSaveBean>> {

    //resultUri  是否存在可以作为判断是否选中图片的标示
    private Uri resultUri;
    //横纵
    private int portrait = 1;
    //图片大小
    private long imgSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this,this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.i("zhy","进入 投诉与建议 页面");
        // Clicks from the layout come back to onClick, and every text edit re-evaluates the submit
        // button in afterTextChanged.
        mBinding.setOnClick(this);
        ((ActivityFeedbackBinding) mBinding).mFeedBackMessageEdit.addTextChangedListener(this);
        // Submit starts disabled because the message box is empty; it turns on only once trimmed
        // text exists.
        buttonEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in a fixed order: trimmed text over 200 characters is rejected first, then
        // empty text. Only valid text reaches the upload or the direct request. For example, 201
        // characters after trimming shows the too-long toast and sends nothing.
        if (id == R.id.mFeedBackSubmitText) {
            Log.i("zhy","点击了 提交 按钮");
            if(!TextUtils.isEmpty(getEditTextMessage(((ActivityFeedbackBinding) mBinding).mFeedBackMessageEdit)) && getEditTextMessage(((ActivityFeedbackBinding) mBinding).mFeedBackMessageEdit).length() > 200){
                TXToastUtils.showToast("投诉或建议内容过长");
            }else if(TextUtils.isEmpty(getEditTextMessage(((ActivityFeedbackBinding) mBinding).mFeedBackMessageEdit))){
                TXToastUtils.showToast("请填写内容");
            }else if (resultUri != null) {
                //有选中的图片
                try {
                    // The upload is asynchronous; queryData runs later from the listener's
                    // onComplete with the uploaded path.
                    uploadPortrait(resultUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                queryData(null);
            }
        } else if (id == R.id.mFeedBackImg) {
            Log.i("zhy","点击了 添加图片 按钮");
            // Always goes to the album route, which first asks for permission; the outcome arrives
            // in onRequestPermissionsResult.
            showImgDialog();
        }
    }

    private void showImgDialog() {
        albumShow();
    }

    private void albumShow() {
        UCropUtil.requestAlbumPermission(this);
    }

    private void cameraShow() {
        UCropUtil.requestCameraPermission(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, so whitespace-only text such as "   " trims to empty and keeps
        // submit disabled.
        buttonEnabled(testingEditText());
    }

    private boolean testingEditText(){
        if(!TextUtils.isEmpty(getEditTextMessage(((ActivityFeedbackBinding) mBinding).mFeedBackMessageEdit))){
            return true;
        }
        return false;
    }

    private void buttonEnabled(boolean editStatus){
        ((ActivityFeedbackBinding) mBinding).mFeedBackSubmitText.setEnabled(editStatus);
    }

    /**
     * Returns "" for a null view or empty text, otherwise the trimmed text, so callers never
     * receive null.
     */
    private String getEditTextMessage(EditText editText){
        if(editText == null){
            return "";
        }
        return !TextUtils.isEmpty(editText.getText()) ? editText.getText().toString().trim() : "";
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A grant launches the camera or album, whose
        // picked image returns through onActivityResult; a denial just shows a toast.
        switch (requestCode) {
            case UCropUtil.PERMISSION_REQUEST_CAMERA://相机权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UCropUtil.shootPhotography(this);
                } else {
                    Toast.makeText(this, "您拒绝了该权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case UCropUtil.PERMISSION_REQUEST_ALBUM://手机中的相册
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UCropUtil.openAlbum(this);
                } else {
                    Toast.makeText(this, "您拒绝了该权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传头像或者图片到对应的bucket
     */
    private void uploadPortrait(Uri portraitUri) {
        try {
            // Streams the selected file under the current user id. onProgress stores totalSize in
            // imgSize, which queryData later sends as the file size. onFail only logs, and no
            // loading state has been shown at that point.
            BUBosUtils.BosIS(true, UserHelper.getInstance().getUserId(), getContentResolver().openInputStream(portraitUri), BUBosUtils.getFileType(portraitUri), new BUBosUtils.BUBosUpLoadListener() {
                @Override
                public void onProgress(String bucket, long currentSize, long totalSize) {
                    //进度监听
                    imgSize = totalSize;
                    Log.i("zhy", "上传进度: currentSize=" + currentSize + "--------totalSize=" + totalSize);
                }

                @Override
                public void onComplete(String path) {
                    //上传成功
                    Log.i("zhy", "上传完成=====" + path);
                    queryData(path);
                }

                @Override
                public void onFail(final String s) {
                    //上传失败
                    Log.i("zhy", "上传失败=====" + s);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty path means no image, so adviceSave is sent with a null file id.
     */
    private void queryData(String path){
        if (TextUtils.isEmpty(path)) {
            Log.e("zhy", "queryData: path为空 直接发起请求");
            showLoading();
            mPresenter.adviceSave(getEditTextMessage(((ActivityFeedbackBinding) mBinding).mFeedBackMessageEdit),null);
        } else {
            try {
                // The name is segment index 3 of the path, so the path needs at least four
                // segments; for example "a/b/c/x.jpg" or "/a/b/x.jpg" both give "x.jpg".
                String[] PathName = path.split("/");
                // Orientation is read from the local cropped file behind resultUri, not from the
                // uploaded copy.
                ExifInterface oldExif = new ExifInterface(resultUri.getPath());
                // The orientation tag as degrees of rotation; a missing tag is 0. Only 0 or 180
                // gives portrait = 1; 90 and 270 give 2.
                int orientation = oldExif.getRotationDegrees();
                if (orientation == 0 || orientation == 180) {
                    //横向
                    portrait = 1;
                } else {
                    //纵向
                    portrait = 2;
                }
                // The whole cropped bitmap is decoded only to obtain its width and height for
                // addFileSave.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                Log.i("zhy", "height=" + height + "======width=" + width + "-----name=" + (PathName == null ? "" : PathName[3]) + "----文件大小=" + imgSize + "-----角度=" + orientation);
                showLoading();
                // The reply arrives in addFileSaveResult, which sends the second request carrying
                // the file id.
                mPresenter.addFileSave(imgSize,PathName == null ? "" : PathName[3],path,width,height,portrait);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera result hands off to UCropUtil.doCrop without a URI, while the album case
            // passes the picked URI from data; resultCode is not checked in either case.
            case UCropUtil.SHOOT_PHOTOGRAPHY://相机选择图片
                UCropUtil.doCrop(1F, this, true);
                break;
            case UCropUtil.CHOOSE_FROM_ALBUM://相册选择图片
                if (data != null) {
                    UCropUtil.doCrop(1F, this, data.getData(), true);
                }
                break;
            case UCrop.REQUEST_CROP://裁剪图片
                if (data != null) {
                    // A non-null resultUri is what later makes submit upload an image. The preview
                    // skips the disk and memory cache so a new crop is not shown from a cached
                    // copy.
                    resultUri = UCrop.getOutput(data);
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop();
                    Glide.with(this).load(resultUri).apply(options).into(((ActivityFeedbackBinding) mBinding).mFeedBackImg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void adviceSaveResult(BaseResponse baseResponse) {
        dismissLoading();
        // Only code 200 closes the page; any other code shows the server message and keeps the
        // text for another try.
        if(baseResponse.code == 200){
            showToast("提交成功");
            finish();
        }else {
            showToast(baseResponse.message);
        }
    }

    @Override
    public void addFileSaveResult(AnalysisListDataBean<FileSaveBean> fileSaveBean) {
        dismissLoading();
        // On success, the first file id is used for the follow-up adviceSave. Empty data leaves
        // the loading dismissed and sends nothing further.
        if(fileSaveBean.getCode() == 200){
            List<FileSaveBean> data = fileSaveBean.getData();
            if(data != null && data.size() > 0){
                showLoading();
                mPresenter.adviceSave(getEditTextMessage(((ActivityFeedbackBinding) mBinding).mFeedBackMessageEdit),data.get(0).getFileId());
            }
        }else {
            showToast(fileSaveBean.getMessage());
        }
    }
}
