/*
 * Shows a vertical, one-item-per-page feed of lecturer videos and keeps each page's counts, praise
 * state and follow state in step with the server. The first time the fragment becomes visible,
 * initdata fetches the list and installs a ListVideoAdapter; after that, visibility changes and
 * resumes call upData instead. upData refreshes the single video named by the shared field
 * teacher_video_index. That field is rewritten by scrolling, binding, clicks and sharing.
 * Scroll-idle events start the snapped page's player after releasing all others, and leaving or
 * pausing the fragment releases every player.
 */
package com.example.tswc.fragment.lecturer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.bean.ApiMSXQ;
import com.example.tswc.bean.ApiSPLIST;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.dialog.ShowDialogHFPLFirst;
import com.example.tswc.fragment.BaseFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.BaseRecAdapter;
import com.example.tswc.tools.BaseRecViewHolder;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.MyJzvdStd2;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.ShareManager;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Views come from ButterKnife; list, videoAdapter, isLoad and teacher_video_index are shared
 * between the fragment's network callbacks and the inner adapter.
 */
public class FragmentFX_SPTJ extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Adapter position of the page last started by the scroll listener; it starts at 0 because the
     * first page is started from onHolder.
     */
    public int mPosition = 0;
    /**
     * Replaced wholesale by each successful initdata; the adapter is built on this same list, so
     * upData and the adapter read the same items.
     */
    List<ApiSPLIST.ListBean> list;
    private ListVideoAdapter videoAdapter;
    /**
     * Set to the snapped page's position on each page change; nothing shown here reads it.
     */
    private int sign = 0;
    /**
     * Video index sent by upData; whichever code path wrote it last decides which item gets
     * refreshed.
     */
    String teacher_video_index = "";
    /**
     * Becomes true only once initdata receives a non-empty list, and from then on data() only
     * refreshes.
     */
    boolean isLoad = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_sp, container, false);
        // Binding must happen before initView, because initView uses recyclerView and
        // mSwipeRefreshLayout.
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        snapHelper = new PagerSnapHelper();
        // The PagerSnapHelper makes each fling settle on exactly one full-height item, so
        // findSnapView below identifies the single visible page.
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        //设置下拉刷新相关
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 1000 ms delay the spinner is stopped and initdata reloads the list,
                // which replaces the adapter rather than patching it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        initdata();
                    }
                }, 1000);
            }
        });

        //滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acting only once scrolling is idle avoids starting players for pages that are
                // merely passing by during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // The snapped view's adapter position gives the page now on screen; any
                        // exception in this block is printed and leaves mPosition unchanged.
                        View view = snapHelper.findSnapView(layoutManager);
                        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
                        int firstPosition = childViewHolder.getAdapterPosition();
                        // Nothing is restarted when the user drags but lands back on the same
                        // page.
                        if (mPosition != firstPosition) {
                            if (childViewHolder != null) {
                                if (childViewHolder instanceof VideoViewHolder) {
                                    // All players are released first, so the previous page stops
                                    // before the new one starts.
                                    Jzvd.releaseAllVideos();
                                    sign = firstPosition;
                                    // The new page's index is stored before upData, so the refresh
                                    // targets the video just scrolled to.
                                    teacher_video_index = list.get(firstPosition).getTeacher_video_index();
                                    upData();
                                    ((VideoViewHolder) childViewHolder).mp_video.startVideo();
                                    ((VideoViewHolder) childViewHolder).iv_start.setVisibility(View.GONE);
                                    // Portrait sources fill the player and others use the adapter
                                    // mode; e.g. 720x1280 (height greater) gives FILL_PARENT,
                                    // while 1280x720 or a square 800x800 gives ADAPTER.
                                    if (list.get(firstPosition).getVideo_height() > list.get(firstPosition).getVideo_width()) {
                                        ((VideoViewHolder) childViewHolder).mp_video.setVideoImageDisplayType(MyJzvdStd2.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                                    } else {
                                        ((VideoViewHolder) childViewHolder).mp_video.setVideoImageDisplayType(MyJzvdStd2.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
                                    }
                                }
                            }
                            // This is updated whenever the position changed, even if the holder
                            // was not a VideoViewHolder.
                            mPosition = firstPosition;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause keeps video from playing while another screen is in front.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        // The refresh runs only when the preference integer stored under "index" equals 0.
        if (PreferencesManager.getInstance().getInteger("index") == 0) {
            upData();

        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Logger.d("onFragmentVisibleChange");
        // Becoming visible loads or refreshes the data; becoming hidden stops every player.
        if (isVisible) {
            data();
        } else {
            Jzvd.releaseAllVideos();
        }
    }

    public void data() {
        // The full list is fetched until one non-empty load succeeds; after that only the current
        // item is refreshed.
        if (isLoad) {
            upData();
        } else {
            initdata();
        }
    }

    private void initdata() {
        // Posts teacherMainV2 with the token and device; the MyCallBack3 flags are passed as
        // false, false here, unlike the true used by the click actions below.
        OkHttpUtils.post().url(Cofig.url("teacherMainV2"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, false) {

            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    ApiSPLIST apiSPLIST = JSON.parseObject(bean.getData(), ApiSPLIST.class);
                    list = apiSPLIST.getList();
                    // An empty list shows flContent instead of the feed and leaves isLoad false,
                    // so the next visibility change retries the full load.
                    if (list.size() != 0) {
                        isLoad = true;
                        videoAdapter = new ListVideoAdapter(list);
                        // A fresh adapter is set on every successful load, so pull-to-refresh
                        // rebinds from position 0, which starts that page's video.
                        recyclerView.setAdapter(videoAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        flContent.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        flContent.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A response that is not successful also falls back to flContent.
                    recyclerView.setVisibility(View.GONE);
                    flContent.setVisibility(View.VISIBLE);
                }

            }

            // Network errors leave whatever views were already showing.
            @Override
            public void myError(Call call, Exception e, int id) {

            }

        });
    }

    /**
     * 列表滑动获取最新 的信息
     */
    private void upData() {
        // Posts pictureNewInfo for teacher_video_index; the response carries one teacher's focus
        // and one video's counts.
        OkHttpUtils.post().url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    Logger.d("成功");
                    ApiMSXQ apiMSXQ = JSON.parseObject(bean.getData(), ApiMSXQ.class);
                    List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Focus is matched by teacher, so it updates every page of that teacher;
                        // e.g. if pages 2, 5 and 9 share a teacher_index, all three get the new
                        // focus.
                        if (apiMSXQ.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                            data.get(i).setFocus(apiMSXQ.getFocus());
                            // The start flag is set before each notify, so the onHolderUI that
                            // follows starts playback on its holder.
                            videoAdapter.setStartvoide(true);
                            videoAdapter.notifyItemChanged(i, "0");
                        }
                        // Counts and praise are matched by video index, so only that video's page
                        // takes them.
                        if (apiMSXQ.getTeacher_video_index().equals(data.get(i).getTeacher_video_index())) {
                            data.get(i).setComment_count(apiMSXQ.getComment_count());
                            data.get(i).setPraise_count(apiMSXQ.getPraise_count());
                            data.get(i).setPraise(apiMSXQ.getPraise());
                            data.get(i).setForwarding_count(apiMSXQ.getForwarding_count());
                            videoAdapter.setStartvoide(true);
                            videoAdapter.notifyItemChanged(i, "0");
                        }
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    class ListVideoAdapter extends BaseRecAdapter<ApiSPLIST.ListBean, VideoViewHolder> {
        /**
         * One-shot flag: onHolderUI starts playback when it is true and then clears it.
         */
        boolean startvoide;

        public ListVideoAdapter(List<ApiSPLIST.ListBean> data) {
            super(data);
        }

        public boolean isStartvoide() {
            return startvoide;
        }

        public void setStartvoide(boolean startvoide) {
            this.startvoide = startvoide;
        }

        @Override
        public void onHolder(VideoViewHolder holder, ApiSPLIST.ListBean itemData, int position) {
            Logger.d("onHolder");
            // Forcing MATCH_PARENT height makes each item fill the RecyclerView, which the page
            // snapping relies on.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // SAVE_PROGRESS is a static Jzvd setting, so assigning it here affects every player,
            // not only this holder.
            Jzvd.SAVE_PROGRESS = false;
            holder.iv_back.setVisibility(View.GONE);
            holder.iv_sd.setVisibility(View.GONE);
            // Every full bind overwrites the shared index, so the last item bound, which may be a
            // neighbouring page laid out ahead of time, is the one upData will target.
            teacher_video_index = itemData.getTeacher_video_index();

            // Both branches call setUp in the same way; only the thumbnail scale differs, FIT_XY
            // for portrait sources and FIT_CENTER otherwise.
            if (itemData.getVideo_height() > itemData.getVideo_width()) {
                holder.mp_video.setUp(itemData.getVideo_url(), "",
                        Jzvd.SCREEN_NORMAL);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                holder.mp_video.setUp(itemData.getVideo_url(), "",
                        Jzvd.SCREEN_NORMAL);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // Page 0 is started here because the scroll listener only starts a page after a scroll
            // settles.
            if (position == 0) {
                holder.mp_video.startVideo();
                if (itemData.getVideo_height() > itemData.getVideo_width()) {
                    holder.mp_video.setVideoImageDisplayType(MyJzvdStd2.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                } else {
                    holder.mp_video.setVideoImageDisplayType(MyJzvdStd2.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
                }
            }
            Glide.with(mContext)
                    .load(itemData.getVideo_picture())
                    .into(holder.mp_video.thumbImageView);
            // The avatar URL is the CDN prefix from Cofig.cdn() joined to the item's photo path.
            DataUtils.MyGlide(mContext, holder.iv_photo, Cofig.cdn() + itemData.getPhoto(), 2);
            holder.tv_name.setText(itemData.getName());
            holder.tv_ms.setText(itemData.getPicture_text());
            // The counts arrive as strings and are shown as they are; dz later parses tv_dz's
            // value as an int.
            holder.tv_dz.setText(itemData.getPraise_count());
            holder.tv_xx.setText(itemData.getComment_count());
            holder.tv_zf.setText(itemData.getForwarding_count());
            // iv_ms is shown only when teacher_source is exactly "0".
            if ("0".equals(itemData.getTeacher_source())) {
                holder.iv_ms.setVisibility(View.VISIBLE);
            } else {
                holder.iv_ms.setVisibility(View.GONE);
            }
            // praise 0 selects icon_sp_dz and any other value icon_sp_dzs, drawn above the count.
            if (itemData.getPraise() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }

            // Listeners are re-created on each bind and capture this bind's position and itemData.
            holder.tv_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    focusVideoTeacher(position, itemData);
                }
            });
            // tv_gz is visible only while focus is 0, so it disappears once focusVideoTeacher
            // flips focus to 1.
            if (itemData.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gz.setVisibility(View.GONE);
            }

            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    // The teacher index is handed to ActivityMSZY through PreferencesManager under
                    // "teacher_index", not as an Intent extra.
                    PreferencesManager.getInstance().putString("teacher_index", itemData.getTeacher_index());
                    mContext.startActivity(intent);
                }
            });

            holder.fl_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player's screen field doubles as the toggle: 0 means pause and set it to
                    // 5 with the play icon shown, anything else means resume, set it back to 0 and
                    // hide the icon.
                    if (holder.mp_video.screen == 0) {
                        holder.mp_video.goOnPlayOnPause();
                        holder.iv_start.setVisibility(View.VISIBLE);
                        holder.iv_start.setImageResource(R.drawable.jz_click_play_selector);
                        holder.mp_video.screen = 5;
                    } else {
                        holder.mp_video.goOnPlayOnResume();
                        holder.mp_video.screen = 0;
                        holder.iv_start.setVisibility(View.GONE);
                    }
                }
            });

            holder.tv_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored so a later upData refreshes this video.
                    teacher_video_index = itemData.getTeacher_video_index();     //update接口使用
                    dz(position, itemData);
                }
            });
            holder.tv_xx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment dialog is opened full screen for this video's index, and its own
                    // dismiss callback closes it.
                    ShowDialogHFPLFirst showDialogHFPL = new ShowDialogHFPLFirst(mContext, R.style.ActionSheetDialogStyle, itemData.getTeacher_video_index());
                    showDialogHFPL.setFullScreen();
                    showDialogHFPL.show();
                    showDialogHFPL.setOnDismissListener(new ShowDialogHFPLFirst.OnDismissListener() {
                        @Override
                        public void onDismissClick() {
                            showDialogHFPL.dismiss();
                        }
                    });
                }
            });
            // The tv_zf click and the iv_sd click open the same share dialog for this item.
            holder.tv_zf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(itemData);
                }
            });

            holder.iv_sd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(itemData);
                }
            });

        }

        @Override
        public void onHolderUI(VideoViewHolder holder, ApiSPLIST.ListBean itemData, int position) {
            Logger.d("onHolderUI");
            // onHolderUI also rewrites the shared index, so any partial rebind retargets upData.
            teacher_video_index = itemData.getTeacher_video_index();     //update接口使用
            holder.tv_dz.setText(itemData.getPraise_count());
            holder.tv_xx.setText(itemData.getComment_count());
            holder.tv_zf.setText(itemData.getForwarding_count());
            // Playback starts only when the flag is set and the flag is cleared right away, so at
            // most one onHolderUI call starts playback for each setStartvoide(true).
            if (startvoide) {
                holder.mp_video.startVideo();
                holder.iv_start.setVisibility(View.GONE);
                if (itemData.getVideo_height() > itemData.getVideo_width()) {
                    holder.mp_video.setVideoImageDisplayType(MyJzvdStd2.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                } else {
                    holder.mp_video.setVideoImageDisplayType(MyJzvdStd2.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
                }
                videoAdapter.setStartvoide(false);
            }
            if (itemData.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gz.setVisibility(View.GONE);
            }
            // Besides swapping the icon, both branches also re-set the praise count text.
            if (itemData.getPraise() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                holder.tv_dz.setText(itemData.getPraise_count());
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                holder.tv_dz.setText(itemData.getPraise_count());
            }
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            // Each holder inflates item_video_list through the base adapter's getViewByRes.
            return new VideoViewHolder(getViewByRes(R.layout.item_video_list));
        }

        /**
         * 点赞
         */
        private void dz(int position, ApiSPLIST.ListBean itemData) {
            // Posts praiseVideoPicture for this video; the dialog flag is true, unlike initdata.
            OkHttpUtils.post().url(Cofig.url("praiseVideoPicture"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("device", MovieUtils.getDevice())
                    .addParams("video_index", itemData.getTeacher_video_index())
                    .build().execute(new MyCallBack3(mContext, false, true) {
                @Override
                protected void myResponse(BaseBean response, int id) {
                    // On response the praise state is toggled locally without reading the body;
                    // e.g. praise 0 with count "12" becomes praise 1 with "13", and praise 1 with
                    // "13" returns to 0 with "12". A non-numeric count makes parseInt throw.
                    if (itemData.getPraise() == 0) {
                        itemData.setPraise(1);
                        int praise_count = Integer.parseInt(itemData.getPraise_count()) + 1;
                        itemData.setPraise_count("" + praise_count);
                    } else {
                        itemData.setPraise(0);
                        int praise_count = Integer.parseInt(itemData.getPraise_count()) - 1;
                        itemData.setPraise_count("" + praise_count);
                    }
                    // The item is re-notified at the position captured at bind time.
                    notifyItemChanged(position, "0");
                }

                @Override
                public void myError(Call call, Exception e, int id) {

                }
            });
        }

        /**
         * 关注
         */
        private void focusVideoTeacher(int position, ApiSPLIST.ListBean testBean) {
            // Posts focusVideoTeacher with only the token and teacher index.
            OkHttpUtils.post().url(Cofig.url("focusVideoTeacher"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("teacher_index", testBean.getTeacher_index())
                    .build().execute(new MyCallBack3(mContext, false, true) {
                @Override
                protected void myResponse(BaseBean bean, int id) {
                    List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Every item of the same teacher is flipped; e.g. pages 0 and 4 with one
                        // teacher both go from focus 0 to 1 and both hide tv_gz.
                        if (testBean.getTeacher_index().equals(data.get(i).getTeacher_index())){
                            if (data.get(i).getFocus() == 0) {
                                data.get(i).setFocus(1);
                            } else {
                                data.get(i).setFocus(0);
                            }
                            videoAdapter.notifyItemChanged(i, "0");
                        }
                    }
                }

                @Override
                public void myError(Call call, Exception e, int id) {

                }
            });
        }

        /**
         * 分享
         */
        private ShareDialog share(ApiSPLIST.ListBean item) {
            // The video index is stored both in the shared field, for upData, and in preferences
            // under "zf_index".
            teacher_video_index = item.getTeacher_video_index();          //update接口
            PreferencesManager.getInstance().putString("zf_index", item.getTeacher_video_index());
            ShareManager instance = ShareManager.getInstance(mContext);
            ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
            // ll_jb is shown, and its click stores the video index as "complain_id" before opening
            // ActivityTSLB.
            shareDialog.getLl_jb().setVisibility(View.VISIBLE);
            shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                    PreferencesManager.getInstance().putString("complain_id", item.getTeacher_video_index());
                    startActivity(new Intent(mContext, ActivityTSLB.class));
                }
            });
            shareDialog.setWXListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    shareDialog.dismiss();
                    // Both share buttons send the same URL from DataUtils.share("1", index), with
                    // the app name and the item title; they differ only in the last argument, 0
                    // here and 1 in the next listener.
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 0);
                }
            });
            shareDialog.setWXPYQListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 1);
                }
            });
            // The width is set before show so the bottom-anchored dialog spans the screen.
            shareDialog.setFullScreenWidth();
            shareDialog.show();
            return shareDialog;
        }
    }

    /**
     * Views are looked up once per holder with findViewById, so binds reuse these references
     * instead of searching the item layout again.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public TextView tv_name, tv_ms, tv_dz, tv_xx, tv_zf, tv_gz;
        public MyJzvdStd2 mp_video;
        public ImageView iv_start, iv_photo, iv_sd, iv_ms, iv_back;
        public FrameLayout fl_start_stop, fl_gz;
        public View rootView;

        public VideoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            mp_video = rootView.findViewById(R.id.mp_video);
            iv_start = rootView.findViewById(R.id.iv_start);
            fl_start_stop = rootView.findViewById(R.id.fl_start_stop);
            fl_gz = rootView.findViewById(R.id.fl_gz);
            iv_photo = rootView.findViewById(R.id.iv_photo);
            iv_back = rootView.findViewById(R.id.iv_back);
            iv_ms = rootView.findViewById(R.id.iv_ms);
            iv_sd = rootView.findViewById(R.id.iv_sd);
            tv_dz = rootView.findViewById(R.id.tv_dz);
            tv_xx = rootView.findViewById(R.id.tv_xx);
            tv_zf = rootView.findViewById(R.id.tv_zf);
            tv_name = rootView.findViewById(R.id.tv_name);
            tv_ms = rootView.findViewById(R.id.tv_ms);
            tv_gz = rootView.findViewById(R.id.tv_gz);
        }
    }
}
