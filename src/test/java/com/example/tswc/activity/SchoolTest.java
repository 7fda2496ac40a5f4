/*
 * Covers ActivityXXGL, which loads school 701 from the server, edits it and saves it back, and
 * ActivityXYRZ, which submits a school verification form. loaded signs in and waits until the name
 * field fills before returning the controller. Tests then use the address picker, the date pickers
 * and pickImage, and use pause and resume to deliver picked results to the form. Results are read
 * back from server.state() or through post.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** School management (ActivityXXGL) and school verification (ActivityXYRZ). */
public class SchoolTest extends AppTest {

    private ActivityController<ActivityXXGL> loaded() {
        signIn();
        ActivityController<ActivityXXGL> c = launch(ActivityXXGL.class, "school_id", "701");
        // A non-empty name field means the school's details have arrived.
        waitFor(() -> c.get().etXxmc.length() > 0);
        return c;
    }

    @Test
    public void loadsUploadsLogoTakesAddressCopiesAndSaves() throws Exception {
        ActivityController<ActivityXXGL> c = loaded();
        ActivityXXGL a = c.get();
        assertEquals("郑州市第一实验中学", a.etXxmc.getText().toString());
        assertEquals("113.66,34.80", a.jwd);
        click(a.ivLogo);
        // pickImage returns the upload's dialog; on this screen it is a LoadingDialog.
        LoadingDialog loading = (LoadingDialog) pickImage(a);
        assertEquals("上传图片中...", loading.getTvTitle().getText().toString());
        click(a.flXxdz);
        // LOCATION must be set before ActivityDDXZ starts; its first number, 112.47, is later
        // expected as the saved school_lng.
        PreferencesManager.getInstance().putString(Cofig.LOCATION, "112.47,34.68");
        ActivityDDXZ d = Robolectric.buildActivity(ActivityDDXZ.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) d.findViewById(R.id.et_address)).setText("老城区中州路1号");
        click(d.findViewById(R.id.btn_sure));
        // The pause and resume cycle is what brings the picked address into the form.
        c.pause().resume();
        assertEquals("老城区中州路1号", a.etXxdz.getText().toString());
        a.etXxdz.setText("老城区中州路1号3楼");
        c.pause().resume();
        click(a.flCopy);
        assertEquals("admin/school/701", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // settle lets pending requests finish before save is pressed.
        settle();
        click(a.btnNext);
        JSONObject school = server.state().getJSONArray("schools").getJSONObject(0);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved county, address and longitude are joined with "|" so that one assertion checks
        // all three.
        assertEquals("410302|老城区中州路1号3楼|112.47", school.getString("school_county") + "|"
                + school.getString("school_address") + "|" + school.getString("school_lng"));
        // The logo path must have changed from its seeded value to the one returned by the upload.
        assertNotEquals("upload/school_701_logo.png", school.getString("school_logo"));
    }

    @Test
    public void refusesMissingFieldsInOrder() {
        ActivityXXGL a = loaded().get();
        // Fields are cleared and then refilled one at a time, in refusal order, so each press of
        // Next reports the next missing item.
        TextView[] fields = {a.tvXxlx, a.etXxmc, a.etLxr, a.etLxdh, a.etXxdz};
        for (TextView field : fields) {
            field.setText("");
        }
        a.mapicons.clear();
        String[] refusals = {"请选择学校类型", "请填写学校名称", "请填写联系人", "请填写联系电话", "请填写详细地址", "请上传学校logo", "请上传学校图片"};
        for (int i = 0; i < refusals.length; i++) {
            assertEquals(refusals[i], toastAfter(a.btnNext));
            if (i < fields.length) {
                fields[i].setText("x");
            } else {
                // After the five text fields, i - 4 yields image keys "1" at i=5 and "2" at i=6.
                a.mapicons.put(String.valueOf(i - 4), "upload/x.png");
            }
        }
    }

    @Test
    public void schoolVerificationSubmitsAndWaits() throws Exception {
        signIn();
        ActivityController<ActivityXYRZ> c = launch(ActivityXYRZ.class, "verify_school", "郑州市第一实验中学", "verify_school_id", "701");
        ActivityXYRZ x = c.get();
        assertEquals("郑州市第一实验中学", x.tvXxmc.getText().toString());
        // Every text field gets "7", enough to pass the form's emptiness checks.
        for (TextView field : new TextView[] {x.etName, x.etAge, x.etXxdz, x.etCard, x.etKcmc}) {
            field.setText("7");
        }
        click(x.cbNan);
        // ADDRESS is set before the address row is tapped; after resume, the form address is
        // expected to equal it.
        PreferencesManager.getInstance().putString(Cofig.ADDRESS, "郑州市金水区");
        click(x.flAddress);
        c.pause().resume();
        click(x.flRxsj);
        pickDate(2004, 9, 1);
        click(x.flBysj);
        pickDate(2010, 7, 1);
        // The first cell of the image grid opens the picker that pickImage answers.
        click(x.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        pickImage(x);
        click(x.btnSub);
        waitFor(x::isFinishing);
        // Status 0 is read back through post, as another client would see it.
        assertEquals(0, post("verify_status", "token", server.userToken(), "type", "1").getJSONObject("data").getIntValue("check_status"));
        JSONObject form = server.state().getJSONObject("forms").getJSONObject("10001").getJSONObject("school_verify");
        // enter_time is expected in yyyy-MM-dd form, built from the first date picked.
        assertEquals("701|郑州市金水区|2004-09-01", form.getString("verify_school_id") + "|" + form.getString("address") + "|" + form.getString("enter_time"));
        assertTrue(form.getString("images").startsWith("upload/"));
    }
}
