/*
 * Drives the personal posts screen end to end against the test server: one user's post is created
 * through the repository, then the screen is opened either from another user's profile page or
 * directly with explicit extras. The helpers share one pattern: act through the UI, then wait on
 * the backend's state (via the repositories) or on the screen's adapter, since the work runs
 * asynchronously. Covers liking, image preview, deleting one's own post, and the spinner stopping
 * when the list request is refused.
 */
package com.alrilio.kchat.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrilio.circle.api.SameCityRepo;
import com.alrilio.circle.bean.UploadDynamicBean;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.act.DetailsAct;
import com.alrilio.kchat.app.act.PersonalDynamicsAct;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.bean.PersonalDynamicsModel;
import com.alrilio.library.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

public class PersonalDynamicsTest extends FateTestBase {

    /**
     * Creates one post with a single photo whose URL points at the test server, so the preview
     * test can match it exactly; the repository call runs under the given user's identity through
     * as and blocks until the server answers.
     */
    private static void post(String userId, String text) throws Exception {
        UploadDynamicBean photo = new UploadDynamicBean();
        photo.fileName = "p.png";
        photo.fileSize = "10";
        photo.fileUrl = server.baseUrl() + "files/p.png";
        as(userId, () -> SameCityRepo.getInstance().add("", text, "1", Collections.singletonList(photo)).blockingGet());
    }

    private static List<PersonalDynamicsModel.ListBean> posts(String userId) {
        // Reads the user's posts straight from the repository, bypassing the screen, so the
        // assertions check what the backend stored rather than what the UI shows.
        return FateRepo.getInstance().userList(userId, "1", "8").blockingGet().data.list;
    }

    private static int rows(PersonalDynamicsAct act) {
        // Counts items in the adapter's data list rather than laid-out views, so it is correct
        // before any layout has happened.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) act.findViewById(R.id.permission_recycler)).getAdapter()).getData().size();
    }

    private static View firstRow(PersonalDynamicsAct act) {
        RecyclerView rv = act.findViewById(R.id.permission_recycler);
        // A RecyclerView binds no view holders until it is measured and laid out, and without that
        // findViewHolderForAdapterPosition returns null; calling this again after each click
        // rebinds row 0 so it shows the latest data.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    private static Intent nextStarted() {
        // peek waits without consuming; get then removes the intent, so the next call waits for a
        // later start instead of returning this one again.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anotherUsersPostsFromTheProfileLikeAndImagePreview() throws Exception {
        // The signed-in user is the viewer; the second user is only created on the server and owns
        // the post.
        signIn("13900300001", "阿松", "1", 30);
        String she = server.createUser("13900300002", "小竹", "2", 23);
        post(she, "今天去爬山");
        DetailsAct details = Robolectric.buildActivity(DetailsAct.class, new Intent(RuntimeEnvironment.getApplication(), DetailsAct.class).putExtra("uid", she)).setup().get();
        // The profile's entry into the posts list only becomes visible once the profile has
        // loaded, so clicking earlier would do nothing.
        waitUntil(() -> details.findViewById(R.id.rela_dongtai).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.rela_dongtai).performClick();
        Intent open = nextStarted();
        assertEquals(PersonalDynamicsAct.class.getName(), open.getComponent().getClassName());

        // The intent started by the profile page is reused as is, so the title below checks that
        // the page passed her nickname along: "小竹" plus "的动态".
        PersonalDynamicsAct act = Robolectric.buildActivity(PersonalDynamicsAct.class, open).setup().get();
        assertEquals("小竹的动态", ((TextView) act.findViewById(R.id.tv_personal_title)).getText().toString());
        waitUntil(() -> rows(act) == 1);
        assertEquals("今天去爬山", ((TextView) firstRow(act).findViewById(R.id.tv_autograph)).getText().toString());

        firstRow(act).findViewById(R.id.checkbox_same_city_zan).performClick();
        // Waits on the server's count rather than the checkbox, so the like must have reached the
        // backend before the label is checked.
        waitUntil(() -> posts(she).get(0).thumbsCount == 1);
        assertEquals("1", ((TextView) firstRow(act).findViewById(R.id.checkbox_same_city_zan)).getText().toString());

        firstRow(act).findViewById(R.id.phone_list_one).performClick();
        Intent preview = nextStarted();
        // The viewer lives in another module and is matched by class name; its urlList carries the
        // fileUrl set in post.
        assertEquals("com.alrilio.circle.ui.ImageViewerAct", preview.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/p.png", preview.getStringArrayListExtra("urlList").get(0));
    }

    @Test
    public void deleteOnesOwnPost() throws Exception {
        String me = signIn("13900300011", "阿柏", "1", 31);
        post(me, "我的第一条动态");
        PersonalDynamicsAct act = Robolectric.buildActivity(PersonalDynamicsAct.class, new Intent(RuntimeEnvironment.getApplication(), PersonalDynamicsAct.class)
                .putExtra("viewUserId", me).putExtra("type", "2").putExtra("nickName", "阿柏")).setup().get();
        waitUntil(() -> rows(act) == 1);
        firstRow(act).findViewById(R.id.image_more).performClick();
        // The delete dialog is added asynchronously after the click, so it is looked up by tag
        // only once it exists.
        waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("deleteCircleDialogFragment") != null);
        ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("deleteCircleDialogFragment")).requireView().findViewById(R.id.delete).performClick();
        // Passes only once the server no longer lists the post, proving the delete request was
        // sent, not just the row removed.
        waitUntil(() -> posts(me).isEmpty());
    }

    @Test
    public void aRefusedListRequestEndsTheLoading() {
        String me = signIn("13900300021", "阿桐", "1", 31);
        // The token is replaced after sign-in, so the screen's first list request is refused by
        // the server.
        SPUtils.setToken("expired");
        PersonalDynamicsAct act = Robolectric.buildActivity(PersonalDynamicsAct.class, new Intent(RuntimeEnvironment.getApplication(), PersonalDynamicsAct.class)
                .putExtra("viewUserId", me).putExtra("type", "2").putExtra("nickName", "阿桐")).setup().get();
        // The test ends when the pull-to-refresh spinner stops, so the refused answer must still
        // end the loading state.
        waitUntil(() -> !((SwipeRefreshLayout) act.findViewById(R.id.personal_swipe)).isRefreshing());
    }
}
