/*
 * Tests the profile screen of another user, opened with their id as the "uid" extra. Each test
 * waits until the screen's view model has loaded the profile, then acts through buttons or the
 * "more" menu dialog. Most outcomes are read back through the app's FateRepo against the server
 * rather than from views: the follow list, the note shown as a nickname, and the lists a blocked
 * user leaves. Report, gift and call buttons are checked through the activity they start or the
 * dialog arguments they set.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.act.DetailsAct;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.bean.DetailsBean;
import com.alrilio.kchat.app.dialogFragment.AddNotesDialogFragment;
import com.alrilio.kchat.app.viewmodel.DetailsActViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DetailsTest extends FateTestBase {

    /**
     * The wait on the profile LiveData keeps clicks from landing before the screen has its data.
     */
    private static DetailsAct open(String uid) {
        DetailsAct act = Robolectric.buildActivity(DetailsAct.class, new Intent(RuntimeEnvironment.getApplication(), DetailsAct.class).putExtra("uid", uid)).setup().get();
        waitUntil(() -> profile(act).getValue() != null);
        return act;
    }

    private static LiveData<DetailsBean> profile(DetailsAct act) {
        // A ViewModelProvider on the same activity returns the instance the activity already
        // holds, so this reads the LiveData the screen itself fills.
        return new ViewModelProvider(act).get(DetailsActViewModel.class).DetailsBeanLiveData;
    }

    /**
     * Opens the "more" dialog, which is registered under the tag "DetailsAct", then clicks the
     * item with the given id inside its view.
     */
    private static void menu(DetailsAct act, int item) {
        act.findViewById(R.id.more).performClick();
        waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("DetailsAct") != null);
        ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("DetailsAct")).requireView().findViewById(item).performClick();
    }

    /**
     * Blocking request for page 1 with 20 rows of the given list type. It returns true if any row
     * belongs to the user.
     */
    private static boolean listed(String type, String userId) {
        for (SameCityBean.ListBean b : FateRepo.getInstance().dynamicList("1", "20", type).blockingGet().data.list)
            if (userId.equals(b.userId)) return true;
        return false;
    }

    @Test
    public void followThenTheFollowListHasThemThenUnfollow() {
        signIn("13900200001", "阿龙", "1", 30);
        String she = server.createUser("13900200002", "小玉", "2", 23);
        DetailsAct act = open(she);
        assertEquals("小玉", ((TextView) act.findViewById(R.id.title)).getText().toString());

        act.findViewById(R.id.image_guanzhu).performClick();
        // The server must list her under type "2" before the screen's own profile flips isFollow,
        // and the test waits for both.
        waitUntil(() -> listed("2", she));
        waitUntil(() -> profile(act).getValue().isFollow);

        menu(act, R.id.cancel_attention);
        // Unfollowing from the menu removes her from the same type "2" list.
        waitUntil(() -> !listed("2", she));
    }

    @Test
    public void addANote() {
        signIn("13900200011", "阿虎", "1", 31);
        String she = server.createUser("13900200012", "小桃", "2", 24);
        DetailsAct act = open(she);
        menu(act, R.id.add_notes);
        waitUntil(() -> act.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddNotesDialogFragment));
        DialogFragment notes = (DialogFragment) act.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddNotesDialogFragment).findFirst().get();
        ((EditText) notes.requireView().findViewById(R.id.edit_content_notes)).setText("老同学");
        notes.requireView().findViewById(R.id.lin_ok_notes).performClick();
        // The note is seen by the signed-in user as her nickName in getBasicById, so the test
        // polls for that value.
        waitUntil(() -> "老同学".equals(FateRepo.getInstance().getBasicById(she).blockingGet().data.nickName));
    }

    @Test
    public void blockRemovesThemFromTheLists() {
        signIn("13900200021", "阿豹", "1", 32);
        String she = server.createUser("13900200022", "小梅", "2", 25);
        // She must first appear in both the type "1" and type "3" lists, or the later absence
        // would prove nothing.
        waitUntil(() -> listed("1", she) && listed("3", she));
        DetailsAct act = open(she);
        menu(act, R.id.block);
        waitUntil(() -> !listed("1", she) && !listed("3", she));
    }

    @Test
    public void reportOpensTheReportScreenForThem() {
        signIn("13900200031", "阿狼", "1", 33);
        String she = server.createUser("13900200032", "小兰花", "2", 26);
        DetailsAct act = open(she);
        menu(act, R.id.report);
        // peek leaves the intent queued, and get on the next line takes it off the queue.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.alrilio.circle.ui.ReportAct", next.getComponent().getClassName());
        assertEquals(she, next.getStringExtra("reportUserId"));
    }

    @Test
    public void giftAndCallButtonsOpenTheCallPartsDialogsForThem() {
        signIn("13900200041", "阿鹰", "1", 34);
        String she = server.createUser("13900200042", "小燕", "2", 27);
        DetailsAct act = open(she);
        act.findViewById(R.id.image_gift).performClick();
        act.findViewById(R.id.image_tonghua).performClick();
        // Both buttons show their dialogs, under the tags "giftDialog" and
        // "videoAndVoiceProvider". Each carries her id in its arguments, under "giftReceiveId" and
        // "receiveId".
        waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("giftDialog") != null
                && act.getSupportFragmentManager().findFragmentByTag("videoAndVoiceProvider") != null);
        assertEquals(she, act.getSupportFragmentManager().findFragmentByTag("giftDialog").requireArguments().getString("giftReceiveId"));
        assertEquals(she, act.getSupportFragmentManager().findFragmentByTag("videoAndVoiceProvider").requireArguments().getString("receiveId"));
    }
}
