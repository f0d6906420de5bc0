/*
 * Shows a popup for tuning video beauty settings and keeps five levels in fields that mirror keys
 * in the default MMKV store. initView loads those levels, falling back to fixed defaults, then
 * draws the initial selection through setDefaultData. initListener wires one shared slider whose
 * model (1 to 4) chooses which float level it edits. The tab buttons switch between the basic
 * panel and the contrast panel, and three buttons set the contrast level. Each edit writes the new
 * value to MMKV at once, then sends a newly built BeautyOptions to the registered listener, if
 * there is one.
 */
package com.alrilio.video.view.widget;

import android.content.Context;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.alrilio.common.view.widget.popupwindow.TXBasePopupWindow;
import com.alrilio.video.R;
import com.alrilio.video.databinding.DialogVideoBeautySettingBinding;

import io.agora.rtc.video.BeautyOptions;

public class VideoBeautySettingPopupWindow extends TXBasePopupWindow<DialogVideoBeautySettingBinding> {

    /**
     * May be null; every notification below checks it first, so edits are still saved to MMKV when
     * nobody is listening.
     */
    private BeautyChangeListener onBeautyChangeListener;

    /**
     * Receives a complete snapshot of all five levels after each change, not only the level that
     * changed.
     */
    public interface BeautyChangeListener {
        void updateBeauty(BeautyOptions beautyOptions);
    }

    /**
     * The float levels are slider progress divided by the slider's max progress, e.g. 60 of 100
     * gives 0.6.
     */
    private float mLighteningLevel; // [0.0, 1.0]
    /**
     * Set only by the three contrast buttons and by reset; updateContrastRatioButtonUi highlights
     * a button only for 0, 1 or 2.
     */
    private int mLighteningContrastLevel; // [0, 1, 2]
    private float mSmoothnessLevel; // [0.0, 1.0]
    private float mSharpnessLevel; // [0.0, 1.0] 锐化
    private float mRednessLevel; // [0.0, 1.0] 红润

    public VideoBeautySettingPopupWindow(Context context) {
        super(context);
    }

    /**
     * Only delegates to the base class, so outside-touch behaviour is unchanged.
     */
    @Override
    protected boolean getOutSideTouchable() {
        return super.getOutSideTouchable();
    }

    @Override
    protected void initView() {
        // Each read returns the given default when its key is absent; these defaults repeat the
        // values the reset handler writes, so changing one set means changing the other.
        mLighteningLevel = MMKV.defaultMMKV().getFloat("VIDEO_BEAUTY_OPTIONS_LIGHTENING_LEVEL", 0.6f);
        mSmoothnessLevel = MMKV.defaultMMKV().getFloat("VIDEO_BEAUTY_OPTIONS_SMOOTHNESS_LEVEL", 0.5f);
        mSharpnessLevel = MMKV.defaultMMKV().getFloat("VIDEO_BEAUTY_OPTIONS_SHARPNESS_LEVEL", 0.3f);
        mRednessLevel = MMKV.defaultMMKV().getFloat("VIDEO_BEAUTY_OPTIONS_REDNESS_LEVEL", 0.1f);
        mLighteningContrastLevel = MMKV.defaultMMKV().getInt("VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL", 1);
        // Must run after the five fields are loaded, because it draws the slider and the contrast
        // buttons from them.
        setDefaultData();
    }

    @Override
    protected void initListener() {

        // model: 1 美白, 2 磨皮, 3 红润, 4 锐化
        mViewBinding.mVideoSettingProgressBar.setProgressChangeListener((model, progress) -> {

            // Model 1 is lightening, 2 smoothness, 3 redness and 4 sharpness; any other model
            // changes nothing. Casting progress to float before dividing keeps the result
            // fractional, e.g. progress 30 with max 100 gives 0.3 rather than 0.
            switch (model) {
                case 1:

                    mLighteningLevel = (float) progress / mViewBinding.mVideoSettingProgressBar.getMaxProgress();
                    // Saving on every slider change means the next initView reloads exactly the
                    // level last shown.
                    MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_LIGHTENING_LEVEL", mLighteningLevel);
                    if (onBeautyChangeListener != null) {
                        // createBeautyOptions copies all five current fields, so the listener also
                        // gets the unchanged levels.
                        onBeautyChangeListener.updateBeauty(createBeautyOptions());
                    }
                    break;
                case 2:

                    // Same conversion as lightening, e.g. progress 50 of 100 gives a smoothness of
                    // 0.5.
                    mSmoothnessLevel = (float) progress / mViewBinding.mVideoSettingProgressBar.getMaxProgress();
                    MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_SMOOTHNESS_LEVEL", mSmoothnessLevel);
                    if (onBeautyChangeListener != null) {
                        onBeautyChangeListener.updateBeauty(createBeautyOptions());
                    }
                    break;
                case 3:

                    // Redness uses the same progress-to-fraction conversion and is saved under its
                    // own key.
                    mRednessLevel = (float) progress / mViewBinding.mVideoSettingProgressBar.getMaxProgress();
                    MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_REDNESS_LEVEL", mRednessLevel);
                    if (onBeautyChangeListener != null) {
                        onBeautyChangeListener.updateBeauty(createBeautyOptions());
                    }
                    break;
                case 4:

                    // Sharpness goes through the same path: convert, save, then notify.
                    mSharpnessLevel = (float) progress / mViewBinding.mVideoSettingProgressBar.getMaxProgress();
                    MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_SHARPNESS_LEVEL", mSharpnessLevel);
                    if (onBeautyChangeListener != null) {
                        onBeautyChangeListener.updateBeauty(createBeautyOptions());
                    }
                    break;
            }
        });

        // 基础美颜
        mViewBinding.mBasicBeautyLayoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The basic tab shows the slider, because all four slider models belong to this
                // panel.
                mViewBinding.mVideoSettingProgressBar.setVisibility(View.VISIBLE);
                mViewBinding.mBasicBeautyLayoutButton.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewBinding.mContrastRatioLayoutButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                mViewBinding.mBasicBeautyLayout.setVisibility(View.VISIBLE);
                mViewBinding.mContrastRatioLayout.setVisibility(View.GONE);
            }
        });

        // 反差调整
        mViewBinding.mContrastRatioLayoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contrast tab does not use the slider, so it is hidden with INVISIBLE, which
                // keeps its space in the layout, unlike the GONE panels.
                mViewBinding.mVideoSettingProgressBar.setVisibility(View.INVISIBLE);
                mViewBinding.mBasicBeautyLayoutButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                mViewBinding.mContrastRatioLayoutButton.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewBinding.mBasicBeautyLayout.setVisibility(View.GONE);
                mViewBinding.mContrastRatioLayout.setVisibility(View.VISIBLE);
            }
        });

        // 恢复默认
        mViewBinding.mResetButton.setOnClickListener(view -> {
            // Restores the same values that initView uses as fallbacks, then saves all five, so a
            // later reload matches this state.
            mLighteningLevel = 0.6f;
            mLighteningContrastLevel = 1;
            mSmoothnessLevel = 0.5f;
            mSharpnessLevel = 0.3f;
            mRednessLevel = 0.1f;
            MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_LIGHTENING_LEVEL", mLighteningLevel);
            MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_SMOOTHNESS_LEVEL", mSmoothnessLevel);
            MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_REDNESS_LEVEL", mRednessLevel);
            MMKV.defaultMMKV().putFloat("VIDEO_BEAUTY_OPTIONS_SHARPNESS_LEVEL", mSharpnessLevel);
            MMKV.defaultMMKV().putInt("VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL", mLighteningContrastLevel);

            if (onBeautyChangeListener != null) {
                // A single notification carries all five reset levels, instead of one notification
                // per field.
                onBeautyChangeListener.updateBeauty(createBeautyOptions());
            }

            // Contrast is back to 1 here, so the middle button has to be highlighted again even if
            // the contrast panel is hidden.
            updateContrastRatioButtonUi();

            // Only the slider for the current model is moved to its reset value; the other levels
            // are read from the fields when their buttons are chosen. For example, model 2 with
            // max 100 shows 0.5 × 100 = 50.
            int model = mViewBinding.mVideoSettingProgressBar.getModel();
            switch (model) {
                case 1:
                    mViewBinding.mVideoSettingProgressBar.setCurProgress(mLighteningLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());
                    break;
                case 2:
                    mViewBinding.mVideoSettingProgressBar.setCurProgress(mSmoothnessLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());
                    break;
                case 3:
                    mViewBinding.mVideoSettingProgressBar.setCurProgress(mRednessLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());
                    break;
                case 4:
                    mViewBinding.mVideoSettingProgressBar.setCurProgress(mSharpnessLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());
                    break;
            }
        });

        // 美白
        mViewBinding.mLighteningLevelButton.setOnClickListener(view -> {
            // Choosing a mode only points the slider at another field and shows that field's
            // value; it changes no level and does not notify the listener.
            mViewBinding.mVideoSettingProgressBar.setModel(1);
            mViewBinding.mVideoSettingProgressBar.setCurProgress(mLighteningLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());

            // Every mode button is reset to the grey look first, so this button's highlight has to
            // come after it, or it would be cleared.
            setButtonDefaultStatus();

            mViewBinding.mLighteningLevelButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_lightening_level_yes_icon, 0, 0);
            mViewBinding.mLighteningLevelButton.setTextColor(mContext.getResources().getColor(android.R.color.white));

        });

        // 磨皮
        mViewBinding.mSkinGrindingButton.setOnClickListener(view -> {
            // 切换Model
            mViewBinding.mVideoSettingProgressBar.setModel(2);
            // The slider shows the stored smoothness, e.g. 0.5 × 100 = 50 when max is 100.
            mViewBinding.mVideoSettingProgressBar.setCurProgress(mSmoothnessLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());

            setButtonDefaultStatus();

            // The selected icon is applied after the reset, just as the lightening button does it.
            mViewBinding.mSkinGrindingButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_skin_grinding_yes_icon, 0, 0);
            mViewBinding.mSkinGrindingButton.setTextColor(mContext.getResources().getColor(android.R.color.white));
        });


        // 红润
        mViewBinding.mRuddyButton.setOnClickListener(view -> {
            mViewBinding.mVideoSettingProgressBar.setModel(3);
            // The slider shows the stored redness, e.g. 0.1 × 100 = 10 when max is 100.
            mViewBinding.mVideoSettingProgressBar.setCurProgress(mRednessLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());

            setButtonDefaultStatus();

            // The text colour is set both before and after the icon; both calls give the same
            // white.
            mViewBinding.mRuddyButton.setTextColor(mContext.getResources().getColor(android.R.color.white));
            mViewBinding.mRuddyButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_ruddy_yes_icon, 0, 0);
            mViewBinding.mRuddyButton.setTextColor(mContext.getResources().getColor(android.R.color.white));
        });

        // 锐化
        mViewBinding.mSharpeningButton.setOnClickListener(view -> {
            mViewBinding.mVideoSettingProgressBar.setModel(4);
            // The slider shows the stored sharpness, e.g. 0.3 × 100 = 30 when max is 100.
            mViewBinding.mVideoSettingProgressBar.setCurProgress(mSharpnessLevel * mViewBinding.mVideoSettingProgressBar.getMaxProgress());

            setButtonDefaultStatus();

            // Same highlight steps as the redness button, with the sharpening icon.
            mViewBinding.mSharpeningButton.setTextColor(mContext.getResources().getColor(android.R.color.white));
            mViewBinding.mSharpeningButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_sharpening_yes_icon, 0, 0);
            mViewBinding.mSharpeningButton.setTextColor(mContext.getResources().getColor(android.R.color.white));
        });

        //低反差
        mViewBinding.mContrastRatioLow.setOnClickListener(view -> {
            // Contrast changes skip the slider: set the level, save it, redraw the three buttons,
            // then notify.
            mLighteningContrastLevel = 0;
            MMKV.defaultMMKV().putInt("VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL", mLighteningContrastLevel);
            updateContrastRatioButtonUi();

            if (onBeautyChangeListener != null) {
                onBeautyChangeListener.updateBeauty(createBeautyOptions());
            }
        });

        //中反差
        mViewBinding.mContrastRatioMiddle.setOnClickListener(view -> {
            // Middle contrast is level 1, the same value as the default and the reset.
            mLighteningContrastLevel = 1;
            MMKV.defaultMMKV().putInt("VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL", mLighteningContrastLevel);
            updateContrastRatioButtonUi();

            if (onBeautyChangeListener != null) {
                onBeautyChangeListener.updateBeauty(createBeautyOptions());
            }
        });

        // 高反差
        mViewBinding.mContrastRatioHigh.setOnClickListener(view -> {
            // High contrast is level 2, the largest value updateContrastRatioButtonUi highlights.
            mLighteningContrastLevel = 2;
            MMKV.defaultMMKV().putInt("VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL", mLighteningContrastLevel);
            updateContrastRatioButtonUi();

            if (onBeautyChangeListener != null) {
                onBeautyChangeListener.updateBeauty(createBeautyOptions());
            }
        });

    }


    /**
     * Starts with the lightening mode selected. The progress here is the level times a fixed 100,
     * e.g. 0.6 becomes 60, while other paths multiply by getMaxProgress.
     */
    private void setDefaultData() {
        updateContrastRatioButtonUi();

        mViewBinding.mVideoSettingProgressBar.setModel(1);
        mViewBinding.mVideoSettingProgressBar.setCurProgress(mLighteningLevel * 100f);
        setButtonDefaultStatus();
        mViewBinding.mLighteningLevelButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_lightening_level_yes_icon, 0, 0);
        mViewBinding.mLighteningLevelButton.setTextColor(mContext.getResources().getColor(android.R.color.white));
    }

    /**
     * Greys out all three contrast buttons, then highlights the one that matches
     * mLighteningContrastLevel; any value other than 0, 1 or 2 leaves all three grey.
     */
    private void updateContrastRatioButtonUi() {
        mViewBinding.mContrastRatioLow.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        mViewBinding.mContrastRatioLow.setBackgroundResource(R.drawable.video_beauty_contrast_ratio_no_bg);
        mViewBinding.mContrastRatioMiddle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        mViewBinding.mContrastRatioMiddle.setBackgroundResource(R.drawable.video_beauty_contrast_ratio_no_bg);
        mViewBinding.mContrastRatioHigh.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        mViewBinding.mContrastRatioHigh.setBackgroundResource(R.drawable.video_beauty_contrast_ratio_no_bg);

        switch (mLighteningContrastLevel) {
            case 0:
                mViewBinding.mContrastRatioLow.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewBinding.mContrastRatioLow.setBackgroundResource(R.drawable.video_beauty_contrast_ratio_yes_bg);
                break;
            case 1:
                mViewBinding.mContrastRatioMiddle.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewBinding.mContrastRatioMiddle.setBackgroundResource(R.drawable.video_beauty_contrast_ratio_yes_bg);
                break;
            case 2:
                mViewBinding.mContrastRatioHigh.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewBinding.mContrastRatioHigh.setBackgroundResource(R.drawable.video_beauty_contrast_ratio_yes_bg);
                break;
        }
    }

    /**
     * Makes a new object on every call from the current fields, so a listener that keeps an
     * earlier snapshot does not see later edits.
     */
    private BeautyOptions createBeautyOptions() {
        BeautyOptions beautyOptions = new BeautyOptions();
        beautyOptions.lighteningLevel = mLighteningLevel;
        beautyOptions.lighteningContrastLevel = mLighteningContrastLevel;
        beautyOptions.smoothnessLevel = mSmoothnessLevel;
        beautyOptions.sharpnessLevel = mSharpnessLevel;
        beautyOptions.rednessLevel = mRednessLevel;
        return beautyOptions;
    }

    /**
     * Puts all four mode buttons back to their unselected icon and grey text; callers then
     * highlight the chosen one.
     */
    private void setButtonDefaultStatus() {
        mViewBinding.mLighteningLevelButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_lightening_level_no_icon, 0, 0);
        mViewBinding.mLighteningLevelButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        mViewBinding.mSkinGrindingButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_skin_grinding_no_icon, 0, 0);
        mViewBinding.mSkinGrindingButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        mViewBinding.mRuddyButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_ruddy_no_icon, 0, 0);
        mViewBinding.mRuddyButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        mViewBinding.mSharpeningButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.video_sharpening_no_icon, 0, 0);
        mViewBinding.mSharpeningButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));
    }

    /**
     * Replaces any earlier listener; passing null stops notifications, while MMKV saving goes on.
     */
    public void setOnBeautyChangeListener(BeautyChangeListener onBeautyChangeListener) {
        this.onBeautyChangeListener = onBeautyChangeListener;
    }


}
