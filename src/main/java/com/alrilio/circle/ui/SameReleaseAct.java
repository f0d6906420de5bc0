/*
 * Screen for publishing a local post: the user writes text, picks up to four images or one video
 * and submits, which uploads the media before the post is created. The view model is bound to the
 * layout, and its editText value drives both the character counter and the post text. Request code
 * 909 marks an image pick (fileType 1) and 166 a video pick (fileType 3); onActivityResult records
 * fileType and fills the adapter. Submitting starts the uploads, the pathList observer creates the
 * post once every path is in, and the statusBeanMutableLiveData observer resets the screen and
 * closes it on status 200.
 */
package com.alrilio.circle.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrilio.circle.R;
import com.alrilio.circle.adapter.PictureSelectionAdapter;
import com.alrilio.circle.databinding.ActivitySameReleaseBinding;
import com.alrilio.circle.dialog.PictureSelectionDialogFragment;
import com.alrilio.circle.model.SameCityViewModel;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/circle/same_release_Act")//同城发布动态页面
public class SameReleaseAct extends NoPresenterBaseActivity<ActivitySameReleaseBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_same_release;
    }

    private SameCityViewModel sameCityViewModel;
    /**
     * Picked media, index-aligned with the adapter's list and replaced by each picker result.
     */
    List<LocalMedia> images = new ArrayList<>();
    private PictureSelectionAdapter pictureSelectionAdapter;

    /**
     * 1 after an image pick, 3 after a video pick; chooses the upload mode in the submit loop and
     * is sent to addVideo as a string.
     */
    public int fileType;

    @Override
    public void initView(Bundle savedInstanceState) {
        sameCityViewModel = new ViewModelProvider(this).get(SameCityViewModel.class);
        // Binding the view model lets the layout use its fields.
        mBinding.setSameCityViewModel(sameCityViewModel);
        pictureSelectionAdapter = new PictureSelectionAdapter(this);
        RecyclerView sameReleaseRecycler = mBinding.sameReleaseRecycler;
        sameReleaseRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        pictureSelectionAdapter.addChildClickViewIds(R.id.image_delete);
        sameReleaseRecycler.setAdapter(pictureSelectionAdapter);
    }

    /**
     * 打开相册/相机
     */
    final void initPicture(int type, int selectNum, int code) {
        PictureSelector.create(SameReleaseAct.this)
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
    public void initListener() {
        super.initListener();
        // One dialog, created here and captured by the submit and result listeners, so show and
        // dismiss act on the same instance.
        PictureLoadingDialog dialog=new PictureLoadingDialog(this);
        sameCityViewModel.pathList.observe(this, path -> {//监听上传照片
            // Creates the post only when as many paths exist as media items; the title is fixed
            // and the text is read from editText at that moment.
            if (images.size() == path.size()) {
                sameCityViewModel.addVideo("我的title", sameCityViewModel.editText.getValue(), fileType + "", path);
            }
        });
        sameCityViewModel.statusBeanMutableLiveData.observe(this, statusBean -> {//监听添加动态完成
            if (dialog !=null){
                dialog.dismiss();
            }
            images.clear();
            mBinding.editFaBu.setText("");
            pictureSelectionAdapter.getData().clear();
            pictureSelectionAdapter.setList(null);
            // Selection and text are cleared before the status check, so a failed post leaves the
            // screen open but empty, with the server message shown.
            if (statusBean.getStatus()==200){
                TXToastUtils.showToast("发布成功");
                finish();
            }else {
                TXToastUtils.showToast(statusBean.message);
            }

        });

        sameCityViewModel.editText.observe(this, s -> {//监听修改输入框内容
            // Shows length out of 1000; "hello" gives "5/1000", while null or empty text gives
            // "0/1000".
            if (TextUtils.isEmpty(s)) {
                mBinding.editAmount.setText("0/1000");
            } else {
                mBinding.editAmount.setText(String.format("%d/1000", s.length()));
            }
        });

        // Deleting at one position from images and the adapter keeps both lists aligned.
        pictureSelectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            images.remove(position);
            adapter.removeAt(position);
        });

        mBinding.btnOk.setOnClickListener(v -> {//发布
            // Both media and non-empty text are required before the dialog appears or any upload
            // starts.
            if (images.size() == 0) {
                TXToastUtils.showToast("请先选择图片或者视频");
                return;
            }
            if (TextUtils.isEmpty(sameCityViewModel.editText.getValue())) {
                TXToastUtils.showToast("请输入动态内容");
                return;
            }
            if (dialog !=null){
                dialog.show();
            }
            sameCityViewModel.listPath.clear();
            for (int i = 0; i < images.size(); i++) {
                // Images upload one by one with the true flag; for a video the first item is
                // uploaded with false on each pass, and since the video picker allows one item
                // this makes a single upload.
                if (fileType == 1) {/**肯定是照片**/
                    sameCityViewModel.upVideo(true,images.get(i), images.get(i).getRealPath());
                } else {
                    sameCityViewModel.upVideo(false,images.get(0), images.get(0).getRealPath());
                }
            }
        });

        // 添加动态
        mBinding.addDynamic.setOnClickListener(v -> {
            // The dialog's block callback opens the image picker (up to 4, code 909) and its
            // report callback the video picker (1 item, code 166).
            PictureSelectionDialogFragment pictureSelectionDialogFragment = PictureSelectionDialogFragment.newInstance();
            pictureSelectionDialogFragment.setOnDialogListener(new PictureSelectionDialogFragment.OnDialogListener() {
                @Override
                public void block() {
                    initPicture(PictureMimeType.ofImage(), 4, 909);
                }

                @Override
                public void report() {
                    initPicture(PictureMimeType.ofVideo(), 1, 166);
                }
            });
            pictureSelectionDialogFragment.show(getSupportFragmentManager(), "SameReleaseAct");
        });

        mBinding.cancel.setOnClickListener(v -> {//取消发布
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, keeping the earlier selection and fileType.
        if (resultCode == RESULT_OK) {
            // images is replaced, so a new pick discards the previous one; choosing a video after
            // images drops the images.
            images = PictureSelector.obtainMultipleResult(data);
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Both branches rebuild the adapter's path list from images in the same way and differ
            // only in the fileType they record.
            if (requestCode == 909) {
                fileType = 1;
                ArrayList<String> pictureList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    pictureList.add(images.get(i).getRealPath());
                }
                pictureSelectionAdapter.setList(pictureList);
            } else if (requestCode == 166) {
                fileType = 3;
                ArrayList<String> pictureList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    pictureList.add(images.get(i).getRealPath());
                }
                pictureSelectionAdapter.setList(pictureList);
            }
        }
    }
}
