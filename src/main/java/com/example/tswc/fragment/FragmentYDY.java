/*
 * Builds one guide page from a page number kept in the fragment's arguments. onCreateView picks
 * the image for that number, writes "n/4" and shows the button only on the last page; a click on
 * it starts MainActivity and finishes the hosting activity. Keeping the number in the arguments
 * rather than a field lets a page recreated through the empty constructor draw the same page.
 */
package com.example.tswc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.activity.MainActivity;

/**
 * One page of the guide (ActivityYDY): the page's image and its number; the last page's button
 * opens MainActivity and closes the guide.
 */
public class FragmentYDY extends Fragment {

    /**
     * Images of pages 1 to 4, in page order.
     */
    private static final int[] IMAGES = {
            R.mipmap.icon_ydy1, R.mipmap.icon_ydy2, R.mipmap.icon_ydy3, R.mipmap.icon_ydy4};

    /**
     * The empty constructor the framework uses when it restores the page; the page number
     * comes back from the arguments.
     */
    public FragmentYDY() {
    }

    /**
     * @param page the page number, 1 to 4
     */
    public FragmentYDY(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_ydy, container, false);
        // Needs arguments set by the int constructor or restored by the framework; page must be 1
        // to IMAGES.length, e.g. page 4 picks IMAGES[3].
        int page = getArguments().getInt("page");
        ImageView ivImg = inflate.findViewById(R.id.iv_img);
        TextView tvPage = inflate.findViewById(R.id.tv_page);
        ivImg.setImageResource(IMAGES[page - 1]);
        // Page 3 shows "3/4"; the total follows the length of IMAGES.
        tvPage.setText(page + "/" + IMAGES.length);
        Button btnTy = inflate.findViewById(R.id.btn_ty);
        // The listener is set on every page but can only fire where the button is visible.
        btnTy.setVisibility(page == IMAGES.length ? View.VISIBLE : View.GONE);
        btnTy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
        return inflate;
    }
}
