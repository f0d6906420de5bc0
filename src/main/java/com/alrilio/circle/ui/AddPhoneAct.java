/*
 * Screen for editing the user's photo album in a four-column grid. The grid ends with an add tile
 * (isShow true); tapping it opens the picker for as many images as still fit under maxSize, and
 * the picks are kept both as grid items and in images. The OK button uploads every picked image
 * through SameCityViewModel.upVideo. Once pathList holds as many URLs as images has entries,
 * addPhone sends them, and a status of 200 closes the screen. Deleting a saved photo calls update
 * at once, while deleting a new pick only drops it locally.
 */
package com.alrilio.circle.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrilio.circle.R;
import com.alrilio.circle.adapter.PhoneAdapter;
import com.alrilio.circle.bean.PhoneListBean;
import com.alrilio.circle.databinding.ActivityAddPhoneBinding;
import com.alrilio.circle.model.SameCityViewModel;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/circle/add_phone_act")
public class AddPhoneAct extends NoPresenterBaseActivity<ActivityAddPhoneBinding> {
    private SameCityViewModel sameCityViewModel;
    /**
     * Holds the local picks waiting for upload; when one is deleted from the grid, it is matched
     * by real path.
     */
    List<LocalMedia> images = new ArrayList<>();
    private PhoneAdapter phoneAdapter;
    /**
     * Limit on album items, counting saved photos and new picks but not the add tile.
     */
    public int maxSize =15;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        sameCityViewModel = new ViewModelProvider(this).get(SameCityViewModel.class);
        phoneAdapter = new PhoneAdapter(this);
        RecyclerView recyclerView = mBinding.recycleView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        phoneAdapter.addChildClickViewIds(R.id.image_delete);

        recyclerView.setAdapter(phoneAdapter);
        // Shows only the add tile until phoneList returns and the observer replaces the list.
        List list = new ArrayList<>();
        PhoneListBean phoneListBean = new PhoneListBean();
        phoneListBean.photoUrl ="file:///android_asset/icon_tianjia.png";
        phoneListBean.isShow = true;
        list.add(phoneListBean);
        phoneAdapter.setList(list);
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives through phoneListBean, and LiveData delivers its latest value to an
        // observer added later, so the order of this call relative to initListener does not
        // matter.
        sameCityViewModel.phoneList();
    }


    /**
     * Opens a multi-select gallery of type choseType that allows from 1 to maxImage picks, with
     * camera, preview, compression and a 1:1 aspect ratio; the picks come back in onActivityResult
     * under requestCode.
     */
    private void initPicture(int choseType, int maxImage, int requestCode) {
        PictureSelector.create(this)
                .openGallery(choseType)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxImage)
                .minSelectNum(1)
                .imageSpanCount(4)
                // 多选模式
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(requestCode);
    }
    @Override
    public void initListener() {
        super.initListener();
        // One loading dialog, shown when the upload starts and dismissed by the status observer.
        PictureLoadingDialog dialog = new PictureLoadingDialog(this);

        // Appends the add tile to the server list so it stays last. A copy of the posted list is
        // modified.
        sameCityViewModel.phoneListBean.observe(this, list -> {
            List<PhoneListBean> data = new ArrayList<>(list);
            PhoneListBean phoneListBean = new PhoneListBean();
            phoneListBean.isShow = true;
            phoneListBean.photoUrl = "file:///android_asset/icon_tianjia.png";
            data.add(phoneListBean);
            phoneAdapter.setList(data);
        });

        // Fires after each upload, but addPhone runs only when the counts match; with 3 picks it
        // sends once, on the third URL. A failed upload leaves the list short, so nothing is sent.
        sameCityViewModel.pathList.observe(this, list -> {
            if (list.size() == images.size()) {
                sameCityViewModel.addPhone(list);
            }
        });

        phoneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PhoneListBean item = (PhoneListBean) adapter.getData().get(position);
            String albumId = item.albumId;
            if(TextUtils.isEmpty(albumId)){
                // 列表里还有已上传的图片，按路径找到对应的待上传图片
                for (int i = 0; i < images.size(); i++) {
                    if (TextUtils.equals(images.get(i).getRealPath(), item.photoUrl)) {
                        images.remove(i);
                        break;
                    }
                }
                adapter.removeAt(position);
            }else {
                // For a saved photo, "1" is sent as the new status for its album id, and the tile
                // is removed without waiting for the reply.
                sameCityViewModel.update(albumId,"1");
                adapter.removeAt(position);
            }

        });
        phoneAdapter.setOnItemClickListener((adapter, view, position) -> {
            Boolean  isShow = ((PhoneListBean) adapter.getData().get(position)).isShow;
            if(isShow){
                // The size includes the add tile, hence the +1: with 4 photos the list has 5
                // items, so 15 - 5 + 1 = 11 more can be picked.
                int phoneNumber =phoneAdapter.getData().size();
                int maxNumber = (maxSize -phoneNumber)+1;
                initPicture(PictureMimeType.ofImage() ,maxNumber,909);
            }
        });
        mBinding.btnOk.setOnClickListener(view -> {
            if(images.size()==0){
                TXToastUtils.showToast("请先选择图");
                return;
            }
            if (dialog != null) {
                dialog.show();
            }
            // Cleared so that URLs from an earlier attempt do not count toward the size match in
            // the pathList observer.
            sameCityViewModel.listPath.clear();
            for (int i = 0; i < images.size(); i++) {
                sameCityViewModel.upVideo(true, images.get(i),  images.get(i).getRealPath());
            }
        });
        // Any status, including -1 from a failed upload, dismisses the dialog; only 200 finishes
        // the screen.
        sameCityViewModel.statusBeanMutableLiveData.observe(this,statusBean -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if(statusBean.getStatus()==200){
                finish();
            }

        });
        mBinding.cancel.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // images collects every picker result, and that is what the OK button uploads.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            images.addAll(selectList);
            switch (requestCode) {
                case 909:
                    // Rebuilds the grid: existing photos and earlier picks come first, then the
                    // new picks by real path, then a fresh add tile so that it stays last.
                    ArrayList<PhoneListBean> list = new ArrayList<>();
                    List  list1 = phoneAdapter.getData();
                    for(int i=0 ; i<list1.size();i++){
                        Boolean isShow = ((PhoneListBean) list1.get(i)).isShow;
                        if(!isShow){
                            list.add((PhoneListBean) list1.get(i));
                        }
                    }
                    for(int i=0 ;i<selectList.size();i++){
                        PhoneListBean phoneListBean = new PhoneListBean();
                        phoneListBean.photoUrl = selectList.get(i).getRealPath();
                        phoneListBean.isShow = false;
                        list.add(phoneListBean);
                    }
                    PhoneListBean phoneListBean = new PhoneListBean();
                    phoneListBean.photoUrl ="file:///android_asset/icon_tianjia.png";
                    phoneListBean.isShow =true;
                    list.add(phoneListBean);

                    phoneAdapter.setList(list);
                    break;
                default:
                    break;
            }
        }

    }
}
