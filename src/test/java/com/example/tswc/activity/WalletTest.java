/*
 * Drives the wallet screens in Robolectric against the shared test server's JSON state. Each test
 * seeds or edits that state, launches a screen and clicks through it, then checks both the views
 * and the state the app wrote back. Money is held in fen on the server and shown in yuan, so
 * several checks pin that conversion. The next helper consumes the newest started intent, so
 * successive calls check successive launches in order.
 */
package com.example.tswc.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.billing.BillingClient;
import com.example.tswc.AppTest;
import com.example.tswc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transfer in, bank cards, first-order discount, pay success, pay. */
public class WalletTest extends AppTest {

    /**
     * Pops the next started intent from the activity's shadow and fails unless it targets the
     * expected class. Because it consumes the intent, two calls in a row check two successive
     * launches. A missing launch fails with a NullPointerException on the null intent rather than
     * with an assertion message.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void transferInSendsFenAndOpensResult() {
        JSONObject merchant = server.state().getJSONObject("merchant");
        // 128805 fen is shown as 1288.05 yuan. After 12.5 yuan (1250 fen) is transferred in, the
        // balance must become 128805 + 1250 = 130055.
        merchant.put("merchant_cash", "128805");
        signIn();
        ActivityZR zr = launch(ActivityZR.class, "activity_id", "901").get();
        assertTrue(zr.tvZhye.getText().toString().endsWith("1288.05"));
        // Submitting while the amount is still empty is refused with a toast.
        click(zr.tvSub);
        waitFor(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        zr.etMoney.setText("12.5");
        click(zr.tvSub);
        waitFor(zr::isFinishing);
        assertEquals("130055", merchant.getString("merchant_cash"));
        Intent intent = next(zr, ActivityResult.class);
        assertEquals("zr", intent.getStringExtra("type"));
        // The started intent is only recorded, so the result screen is built from it by hand to
        // test what it shows for type zr.
        ActivityResult result = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
        assertTrue(texts(result.getWindow().getDecorView()).containsAll(asList("转入成功", "查看详情")));
        // For type zr the next button only closes the screen and starts nothing. For type sp it
        // opens ActivitySPXQ, and ActivityResultTX just closes.
        click(result.tvNext);
        assertTrue(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
        ActivityResult other = launch(ActivityResult.class, "type", "sp").get();
        click(other.tvNext);
        next(other, ActivitySPXQ.class);
        ActivityResultTX tx = launch(ActivityResultTX.class).get();
        click(tx.tvNext);
        assertTrue(tx.isFinishing());
    }

    @Test
    public void bankCardsListReloadAddAndPick() {
        signIn();
        ActivityController<ActivityYHKLB> controller = launch(ActivityYHKLB.class);
        ActivityYHKLB cards = controller.get();
        // Waits for both seeded cards to load and for every loading dialog to close, so later
        // clicks do not land on a dialog.
        waitFor(() -> cards.mAdapter.getData().size() == 2 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertTrue(texts(cards.mRecyclerView).containsAll(asList("中国工商银行", "储蓄卡", "6217 **** **** 5678")));
        click(cards.tvAdd);
        next(cards, ActivityBDYHK.class);
        // A copy of the first card with the new card_index 803 is appended. Pausing and resuming
        // must make the list reload and show three rows.
        JSONObject card = (JSONObject) server.state().getJSONArray("bank_cards").getJSONObject(0).clone();
        server.state().getJSONArray("bank_cards").add(card.fluentPut("card_index", "803"));
        controller.pause().resume();
        waitFor(() -> cards.mAdapter.getData().size() == 3);
        // The second row is card 802, whose index is passed on to ActivityTX as card_index.
        click(cards.mRecyclerView.getChildAt(1));
        assertEquals("802", next(cards, ActivityTX.class).getStringExtra("card_index"));
    }

    @Test
    public void firstOrderDiscountLoadsSavesInFenAndSwitches() {
        JSONObject discount = server.state().getJSONObject("merchant").getJSONObject("first_youhui");
        // The stored 150 must load into the count field as "1".
        discount.put("first_cash", "150");
        signIn();
        ActivitySDYH a = launch(ActivitySDYH.class).get();
        waitFor(() -> "901".equals(a.activity_id));
        assertEquals("1", a.tvNumber.getText().toString());
        // An oversized entry is rejected and the field keeps 1. Two minus clicks reach 0 and stop
        // there, and two plus clicks give 2, which is saved as 2 × 100 = 200.
        a.tvNumber.setText("99999999999");
        assertEquals("1", a.tvNumber.getText().toString());
        click(a.tvJian);
        click(a.tvJian);
        assertEquals("0", a.tvNumber.getText().toString());
        click(a.tvJia);
        click(a.tvJia);
        // The title bar's third child opens a confirmation dialog, whose tv_sure button sends the
        // save.
        click(a.rxTitle.getChildAt(2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("200", discount.getString("first_cash"));
        // The first toggle reports the discount as switched on; after the second, the server
        // record holds activity_status 1.
        click(a.switch1);
        waitFor(() -> "首单优惠已开启".equals(ShadowToast.getTextOfLatestToast()));
        click(a.switch1);
        waitFor(() -> "1".equals(discount.getString("activity_status")));
    }

    @Test
    public void paySuccessButtonTitleAndBackOpenMineTab() {
        // A live MainActivity is started first, and it must be finishing at the end. Each of the
        // three exits (button, title back item, system back) must open MainActivity on tab 4.
        MainActivity main = launch(MainActivity.class).get();
        ActivityZFCG a = launch(ActivityZFCG.class).get();
        for (Runnable way : new Runnable[]{() -> click(a.tv3), () -> click(a.rxTitle.getChildAt(0)), a::onBackPressed}) {
            way.run();
            assertEquals(4, next(a, MainActivity.class).getIntExtra("main", 0));
        }
        assertTrue(main.isFinishing() && a.isFinishing());
        // With MainActivity.instance cleared, back must still close the screen.
        MainActivity.instance = null;
        ActivityZFCG alone = launch(ActivityZFCG.class).get();
        alone.onBackPressed();
        assertTrue(alone.isFinishing());
    }

    @Test
    public void payShowsOrderAndPaysThroughBilling() {
        // The price extra 1999 is in fen and must render as ¥19.99.
        ActivityQFK a = launch(ActivityQFK.class, "title", "Java 入门", "intro", "十节课", "price", "1999").get();
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(asList("Java 入门", "十节课", "¥19.99")));
        click(a.tvQfk);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The billing client's paid flag is static, so it is reset in finally; otherwise a failed
        // click would leave a paid state for later tests.
        BillingClient.setPaid(true);
        try {
            click(a.tvQfk);
        } finally {
            BillingClient.setPaid(false);
        }
        next(a, ActivityZFCG.class);
        assertTrue(a.isFinishing());
    }
}
