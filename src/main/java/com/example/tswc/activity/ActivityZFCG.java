package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityZFCG extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_dui)
    ImageView ivDui;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfcg);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Set after setLeftFinish so the back icon runs main() like the button and the back key.
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main();
            }
        });
    }

    @OnClick(R.id.tv_3)
    public void onViewClicked() {
        main();
    }

    /**
     * Restarts MainActivity with extra "main" set to 4, then closes this screen. With no open
     * MainActivity it only closes this screen.
     */
    private void main() {
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("main", 4);
            startActivity(intent);
        }
        finish();
    }

    /**
     * super.onBackPressed() is not called: the back key closes this screen through main().
     */
    @Override
    public void onBackPressed() {
        main();


    }

}
