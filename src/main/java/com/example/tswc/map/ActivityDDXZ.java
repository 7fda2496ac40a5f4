/*
 * Lets the user confirm the stored location and edit the stored address. onCreate first asks
 * DataUtils.location to update Cofig.LOCATION, then fills both views from the preferences, so the
 * location shown is whatever is stored once that call returns. The button writes the shown
 * location back unchanged and the address trimmed, then finishes.
 */
package com.example.tswc.map;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

/**
 * Address picker (no map is drawn): shows the device's position ("lng,lat") and an address field
 * prefilled with the stored address. 确定 stores both under Cofig.LOCATION and Cofig.ADDRESS, which
 * the opening screen (ActivityXXGL) reads on resume, and closes.
 */
public class ActivityDDXZ extends ActivityBase {

    private TextView tvLocation;
    private EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxz);
        RxTitle rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(mContext);
        tvLocation = findViewById(R.id.tv_location);
        etAddress = findViewById(R.id.et_address);
        Button btnSure = findViewById(R.id.btn_sure);

        // Refreshes Cofig.LOCATION from the device when it knows its position; otherwise the last
        // stored one stays.
        DataUtils.location(mContext);
        tvLocation.setText(PreferencesManager.getInstance().getString(Cofig.LOCATION));
        etAddress.setText(PreferencesManager.getInstance().getString(Cofig.ADDRESS));

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location is taken from the TextView, not read again, so exactly what the
                // user saw is stored.
                PreferencesManager.getInstance().putString(Cofig.LOCATION, tvLocation.getText().toString());
                // Only the address is trimmed, e.g. "  abc " is stored as "abc".
                PreferencesManager.getInstance().putString(Cofig.ADDRESS, etAddress.getText().toString().trim());
                finish();
            }
        });
    }
}
