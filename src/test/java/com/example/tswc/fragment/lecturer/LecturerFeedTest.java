/*
 * Exercises the lecturer tab FragmentFX2 and its recommended and followed video feeds inside
 * MainActivity, signed in against the test server. The static helpers build the host on a tab and
 * clear its start-up intents, so each test reads only the intents its own clicks cause. They also
 * find fragments, wait for bound rows, scroll and idle the main looper, pull to refresh through
 * the private listener, and wait for the next started screen. assertVerifyRoutes walks
 * check_status through its four values on one prompt. Tests that change server state see it again
 * through a re-sign-in, a snap or a pull.
 */
package com.example.tswc.fragment.lecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.server.BackendServer;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.activity.lecturer.*;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** The lecturer tab and its video feeds, as MainActivity hosts them. */
public class LecturerFeedTest extends AppTest {

    /**
     * The empty-bodied loop drains every intent started during setup, so next() later sees only
     * what clicks start.
     */
    static MainActivity main(int tab) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main", tab)).setup().get();
        settle();
        while (shadowOf(a).getNextStartedActivity() != null) ;
        return a;
    }

    /**
     * Returns the first attached fragment of the type, or null if none is attached, so a caller
     * that dereferences it fails with a NullPointerException.
     */
    static <T> T frag(MainActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Advances the main looper's clock by the given seconds, running every task posted with a
     * delay up to then.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Waits until the adapter position has a bound view holder, then returns it with an unchecked
     * cast to whatever holder type the caller assigns it to.
     */
    static <T> T row(RecyclerView rv, int position) {
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return (T) rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Two idle seconds let the smooth scroll finish and bind the target row before row() looks it
     * up.
     */
    static <T> T snap(RecyclerView rv, int position) {
        rv.smoothScrollToPosition(position);
        idle(2);
        return row(rv, position);
    }

    /** A pull on the list: runs the layout's refresh listener and its delay. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        idle(1);
    }

    /**
     * Unlike WalletTest.next, this waits for a launch that may follow a server answer. Peeking
     * leaves the intent in place until it is consumed and checked by its target class.
     */
    static Intent next(Activity a, Class<?> screen) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen, shadowOf(i).getIntentClass());
        return i;
    }

    static JSONObject teacherVerify(BackendServer s) {
        return s.state().getJSONObject("verify").getJSONObject("10001").getJSONObject("teacher");
    }

    /** Clicks the verify prompt for each check_status (-1 leads to none) and checks the extras. */
    static void assertVerifyRoutes(BackendServer s, Activity a, View prompt, Class<?> none) {
        JSONObject teacher = teacherVerify(s);
        // Submit and audit times, a refusal reason and the teacher id are seeded, so every route
        // has extras to forward.
        teacher.putAll(JSONObject.parseObject("{submit_time:'1714000000',audit_time:'1714100000',"
                + "refuse_reason:'照片不清晰',famous_teacher_id:'101'}"));
        // Per status: -1 opens the none class with no extras; Java gives -1 % 2 == -1, so status
        // and submit_time stay null. 0 opens ActivityMSSHJD with status 0 and submit_time. 1 opens
        // ActivityMSRZ with famous_teacher_id 101 only. 2 opens ActivityMSSHJD with status 2,
        // submit_time, the refusal reason and audit_time.
        for (int status = -1; status <= 2; status++) {
            teacher.put("check_status", status);
            click(prompt);
            Intent i = next(a, status == -1 ? none : status == 1 ? ActivityMSRZ.class : ActivityMSSHJD.class);
            assertEquals(status == 1 ? "101" : null, i.getStringExtra("famous_teacher_id"));
            assertEquals(status % 2 == 0 ? status + "" : null, i.getStringExtra("status"));
            assertEquals(status % 2 == 0 ? "1714000000" : null, i.getStringExtra("submit_time"));
            assertEquals(status == 2 ? "照片不清晰 1714100000" : "null null",
                    i.getStringExtra("refuse_reason") + " " + i.getStringExtra("audit_time"));
        }
    }

    /**
     * Returns the resource id the fl_db background was created from, so tab changes can be checked
     * by image.
     */
    private static int bg(MainActivity a) {
        return shadowOf(a.findViewById(R.id.fl_db).getBackground()).getCreatedFromResId();
    }

    @Test
    public void lecturerTabHeaderTabsAvatarAndVerifyPrompt() {
        signIn();
        MainActivity a = main(0);
        FragmentFX2 fx = frag(a, FragmentFX2.class);
        // The header's first four texts are the three tabs and the verify prompt. Selecting tab 2
        // and then tab 1 switches fl_db between two backgrounds.
        assertEquals(Arrays.asList("推荐", "关注", "图文", "去认证"), texts(fx.getView()).subList(0, 4));
        assertEquals(View.VISIBLE, fx.ivPhoto.getVisibility());
        fx.mTabLayout.getTabAt(2).select();
        assertEquals(R.mipmap.icon_dbbj, bg(a));
        fx.mTabLayout.getTabAt(1).select();
        assertEquals(R.mipmap.icon_dbbj2, bg(a));
        click(fx.ivPhoto);
        // The avatar opens ActivityFMSZY for user 10001. With ActivityMSRZ as the none class, the
        // prompt is checked in all four verify states.
        assertEquals("10001", next(a, ActivityFMSZY.class).getStringExtra("user_id"));
        assertVerifyRoutes(server, a, fx.tvRz, ActivityMSRZ.class);

        // Verified, without a head image: shown again, the tab hides both.
        teacherVerify(server).put("check_status", 1);
        server.state().getJSONArray("users").getJSONObject(0).put("user_head", "");
        // Signing in again, then switching to rb_sy and back to rb_fl, makes the tab hide the
        // avatar and prompt. Clicking the avatar then stores teacher 101 and opens ActivityMSZY.
        signIn();
        click(a.findViewById(R.id.rb_sy));
        click(a.findViewById(R.id.rb_fl));
        waitFor(() -> fx.ivPhoto.getVisibility() == View.GONE);
        assertEquals(View.GONE, fx.tvRz.getVisibility());
        click(fx.ivPhoto);
        next(a, ActivityMSZY.class);
        assertEquals("101", PreferencesManager.getInstance().getString("teacher_index"));
    }

    @Test
    public void avatarWaitsForTheHeader() throws Exception {
        signIn();
        // With the network off the header never loads, so the avatar click starts nothing.
        offline();
        MainActivity a = main(0);
        click(frag(a, FragmentFX2.class).ivPhoto);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void recommendedFeedCommentsSharesSnapsAndFollows() throws Exception {
        // The WeChat SDK's expected signature is read from its private constant and given to a
        // fake com.tencent.mm package. The SDK then finds WeChat installed, and its share requests
        // appear as started activities.
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) sign.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        signIn();
        MainActivity a = main(0);
        FragmentFX_SPTJ tj = frag(a, FragmentFX2.class).fragmentFX_sptj;
        // Row 0 shows the counts, the teacher name and the title of the first video. Its avatar
        // stores teacher 101 before opening ActivityMSZY.
        FragmentFX_SPTJ.VideoViewHolder h = row(tj.recyclerView, 0);
        assertEquals(Arrays.asList("36", "3", "12", "张老师", "三分钟搞懂文言文虚词，名师带你轻松掌握。"), texts(h.itemView));
        click(h.iv_photo);
        next(a, ActivityMSZY.class);
        assertEquals("101", PreferencesManager.getInstance().getString("teacher_index"));

        // The comment dialog loads three comments. Sending one must add a fourth both in the list
        // and in the video's comment_count on the server.
        click(h.tv_xx);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView comments = d.findViewById(R.id.recyclerView);
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        ((TextView) d.findViewById(R.id.et_content)).setText("想看更多例题");
        click(d.findViewById(R.id.tv_send));
        waitFor(() -> comments.getAdapter().getItemCount() == 4);
        assertEquals("想看更多例题", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(4, server.state().getJSONArray("videos").getJSONObject(0).getIntValue("comment_count"));
        d.dismiss();

        // ll_wx must send with scene 0 and ll_pyq with scene 1, the SDK's chat and timeline
        // scenes. The request is rebuilt from the started intent's extras to check the scene and
        // the shared link for video 201.
        int[] scenes = {R.id.ll_wx, R.id.ll_pyq};
        for (int scene = 0; scene < 2; scene++) {
            click(h.tv_zf);
            click(ShadowDialog.getLatestDialog().findViewById(scenes[scene]));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.fromBundle(shadowOf(a).getNextStartedActivity().getExtras());
            assertEquals(scene, req.scene);
            assertEquals(DataUtils.share("1", "201"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
        // The report item stores video 201 as complain_id and opens ActivityTSLB.
        click(h.tv_zf);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_jb));
        next(a, ActivityTSLB.class);
        assertEquals("201", PreferencesManager.getInstance().getString("complain_id"));

        // Another viewer comments on the next video; snapping onto it shows the fresh count.
        post("videoComment", "token", "user-token-10002", "teacher_video_index", "202", "type", "1", "content", "好");
        FragmentFX_SPTJ.VideoViewHolder h1 = snap(tj.recyclerView, 1);
        // After a comment posted with another user's token, the count reads 1 only if snapping
        // onto the row rebinds it from fresh data.
        waitFor(() -> "1".equals(h1.tv_xx.getText().toString()));

        // Following 王老师 marks both of his videos (pages 1 and 5).
        click(h1.tv_gz);
        waitFor(() -> h1.tv_gz.getVisibility() == View.GONE);
        // Row 5 is the same teacher's other video, and it is marked followed without a click of
        // its own. The server's follow list for 10001 then holds 101 and 102.
        assertEquals(1, tj.list.get(5).getFocus());
        assertEquals("[\"101\",\"102\"]", server.state().getJSONObject("focus").getString("10001"));
    }

    @Test
    public void likeCountGoesUpAndBackDown() {
        // Clearing the user's praise list starts video 0 unliked at 36. The first click gives 37
        // and icon_sp_dzs, the second returns to 36 and icon_sp_dz, and the server's praise_count
        // follows each step.
        server.state().getJSONObject("praise").getJSONArray("10001").clear();
        signIn();
        MainActivity a = main(0);
        TextView like = ((FragmentFX_SPTJ.VideoViewHolder) row(frag(a, FragmentFX2.class).fragmentFX_sptj.recyclerView, 0)).tv_dz;
        for (int count = 37; count >= 36; count--) {
            String text = count + "";
            click(like);
            waitFor(() -> text.equals(like.getText().toString()));
            assertEquals(count == 37 ? R.mipmap.icon_sp_dzs : R.mipmap.icon_sp_dz,
                    shadowOf(like.getCompoundDrawables()[1]).getCreatedFromResId());
            assertEquals(text, server.state().getJSONArray("videos").getJSONObject(0).getString("praise_count"));
        }
    }

    @Test
    public void followedFeedEmptyThenPulledAndSnapped() throws Exception {
        // With the follow list empty, flContent is shown. Following teachers 101 and 102 through
        // the API and pulling must bring the list into view.
        server.state().getJSONObject("focus").getJSONArray("10001").clear();
        signIn();
        FragmentFX2 fx = frag(main(0), FragmentFX2.class);
        fx.mTabLayout.getTabAt(1).select();
        settle();
        FragmentFX_SPGZ gz = fx.fragmentFX_spgz;
        assertEquals(View.VISIBLE, gz.flContent.getVisibility());

        post("focusVideoTeacher", "token", server.userToken(), "teacher_index", "101");
        post("focusVideoTeacher", "token", server.userToken(), "teacher_index", "102");
        pull(gz.mSwipeRefreshLayout);
        waitFor(() -> gz.recyclerView.getVisibility() == View.VISIBLE);

        // As in the recommended feed, a comment on video 202 posted with another user's token must
        // appear in row 1 once the list snaps onto it.
        post("videoComment", "token", "user-token-10002", "teacher_video_index", "202", "type", "1", "content", "好");
        FragmentFX_SPGZ.VideoViewHolder h1 = snap(gz.recyclerView, 1);
        waitFor(() -> "1".equals(h1.tv_xx.getText().toString()));
    }
}
