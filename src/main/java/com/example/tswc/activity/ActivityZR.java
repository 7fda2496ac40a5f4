/*
 * Lets the user enter an amount and posts it to the addActivityCash endpoint, together with the
 * token, the merchant id and the activity id taken from the launching Intent. A response handed to
 * myResponse shows its message, opens ActivityResult and closes this screen.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityZR extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_zhye)
    TextView tvZhye;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    String activity_cash = "";
    String activity_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zr);
        // Binding must follow setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // getStringExtra returns null when the launcher did not supply the extra, replacing the
        // empty-string defaults above.
        activity_cash = getIntent().getStringExtra("activity_cash");
        activity_id = getIntent().getStringExtra("activity_id");
        // Shows a fixed label prefix followed by the merchant_cash value formatted through
        // DataUtils.mprice2.
        tvZhye.setText("\u8d26\u6237\u4f59\u989d" + DataUtils.mprice2(DataUtils.SJXX("merchant_cash")));
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        initdata();

    }

    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("addActivityCash"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("amount", DataUtils.mul100(etMoney.getText().toString()))
                .addParams("activity_id", activity_id)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.info(bean.getMsg());
                        Intent intent = new Intent(mContext, ActivityResult.class);
                        intent.putExtra("type", "zr");
                        startActivity(intent);
                        // Finishing after starting the result screen removes this form from the
                        // back stack, so Back from the result does not return to it.
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
