/*
 * Collects a 校友认证 form, uploads certificate images, and posts everything to verifySchool. onCreate
 * reads the school extras and sets up a three-column grid. The grid's adapter always ends with an
 * add cell that calls imageUpload.picture. Picked results come back through onActivityResult to
 * imageUpload, and its uploaded callback appends to both image lists and redraws the grid. The
 * address is picked in ActivityDDXZ, and the flog flag makes onResume read the stored address
 * back. The submit button checks every field with FormUtils.filled before posting.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.FormUtils;
import com.example.tswc.tools.ImageUpload;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 校友认证 for the school named by the "verify_school" / "verify_school_id" extras. The form and
 * the uploaded certificate images are submitted to verifySchool.
 */
public class ActivityXYRZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.fl_gj)
    FrameLayout flGj;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_rxsj)
    TextView tvRxsj;
    @BindView(R.id.fl_rxsj)
    FrameLayout flRxsj;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.fl_xxmc)
    FrameLayout flXxmc;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_xxmc)
    TextView tvXxmc;
    @BindView(R.id.et_kcmc)
    EditText etKcmc;
    @BindView(R.id.fl_sxkc)
    FrameLayout flSxkc;
    @BindView(R.id.tv_bysj)
    TextView tvBysj;
    @BindView(R.id.fl_bysj)
    FrameLayout flBysj;

    String verify_school = "";//学校名称
    String verify_school_id = "";//学校id

    /**
     * Local compressed paths of the uploaded images, shown in the grid.
     */
    List<String> images = new ArrayList<>();
    /**
     * The same images' paths as uploadCheckImage returned them; these are submitted.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * Becomes true when the address picker is opened, so onResume reads the stored address only
     * after a visit to the picker.
     */
    Boolean flog = false;

    /**
     * The grid's add cell: each upload joins the grid and its path is kept for the submit.
     */
    ImageUpload imageUpload = new ImageUpload(this, new ImageUpload.OnUploaded() {
        @Override
        public void uploaded(String local, String path) {
            // images and imagePaths are always appended together here, so index i in both lists
            // refers to the same upload. The grid draws from images, and the submit sends
            // imagePaths.
            images.add(local);
            imagePaths.add(path);
            adapter.notifyDataSetChanged();
        }
    });

    /**
     * One cell per uploaded image and a last cell that picks the next one.
     */
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Width and height both come from one dimension, so every cell is square.
            int size = parent.getResources().getDimensionPixelSize(R.dimen.xyrz_image);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            // setMargins takes raw pixels, so this gap does not scale with screen density.
            params.setMargins(8, 8, 8, 8);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFDDDDDD);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // This is the extra position that getItemCount adds. For example, with 2 images,
            // positions 0 and 1 show images and position 2 is the add cell.
            if (position == images.size()) {
                imageView.setImageResource(android.R.drawable.ic_input_add);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add cell starts a pick through imageUpload; the chosen image returns
                        // later through onActivityResult.
                        imageUpload.picture(4, 3);
                    }
                });
            } else {
                // Holders are recycled, so a view that was once the add cell may still carry its
                // listener; clearing it stops an image cell from opening the picker.
                imageView.setOnClickListener(null);
                DataUtils.MyGlide(mContext, imageView, images.get(position), 0);
            }
        }

        @Override
        public int getItemCount() {
            // The count is never zero: with no uploads, the grid still shows the single add cell.
            return images.size() + 1;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xyrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("校友认证");
        // getStringExtra gives null when an extra is absent, which replaces the "" defaults.
        // verifySchool wraps both fields in DataUtils.dataIsEmpty before posting.
        verify_school = getIntent().getStringExtra("verify_school");
        verify_school_id = getIntent().getStringExtra("verify_school_id");
        tvXxmc.setText(verify_school);
        // Three cells per row, so the add cell moves to a new row after every third upload.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // flog is never set back to false, so after the first picker visit every later resume
        // rereads the stored address.
        if (flog) {
            tvAddress.setText(PreferencesManager.getInstance().getString(Cofig.ADDRESS));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to imageUpload; this screen has no other result
        // handling.
        imageUpload.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.cb_nv, R.id.cb_nan, R.id.fl_gj, R.id.fl_address, R.id.btn_sub, R.id.fl_rxsj, R.id.fl_xxmc, R.id.fl_bysj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_nan:
            case R.id.cb_nv:
                // Maps cbNan to "1" and cbNv to "2", the same codes that verifySchool sends as sex
                // (1 男, 2 女).
                FormUtils.setSex(cbNan, cbNv, view == cbNan ? "1" : "2");
                break;
            case R.id.fl_gj:
                // The input dialog writes its text straight into tvGj, using a plain-text
                // keyboard.
                DataUtils.initInputDialog(mContext, tvGj, InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.fl_address:
                // Set before starting the picker so the following onResume shows the chosen
                // address.
                flog = true;
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.fl_rxsj:
                // Both dates use the same year-month-day wheel dialog, which fills the given
                // TextView; verifySchool sends that text as it is.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvRxsj);
                break;
            case R.id.fl_bysj:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvBysj);
                break;
            case R.id.btn_sub:
                // Each value is followed by the prompt kept for it, in form order, and
                // verifySchool runs only when filled returns true. The image entry checked is
                // imagePaths, the same list that is submitted.
                if (FormUtils.filled(etName, "请输入姓名", etAge, "请输入年龄",
                        FormUtils.sex(cbNan, cbNv), "请选择性别", tvAddress, "请选择所在地区",
                        etXxdz, "请输入详细地址", tvRxsj, "请选择入学时间", etCard, "请输入证件号码",
                        etKcmc, "请输入所学课程", tvBysj, "请选择毕业时间", imagePaths, "请上传认证图片")) {
                    verifySchool();
                }
                break;
        }
    }

    /**
     * 提交校友认证
     */
    private void verifySchool() {
        // After the endpoint name and two nulls, keys and values alternate. Some values are views
        // and some are strings. The images value joins the server paths with commas: ["a", "b"]
        // becomes "a,b", and an empty list gives "".
        FormUtils.post(this, "verifySchool", null, null,
                "verify_school", DataUtils.dataIsEmpty(verify_school),//学校名称
                "verify_school_id", DataUtils.dataIsEmpty(verify_school_id),//学校id
                "name", etName,//姓名
                "age", etAge,//年龄
                "sex", FormUtils.sex(cbNan, cbNv),//性别 1男 2女
                "address", tvAddress,//所在地区
                "address_detail", etXxdz,//详细地址
                "enter_time", tvRxsj,//入学时间
                "card", etCard,//证件号码
                "course", etKcmc,//所学课程
                "graduate_time", tvBysj,//毕业时间
                "images", TextUtils.join(",", imagePaths));//认证图片, 逗号分隔
    }
}
