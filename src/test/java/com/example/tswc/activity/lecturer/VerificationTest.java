/*
 * Fills in and submits the teacher and real-name verification forms, each with picked images.
 * Through the test server it checks that both land in check_status 0, then reopens the teacher
 * form by its id to see the saved answers come back.
 */
package com.example.tswc.activity.lecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;

import org.junit.Test;

/** Teacher and real-name verification submit with their images and then wait. */
public class VerificationTest extends AppTest {

    /**
     * Reads the server's verify record of the given kind (teacher or real_name) for user 10001.
     */
    private JSONObject status(String kind) {
        return server.state().getJSONObject("verify").getJSONObject("10001").getJSONObject(kind);
    }

    @Test
    public void teacherAndRealNameSubmitAndWait() throws Exception {
        signIn();
        ActivityMSRZ m = launch(ActivityMSRZ.class).get();
        click(m.flTx);
        pickImage(m);
        for (TextView field : new TextView[] {m.etName, m.etAge, m.etCh, m.etGrjj, m.etZycj}) {
            field.setText("7");
        }
        click(m.cbNv);
        click(m.ivBjtp);
        pickImage(m);
        click(m.tvSave);
        waitFor(m::isFinishing);
        assertEquals(0, post("checkTeacherStatus", "token", server.userToken()).getJSONObject("data").getIntValue("check_status"));
        // Reopening with the stored famous_teacher_id must reload the saved fields, including the
        // cbNv choice.
        ActivityMSRZ again = launch(ActivityMSRZ.class, "famous_teacher_id", status("teacher").getString("famous_teacher_id")).get();
        waitFor(() -> again.etCh.length() > 0);
        assertEquals("7", again.etCh.getText().toString());
        assertTrue(again.cbNv.isChecked());

        ActivitySMRZ s = launch(ActivitySMRZ.class).get();
        s.etName.setText("7");
        s.etZjhm.setText("7");
        click(s.ivSfzzm);
        pickImage(s);
        click(s.ivSfzfm);
        pickImage(s);
        click(s.tvNext);
        waitFor(s::isFinishing);
        assertEquals(0, status("real_name").getIntValue("check_status"));
    }
}
