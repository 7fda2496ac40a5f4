/*
 * Shows a vertical, page-by-page feed of videos loaded from the "myFocusV2" endpoint and plays the
 * item the list snaps to, releasing playback when the fragment pauses or is hidden. initdata loads
 * the whole list and installs a new ListVideoAdapter. upData fetches fresh info for the one video
 * named by teacher_video_index, merges it into matching rows, and asks the adapter to start
 * playback at row sign. The field teacher_video_index is shared mutable state: binding, scroll
 * settling and most click handlers overwrite it, so upData queries whichever video set it last.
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

public class FragmentFX_SPGZ extends BaseFragment {

    /**
     * Rows from the last successful initdata response; the scroll listener indexes it by adapter
     * position, so it has to line up with the adapter's rows.
     */
    List<ApiSPLIST.ListBean> list;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    private ListVideoAdapter videoAdapter;
    /**
     * Adapter position of the item last started by a scroll settle. It starts at 0 because
     * onHolder auto-starts row 0, so settling again on the same row does nothing.
     */
    public int mPosition = 0;
    /**
     * Row that upData notifies last, with the start flag set; it changes only when a settle lands
     * on a new row, and its initial 0 matches the auto-started first row.
     */
    private int sign = 0;
    /**
     * Video key sent by upData; it stays empty until the first bind, settle or click assigns it.
     */
    String teacher_video_index = "";
    /**
     * Becomes true once a non-empty list is shown, after which data() refreshes only the current
     * video instead of reloading; the shown code never sets it back to false.
     */
    boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sp, container, false);
        // Views must be bound before initView, which uses recyclerView, mSwipeRefreshLayout and
        // flContent.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The snap helper makes every fling settle on exactly one item; together with the
        // match_parent item height set in onHolder, this gives full-screen paging.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 1000 ms delay on the main thread, the spinner is hidden and the whole
                // list is reloaded, which replaces the adapter and binds again from row 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新完成隐藏刷新图标
                        mSwipeRefreshLayout.setRefreshing(false);
                        initdata();
                    }
                }, 1000);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Videos switch only when scrolling has fully stopped, not during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView can return null, and other lookups can fail; any exception here
                    // is caught and printed, so a bad settle only skips the switch.
                    try {
                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapHelper.findSnapView(layoutManager));
                        int position = viewHolder.getAdapterPosition();
                        // Example: mPosition is 0 and the user swipes to row 2, so all players are
                        // released, sign becomes 2, the key becomes row 2's teacher_video_index,
                        // upData is sent, row 2 starts and mPosition becomes 2.
                        if (mPosition != position) {
                            if (viewHolder != null && viewHolder instanceof FragmentFX_SPGZ.VideoViewHolder) {
                                // Releasing every player before starting the new one keeps a
                                // single video playing.
                                Jzvd.releaseAllVideos();
                                sign = position;
                                teacher_video_index = list.get(position).getTeacher_video_index();
                                // upData is asynchronous; its response later sets the adapter's
                                // start flag and notifies row sign.
                                upData();

                                ((VideoViewHolder) viewHolder).mp_video.startVideo();
                                ((VideoViewHolder) viewHolder).iv_start.setVisibility(View.GONE);
                                // Portrait videos (height greater than width, e.g. 720x1280) use
                                // display type 1, all others type 0; the same rule is applied
                                // wherever playback starts.
                                if (list.get(position).getVideo_height() > list.get(position).getVideo_width()) {
                                    MyJzvdStd2.setVideoImageDisplayType(1);
                                } else {
                                    MyJzvdStd2.setVideoImageDisplayType(0);
                                }
                            }
                            // Recorded even when the holder is not a VideoViewHolder, so the same
                            // position is not handled twice.
                            mPosition = position;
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
        // Stops all players so no video keeps playing while the fragment is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        // Only the current video's info is refreshed, and only when the stored integer under
        // "index" is 0.
        if (PreferencesManager.getInstance().getInteger("index") == 0) {
            upData();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Logger.d("onFragmentVisibleChange");
        // Becoming visible loads or refreshes data; becoming hidden releases all players.
        if (isVisible) {
            data();
        } else {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * The first call loads the full list; later calls keep the adapter and scroll position and
     * only refresh the current video through upData.
     */
    public void data() {
        if (isLoad) {
            upData();
        } else {
            initdata();
        }
    }


    private void initdata() {
        // Posts token and device; the response's data field is a JSON string parsed into
        // ApiSPLIST.
        OkHttpUtils.post().url(Cofig.url("myFocusV2"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {

                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            ApiSPLIST apiSPLIST = JSON.parseObject(response.getData(), ApiSPLIST.class);
                            list = apiSPLIST.getList();
                            // An empty list leaves isLoad false, so the next time the fragment
                            // becomes visible initdata runs again instead of upData.
                            if (list.size() != 0) {
                                isLoad = true;
                                // A new adapter on every load discards the old rows and binds from
                                // the top, which auto-starts row 0.
                                videoAdapter = new ListVideoAdapter(list);
                                recyclerView.setAdapter(videoAdapter);
                                recyclerView.setVisibility(View.VISIBLE);
                                flContent.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                flContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            flContent.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    // Refreshes focus and counters of the current video in the loaded list
    private void upData() {
        OkHttpUtils.post().url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {

                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            ApiMSXQ apiMSXQ = JSON.parseObject(response.getData(), ApiMSXQ.class);
                            List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                // Focus is matched by teacher, so every row by that teacher gets
                                // the new value; counters below are matched by video. Example:
                                // three rows by one teacher, one of which is this video, means
                                // three focus updates and one counter update.
                                if (apiMSXQ.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                                    data.get(i).setFocus(apiMSXQ.getFocus());
                                    // The start flag is set before each notify, so the next
                                    // onHolderUI call starts playback and then clears the flag.
                                    videoAdapter.setStartvoide(true);
                                    videoAdapter.notifyItemChanged(i, "0");
                                }
                                if (apiMSXQ.getTeacher_video_index().equals(data.get(i).getTeacher_video_index())) {
                                    data.get(i).setComment_count(apiMSXQ.getComment_count());
                                    data.get(i).setPraise_count(apiMSXQ.getPraise_count());
                                    data.get(i).setPraise(apiMSXQ.getPraise());
                                    data.get(i).setForwarding_count(apiMSXQ.getForwarding_count());
                                    videoAdapter.setStartvoide(true);
                                    videoAdapter.notifyItemChanged(i, "0");
                                }
                            }
                            videoAdapter.setStartvoide(true);
                            // Row sign is notified with the flag set even if no row matched, so
                            // the row that should be playing gets restarted.
                            videoAdapter.notifyItemChanged(sign, "0");
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Binds full-screen video rows and wires their buttons. startvoide is a one-shot flag:
     * onHolderUI starts playback only while it is true and then clears it.
     */
    class ListVideoAdapter extends BaseRecAdapter<ApiSPLIST.ListBean, VideoViewHolder> {
        boolean startvoide;

        public ListVideoAdapter(List<ApiSPLIST.ListBean> list) {
            super(list);
        }

        public boolean isStartvoide() {
            return startvoide;
        }

        public void setStartvoide(boolean startvoide) {
            this.startvoide = startvoide;
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            // Each holder wraps a fresh inflation of item_video_list.
            return new VideoViewHolder(getViewByRes(R.layout.item_video_list));
        }

        @Override
        public void onHolder(final VideoViewHolder holder, final ApiSPLIST.ListBean testBean, final int position) {
            Logger.d("onHolder");
            // Forcing MATCH_PARENT height makes one item fill the RecyclerView, which the snap
            // helper relies on for paging.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // This static Jzvd setting affects every player, so videos start from the beginning
            // instead of a saved position.
            Jzvd.SAVE_PROGRESS = false;
            holder.iv_back.setVisibility(View.GONE);
            holder.iv_sd.setVisibility(View.GONE);
            // Binding overwrites the shared key, so it holds the most recently bound row until a
            // click or settle sets it again.
            teacher_video_index = testBean.getTeacher_video_index();

            // Both branches call setUp the same way; only the thumbnail scaling differs, with
            // FIT_XY stretching portrait frames and FIT_CENTER fitting landscape ones.
            if (testBean.getVideo_height() > testBean.getVideo_width()) {
                holder.mp_video.setUp(testBean.getVideo_url(), "", Jzvd.SCREEN_NORMAL);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                holder.mp_video.setUp(testBean.getVideo_url(), "", Jzvd.SCREEN_NORMAL);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // The first row is started here because no scroll settle occurs for the item shown
            // initially.
            if (position == 0) {
                holder.mp_video.startVideo();
                if (testBean.getVideo_height() > testBean.getVideo_width()) {
                    MyJzvdStd2.setVideoImageDisplayType(1);
                } else {
                    MyJzvdStd2.setVideoImageDisplayType(0);
                }
            }
            Glide.with(mContext)
                    .load(testBean.getVideo_picture())
                    .into(holder.mp_video.thumbImageView);
            // The avatar path is appended to Cofig.cdn() to form the full image address.
            DataUtils.MyGlide(mContext, holder.iv_photo, Cofig.cdn() + testBean.getPhoto(),2);

            holder.tv_name.setText(testBean.getName());
            holder.tv_ms.setText(testBean.getPicture_text());
            // Counts arrive as strings and are shown unchanged; dz later parses the praise count
            // as an integer.
            holder.tv_dz.setText(testBean.getPraise_count());
            holder.tv_xx.setText(testBean.getComment_count());
            holder.tv_zf.setText(testBean.getForwarding_count());


            // Comparing against the literal means a null teacher_source simply hides iv_ms.
            if ("0".equals(testBean.getTeacher_source())) {
                holder.iv_ms.setVisibility(View.VISIBLE);
            } else {
                holder.iv_ms.setVisibility(View.GONE);
            }
            // icon_sp_dz is drawn above the count when praise is 0, and icon_sp_dzs for any other
            // value; onHolderUI repeats this rule.
            if (testBean.getPraise() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }


            holder.tv_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusVideoTeacher(position, testBean);
                }
            });
            // The tv_gz button shows only while focus is 0, so it disappears once
            // focusVideoTeacher flips it to 1.
            if (testBean.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gz.setVisibility(View.GONE);
            }

            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teacher_video_index = testBean.getTeacher_video_index();
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    // The teacher is handed over through PreferencesManager under "teacher_index",
                    // not as an Intent extra.
                    PreferencesManager.getInstance().putString("teacher_index", testBean.getTeacher_index());
                    mContext.startActivity(intent);
                }
            });

            holder.fl_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teacher_video_index = testBean.getTeacher_video_index();
                    // The player's screen field doubles as a pause marker: 0 pauses, shows the
                    // play icon and sets it to 5, and any other value resumes and sets it back to
                    // 0.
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
                    teacher_video_index = testBean.getTeacher_video_index();
                    dz(position, testBean);
                }
            });

            holder.tv_xx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teacher_video_index = testBean.getTeacher_video_index();
                    // Opens the comment dialog for this video in full screen, and the dismiss
                    // callback closes it.
                    ShowDialogHFPLFirst showDialogHFPL = new ShowDialogHFPLFirst( mContext,  R.style.ActionSheetDialogStyle,  testBean. getTeacher_video_index());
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
            holder.tv_zf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tv_zf and iv_sd both open the same share dialog for this row.
                    share(testBean);
                }
            });

            holder.iv_sd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(testBean);
                }
            });
        }

        @Override
        public void onHolderUI(VideoViewHolder holder, ApiSPLIST.ListBean testBean, final int position) {
            Logger.d("onHolderUI");
            teacher_video_index = testBean.getTeacher_video_index();
            holder.tv_dz.setText(testBean.getPraise_count());
            holder.tv_xx.setText(testBean.getComment_count());
            holder.tv_zf.setText(testBean.getForwarding_count());
            if (startvoide) {
                holder.mp_video.startVideo();
                holder.iv_start.setVisibility(View.GONE);
                if (testBean.getVideo_height() > testBean.getVideo_width()) {
                    MyJzvdStd2.setVideoImageDisplayType(1);
                } else {
                    MyJzvdStd2.setVideoImageDisplayType(0);
                }
                // Clearing the flag stops later notifies, such as from a praise or follow tap,
                // from restarting the video.
                videoAdapter.setStartvoide(false);
            }
            if (testBean.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gz.setVisibility(View.GONE);
            }
            if (testBean.getPraise() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                holder.tv_dz.setText(testBean.getPraise_count());
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                holder.tv_dz.setText(testBean.getPraise_count());
            }
        }

        /**
         * Toggles focus for the teacher and, once the callback's myResponse runs, mirrors the
         * change locally on every row by the same teacher; the response body is not read.
         */
        private void focusVideoTeacher(final int position, final ApiSPLIST.ListBean testBean) {
            OkHttpUtils.post().url(Cofig.url("focusVideoTeacher"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("teacher_index", testBean.getTeacher_index())
                    .build()
                    .execute(new MyCallBack3(mContext, false, true) {
                        @Override
                        protected void myResponse(BaseBean response, int id) {
                            List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                if (  testBean.getTeacher_index().equals(  data.get(i).getTeacher_index())) {
                                    // Example: a row with focus 1 becomes 0, and a row with focus
                                    // 0 becomes 1; each matched row is notified so its tv_gz
                                    // visibility updates.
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
         * Toggles praise on the server, then flips praise and adjusts the count locally without
         * reading the response.
         */
        private void dz(final int position, final ApiSPLIST.ListBean bean) {
            OkHttpUtils.post().url(Cofig.url("praiseVideoPicture"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("device", MovieUtils.getDevice())
                    .addParams("video_index", bean.getTeacher_video_index())
                    .build()
                    .execute(new MyCallBack3(mContext, false, true) {
                        @Override
                        protected void myResponse(BaseBean response, int id) {
                            if (bean.getPraise() == 0) {
                                bean.setPraise(1);
                                // The count must be a decimal integer string or parseInt throws.
                                // Example: praise 0 and "12" become praise 1 and "13", while
                                // praise 1 and "12" become praise 0 and "11".
                                int i = Integer.parseInt(bean.getPraise_count());
                                i = i + 1;
                                bean.setPraise_count("" + i);
                            } else {
                                bean.setPraise(0);
                                int i = Integer.parseInt(bean.getPraise_count());
                                i = i - 1;
                                bean.setPraise_count("" + i);
                            }
                            // Only the tapped position is notified, because praise belongs to this
                            // single row.
                            ListVideoAdapter.this.notifyItemChanged(position, "0");
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }
                    });
        }

        /**
         * Builds and shows a bottom share dialog for one row; the returned dialog is not used by
         * the shown callers.
         */
        private ShareDialog share(ApiSPLIST.ListBean item) {
            teacher_video_index = item.getTeacher_video_index();
            // The forwarded video key is stored under "zf_index" before any share option is
            // picked.
            PreferencesManager.getInstance().putString("zf_index",item.getTeacher_video_index());
            final ShareManager instance = ShareManager.getInstance(mContext);
            final ShareDialog shareDialog = new ShareDialog(mContext, 1.0F, Gravity.BOTTOM);
            shareDialog.getLl_jb().setVisibility(View.VISIBLE);
            shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    // Stores the video under "complain_id" for ActivityTSLB, which is started
                    // without extras.
                    PreferencesManager.getInstance().putString("complain_id", item.getTeacher_video_index());
                    startActivity(new Intent(mContext, ActivityTSLB.class));
                }
            });

            shareDialog.setWXListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    // Both share buttons send the same link from DataUtils.share("1", key) with
                    // the app name and title; only the final argument differs, 0 here and 1 below.
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 0);
                }
            });
            shareDialog.setWXPYQListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 1);
                }
            });
            shareDialog.setFullScreenWidth();
            shareDialog.show();
            return shareDialog;
        }
    }

    public class VideoViewHolder extends BaseRecViewHolder {

        public View rootView;
        public MyJzvdStd2 mp_video;
        public ImageView iv_photo, iv_ms, iv_start, iv_back, iv_sd;
        public TextView tv_name, tv_ms, tv_dz, tv_xx, tv_zf, tv_gz;
        public FrameLayout fl_gz;
        public FrameLayout fl_start_stop;

        public VideoViewHolder(View view) {
            // Every child view is looked up once here so that binding does no repeated
            // findViewById calls.
            super(view);
            this.rootView = view;
            mp_video = view.findViewById(R.id.mp_video);
            iv_start = view.findViewById(R.id.iv_start);
            fl_start_stop = view.findViewById(R.id.fl_start_stop);
            fl_gz = view.findViewById(R.id.fl_gz);
            iv_photo = view.findViewById(R.id.iv_photo);
            iv_back = view.findViewById(R.id.iv_back);
            iv_ms = view.findViewById(R.id.iv_ms);
            iv_sd = view.findViewById(R.id.iv_sd);
            tv_dz = view.findViewById(R.id.tv_dz);
            tv_xx = view.findViewById(R.id.tv_xx);
            tv_zf = view.findViewById(R.id.tv_zf);
            tv_name = view.findViewById(R.id.tv_name);
            tv_ms = view.findViewById(R.id.tv_ms);
            tv_gz = view.findViewById(R.id.tv_gz);
        }
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the base class; players are released in onPause and when the fragment
        // is hidden.
        super.onDestroyView();
    }
}
