// Stand-in for RxUI's com.vondear.rxui.view.RxTitle (not served by any registry): a title bar with
// a back control on the left (the word 返回 on its placeholder), a centred title and a text on the right.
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
import android.widget.TextView;

import com.example.tswc.R;

/**
 * Title bar. Layout attributes: app:title (title text), app:rightText (right text) and
 * app:rightTextVisibility (shown by default when there is a right text).
 */
public class RxTitle extends FrameLayout {
    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvRight;

    /**
     * Only this constructor is here, and it reads just the title, rightText and
     * rightTextVisibility attributes. The library's title bar also reads attributes for title
     * colour, size and visibility and for the left icon and left text, and this stub ignores all
     * of those.
     */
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

        tvLeft = new TextView(context);
        tvLeft.setBackgroundResource(R.drawable.rx_title_back);
        tvLeft.setTextColor(Color.WHITE);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvLeft.setGravity(Gravity.CENTER);
        tvLeft.setPadding(dp(8), 0, dp(8), 0);
        tvLeft.setText("返回");
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(32),
                Gravity.START | Gravity.CENTER_VERTICAL);
        leftParams.setMarginStart(dp(8));
        addView(tvLeft, leftParams);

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
     * The back control finishes the given activity (the screen's context).
     */
    public void setLeftFinish(final Context activity) {
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) activity).finish();
            }
        });
    }

    /** Replaces what the back control does. */
    public void setLeftIconOnClickListener(OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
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
