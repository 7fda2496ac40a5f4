/*
 * Edits one school's record. On create it asks the "setSchool" endpoint with type "0" for the
 * school in the "school_id" extra, then fills the form, logo and a static map from the reply. On
 * save it posts the edited fields back with type "1". Opening the address picker sets flog, so the
 * following onResume reads the stored location and address, redraws the map and asks "setLocation"
 * for region ids. A picked logo is uploaded at once, and the server's returned value is kept in
 * mapicons for the save. Saving reads requestJson, so it depends on the initial load having
 * succeeded.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityXXGL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_xxlx)
    TextView tvXxlx;
    @BindView(R.id.fl_xxlx)
    FrameLayout flXxlx;
    @BindView(R.id.et_xxmc)
    TextView etXxmc;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_lxdh)
    EditText etLxdh;
    @BindView(R.id.fl_xxdz)
    FrameLayout flXxdz;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.fl_copy)
    FrameLayout flCopy;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_xxsx)
    TextView tvXxsx;
    @BindView(R.id.fl_xxsx)
    FrameLayout flXxsx;
    @BindView(R.id.iv_jtdt)
    ImageView ivJtdt;

    /**
     * Image slot that the next picker result belongs to. It is set to 1 before the logo picker
     * opens, and it is read again when the picker returns and when the upload reply arrives, to
     * decide where the result goes.
     */
    int icon = 0;

    /**
     * Decoded data of the initial "setSchool" load. It stays null until that reply arrives, and
     * the save click reads school_tag from it.
     */
    JSONObject requestJson;

    String school_tag = "";//学校标识

    String province = "";//省
    String city = "";//市
    String county = "";//区县
    String jwd = "113.76075,34.756401";//经纬度(经度，纬度)
    /**
     * Kept in step with jwd: splitting "113.76075,34.756401" on the comma puts the longitude at
     * index 0 and the latitude at index 1, the order every reader of this array uses.
     */
    String[] locationArray = {"113.76075", "34.756401"};

    String address = "";//地址


    /**
     * Region ids sent on save. They are filled from the load reply and replaced by the
     * "setLocation" reply after an address pick, whichever of the two arrives last.
     */
    private String school_province = "";
    private String school_city = "";
    private String school_county = "";

    /**
     * Save payload, built by the save click and then read field by field by updata.
     */
    JSONObject object;

    /**
     * Becomes true only when the address picker is opened, so the next onResume reads the stored
     * location once, after a visit to the picker.
     */
    Boolean flog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxgl);
        ButterKnife.bind(this);
        map();
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("学校管理");
        btnNext.setText("保存");
        // Starts loading the existing record; the form is filled later, when the reply arrives.
        xxxq();
    }

    private void map() {
        DataUtils.location(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flog) {
            flog = false;
            Logger.d("onResume");
            // Reads the location and address from preferences under Cofig.LOCATION and
            // Cofig.ADDRESS. The split keeps locationArray in the same longitude-first order as
            // jwd.
            jwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
            locationArray = jwd.split(",");
            address = PreferencesManager.getInstance().getString(Cofig.ADDRESS);
            // Static map centred on the new point with one marker at that same point, so the image
            // matches the address just picked.
            String jtdturl = "https://restapi.amap.com/v3/staticmap?location=" + jwd + "&zoom=13&size=750*300&markers=mid,,A:" + jwd + "&key=YOUR_AMAP_KEY";
            DataUtils.MyGlide(mContext, ivJtdt, jtdturl, 0);
            etXxdz.setText(address);

            // An empty stored location skips the region lookup, so the region ids from the earlier
            // load stay in place.
            if (!RxDataTool.isEmpty(jwd)) {
                dataid();
            }
        }
    }

    /**
     * Asks "setLocation" for the region ids of the current point, sending index 1 of locationArray
     * as latitude and index 0 as longitude. On success the three ids replace the loaded ones, and
     * save then sends them. myError does nothing, so a failed request leaves the ids unchanged.
     */
    private void dataid() {


        OkHttpUtils.post()
                .url(Cofig.url("setLocation"))
                .addParams("token", MovieUtils.gettk())
                .addParams("user_lat", DataUtils.dataIsEmpty(locationArray[1]))
                .addParams("user_lng", DataUtils.dataIsEmpty(locationArray[0]))
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    JSONObject object = JSON.parseObject(bean.getData());
                    school_province = object.getString("province_id");
                    school_city = object.getString("city_id");
                    school_county = object.getString("county_id");
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    // 从相册选择一张图片并按给定比例裁剪
    private void picture(int x, int y) {
        // Single-image gallery pick, cropped to the ratio x:y and compressed. The result comes
        // back to onActivityResult under request code 188.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(x, y)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(188);
    }


    /**
     * Local compressed file paths of picked images, keyed by slot as a string ("1" for the logo).
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Server-side image values, keyed the same way. "1" is sent as school_logo, and save proceeds
     * only when both "1" and "2" are non-empty.
     */
    Map<String, String> mapicons = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a different result code and is ignored here.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            // 图片选择结果回调
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // At most one image can be selected, so the last entry is the picked one. With
                // icon 1, its compressed path is stored under key "1" and uploaded next.
                map.put(icon + "", selectList.get(selectList.size() - 1).getCompressPath());
                switch (icon) {
                    case 1:
                        getSCYHTX(map.get("1"));
                        break;
                    case 2:
                        getSCYHTX(map.get("2"));
                        break;
                }
            }
        }
    }

    /**
     * Uploads the image at the given local path as the "file" part to "uploadCheckImage", and
     * cancels the loading dialog on every outcome. On success with slot 1, the local image is
     * shown in ivLogo and the returned data replaces mapicons "1". On an error or an unsuccessful
     * reply, a retry toast appears and mapicons is left untouched.
     */
    public void getSCYHTX(String face) {


        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");

        loadingDialog.show();


        loadingDialog.show();
        // Splits the path into its directory and file name to build the File that is attached.
        File file = new File(DataUtils.getFileUri(face), DataUtils.getFileName(face));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(face), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                loadingDialog.cancel();
                RxToast.info("上传失败请重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                ApiTPSC object = JSON.parseObject(response, ApiTPSC.class);
                if (object.isSuccess()) {
                    loadingDialog.cancel();
                    switch (icon) {
                        case 1:
                            DataUtils.MyGlide(mContext, ivLogo, map.get("1"), 0);
                            mapicons.put("1", object.getData());
                            break;
                    }

                } else {
                    loadingDialog.cancel();
                    RxToast.info("上传失败请重新上传");
                }
            }
        });

    }


    /**
     * One click handler for the views wired in ActivityXXGL_ViewBinding; each branch matches the
     * clicked view's id.
     */
    @OnClick({R.id.fl_copy, R.id.fl_xxlx, R.id.fl_xxdz, R.id.iv_logo, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                icon = 1;
                picture(1, 1);
                break;
            case R.id.fl_xxdz:
                // Marks the trip to the picker so that the next onResume reloads the stored
                // location.
                flog = true;
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.btn_next:


                // Checks run in form order. The first empty field shows its toast and stops the
                // save, so nothing is sent until every check passes.
                if (RxDataTool.isEmpty(tvXxlx.getText().toString())) {
                    RxToast.success("请选择学校类型");
                    return;
                }

                if (etXxmc.getText().toString().length() == 0) {
                    RxToast.success("请填写学校名称");
                    return;
                }

                if (etLxr.getText().toString().length() == 0) {
                    RxToast.success("请填写联系人");
                    return;
                }

                if (etLxdh.getText().toString().length() == 0) {
                    RxToast.success("请填写联系电话");
                    return;
                }

                if (etXxdz.getText().toString().length() == 0) {
                    RxToast.success("请填写详细地址");
                    return;
                }

                // Logo and image must both hold server values. These come from the load, or, for
                // the logo, from a successful upload.
                if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.success("请上传学校logo");
                    return;
                }
                if (RxDataTool.isEmpty(mapicons.get("2"))) {
                    RxToast.success("请上传学校图片");
                    return;
                }


                // A fresh payload is built on each save. school_tag comes from the loaded
                // requestJson, not from the form.
                object = new JSONObject();
                object.put("school_tag", requestJson.getString("school_tag"));//学校标识
                object.put("school_contacts", etLxr.getText().toString());//学校联系人姓名
                object.put("school_tel", etLxdh.getText().toString());//学校联系人手机号
                object.put("school_province", school_province);//学校所属省/直辖市区域id
                object.put("school_city", school_city);//学校所属市区域id
                object.put("school_county", school_county);//学校所属县/区区域id
                object.put("school_address", etXxdz.getText().toString());//学校地址
                object.put("school_logo", mapicons.get("1"));//学校 Logo
                // An empty coordinate is sent as ""; an empty location splits into one element.
                object.put("school_lng", RxDataTool.isEmpty(locationArray[0]) ? "" : locationArray[0]);//学校经度
                object.put("school_lat", locationArray.length < 2 || RxDataTool.isEmpty(locationArray[1]) ? "" : locationArray[1]);//学校纬度
                Logger.json(object.toString());
                // Posts the payload just built; updata reads only from object.
                updata();
                break;
            case R.id.fl_copy:

                // Puts the displayed admin URL text on the clipboard.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(tvUrl.getText().toString());

                RxToast.success("复制成功");
                break;
        }
    }

    /**
     * Loads the school record with type "0" and fills the form. Region ids, the logo value and the
     * image value come from this reply, so save sends them back unchanged unless an address pick
     * or a logo upload has replaced them. The logo is displayed from Cofig.cdn() prefixed to the
     * stored value, while mapicons keeps the value without the prefix.
     */
    private void xxxq() {
        OkHttpUtils.post()
                .url(Cofig.url("setSchool"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "0")
                .addParams("school_id", getIntent().getStringExtra("school_id"))
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                requestJson = JSON.parseObject(bean.getData());
                // Server coordinates replace locationArray and jwd, which the static map below is
                // built from.
                locationArray[0] = requestJson.getString("school_lng");//学校经度
                locationArray[1] = requestJson.getString("school_lat");//学校纬度
                jwd = locationArray[0] + "," + locationArray[1];
                tvUrl.setText(requestJson.getString("admin_url"));
                tvXxlx.setText(requestJson.getString("classify_name"));
                tvXxsx.setText(requestJson.getString("tag_name"));

                etXxmc.setText(requestJson.getString("school_name"));//学校名称
                etLxr.setText(requestJson.getString("school_contacts"));//学校联系人姓名
                etLxdh.setText(requestJson.getString("school_tel"));//学校联系人手机号
                etXxdz.setText(requestJson.getString("school_address"));//学校地址

                DataUtils.MyGlide(mContext, ivLogo, Cofig.cdn() + requestJson.getString("school_logo"), 0);

                school_tag = requestJson.getString("school_tag");//学校标识
                school_province = requestJson.getString("school_province");//学校所属省/直辖市区域id
                school_city = requestJson.getString("school_city");//学校所属市区域id
                school_county = requestJson.getString("school_county");//学校所属县/区区域id
                mapicons.put("1", requestJson.getString("school_logo"));//学校 Logo

                // The only source of the image value; save refuses to proceed while it is empty.
                mapicons.put("2", requestJson.getString("school_image"));//学校图片

                String jtdturl = "https://restapi.amap.com/v3/staticmap?location=" + jwd + "&zoom=13&size=750*300&markers=mid,,A:" + jwd + "&key=YOUR_AMAP_KEY";

                DataUtils.MyGlide(mContext, ivJtdt, jtdturl, 0);
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Posts the save with type "1" for the same "school_id" extra as the load, taking every field
     * from object. A reply's message is shown as a toast; myError does nothing here.
     */
    private void updata() {
        OkHttpUtils.post()
                .url(Cofig.url("setSchool"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "1")
                .addParams("school_id", getIntent().getStringExtra("school_id"))
                .addParams("school_tag", object.getString("school_tag"))//学校标识
                .addParams("school_contacts", object.getString("school_contacts"))//学校联系人姓名
                .addParams("school_tel", object.getString("school_tel"))//学校联系人手机号
                .addParams("school_province", object.getString("school_province"))//学校所属省/直辖市区域id
                .addParams("school_city", object.getString("school_city"))//学校所属市区域id
                .addParams("school_county", object.getString("school_county"))//学校所属县/区区域id
                .addParams("school_address", object.getString("school_address"))//学校地址
                .addParams("school_logo", object.getString("school_logo"))//学校 Logo
                .addParams("school_lng", object.getString("school_lng"))//学校经度
                .addParams("school_lat", object.getString("school_lat"))//学校纬度

                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.success(response.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }


}
