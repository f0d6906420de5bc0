/*
 * Screen for reporting a user or post: the user picks a reason, writes text and attaches one to
 * four pictures, which are uploaded before the report is sent. initView must run before
 * initListener, because the listeners use the adapter, view model and loading dialog it creates.
 * Chosen pictures are held in images and, as paths, in the adapter at the same positions.
 * Submitting starts one upload per picture; the pathList observer sends the report once the path
 * count matches images, and the statusBeanMutableLiveData observer resets the screen and shows the
 * server message.
 */
package com.alrilio.circle.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrilio.circle.R;
import com.alrilio.circle.adapter.PictureSelectionAdapter;
import com.alrilio.circle.databinding.ActivityReportBinding;
import com.alrilio.circle.model.SameCityViewModel;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.bean.StatusBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/circle/report_act")//举报
public class ReportAct extends NoPresenterBaseActivity<ActivityReportBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    /**
     * Filled from the launching intent's extras by ARouter.inject in initView; getStringExtra
     * yields null when the caller passed no such extra.
     */
    @Autowired(name = "reportUserId")
    String reportUserId;
    @Autowired(name = "dynamicId")
    String dynamicId;
    private SameCityViewModel sameCityViewModel;
    /**
     * Pictures picked in the gallery, kept index-aligned with the adapter's list and replaced, not
     * extended, by each picker result.
     */
    List<LocalMedia> images = new ArrayList<>();
    private PictureSelectionAdapter pictureSelectionAdapter;
    private PictureLoadingDialog pictureLoadingDialog;
    private AppCompatEditText reportContent;
    /**
     * Reason code sent with the report, 0 to 4 as set by the checkboxes; as an int field it starts
     * at 0, so a report sent without tapping any box carries reason 0.
     */
    public int type;


    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        pictureLoadingDialog=new PictureLoadingDialog(this);
        sameCityViewModel = new ViewModelProvider(this).get(SameCityViewModel.class);
        RecyclerView reportRecycler = mBinding.reportRecycler;
        // Horizontal list with reverseLayout set to true, so the first picture sits at the end
        // side; positions handed to click listeners are still adapter indexes.
        reportRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        pictureSelectionAdapter = new PictureSelectionAdapter(this);
        reportRecycler.setAdapter(pictureSelectionAdapter);
        // Registers the delete icon so its taps reach the child-click listener set in
        // initListener.
        pictureSelectionAdapter.addChildClickViewIds(R.id.image_delete);
    }

    @Override
    public void initListener() {
        super.initListener();
        reportContent = mBinding.reportContent;
        mBinding.personaldBack.setOnClickListener(v -> {
            finish();
        });

        // Removing at the same position from images and the adapter keeps both lists aligned; with
        // three pictures, deleting position 1 drops the second from each, leaving two.
        pictureSelectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            images.remove(position);
            adapter.removeAt(position);
        });

        mBinding.imageReport.setOnClickListener(v -> {
            // Images only, at most 4, under request code 909, the code onActivityResult checks
            // before showing them.
            initPicture(PictureMimeType.ofImage(), 4, 909);
        });

        // Each box clears all five through initCheckBox before checking itself, so the boxes
        // behave as one single-choice group.
        mBinding.reportCheckPornographic.setOnClickListener(v -> {//色情低俗
            type = 0;
            initCheckBox();
            mBinding.reportCheckPornographic.setChecked(true);
        });

        mBinding.reportCheckAdvertisement.setOnClickListener(v -> {//虚假广告
            type = 1;
            initCheckBox();
            mBinding.reportCheckAdvertisement.setChecked(true);
        });

        mBinding.reportCheckSwindle.setOnClickListener(v -> {//欺诈骗钱
            type = 2;
            initCheckBox();
            mBinding.reportCheckSwindle.setChecked(true);
        });

        mBinding.reportCheckInsult.setOnClickListener(v -> {//侮辱谩骂
            type = 3;
            initCheckBox();
            mBinding.reportCheckInsult.setChecked(true);
        });

        mBinding.reportCheckOther.setOnClickListener(v -> {//其他
            type = 4;
            initCheckBox();
            mBinding.reportCheckOther.setChecked(true);
        });

        mBinding.reportOk.setOnClickListener(v -> {
            // With no picture, neither the loading dialog nor any upload or report is started.
            if (images.size() == 0) {
                TXToastUtils.showToast("请上传至少一张图片");
                return;
            }
            // Starts one upload per selected image, counted afresh for this report.
            pictureLoadingDialog.show();
            sameCityViewModel.listPath.clear();
            for (int i = 0; i < images.size(); i++) {
                sameCityViewModel.upVideo(true,images.get(i), images.get(i).getRealPath());
            }
        });

        // Runs on every pathList change but reports only when the path list holds as many entries
        // as images; with three pictures a list of 2 paths is ignored and a list of 3 sends the
        // report, with the reason code as a string and a fixed 2.
        sameCityViewModel.pathList.observe(this, path -> {//监听上传照片
            if (path.size() == images.size()) {
                sameCityViewModel.report(dynamicId, reportUserId, reportContent.getText().toString(), "" + type, 2, path);
            }
        });

        sameCityViewModel.statusBeanMutableLiveData.observe(this, new Observer<StatusBean>() {//监听举报结果
            @Override
            public void onChanged(StatusBean statusBean) {
                // Any result clears the pictures from both lists and hides the loading dialog; the
                // screen stays open and shows the server message.
                images.clear();
                pictureSelectionAdapter.getData().clear();
                pictureSelectionAdapter.setList(null);
                pictureLoadingDialog.dismiss();
                TXToastUtils.showToast(statusBean.message);
            }
        });

    }

    /**
     * Unchecks every reason box; each click handler then checks its own box.
     */
    public void initCheckBox(){
        mBinding.reportCheckPornographic.setChecked(false);
        mBinding.reportCheckInsult.setChecked(false);
        mBinding.reportCheckAdvertisement.setChecked(false);
        mBinding.reportCheckOther.setChecked(false);
        mBinding.reportCheckSwindle.setChecked(false);
    }

    /**
     * 打开相册/相机
     */
    private void initPicture(int type, int selectNum, int code) {
        // Multi-select picker with a minimum of one item, the given maximum, camera shortcut,
        // compression and a 1:1 crop ratio; its result comes back to onActivityResult under code.
        PictureSelector.create(ReportAct.this)
                .openGallery(type)//图片.ofImage() 视频.ofVideo() 音频.ofAudio() //包括图片视频.ofAll()
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(selectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .rotateEnabled(false)// 是否可旋转 false
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier selection untouched.
        if (resultCode == RESULT_OK) {
            // The new result replaces images entirely, so picking again discards earlier pictures
            // rather than adding to them.
            images = PictureSelector.obtainMultipleResult(data);
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Rebuilds the shown list with one real path per picked item; setList replaces what
            // the adapter held, keeping it aligned with images.
            if (requestCode == 909) {
                ArrayList<String> pictureList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    pictureList.add(images.get(i).getRealPath());
                }
                pictureSelectionAdapter.setList(pictureList);
            }
        }
    }
}
