/*
 * Edits a merchant's first-order discount: a whole-number amount in tv_number, stepped by tv_jia
 * and tv_jian or typed in, plus an on/off switch. On create it posts firstYouHui with
 * merchant_type "0" to load the stored amount and activity_id. The title's right text asks for
 * confirmation and then posts the same call with "1" to save the current amount. The switch posts
 * switchFirstYouHui separately. The field num mirrors the text field and is kept in step by the
 * watcher, the buttons and the load response, and the save and switch calls reuse the activity_id
 * from the load.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 首单优惠
 **/

public class ActivitySDYH extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_jia)
    TextView tvJia;

    /**
     * Filled from the load response and sent back on both the save and the switch calls.
     */
    String activity_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdyh);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Saving goes through a confirm dialog, and only its confirm button posts the save.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtils.myDialog(mContext, "首单优惠活动", "是否确认保存修改？", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        dialog.cancel();
                        initdata("1");
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });

            }
        });

        // The load is asynchronous, so its response arrives after the watcher below is attached
        // and its setText passes through that watcher.
        initdata("0");
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field, or a number too long for an int, is refilled with the last
                // num. That setText re-enters this callback and parses the same value back.
                if (RxDataTool.isEmpty(s.toString())){
                    tvNumber.setText(""+num);
                }else{
                    try {
                        num=Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        tvNumber.setText(""+num);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

         // Checked sends merchant_type "0" and unchecked sends "1"; nothing in this class sets the
         // switch from the load response.
         switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 if (isChecked){
                     switchFirstYouHui("0");
                 }else{
                     switchFirstYouHui("1");
                 }
             }
         });
    }
    /**
     * Posts firstYouHui with the field text passed through DataUtils.mul100. For merchant_type "0"
     * the reply fills activity_id, the field and num; for any other value only its message is
     * shown.
     */
    private void initdata(final String merchant_type) {
        OkHttpUtils.post()
                .url(Cofig.url("firstYouHui"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", merchant_type)
                .addParams("first_cash",DataUtils.mul100(tvNumber.getText().toString()))
                .addParams("activity_id",activity_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int code) {
                if ("0".equals(merchant_type)){
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                     activity_id= jsonObject.getString("activity_id");
                    tvNumber.setText(DataUtils.mprice(jsonObject.getString("first_cash")));
                    // The field and num take the same DataUtils.mprice result, so Integer.parseInt
                    // here requires that result to be a whole number.
                    num=Integer.parseInt(DataUtils.mprice(jsonObject.getString("first_cash")));
                }else{
                    RxToast.info(bean.getMsg());
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
   /**
    * Toggles the activity on the server and shows the reply message; no local state is changed.
    */
   private void switchFirstYouHui(String merchant_type) {
       OkHttpUtils.post()
               .url(Cofig.url("switchFirstYouHui"))
               .addParams("token", MovieUtils.gettk())
               .addParams("device", MovieUtils.getDevice())
               .addParams("merchant_type", merchant_type)
               .addParams("activity_id",activity_id)
               .build().execute(new MyCallBack3(mContext, false, true) {
           @Override
           protected void myResponse(BaseBean bean, int code) {
               RxToast.info(bean.getMsg());
           }

           @Override
           public void myError(Call call, Exception e, int id) {

           }
       });
   }

    /**
     * The last whole number accepted in the amount field; starts at 0.
     */
    int  num=0;
    @OnClick({R.id.tv_jian, R.id.tv_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each step rewrites the field, so the watcher parses the same value back into num.
            case R.id.tv_jia:
                num=num+1;
                tvNumber.setText(""+num);
                break;
            case R.id.tv_jian:
                // The decrement stops at 0: with num 0, tv_jian does nothing, and with num 3 it
                // shows 2.
                if (num>0){
                    num=num-1;
                    tvNumber.setText(""+num);
                }
                break;
        }
    }
}
