/*
 * Runs the job-seeking screens against the test server: company profile, adding, editing and
 * deleting work experience, job details with navigation and delivery, and the personal info and
 * job intention forms. Each test signs in and launches a screen with a record index the server
 * holds. It waits for the first loaded field to fill, then checks the views, the started intents
 * and the server state the screen writes. forms() reads where the two profile forms are saved for
 * user 10001.
 */
package com.example.tswc.activity.zgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.map.MapNaviUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Company, work experience, job details, personal info and job intention. */
public class JobSeekingTest extends AppTest {

    private JSONObject forms() {
        return server.state().getJSONObject("forms").getJSONObject("10001");
    }

    @Test
    public void companyFillsHeaderTabsIntroAndJobs() {
        signIn();
        ActivityGSJJ a = launch(ActivityGSJJ.class, "job_company", "301").get();
        // Waits for tvGsrs to fill, the sign that company 301 has loaded. The second tab title
        // carries the job count, 3.
        waitFor(() -> a.tvGsrs.length() > 0);
        assertEquals("50人", a.tvGsrs.getText().toString());
        assertEquals("公司简介", a.mTabLayout.getTabAt(0).getText());
        assertEquals("所有职位(3)", a.mTabLayout.getTabAt(1).getText());
        assertTrue(texts(a.mViewPager).contains("专注中小学课外辅导十年，拥有专职教师百余名。"));
        // Paging to the jobs list and settling lets its RecyclerView lay out before a row is
        // clicked; the second row is job 402.
        a.mViewPager.setCurrentItem(1);
        settle();
        RecyclerView jobs = a.mViewPager.findViewById(R.id.recyclerView);
        click(jobs.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityZWXQ.class.getName(), next.getComponent().getClassName());
        assertEquals("402", next.getStringExtra("job_index"));
    }

    @Test
    public void workExperienceRefusesInOrderThenAdds() {
        signIn();
        ActivityGZJL a = launch(ActivityGZJL.class, "resume_index", "601").get();
        // Each empty required field is refused in a fixed order: start date, end date, name,
        // position, description. So each step fills only the field the last toast asked for.
        assertEquals("请选择开始工作时间", toastAfter(a.tvSave));
        click(a.flStart);
        // The picked dates are saved as 2019-03-01 and 2021-06-30. The new row is appended after
        // the one existing experience, at index 1.
        pickDate(2019, 3, 1);
        assertEquals("请选择结束工作时间", toastAfter(a.tvSave));
        click(a.flEnd);
        pickDate(2021, 6, 30);
        assertEquals("请输入公司名称", toastAfter(a.tvSave));
        a.etName.setText("启明教育");
        assertEquals("请输入职位", toastAfter(a.tvSave));
        a.etZw.setText("教师");
        assertEquals("请输入公司描述", toastAfter(a.tvSave));
        a.etMs.setText("教初中数学");
        click(a.tvSave);
        waitFor(a::isFinishing);
        JSONObject added = server.state().getJSONArray("work_experiences").getJSONObject(1);
        assertEquals("2019-03-01|2021-06-30|启明教育|601", added.getString("work_start") + "|"
                + added.getString("work_end") + "|" + added.getString("work_company") + "|" + added.getString("resume_index"));
    }

    @Test
    public void workExperienceLoadsSavesAndDeletes() {
        signIn();
        // With work_index 501 the screen loads the existing entry. Saving the changed position
        // updates that same record at index 0 rather than adding one.
        ActivityGZJL a = launch(ActivityGZJL.class, "resume_index", "601", "work_index", "501").get();
        waitFor(() -> a.etName.length() > 0);
        assertEquals("郑州市第八中学", a.etName.getText().toString());
        a.etZw.setText("数学组长");
        click(a.tvSave);
        waitFor(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("数学组长", server.state().getJSONArray("work_experiences").getJSONObject(0).getString("work_position"));
        // Opened with only work_index, the title's third child deletes the record, leaving the
        // list empty.
        ActivityGZJL b = launch(ActivityGZJL.class, "work_index", "501").get();
        click(b.rxTitle.getChildAt(2));
        waitFor(b::isFinishing);
        assertTrue(server.state().getJSONArray("work_experiences").isEmpty());
    }

    @Test
    public void jobShowsTagsNavigatesOpensCompanyAndDelivers() {
        signIn();
        ActivityZWXQ a = launch(ActivityZWXQ.class, "job_index", "401").get();
        waitFor(() -> a.tvZwmc.length() > 0);
        // Job 401 has three tags and is still open, so the stamp ivYtzzp is hidden.
        assertEquals(3, a.flowlayoutLs.getChildCount());
        assertEquals("带薪年假", ((TextView) a.flowlayoutLs.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, a.ivYtzzp.getVisibility());
        // Without the Gaode map app installed, the address only toasts. Once it is installed, the
        // click sends an intent to that package whose data carries the destination 34.8, 113.66.
        assertEquals("请先下载安装高德地图", toastAfter(a.flAddress));
        installGaode();
        click(a.flAddress);
        Intent navi = shadowOf(a).getNextStartedActivity();
        assertEquals(MapNaviUtils.PN_GAODE_MAP, navi.getPackage());
        assertTrue(navi.getDataString().contains("dlat=34.8&dlon=113.66"));
        click(a.flGs);
        Intent company = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityGSJJ.class.getName(), company.getComponent().getClassName());
        assertEquals("301", company.getStringExtra("job_company"));
        // Delivering shows the result dialog and records job 401 as the first delivery on the
        // server.
        click(a.tvLjtd);
        waitFor(a.showDialog::isShowing);
        assertEquals("投递成功", a.showDialog.getTvContent().getText().toString());
        assertEquals("401", server.state().getJSONArray("deliveries").getJSONObject(0).getString("job_index"));
    }

    @Test
    public void companyAndAddressWaitForTheJobAndItsCoordinates() {
        signIn();
        installGaode();
        // Job 999 has no record, so nothing loads and neither the company nor the address may
        // start anything, even with Gaode installed.
        ActivityZWXQ missing = launch(ActivityZWXQ.class, "job_index", "999").get();
        settle();
        click(missing.flGs);
        click(missing.flAddress);
        assertNull(shadowOf(missing).getNextStartedActivity());
        // With the company's latitude removed, job 401 still loads, but its address click only
        // toasts that no location is known.
        server.state().getJSONArray("companies").getJSONObject(0).remove("company_lat");
        ActivityZWXQ a = launch(ActivityZWXQ.class, "job_index", "401").get();
        waitFor(() -> a.tvZwmc.length() > 0);
        assertEquals("暂无位置信息", toastAfter(a.flAddress));
    }

    @Test
    public void deliveredJobStaysDisabledAndClosedJobIsStamped() {
        signIn();
        // Job 402 is delivered through the API first, so its screen must show the button disabled
        // with the 15-day wait text. Job 404 is closed and shows the stamp.
        post("deliveryJob", "token", server.userToken(), "job_index", "402");
        ActivityZWXQ a = launch(ActivityZWXQ.class, "job_index", "402").get();
        waitFor(() -> a.tvZwmc.length() > 0);
        assertFalse(a.tvLjtd.isClickable());
        assertEquals("15天内不能再次投递", a.tvLjtd.getText().toString());
        ActivityZWXQ closed = launch(ActivityZWXQ.class, "job_index", "404").get();
        waitFor(() -> closed.tvZwmc.length() > 0);
        assertEquals(View.VISIBLE, closed.ivYtzzp.getVisibility());
    }

    @Test
    public void personalInfoAndIntentionLoadAndSave() throws Exception {
        signIn();
        ActivityGRXX g = launch(ActivityGRXX.class).get();
        waitFor(() -> g.tvName.length() > 0);
        // The loaded profile starts with cbNan checked. Picking a new image and cbNv must save sex
        // as "2" and replace the user_head path.
        assertTrue(g.cbNan.isChecked());
        click(g.flTx);
        pickImage(g);
        click(g.cbNv);
        click(g.tvSave);
        waitFor(g::isFinishing);
        assertEquals("2", forms().getJSONObject("resume").getString("sex"));
        assertNotEquals("upload/user_10001.png", forms().getJSONObject("resume").getString("user_head"));
        ActivityQZYX q = launch(ActivityQZYX.class).get();
        waitFor(() -> q.etName.length() > 0);
        // The intention form loads tvDd as 郑州市 and saves the edited job_name into the intention
        // record.
        assertEquals("郑州市", q.tvDd.getText().toString());
        q.etName.setText("高中数学教师");
        click(q.tvSave);
        waitFor(q::isFinishing);
        assertEquals("高中数学教师", forms().getJSONObject("intention").getString("job_name"));
    }
}
