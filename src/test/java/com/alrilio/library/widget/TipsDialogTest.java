/*
 * Robolectric tests of TipsDialog, each building an argument Bundle, showing the dialog in a
 * freshly set-up activity and reading the resulting views by id. The first checks the message, the
 * right button's text and that clicking that button dismisses the dialog; the second checks that
 * "isButtonSize" of 1 hides the left button and leaves a right-button text that no argument
 * supplied.
 */
package com.alrilio.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alrilio.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    /**
     * Each call builds its own activity; idling the main looper lets the show transaction commit,
     * so requireView has a view when this returns.
     */
    private TipsDialog show(Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TipsDialog dialog = new TipsDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "tips");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void twoButtonsShowTheirTextsAndTheRightOneCloses() {
        Bundle args = new Bundle();
        args.putString("message", "确定退出登录吗？");
        args.putString("leftText", "取消");
        args.putString("rightText", "退出");
        TipsDialog dialog = show(args);
        View view = dialog.requireView();
        assertEquals("确定退出登录吗？", ((TextView) view.findViewById(R.id.mTipsDialogMessage)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.mTipsDialogLeftText).getVisibility());
        assertEquals("退出", ((TextView) view.findViewById(R.id.mTipsDialogRightText)).getText().toString());

        view.findViewById(R.id.mTipsDialogRightText).performClick();
        // Dismissal goes through a fragment transaction, so the looper must run before getDialog
        // reports null.
        ShadowLooper.idleMainLooper();
        assertNull(dialog.getDialog());
    }

    @Test
    public void singleButtonModeHidesTheLeftButton() {
        Bundle args = new Bundle();
        args.putInt("isButtonSize", 1);
        args.putString("message", "余额不足");
        View view = show(args).requireView();
        assertEquals(View.GONE, view.findViewById(R.id.mTipsDialogLeftText).getVisibility());
        // No rightText was put in the arguments, so this text comes from the dialog itself.
        assertEquals("我知道了", ((TextView) view.findViewById(R.id.mTipsDialogRightText)).getText().toString());
    }
}
