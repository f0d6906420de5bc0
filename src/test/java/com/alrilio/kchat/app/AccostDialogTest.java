package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alrilio.kchat.R;
import com.alrilio.kchat.app.dialogFragment.RegistrationAwardDialogFragment;
import com.alrilio.mine.api.MineRepo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AccostDialogTest extends FateTestBase {

    @Test
    public void tickingTwoOfTheDialogsUsersGreetsAndChargesOnlyThoseTwo() {
        signIn("13900600001", "阿搭", "1", 30);
        server.createUser("13900600002", "小一", "2", 22);
        server.createUser("13900600003", "小二", "2", 23);
        server.createUser("13900600004", "小三", "2", 24);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        waitUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RegistrationAwardDialogFragment));
        Fragment award = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RegistrationAwardDialogFragment).findFirst().get();
        award.requireView().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("commendAccostBeanList") != null);
        View accost = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("commendAccostBeanList")).requireView();
        int[] names = {R.id.accost_name_tv, R.id.accost_name_two_tv, R.id.accost_name_three_tv, R.id.accost_name_four_tv, R.id.accost_name_fine_tv, R.id.accost_name_six_tv};
        int[] boxes = {R.id.accost_checkbox_one, R.id.accost_checkbox_two, R.id.accost_checkbox_three, R.id.accost_checkbox_four, R.id.accost_checkbox_fine, R.id.accost_checkbox_six};
        for (int i = 0; i < 6; i++) {
            String name = ((TextView) accost.findViewById(names[i])).getText().toString();
            if (name.equals("小一") || name.equals("小三")) accost.findViewById(boxes[i]).performClick();
        }
        accost.findViewById(R.id.tv_ok).performClick();
        // 20 diamonds from the award, 1 for each greeting.
        waitUntil(() -> MineRepo.getInstance().myWallet().blockingFirst().getData().showDiamond < 20f);
        assertEquals(18f, MineRepo.getInstance().myWallet().blockingFirst().getData().showDiamond, 0f);
        controller.destroy();
    }
}
