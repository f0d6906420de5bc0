/*
 * Shows a version-update prompt that cannot be cancelled. Its settings come from arguments read in
 * onCreate: mustUpdate, versionName, downloadUrl and updateMessage. When mustUpdate is 1, only the
 * single update button is visible; otherwise the second update button and the no-update button are
 * shown. Either update button opens downloadUrl in a VIEW intent and leaves the dialog up. The
 * no-update button calls the listener and dismisses. Width and background are applied in onStart.
 */
package com.alrilio.kchat.app.dialogFragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.kchat.R;

import io.rong.imkit.picture.tools.ScreenUtils;

/**
 * 版本更新弹窗
 */
public class VersionUpdateDialogFragment extends DialogFragment {


    /**
     * 1 forces the update. Any other value, including the default 0 when the key is missing,
     * allows skipping.
     */
    private int mustUpdate;
    private String versionName;
    private String downloadUrl;
    private String updateMessage;
    private OnClickButtonListener onClickButtonListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every field stays at its default, so the text views show empty strings
        // and the optional-update layout is used.
        if (bundle != null) {
            mustUpdate = bundle.getInt("mustUpdate", 0);
            versionName = bundle.getString("versionName");
            downloadUrl = bundle.getString("downloadUrl");
            updateMessage = bundle.getString("updateMessage");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requesting the no-title feature here comes before the dialog's content view is set,
        // which is when the request takes effect.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // Back presses and outside taps do nothing. In forced mode no visible button dismisses the
        // dialog, so it stays up.
        setCancelable(false);

        View inflate = inflater.inflate(R.layout.dialog_version_update, container, false);
        ((TextView) inflate.findViewById(R.id.mVersionName)).setText(TextUtils.isEmpty(versionName) ? "" : versionName);
        ((TextView) inflate.findViewById(R.id.mUpdateContent)).setText(TextUtils.isEmpty(updateMessage) ? "" : updateMessage);

        View mUpdateButtonOne = inflate.findViewById(R.id.mUpdateButtonOne);
        View mUpdateButtonTwo = inflate.findViewById(R.id.mUpdateButtonTwo);
        View mNoUpdateButton = inflate.findViewById(R.id.mNoUpdateButton);

        if (mustUpdate == 1) {//强制更新
            mUpdateButtonOne.setVisibility(View.VISIBLE);
            mUpdateButtonTwo.setVisibility(View.GONE);
            mNoUpdateButton.setVisibility(View.GONE);
        } else {
            mUpdateButtonOne.setVisibility(View.GONE);
            mUpdateButtonTwo.setVisibility(View.VISIBLE);
            mNoUpdateButton.setVisibility(View.VISIBLE);
        }

        // Both update buttons do the same thing. Only one of them is visible at a time, chosen by
        // mustUpdate.
        mUpdateButtonOne.setOnClickListener(v -> {
            updateApp();
        });

        mUpdateButtonTwo.setOnClickListener(v -> {
            updateApp();
        });

        mNoUpdateButton.setOnClickListener(v -> {
            // The listener is optional; dismissal happens either way.
            if (onClickButtonListener != null)
                onClickButtonListener.onNoUpdateButton();

            dismiss();
        });

        return inflate;
    }

    private void updateApp() {
        // Opens whatever app handles the URL, such as a browser. The dialog itself is not
        // dismissed.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        //注意此处的大小设置早onStart方法里面才有效果
       getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) - TXDensityUtils.dip2px(getActivity(), 60), ViewGroup.LayoutParams.WRAP_CONTENT);
       // A transparent window background lets the layout's own shape show without the default
       // frame.
       getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    /**
     * Called only by the no-update button, so it never fires in forced-update mode.
     */
    public interface OnClickButtonListener {
        void onNoUpdateButton();
    }

}
