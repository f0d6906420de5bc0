/*
 * Holds the state of a report screen as LiveData: the reason text, the chosen media paths and the
 * uploaded attachments. Each upVideo call uploads one file. When it finishes, the file's name,
 * size and returned URL are added to listPath, and that same list is posted through pathList, so
 * observers see it grow by one for each finished upload. report sends the report with an
 * attachment list supplied by the caller. The outcome arrives through status, which upload
 * failures also set to false.
 */
package com.alrilio.circle.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.luck.picture.lib.entity.LocalMedia;
import com.alrilio.baidubos.BUBosUtils;
import com.alrilio.circle.api.SameCityRepo;
import com.alrilio.circle.bean.UploadDynamicBean;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.pub_mod.UserHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReportViewModel extends ViewModel {
    //文本框的内容
    public MutableLiveData<String> editTextReason = new MutableLiveData<>();

    //图片、视频路径
    public MutableLiveData<ArrayList<String>> pictureVideoList = new MutableLiveData<ArrayList<String>>();

    /**
     * Carries listPath itself, not a copy, and the same instance is posted again after every
     * finished upload.
     */
    public MutableLiveData<ArrayList<UploadDynamicBean>> pathList = new MutableLiveData<>();
    //视频图片上传成功后的地址回调
    public ArrayList<UploadDynamicBean> listPath = new ArrayList<>();

    /**
     * One outcome flag is shared by uploads and by the report request, so a false value does not
     * show which of the two failed.
     */
    public MutableLiveData<Boolean> status = new MutableLiveData<>();


    /**
     * Uploads one file. When the upload completes, its name, size and returned URL are appended to
     * the shared listPath. If the upload fails, nothing is added and status is set to false.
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
                    UploadDynamicBean uploadDynamicBean = new UploadDynamicBean();
                    uploadDynamicBean.setFileName(loaclMedia.getFileName());
                    // The byte count becomes its decimal string; a size of 2048 is stored as
                    // "2048".
                    uploadDynamicBean.setFileSize(loaclMedia.getSize() + "");
                    uploadDynamicBean.setFileUrl(ossPath);
                    listPath.add(uploadDynamicBean);

                    // postValue may merge posts that come close together, but the same growing
                    // list is posted each time, so the latest delivery still holds every finished
                    // upload.
                    pathList.postValue(listPath);


                }

                @Override
                public void onFail(String resultMsg) {
                    status.postValue(false);
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the upload is only printed, and status is left
            // unchanged, so observers get no signal for it.
            e.printStackTrace();
        }
    }

    /**
     * status becomes true on any successful response, whatever its code. It becomes false only
     * when the request errors or an attachment upload fails.
     */
    public void report(String objId, String type, String reason, List<UploadDynamicBean> listPath) {
        SameCityRepo.getInstance().add(objId, type, reason, listPath)
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        status.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        status.postValue(false);

                    }
                });
    }
}
