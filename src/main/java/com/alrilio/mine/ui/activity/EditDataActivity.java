/*
 * Loads the signed-in user's profile into an edit screen, lets the user change it, and saves the
 * result through the presenter. initData fills the picker lists and asks the presenter for the
 * profile, and queryUserInfoRequest shows it. Text fields are edited on a detail screen, and other
 * fields through wheel dialogs that write their choice straight into the matching text view. A new
 * avatar (camera or album, then crop) or a picked video is uploaded by BUBosUtils when Save is
 * tapped. The upload callbacks set the image and video flags and paths, training polls those
 * flags, and upDateUser then builds the request from the shown texts.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrilio.baidubos.BUBosUtils;
import com.alrilio.common.adapter.ArrayWheelAdapter;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.base.CityBean;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.common.dialog.CommonDialog;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.JsonUtils;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.log.Logger;
import com.alrilio.library.utils.Jsons;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.library.widget.image.ImageType;
import com.alrilio.mine.R;
import com.alrilio.mine.contract.EditDataContract;
import com.alrilio.mine.databinding.ActivityEditDataBinding;
import com.alrilio.mine.presenter.EditDataPresenter;
import com.alrilio.mine.presenter.bean.FileSaveBean;
import com.alrilio.mine.presenter.bean.UploadMineBean;
import com.alrilio.mine.utils.DialogUtil;
import com.alrilio.mine.utils.UCropUtil;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 编辑资料
 */
@Route(path = "/mine/edit_data_activity")
public class EditDataActivity extends BaseActivity<EditDataPresenter, ActivityEditDataBinding>
        implements EditDataContract.EditDataView<AnalysisDataBean<UserInfoBean>, AnalysisListDataBean<FileSaveBean>> {
    /**
     * Rebuilt on every wheelView call; its OK and dismiss lambdas read this field at click time,
     * so they always act on the latest dialog.
     */
    private CommonDialog commonDialog;
    private CommonDialog cityDialog;
    /**
     * Ages from "18岁" to "65岁", 48 entries, filled once in initData; getLocalUserInfo strips the
     * suffix to parse the age back.
     */
    private List<String> mOptionsItems = new ArrayList<>();
    /**
     * Heights 140 to 210 in steps of 5 (15 entries), weights 40 to 110 in steps of 5 (15 entries)
     * and 7 income bands, all built in initData.
     */
    private List<String> heightItems = new ArrayList<>();
    private List<String> weightItems = new ArrayList<>();
    private List<String> incomeItems = new ArrayList<>();
    /**
     * Hold the wheels of the most recently shown dialog; the OK lambdas read their current item
     * when tapped, not when the dialog was built.
     */
    private WheelView wheelview;
    private WheelView province;
    private WheelView city;


    /**
     * Null until queryUserInfoRequest gets a 200 reply with data; the place click returns early
     * while it is null.
     */
    private UserInfoBean userInfoBean;

    /**
     * Passed to RouterUtils.startActivity for the detail screen and matched again in
     * onActivityResult to pick the text view to update.
     */
    private int NAME_REQUEST_CODE = 12;
    private int DECLARATION_REQUEST_CODE = 123;




    /**
     * Set only by the portrait upload's onComplete; once non-empty, upDateUser builds a portrait
     * bean and getLocalUserInfo sends it as avatar.
     */
    private String imagePath;   //头像路径
    /**
     * Output of the crop step; when it is non-null at Save time, a portrait upload starts.
     */
    private Uri resultUri;      //头像资源Uri

    private String videoFileId; //视频id
    /**
     * Name and value of the chosen city child; the name is shown and the value is sent as
     * province.
     */
    private String cityString;  //所在地
    private String cityValue;   //所在省
    /**
     * Each flag is cleared just before its upload starts and raised in that upload's onComplete;
     * training polls them to know when to send.
     */
    public boolean image;       //判断图片上传完成
    public boolean video;       //判断视频上传完成
    /**
     * True only when both a cropped avatar and a picked video are pending at Save, so training
     * waits for both flags.
     */
    public boolean isAll;       //判断是否都有值
    /**
     * Raised by a crop result or a request-188 result; Save then polls through training instead of
     * calling upDateUser directly. Nothing here resets it.
     */
    public boolean isSelect;    //是否选择过新的头像或视频，默认false
    /**
     * Taken from the totalSize of the last onProgress call and sent as a string in UploadMineBean.
     */
    private long imgSize;       //图片的大小
    private long videoSize;     //视频的大小
    private int portrait;
    /**
     * First item of the request-188 selection; when non-null at Save, a video upload starts, and
     * its file name goes into the video bean.
     */
    private LocalMedia media;
    /**
     * Polling subscription from training; disposed by training once it sends, or by stop on a
     * failed upload or on destroy.
     */
    Disposable disposable;


    public String videoPath; //视频路径


    /**
     * 绑定布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_data;
    }

    /**
     * 创建 Presenter
     */
    @Override
    protected EditDataPresenter createPresenter() {
        return new EditDataPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hands the activity to the binding as its click handler, so layout clicks arrive in
        // onClick.
        mBinding.setOnClick(this);

        // The constant comes first, so a null sex just skips this; otherwise the video entry views
        // keep their layout visibility.
        if ("2".equals(UserHelper.getInstance().getSex())) {
            /**如果是 女性用户 显示上传视频  男性用户隐藏上传视频*/
            mBinding.upVideoTv.setVisibility(View.VISIBLE);

            mBinding.upVideoImage.setVisibility(View.VISIBLE);
            mBinding.videoIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The flags are set before the uploads start, because the uploads finish asynchronously
        // and training reads isAll on every tick.
        mBinding.toolbarNormal.setRightSaveClickListener(view -> {
            showLoading();

            if (resultUri != null && media != null){
                isAll = true;
            } else {
                isAll = false;
            }

            // Clearing the flag first keeps a true value from an earlier save from letting the
            // polling send before this upload is done.
            if (resultUri != null) {
                image = false;
                uploadPortrait(resultUri);
            }

            if (media != null) {
                video = false;
                upVideo(media, media.getRealPath());
            }

            // Without a new selection, upDateUser sends at once; it still attaches media beans if
            // paths remain from an earlier upload.
            if (isSelect) {
                training();
            } else {
                upDateUser();
            }

        });
    }

    @Override
    protected void initData() {
        // Inclusive bounds: 65 - 18 + 1 = 48 items.
        for (int i = 18; i <= 65; i++) {
            mOptionsItems.add(i + "岁");
        }

        // 140, 145, …, 210 gives (210 - 140) / 5 + 1 = 15 items.
        for (int i = 140; i <= 210; i += 5) {
            heightItems.add(i + "cm");
        }

        for (int i = 40; i <= 110; i += 5) {
            weightItems.add(i + "kg");
        }

        // Stored and sent as the shown text; the order sets the wheel index, so the initial pick
        // at index 6 is the last band.
        incomeItems.add("5万以下");
        incomeItems.add("5-10万");
        incomeItems.add("10-20万");
        incomeItems.add("20-30万");
        incomeItems.add("30-50万");
        incomeItems.add("50-100万");
        incomeItems.add("100万以上");

        /**
         * 展示用户信息  第一步
         * */
        showLoading();
        // The reply arrives in queryUserInfoRequest, which dismisses this loading view.
        mPresenter.queryUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Text fields open the detail screen with a request code, picker fields open a wheel
        // dialog bound to their text view, and the media rows start avatar or video selection.
        if (v.getId() == R.id.nick_name_tv) {
            Bundle bundle = new Bundle();
            bundle.putString("name", "昵称");
            bundle.putString("type", EditDetailsActivity.NAME_TYPE);
            // Both detail requests read the result from the "name" extra in onActivityResult; the
            // type extra decides what the detail screen edits.
            RouterUtils.startActivity(this, "/mine/edit_details_activity", bundle, NAME_REQUEST_CODE);

        } else if (v.getId() == R.id.declaration_tv) {
            Bundle bundle = new Bundle();
            bundle.putString("name", "个性签名");
            bundle.putString("type", EditDetailsActivity.DECLARATION_TYPE);
            RouterUtils.startActivity(this, "/mine/edit_details_activity", bundle, DECLARATION_REQUEST_CODE);

        } else if (v.getId() == R.id.age_tv) {
            wheelView("年龄", mBinding.ageMessageTv, mOptionsItems);

        } else if (v.getId() == R.id.height_tv) {
            wheelView("身高", mBinding.heightMessageTv, heightItems);

        } else if (v.getId() == R.id.weight_tv) {
            wheelView("体重", mBinding.weightMessageTv, weightItems);

        } else if (v.getId() == R.id.constellation_tv) {
            // Resource string arrays are wrapped with Arrays.asList; the wheel only reads them.
            wheelView("星座", mBinding.constellationMessageTv, Arrays.asList(getResources().getStringArray(R.array.constellation)));

        } else if (v.getId() == R.id.place_tv) {
            /**男用户和保密用户不能选择所在地 */



            if( userInfoBean == null){
                Log.i("dev_a","用户信息为空");
                return;
            }

            // Sex codes "1" and "0" block the place picker, the same codes for which
            // initShowUserDate hides the city arrow.
            if( userInfoBean.sex.equals("1") || userInfoBean.sex.equals("0") ){
                Log.i("dev_a","男用户和保密用户不能选择所在地");
                return;
            }
            /**城市数据*/
            List<CityBean> cityBeanList = JsonUtils.getCityBeanList(this);
            showCity(cityBeanList);
        } else if (v.getId() == R.id.work_tv) {
            wheelView("职业", mBinding.workMessageTv, Arrays.asList(getResources().getStringArray(R.array.work)));

        } else if (v.getId() == R.id.education_tv) {
            wheelView("学历", mBinding.educationMessageTv, Arrays.asList(getResources().getStringArray(R.array.education)));

        } else if (v.getId() == R.id.marriage_tv) {
            wheelView("婚姻", mBinding.marriageMessageTv, Arrays.asList(getResources().getStringArray(R.array.marriage)));

        } else if (v.getId() == R.id.up_image_tv) {
            // The first option asks for the camera permission and the second for the album
            // permission; the grant result lands in onRequestPermissionsResult, which opens the
            // matching source.
            DialogUtil.createBottomAlternativeDialog(this, getResources().getString(R.string.update_portrait),
                    getResources().getString(R.string.shoot_photo),
                    getResources().getString(R.string.choose_from_album),
                    new DialogUtil.OnOptionClickListener() {
                @Override
                public void firstOptionClicked() {
                    Log.i("dev_a","点击了 拍照 按钮");
                    UCropUtil.requestCameraPermission(EditDataActivity.this);
                }

                @Override
                public void secondOptionClicked() {
                    Log.i("dev_a","点击了 从手机相册上传 按钮");
                    UCropUtil.requestAlbumPermission(EditDataActivity.this);
                }
            });

        } else if (v.getId() == R.id.up_video_tv) {
            // The picked video is read in onActivityResult under request code 188 with
            // PictureSelector.
            UCropUtil.showAlbum(this);

        } else if (v.getId() == R.id.income_tv) {
            wheelView("年收入", mBinding.incomeMessageTv, incomeItems);
        }
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The album request opens the album and the camera request the camera, each only when
        // the first requested permission was granted.
        if (requestCode == UCropUtil.PERMISSION_REQUEST_ALBUM) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UCropUtil.openAlbum(this);
            } else {
                Toast.makeText(this, "您拒绝了该权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == UCropUtil.PERMISSION_REQUEST_CAMERA) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UCropUtil.shootPhotography(this);
            } else {
                Toast.makeText(this, "您拒绝了该权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 设置 省市选择
     */
    private void showCity(List<CityBean> cityBeanList) {
        // The OK lambda uses the province and city fields, which are assigned below after show()
        // and before any tap can reach it.
        cityDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.layout_city_wheel)
                .fullHeight()
                .fullWidth()
                .setOnClickListener(R.id.side_lay, view -> cityDialog.dismiss())
                .setOnClickListener(R.id.cancel_tv, view -> cityDialog.dismiss())
                .setOnClickListener(R.id.is_ok_tv, view -> {

                    // Both values come from the same child at the two wheels' current indices, so
                    // the shown name and the sent value always match.
                    cityString = cityBeanList
                            .get(province.getCurrentItem())
                            .children
                            .get(city.getCurrentItem())
                            .name;

                    cityValue = cityBeanList
                            .get(province.getCurrentItem())
                            .children
                            .get(city.getCurrentItem())
                            .value;

                    mBinding.placeMessageTv.setText(cityString);

                    cityDialog.dismiss();
                })
                .show();

        TextView title_tv = cityDialog.getView(R.id.title_tv);
        title_tv.setText("所在地");

        province = (WheelView) cityDialog.getView(R.id.province);
        city = (WheelView) cityDialog.getView(R.id.city);

        city.setCyclic(false);
        // Starts with the children of entry 1, matching the province preset to index 1 below, so
        // the two wheels agree before any scroll. The list needs at least two entries.
        city.setAdapter(new ArrayWheelAdapter(cityBeanList.get(1).children));
        city.setCurrentItem(0);
        province.setCyclic(false);
        province.setAdapter(new ArrayWheelAdapter(cityBeanList));
        province.setCurrentItem(1);
        // Each province change swaps the city adapter and resets it to 0, so the city index stays
        // inside the new children list.
        province.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                city.setCyclic(false);
                city.setAdapter(new ArrayWheelAdapter(cityBeanList.get(index).children));
                city.setCurrentItem(0);
            }
        });
    }

    /**
     * 设置 滚轮选择
     */
    private void wheelView(String title, TextView textView, List<String> list) {
        // The OK lambda writes list.get(currentItem) into the given text view, so the view shows
        // exactly one of the list's strings.
        commonDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.layout_age_wheel)
                .fullHeight()
                .fullWidth()
                .setOnClickListener(R.id.side_lay, view -> commonDialog.dismiss())
                .setOnClickListener(R.id.cancel_tv, view -> commonDialog.dismiss())
                .setOnClickListener(R.id.is_ok_tv, view -> {
                    textView.setText(list.get(wheelview.getCurrentItem()));

                    commonDialog.dismiss();
                })
                .show();

        TextView title_tv = commonDialog.getView(R.id.title_tv);
        title_tv.setText(title);


        wheelview = (WheelView) commonDialog.getView(R.id.wheelview);

        wheelview.setCyclic(false);
        // The wheel is non-cyclic, so it stops at the list ends.
        setWheelView(wheelview, list);
    }

    private void setWheelView(WheelView wheelView, List list) {
        /** 设置适配器 */
        wheelView.setAdapter(new ArrayWheelAdapter(list));
        // Lists under 6 items start at index 1, others at index 6. For example, ages start at
        // "24岁" (18 + 6), heights at 170cm (140 + 6·5), weights at 70kg, and income at its seventh
        // and last band.
        if(list.size() < 6) {
            wheelView.setCurrentItem(1);
        } else {
            wheelView.setCurrentItem(6);
        }
        // The listener does nothing; the choice is read only when OK is tapped.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results, including a canceled crop, leave every field and flag
        // unchanged.
        if (resultCode == RESULT_OK) {

            if (requestCode == NAME_REQUEST_CODE) {
                String stringExtra = data.getStringExtra("name");
                mBinding.nickNameMessageTv.setText(stringExtra);

            } else if (requestCode == DECLARATION_REQUEST_CODE) {
                String stringExtra = data.getStringExtra("name");
                mBinding.declarationMessageTv.setText(stringExtra);

            } else if (requestCode == UCropUtil.SHOOT_PHOTOGRAPHY) {
                // The crop starts without a Uri from the result intent; its output comes back
                // under UCrop.REQUEST_CROP.
                UCropUtil.doCrop(1, this, true);

            }else if (requestCode == UCropUtil.CHOOSE_FROM_ALBUM) {
                // The album returns the picked image as the intent's data Uri, which is handed to
                // the crop step.
                if (data != null) {
                    Uri uri = (Uri) data.getData();
                    UCropUtil.doCrop(1, this, uri, true);
                }
            }else if (requestCode == UCrop.REQUEST_CROP) { //裁切过后的回调
                //获取裁切好的头像
                isSelect = true;
                if (data != null){
                    resultUri = UCrop.getOutput(data);
                    if (resultUri != null){
                        // Caching is skipped, so the preview reloads from the Uri instead of
                        // showing a cached image.
                        RequestOptions mOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .centerCrop();
                        Glide.with(this)
                                .load(resultUri)
                                .apply(mOptions)
                                .into(mBinding.imageIv);
                    }
                }
            } else if (requestCode == 188) {

                // Only the first selected item is kept; its local path is shown as a 43dp rounded
                // preview with 10dp corners.
                isSelect = true;
                List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                if (mList != null && mList.size() > 0) {
                    media = mList.get(0);
                    if (media != null) {

                        //图片视频拼上
                        new GlideImageLoader.Build()
                                .setContext(mContext)
                                .setImageType(ImageType.ROUND)
                               .setImageView(mBinding.videoIv)
                                .setUrl(media.getPath())
                                .setSize(TXDensityUtils.dip2px(mContext, 43), TXDensityUtils.dip2px(mContext, 43))
                                .setRound(TXDensityUtils.dip2px(mContext, 10), TXDensityUtils.dip2px(mContext, 10))
                                .setDefaultIds(R.mipmap.default_video_icon, R.mipmap.default_video_icon, R.mipmap.default_video_icon)
                                .build()
                                .load();



                    }
                }
            }

        }
    }

    /**
     * 发起保存请求
     */
    private void upDateUser() {
        UploadMineBean portrait = null;//图片、视频上传OSS成功后地址
        UploadMineBean video = null;

        // Without any uploaded path, the request goes out with both media beans null.
        if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(videoPath)) {
            mPresenter.upDateUserInfo(getLocalUserInfo(),portrait,video);
            return;
        }

        try {
            // Only an avatar: image becomes true on upload, polling calls here, and the portrait
            // branch runs. Only a video while image is still false: the video branch runs.
            if (isAll) {
                portrait = new UploadMineBean(imgSize + "", getImageName(imagePath), imagePath, "1");
                video = new UploadMineBean(videoSize + "", media.getFileName(), videoPath, "1");
            } else if (!image) {
                video = new UploadMineBean(videoSize + "", media.getFileName(), videoPath, "1");
            } else {
                portrait = new UploadMineBean(imgSize + "", getImageName(imagePath), imagePath, "1");
            }
        } catch (Exception e) {
            Logger.i("dev_b", "EditDataActivity发生异常：" + e.getMessage());
        }

        mPresenter.upDateUserInfo(getLocalUserInfo(),portrait,video);
    }

      /*
     * 设置 定时触发的Observable，实现轮询
     */
    void training() {
        // Checks the upload flags at once and then every second. With both uploads pending it
        // waits for both; otherwise it sends as soon as the single pending one is done. An upload
        // that fails never raises its flag; uploadFailed stops the polling then.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    // Observable.interval emits on RxJava's computation scheduler, so this lambda
                    // and the upDateUser calls run off the main thread.
                    if (isAll) {
                        if( image && video) {
                            upDateUser();
                            // Covers a tick that fires before subscribe has returned and assigned
                            // disposable.
                            if(disposable != null) {
                                disposable.dispose();
                            }
                        }
                    } else {
                        if(image) {
                            upDateUser();
                            if(disposable != null) {
                                disposable.dispose();
                            }
                        }
                        if(video) {
                            upDateUser();
                            if(disposable != null) {
                                disposable.dispose();
                            }
                        }
                    }
                });
    }

    /**
     * 停止轮询
     */
    void stop() {
        // Called from uploadFailed and onDestroy so polling never outlives the save or the
        // activity; disposing twice has no further effect.
        if(disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
    }

    /**
     * 实例化 用户信息
     */
    private UserInfoBean getLocalUserInfo() {

        // Most fields are sent as the shown text, such as "170cm", "70kg" or an income band, not
        // as numbers.
        UserInfoBean params = new UserInfoBean();

        String sex = UserHelper.getInstance().getSex();
        String nickName = mBinding.nickNameMessageTv.getText().toString();
        String autograph = mBinding.declarationMessageTv.getText().toString();
        params.nickName = nickName;
        params.autograph = autograph;
        params.sex = UserHelper.getInstance().getSex();
        try {
            // "24岁" becomes 24, and birthday becomes January 1st of the current year minus 24.
            // Text that does not parse leaves age and birthday unset.
            int mAge = Integer.parseInt(mBinding.ageMessageTv.getText().toString().replace("岁", ""));
            params.age = mAge;
            Calendar nowTime = Calendar.getInstance();
            String birthday = String.format("%s-01-01", nowTime.get(Calendar.YEAR) - mAge);
            params.birthday = birthday;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String aincome = mBinding.incomeMessageTv.getText().toString();
        params.income = aincome;
        String height = mBinding.heightMessageTv.getText().toString();
        String weight = mBinding.weightMessageTv.getText().toString();
        String constellation = mBinding.constellationMessageTv.getText().toString();
        params.height = height;
        params.weight = weight;
        params.constellation = constellation;
        // The shown city may be the placeholder "未知" set by initShowUserDate; province stays null
        // unless the city picker was confirmed on this screen.
        params.city = mBinding.placeMessageTv.getText().toString();
        params.province = cityValue;
        String profession = mBinding.workMessageTv.getText().toString();
        params.profession = profession;

        String education = mBinding.educationMessageTv.getText().toString();
        params.education = education;

        String marriage = mBinding.marriageMessageTv.getText().toString();
        // "未婚" maps to "1", "已婚" to "2", and any other non-empty text to "3"; empty text leaves
        // marriage unset.
        if (!TextUtils.isEmpty(marriage)) {
            if (marriage.equals("未婚")) {
                params.marriage = "1";
            } else if (marriage.equals("已婚")) {
                params.marriage = "2";
            } else {
                params.marriage = "3";
            }
        }
        if (!TextUtils.isEmpty(videoFileId)) {
            params.videoFileId = videoFileId;
        }
        // Avatar is set only after a portrait upload has completed; otherwise the field is left
        // unset.
        if (!TextUtils.isEmpty(imagePath)) {
            params.avatar = imagePath;
        }

        return params;
    }

    /**
     * Fills every editable view from the profile; videoUrl goes into videoIv first, and a
     * non-empty previewFile below replaces it.
     */
    private void initShowUserDate(UserInfoBean userInfo) {
        ImageView videoIv = mBinding.videoIv;
        System.out.println("videoIv===="+userInfo.videoUrl);
        Glide.with(this)
                .load(userInfo.videoUrl)
                .into(videoIv);
        // The suffix added here is the one getLocalUserInfo strips to parse the age back.
        mBinding.ageMessageTv.setText(userInfo.age + "岁");
        // Code "2" shows "女", and every other code shows "男".
        mBinding.sexMessageTv.setText(userInfo.sex.equals("2")? "女":"男");
        mBinding.nickNameMessageTv.setText(userInfo.nickName);
        mBinding.declarationMessageTv.setText(userInfo.autograph);
        mBinding.heightMessageTv.setText(userInfo.height);
        mBinding.weightMessageTv.setText(userInfo.weight);
        mBinding.constellationMessageTv.setText(userInfo.constellation);
        /**
         * 男用户和保密用户 隐藏所在地选择，所在地为空时显示未知
         */

        if( userInfo.sex.equals("1") ||  userInfo.sex.equals("0")){
            mBinding.mUserInfoCityImage.setVisibility(View.GONE);
            if(TextUtils.isEmpty(userInfo.city)){
                mBinding.placeMessageTv.setText("未知");
            }else{
                mBinding.placeMessageTv.setText(userInfo.city);
            }
        }else{
            mBinding.placeMessageTv.setText(userInfo.city);
        }

        // Empty income is shown as "未知", which getLocalUserInfo then sends as the income text.
        if (TextUtils.isEmpty(userInfo.income)) {
            mBinding.incomeMessageTv.setText("未知");
        } else {
            mBinding.incomeMessageTv.setText(userInfo.income);
        }

        mBinding.workMessageTv.setText(userInfo.profession);
        mBinding.educationMessageTv.setText(userInfo.education);
        String marriage = userInfo.marriage;
        // These codes map back to the texts getLocalUserInfo sends. Any other code, or none, leaves
        // the text as it was.
        if ("1".equals(marriage)) {
            mBinding.marriageMessageTv.setText("未婚");
        } else if ("2".equals(marriage)) {
            mBinding.marriageMessageTv.setText("已婚");
        } else if ("3".equals(marriage)) {
            mBinding.marriageMessageTv.setText("离异");
        }

        // A stored avatar is loaded without caching; without one, the default drawable depends on
        // whether the sex code is "2".
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop();

            ImageView avatarIv = mBinding.imageIv;
            Glide.with(this)
                    .load(userInfo.avatar)
                    .apply(options)
                    .into(avatarIv);
        } else {
            if( userInfo.sex.equals("2")){
                mBinding.imageIv.setImageDrawable(getResources().getDrawable(R.mipmap.img_unchecked_nv));
            }else{
                mBinding.imageIv.setImageDrawable(getResources().getDrawable(R.mipmap.img_select_nan));
            }

        }

        // The rounded preview replaces whatever the videoUrl load put into videoIv.
        if(!TextUtils.isEmpty(userInfo.previewFile)){
            new GlideImageLoader.Build()
                    .setContext(mContext)
                    .setImageType(ImageType.ROUND)
                    .setImageView(mBinding.videoIv)
                    .setUrl(userInfo.previewFile)
                    .setSize(TXDensityUtils.dip2px(mContext, 43), TXDensityUtils.dip2px(mContext, 43))
                    .setRound(TXDensityUtils.dip2px(mContext, 10), TXDensityUtils.dip2px(mContext, 10))
                    .setDefaultIds(R.mipmap.default_video_icon, R.mipmap.default_video_icon, R.mipmap.default_video_icon)
                    .build()
                    .load();

        }
    }

    /**
     * Nothing is done here; upload results come from the BUBosUtils listeners instead.
     */
    @Override
    public void fileSaveResult(AnalysisListDataBean<FileSaveBean> saveBean) {

    }

    @Override
    public void fileVideoSaveResult(AnalysisListDataBean<FileSaveBean> saveBean) {

    }

    @Override
    public void upDateUserInfoRequest(AnalysisDataBean<UserInfoBean> saveBean) {
        // On 200 with data, the profile is stored as JSON and in UserHelper before the screen
        // closes. A 200 without data only hides the loading view and keeps the screen open.
        dismissLoading();
        if (saveBean.getCode() == 200) {
            UserInfoBean userInfo = saveBean.getData();
            if (userInfo != null) {
                SPUtils.setUserInfo(Jsons.toJson(userInfo));
                UserHelper.getInstance().setUserInfoData(userInfo);
                showToast("修改成功");
                finish();
            }
        } else {
            showToast(saveBean.getMessage());
        }
    }

    /**
     * 查询用户信息 结果
     */
    @Override
    public void queryUserInfoRequest(AnalysisDataBean<UserInfoBean> saveBean) {
        // The profile is kept in userInfoBean for the place-click check and pushed to UserHelper
        // after the views are filled.
        dismissLoading();
        if (saveBean.getCode() == 200) {

            userInfoBean = saveBean.getData();
            if (userInfoBean != null) {

                initShowUserDate(userInfoBean);
                UserHelper.getInstance().setUserInfoData(userInfoBean);
            }
        } else {
            showToast(saveBean.getMessage());
        }
    }

    /**
     * Uploads the cropped image from a stream opened on its Uri. onProgress records the total
     * size, and onComplete stores the returned path and raises image for the polling.
     */
    private void uploadPortrait(Uri filePath) {

        Log.i("dev_a", "开始进行 图片 上传");

        try {
            BUBosUtils.BosIS(true,
                    UserHelper.getInstance().getUserId(),
                    getContentResolver().openInputStream(filePath),
                    BUBosUtils.getFileType(filePath),
                    new BUBosUtils.BUBosUpLoadListener() {

                @Override
                public void onProgress(String objectKey, long currentSize, long totalSize) {
                    imgSize = totalSize;
                }

                @Override
                public void onComplete(String path) {
                    Log.i("dev_a", path);
                    imagePath = path;
                    image = true;
                }

                @Override
                public void onFail(String objectKey) {
                    Log.i("dev_a", "上传失败=====" + objectKey);
                    uploadFailed();
                }
            });

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            uploadFailed();
        }
    }

    /**
     * 上传视频文件到OSS
     */
    private void upVideo(LocalMedia media, String videoFile) {
        // Uploads the video by file path; onProgress records its total size and onComplete stores
        // the path and raises video. Any exception thrown while starting goes to uploadFailed.
        try {
            BUBosUtils.BosFile(false, UserHelper.getInstance().getUserId(),
                    videoFile, BUBosUtils.getFileType(videoFile),
                    new BUBosUtils.BUBosUpLoadListener() {
                @Override
                public void onProgress(String objectKey, long currentSize, long totalSize) {
                    videoSize = totalSize;
                }

                @Override
                public void onComplete(String path) {
                    System.out.println("upVideo===="+path);
                    videoPath = path;
                    video = true;

                }

                @Override
                public void onFail(String objectKey) {
                    uploadFailed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            uploadFailed();
        }
    }

    /**
     * An upload that fails, or cannot start, ends the save: polling stops and the user is told.
     * Posted, so it runs after training() has started the polling.
     */
    private void uploadFailed() {
        mBinding.getRoot().post(() -> {
            stop();
            dismissLoading();
            showToast("上传失败，请重试");
        });
    }

    /**
     * OSS返回的图片路径中获取名称
     *
     * @param path String
     * @return String
     */
    private String getImageName(String path) {
        // The name is taken as element 3 of the split. For example, "a/b/c/d.jpg" gives
        // ["a","b","c","d.jpg"] and returns "d.jpg". A path made only of slashes splits to length
        // 0 and is returned unchanged.
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        String imagePath[] = path.split("/");
        if (imagePath.length == 0) {
            return path;
        } else {
            return imagePath[3];
        }
    }
}
