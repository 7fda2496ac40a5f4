/*
 * Shows the company description from the ApiGSJJ handed to the constructor as formatted text in
 * tv_content.
 */
package com.example.tswc.fragment.zgz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.bean.ApiGSJJ;
import com.example.tswc.tools.DataUtils;

/**
 * The "公司简介" page of ActivityGSJJ: the company's introduction.
 */
public class FragmentGSJL extends Fragment {

    /**
     * The company loaded by ActivityGSJJ (companyIntro).
     */
    private ApiGSJJ api;

    /**
     * The bean is held in a field, not in the arguments, so it must be passed in before the view
     * is created; onCreateView reads it each time.
     */
    public FragmentGSJL(ApiGSJJ api) {
        this.api = api;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gsjl, container, false);
        // tv_content is the only view filled; the rest of fragment_gsjl stays as inflated.
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        // The intro may hold HTML, like the school description FragmentWEB shows.
        tvContent.setText(Html.fromHtml(DataUtils.dataIsEmpty(api.getCompany_desc())));
        return inflate;
    }
}
