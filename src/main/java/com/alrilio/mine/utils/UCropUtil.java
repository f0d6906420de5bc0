/*
 * Drives choosing a profile image: it asks for camera or storage permission, starts the camera or
 * a content picker for a result, and crops with UCrop into a file in the external cache. The
 * static mOutputUri links the steps: shootPhotography stores the camera target there, and the
 * three-argument doCrop crops from it, so a photo must be taken first. The host Activity handles
 * the permission and activity results under the request codes here, and must be an
 * AppCompatActivity for cropping.
 */
package com.alrilio.mine.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

public class UCropUtil {
    /**
     * Holds the last URI built by getImageUri; each call overwrites it, including the call that
     * makes the crop destination.
     */
    private static Uri mOutputUri;
    /**
     * Request codes the host Activity matches in its result and permission callbacks.
     */
    public static final int SHOOT_PHOTOGRAPHY = 101;
    public static final int CHOOSE_FROM_ALBUM = 102;
    public static final int PERMISSION_REQUEST_ALBUM = 201;
    public static final int PERMISSION_REQUEST_CAMERA = 202;

    /**
     * The file names are fixed, so each call deletes and recreates the same empty file: one for
     * the camera shot, one for the crop output.
     */
    private static Uri getImageUri(Activity activity,boolean isShoot) {
        File outputImage;
        if(isShoot){
            outputImage = new File(activity.getExternalCacheDir(), "output_image.jpg");
        }else{
            outputImage = new File(activity.getExternalCacheDir(), "cropped_image.jpg");
        }
        try {
            if (outputImage.exists())
                outputImage.delete();
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24&&isShoot) {
            mOutputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", outputImage);
        } else {
            mOutputUri = Uri.fromFile(outputImage);
        }

        return mOutputUri;
    }

    //申请拍照权限
    public static void requestCameraPermission(Activity activity){
        if(ContextCompat.checkSelfPermission(activity,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            // When permission is missing, the user's answer comes back through the Activity's
            // permission callback under PERMISSION_REQUEST_CAMERA.
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA},PERMISSION_REQUEST_CAMERA);
        }else{
            shootPhotography(activity);
        }
    }

    //拍照
    public static void shootPhotography(Activity activity) {
        Intent shootIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size image to this URI, which is also left in mOutputUri for
        // doCrop.
        shootIntent.putExtra(MediaStore.EXTRA_OUTPUT,getImageUri(activity,true));
        activity.startActivityForResult(shootIntent, SHOOT_PHOTOGRAPHY);
    }

    //申请相册权限
    public static void requestAlbumPermission(Activity activity){
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            // When permission is missing, the answer comes back under PERMISSION_REQUEST_ALBUM.
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSION_REQUEST_ALBUM);
        }else{
            openAlbum(activity);
        }
    }
    //打开相册
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked image's URI comes back in the result data under CHOOSE_FROM_ALBUM.
        activity.startActivityForResult(intent, CHOOSE_FROM_ALBUM);
    }

    /**
     *
     * @param ratio ViewGroup组件的长宽比率
     * @param activity
     * @param isHidden 是否为圆形
     */
    public static void doCrop(float ratio,Activity activity,boolean isHidden) {
        // ratio is width over height, passed as ratio:1, so 1.5 asks for a 3:2 crop; isHidden
        // turns on the circular dim layer.
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(isHidden);//是否圆形
        options.setHideBottomControls(true);//隐藏底部工具
        options.setShowCropGrid(false);//是否显示裁剪表格
        options.setShowCropFrame(false);//是否显示裁剪边框
        options.setRotateEnabled(false);
        options.setCropFrameColor(Color.WHITE);//裁剪边框和网格颜色
        options.setStatusBarColor(Color.WHITE);
        options.setToolbarColor(Color.WHITE);
        // Java evaluates arguments left to right, so mOutputUri is read as the source before
        // getImageUri overwrites it with the crop destination.
        UCrop.of(mOutputUri, getImageUri(activity,false))
                .withAspectRatio(ratio, 1)
                .withOptions(options)
                .start((AppCompatActivity) activity);
    }

    /**
     * Crops from an explicit source uri instead of the last camera shot, with a gray status bar.
     */
    public static void doCrop(float ratio,Activity activity,Uri uri,boolean isHidden) {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(isHidden);//是否圆形
        options.setHideBottomControls(true);//隐藏底部工具
        options.setShowCropGrid(false);//是否显示裁剪表格
        options.setShowCropFrame(false);//是否显示裁剪边框
        options.setRotateEnabled(false);
        options.setCropFrameColor(Color.WHITE);//裁剪边框和网格颜色
        options.setStatusBarColor(Color.GRAY);
        options.setToolbarColor(Color.WHITE);
        UCrop.of(uri, getImageUri(activity,false))
                .withAspectRatio(ratio, 1)
                .withOptions(options)
                .start((AppCompatActivity) activity);
    }

    /*
        获取ImageView组件的长宽比率
    */
    public static float getImageHeightAndWidthRatio(ImageView imageView, Activity activity) {
        float den,ratio;
        // Density cancels out, so the result is just drawable width over height: bounds of 300 by
        // 200 give 1.5. An ImageView with no drawable fails here, a zero height gives Infinity,
        // and zero by zero gives NaN.
        den = activity.getResources().getDisplayMetrics().density;
        ratio = (float)(imageView.getDrawable().getBounds().width()/den)/
                (float)(imageView.getDrawable().getBounds().height()/den);
        return ratio;
    }

    public static void showAlbum(Activity activity) {
        // Opens the gallery filtered by ofVideo for exactly one item with compression on; the
        // selection comes back under request code 188, which is not one of the constants above.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部、png、Jpeg图片、video视频、audio音频
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎 需要自己实现
                .isPageStrategy(true)// 是否开启分页策略（默认false）
                .isWithVideoImage(true)// 图片和视频是否可以同选，只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)//选择到最大值时遮罩不可点状态
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)//最大视频选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .selectionMode(2)//多选或单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isZoomAnim(true)//是否显示动画
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }
}
