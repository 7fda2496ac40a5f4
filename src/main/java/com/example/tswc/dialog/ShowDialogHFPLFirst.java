/*
 * Shows and posts the comments of one video in a bottom dialog. The field page is shared by every
 * path: onStart and the empty view reset it to 0, the list's load-more raises it, a failed later
 * page lowers it again, and a posted comment resets it. Each path then calls load, which asks
 * videoComment for that page and either replaces or extends the adapter's list. send posts through
 * the same endpoint and, on success, restarts from page 0.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * The comments of one video. Each time it is shown it loads the first page from videoComment
 * (type "0"), 20 a page, further pages as the list is scrolled to its end; 发送 posts the typed
 * comment (type "1") and reloads the list. The close button calls the OnDismissListener.
 */
public class ShowDialogHFPLFirst extends Dialog {

    private static final int PAGE_SIZE = 20;

    private final Context mContext;
    private final String teacher_video_index;
    private final CommentAdapter mAdapter;
    private final EditText etContent;
    private OnDismissListener onDismissListener;
    /**
     * Zero-based page index, read and written by load, its callbacks, send and the empty view.
     */
    private int page = 0;

    /**
     * Called by the close button; the screen dismisses the dialog in it.
     */
    public interface OnDismissListener {
        void onDismissClick();
    }

    public ShowDialogHFPLFirst(Context context, int themeResId, String teacher_video_index) {
        super(context, themeResId);
        this.mContext = context;
        this.teacher_video_index = teacher_video_index;
        setContentView(R.layout.dialog_hfpl);
        etContent = findViewById(R.id.et_content);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new CommentAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before load so it asks for the next page; myError lowers it again if that
                // page fails.
                page++;
                load();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button closes the dialog itself.
                if (onDismissListener != null) {
                    onDismissListener.onDismissClick();
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Spans the screen's width at the bottom, two thirds of its height.
     */
    public void setFullScreen() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplied before divided so integer math keeps precision: a 1920-pixel-high screen
        // gives 3840 / 3 = 1280.
        lp.height = mContext.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        window.setAttributes(lp);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every show, so reopening the dialog reloads from the first page rather than
        // keeping the old list.
        page = 0;
        load();
    }

    /**
     * Loads the current page: page 0 replaces the list, later pages are appended. A page shorter
     * than PAGE_SIZE is the last one.
     */
    private void load() {
        // Copied so the callback knows which page it answered, even if page changes while the
        // request is out.
        final int requested = page;
        OkHttpUtils.post().url(Cofig.url("videoComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .addParams("type", "0")
                .addParams("page", requested + "")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // data is an object whose list field holds the comment array; a null list counts
                // as size 0.
                List<JSONObject> list = JSON.parseArray(
                        JSON.parseObject(bean.getData()).getString("list"), JSONObject.class);
                int size = list == null ? 0 : list.size();
                if (requested == 0) {
                    // Page 0 replaces whatever the adapter held, including rows from before a
                    // reload.
                    mAdapter.setNewData(list);
                    if (size == 0) {
                        showRetry();
                    }
                } else if (size > 0) {
                    mAdapter.addData(list);
                }
                // e.g. a first page of 7 comments: 7 < 20, so paging ends. A full 20-row page
                // calls loadMoreComplete, and the next scroll asks for the following page.
                if (size < PAGE_SIZE) {
                    // The flag is true only for the first page, so a short first page is treated
                    // differently from a short later one.
                    mAdapter.loadMoreEnd(requested == 0);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                if (requested > 0) {
                    // The footer's retry asks for the same page again.
                    page--;
                    mAdapter.loadMoreFail();
                } else {
                    // A failed first page shows the same tappable empty view as an empty one; page
                    // is still 0 there.
                    showRetry();
                }
            }
        });
    }

    /**
     * The empty view, shown while there are no comments; a tap on it reloads the first page.
     */
    private void showRetry() {
        mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
            @Override
            public void onClick() {
                // Reset so the tap always reloads from the start.
                page = 0;
                load();
            }
        }));
    }

    /**
     * Posts the typed comment; once saved the input is cleared and the list reloaded from page 0.
     */
    private void send() {
        String content = etContent.getText().toString().trim();
        // Content is trimmed first, so input of only spaces counts as empty and sends nothing.
        if (content.length() == 0) {
            RxToast.info("请输入评论内容");
            return;
        }
        OkHttpUtils.post().url(Cofig.url("videoComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .addParams("type", "1")
                .addParams("content", content)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The input is cleared only on success; on failure the text stays for another try.
                etContent.setText("");
                RxToast.success("评论成功");
                // Reloaded from page 0 instead of inserted locally, so the list shows the server's
                // version of the new comment.
                page = 0;
                load();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                RxToast.info("评论失败，请重试");
            }
        });
    }

    /**
     * One comment: the writer's avatar and name, the text and when it was written.
     */
    private static class CommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        CommentAdapter() {
            super(R.layout.item_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // mContext here is the adapter's own field, not the dialog's, because this nested
            // class is static and cannot reach the dialog's fields. The avatar address is
            // Cofig.cdn() followed by user_head.
            DataUtils.MyGlide(mContext, helper.getView(R.id.iv_photo), Cofig.cdn() + item.getString("user_head"), 2);
            helper.setText(R.id.tv_name, item.getString("user_name"))
                    .setText(R.id.tv_content, item.getString("content"))
                    .setText(R.id.tv_time, DateUtils.timedate(item.getString("time")));
        }
    }
}
