// Stand-in for RxUI's com.vondear.rxui.view.RxTitle (not served by any registry): a title bar with
// a back icon on the left, a centred title and a text on the right.
package com.vondear.rxui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tswc.R;

/**
 * Title bar. Layout attributes: app:title (title text), app:rightText (right text) and
 * app:rightTextVisibility (shown by default when there is a right text).
 */
public class RxTitle extends FrameLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;

    public RxTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RxTitle);
        String title = a.getString(R.styleable.RxTitle_title);
        String rightText = a.getString(R.styleable.RxTitle_rightText);
        boolean rightVisible = a.getBoolean(R.styleable.RxTitle_rightTextVisibility,
                !TextUtils.isEmpty(rightText));
        a.recycle();

        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(48));

        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.drawable.rx_title_back);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        addView(ivLeft, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setSingleLine(true);
        tvTitle.setText(title);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp(12), 0, dp(12), 0);
        tvRight.setText(rightText);
        tvRight.setVisibility(rightVisible ? VISIBLE : GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48),
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * The left icon finishes the given activity (the screen's context).
     */
    public void setLeftFinish(final Context activity) {
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) activity).finish();
            }
        });
    }

    /** Replaces what the left icon does. */
    public void setLeftIconOnClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightTextVisibility(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
