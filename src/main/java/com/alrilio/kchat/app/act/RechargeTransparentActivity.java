/*
 * Shows the recharge dialog on top of a transparent activity: onCreate applies the layout and a
 * translucent status bar, then shows a RechargeDialogFragment under the tag "TransparentActivity".
 */
package com.alrilio.kchat.app.act;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alrilio.kchat.R;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;

import io.rong.imkit.utils.StatusBarUtil;

/**
 * 此Activity为透明Activity，用户包裹弹窗
 */
public class RechargeTransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        StatusBarUtil.setTranslucentStatus(this);
        RechargeDialogFragment rechargeDialogFragment = new RechargeDialogFragment();
        // Both outcomes finish the activity, so the transparent host closes together with the
        // dialog instead of staying over the previous screen.
        rechargeDialogFragment.setOnDialogListener(new RechargeDialogFragment.OnDialogListener() {
            @Override
            public void success() {
                RechargeTransparentActivity.this.finish();
            }

            @Override
            public void fail() {
                RechargeTransparentActivity.this.finish();
            }
        });
        rechargeDialogFragment.show(getSupportFragmentManager(),"TransparentActivity");
    }



}
