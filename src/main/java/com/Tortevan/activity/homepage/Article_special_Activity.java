/*
 * Reads the column id from the "uid" extra, then sends the presenter its requests. onResponse
 * dispatches each answer by its api code. The detail answer fills the header and text and starts
 * preparing the audio in a single MediaPlayer. The list answer replaces the article rows, and the
 * collect answers update one flag and its icon. Audio controls work only once mediaReady is set,
 * while a main-looper Runnable moves the seek bar every half second during playback. The player is
 * paused in onPause and released in onDestroy.
 */
package com.Tortevan.activity.homepage;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.ExpText.MoreLineTextView;
import com.Tortevan.Packaging.NeScrollView;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Article_special_Adapter;
import com.Tortevan.bean.Home.Collect;
import com.Tortevan.bean.Home.DeicsArticle;
import com.Tortevan.bean.Home.SpecialList;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.BaseMvp.ShareSheet;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.Time.TimeTools;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 深度文章 / 专栏 (uid): the column's detail (114, or 115 when logged in) with its audio narration
 * (play, pause, seek), its text, its collect state (110, toggled with 111 / 112, type 2), sharing
 * and the list of its articles (116), each opened through startArticle.
 */
public class Article_special_Activity extends BaseSwioeBackActivity<HomeModel> {
    @BindView(R.id.iv_bg_disc_img2)
    MyImageView ivBgDiscImg;
    @BindView(R.id.banner_disc_sm2)
    TextView bannerDiscSm;
    @BindView(R.id.bannerdics_title2)
    TextView bannerdicsTitle;
    @BindView(R.id.baseScrollview)
    NeScrollView Scroll;
    @BindView(R.id.time_line)
    TextView timeLine;
    @BindView(R.id.text_lin)
    TextView textLin;
    @BindView(R.id.time_duration)
    TextView timeDuration;
    @BindView(R.id.duratdtext)
    TextView duratdtext;
    @BindView(R.id.banenr_bsec_explain)
    LinearLayout banenrBsecExplain;
    @BindView(R.id.transmit_img)
    ImageView transmitImg;
    @BindView(R.id.banner_transmit)
    RelativeLayout bannerTransmit;
    @BindView(R.id.banner_transmit_name)
    TextView bannerTransmitName;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.time_seek_bar)
    TextView timeSeekBar;
    @BindView(R.id.buocarview)
    CardView buocarview;
    @BindView(R.id.banner_kcheng)
    TextView bannerKcheng;
    @BindView(R.id.expanded_moment)
    TextView expandedMoment;
    @BindView(R.id.expanded_text)
    MoreLineTextView expandedText;
    @BindView(R.id.lextext)
    LinearLayout lextext;
    @BindView(R.id.banner_disc_kchenbiao)
    TextView bannerDiscKchenbiao;
    @BindView(R.id.banner_disc_recycler)
    RecyclerView bannerDiscRecycler;
    @BindView(R.id.recyl_layout)
    RelativeLayout recylLayout;
    @BindView(R.id.banner_disc_img_fish2)
    ImageView bannerDiscImgFish2;
    @BindView(R.id.banner_disc_share2)
    ImageView bannerDiscShare2;
    @BindView(R.id.banner_disc_name2)
    TextView bannerDiscName2;
    @BindView(R.id.banner_disc_collect2)
    ImageView bannerDiscCollect2;
    @BindView(R.id.toolbar2)
    RelativeLayout toolbar2;

    /**
     * Column id from the "uid" extra, sent with every request. It stays null when the intent has
     * no extras.
     */
    private String id;
    /**
     * Latest detail. It is null until a 114 or 115 answer arrives, and sharing does nothing while
     * it is null.
     */
    private DeicsArticle article;
    private ArrayList<SpecialList.DataBean> specialList = new ArrayList<>();
    private Article_special_Adapter specialAdapter;
    /**
     * Current collect state. It decides whether a tap sends 112 (remove) or 111 (collect).
     */
    private boolean collect;
    /**
     * Created at most once, by prepareAudio, and released in onDestroy. It stays null when the
     * detail has no audio url.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only after onPrepared. Every control checks it, because MediaPlayer cannot start or
     * seek before it is prepared.
     */
    private boolean mediaReady;
    /**
     * Total length shown after the slash in the time label. It reads 00:00:00 until the audio is
     * prepared.
     */
    private String countTime = "00:00:00";
    /**
     * Bound to the main looper, so the progress Runnable updates the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ShareSheet shareSheet = new ShareSheet();

    //播放中每半秒更新进度
    private Runnable progress = new Runnable() {
        @Override
        public void run() {
            // The loop reposts itself only while audio is playing, so it ends on its first run
            // after a pause or the end of playback. play posts it again.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Progress is in milliseconds, because onPrepared sets the seek bar's max to the
                // duration.
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_special;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("uid");
        }
        // Nested scrolling is off, so the list moves with the outer scroll view instead of
        // scrolling by itself.
        bannerDiscRecycler.setNestedScrollingEnabled(false);
        bannerDiscRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        specialAdapter = new Article_special_Adapter(R.layout.article_special_item, specialList, this);
        specialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                SpecialList.DataBean dataBean = specialList.get(position);
                baseFragment().startArticle(dataBean.getExplain_id(), dataBean.getArticle_url(), String.valueOf(dataBean.getId()));
            }
        });
        bannerDiscRecycler.setAdapter(specialAdapter);
        seekBar.setOnSeekBarChangeListener(onSeekBarChange);
    }

    @Override
    public void initData() {
        if (SettingUtil.getEnter()) {
            // When logged in, 115 loads the detail and 110 with type 2 asks for the collect state.
            // When logged out, only 114 loads the detail.
            mPresenter.getData(115, id);
            mPresenter.getData(110, id, 2);
        } else {
            mPresenter.getData(114, id);
        }
        // The article list is requested whether or not the user is logged in.
        mPresenter.getData(116, id, 1);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // An error only hides the loading dialog. The screen keeps whatever it already shows.
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 114:
            case 115:
                // Both detail codes share one result type and one display path.
                ResponseData<DeicsArticle> articleData = (ResponseData<DeicsArticle>) t[0];
                article = articleData.getResult();
                showArticle();
                break;
            case 116://专栏文章
                ResponseData<SpecialList> listData = (ResponseData<SpecialList>) t[0];
                List<SpecialList.DataBean> data = listData.getResult().getData();
                // Cleared before adding, so a repeated 116 answer replaces the rows instead of
                // appending them. A null data list leaves the list empty, and the section is
                // hidden.
                specialList.clear();
                if (data != null) {
                    specialList.addAll(data);
                }
                specialAdapter.notifyDataSetChanged();
                recylLayout.setVisibility(specialList.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            case 110://是否已收藏
                ResponseData<Collect> collectData = (ResponseData<Collect>) t[0];
                // setCollect sets the flag and the icon together, so the two always agree.
                setCollect(collectData.getResult().isUser_is_collection());
                break;
            case 111://收藏
                // The 111 and 112 answers set the state directly, without asking again with 110.
                setCollect(true);
                break;
            case 112://取消收藏
                setCollect(false);
                break;
        }
        // Runs after every case, including codes not listed above.
        hideLoadingDialog();
    }

    private void setCollect(boolean collected) {
        collect = collected;
        bannerDiscCollect2.setImageResource(collect ? R.mipmap.in_collect : R.mipmap.black_collect);
    }

    private void showArticle() {
        // A null result leaves the views as they were.
        if (article == null) {
            return;
        }
        bannerDiscName2.setText(article.getColumn_title());
        bannerdicsTitle.setText(article.getColumn_title());
        bannerDiscSm.setText(article.getColumn_account());
        timeLine.setText(String.valueOf(article.getArticle_count()));
        timeDuration.setText(String.valueOf(article.getRead_number()));
        if (article.getImages() != null && !article.getImages().isEmpty()) {
            // Only the first image is used as the header background.
            ivBgDiscImg.setUrl(article.getImages().get(0));
        }
        // With no point text, the expandable text keeps the visibility it already had.
        if (!TextUtils.isEmpty(article.getColumn_point())) {
            expandedText.setText(article.getColumn_point());
            expandedText.setVisibility(View.VISIBLE);
        }
        bannerTransmitName.setText(article.getColumn_audio_title());
        // A second detail answer does not prepare the audio again, because prepareAudio returns
        // once a player exists.
        prepareAudio(article.getColumn_audio());
    }

    //音频准备,完成后才能播放
    private void prepareAudio(String audio_url) {
        // Returns when there is no audio url or a player already exists, so two detail answers
        // never create two players.
        if (TextUtils.isEmpty(audio_url) || mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // Backslashes are removed from the url before use, so a\/b.mp3 becomes a/b.mp3.
            mediaPlayer.setDataSource(audio_url.replace("\\", ""));
        } catch (IOException e) {
            // After a bad url the player object stays assigned but is never prepared. mediaReady
            // therefore stays false, and the controls only show the wait message.
            Show.showToast("播放地址错误", this);
            return;
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaReady = true;
                countTime = TimeTools.getCountTimeByLong(mp.getDuration());
                // The duration in milliseconds becomes the seek bar's max, so progress values and
                // seekTo use the same unit.
                seekBar.setMax(mp.getDuration());
                timeSeekBar.setText("00:00:00/" + countTime);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end the bar returns to 0 and the icon to the paused image. The progress
                // loop stops by itself, since the player is no longer playing.
                seekBar.setProgress(0);
                transmitImg.setImageResource(R.mipmap.back);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Show.showToast("播放地址解析错误", Article_special_Activity.this);
                // Returning false makes MediaPlayer go on to call the completion listener, which
                // resets the bar and the icon.
                return false;
            }
        });
        // Preparation runs in the background, and onPrepared sets mediaReady when it is done.
        mediaPlayer.prepareAsync();
    }

    /**
     * Callers check mediaReady before calling this. Every play restarts the progress loop.
     */
    private void play() {
        transmitImg.setImageResource(R.mipmap.back_on);
        // start resumes from the current position, which a drag of the thumb has set through
        // seekTo.
        mediaPlayer.start();
        handler.post(progress);
    }

    private void pause() {
        transmitImg.setImageResource(R.mipmap.back);
        // The player is touched only when it exists and is playing, so onPause and a drag before
        // preparation can call this too. The icon is set either way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private SeekBar.OnSeekBarChangeListener onSeekBarChange = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int position, boolean fromUser) {
            // Fires both for drags and for updates from the progress loop, so the label follows
            // playback as well as the thumb.
            timeSeekBar.setText(TimeTools.getCountTimeByLong(position) + "/" + countTime);
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Playback pauses during a drag, so the progress loop does not move the thumb under
            // the finger.
            pause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (mediaReady) {
                // Releasing the thumb seeks there and always resumes playing, even if the audio
                // was paused before the drag.
                mediaPlayer.seekTo(bar.getProgress());
                play();
            } else {
                // Before preparation, the drag is undone and a wait message is shown.
                bar.setProgress(0);
                Show.showToast("初始化中请稍后...", Article_special_Activity.this);
            }
        }
    };

    @OnClick({R.id.banner_transmit, R.id.banner_disc_img_fish2, R.id.banner_disc_share2, R.id.banner_disc_collect2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banner_transmit://播放
                // mediaReady is checked first, so isPlaying is never asked of a player that is
                // null or not yet prepared.
                if (!mediaReady) {
                    Show.showToast("初始化中请稍后...", this);
                } else if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.banner_disc_img_fish2:
                finish();
                break;
            case R.id.banner_disc_share2:
                // Sharing needs a logged-in user. Otherwise a snack message asks the user to log
                // in.
                if (!SettingUtil.getEnter()) {
                    Show.showSnackMsg("请先登录", this);
                    return;
                }
                if (article != null) {
                    // The share sheet gets the first image, or an empty string when there is none.
                    String img = article.getImages() != null && !article.getImages().isEmpty() ? article.getImages().get(0) : "";
                    shareSheet.show(this, SettingUtil.getShare(), article.getColumn_title(), article.getColumn_account(), img);
                }
                break;
            case R.id.banner_disc_collect2:
                if (!SettingUtil.getEnter()) {
                    Show.showSnackMsg("请先登录", this);
                    return;
                }
                if (!Check.isFastClick()) {
                    return;
                }
                // The dialog stays up until the 111 or 112 answer, or an error, hides it.
                showLoadingDialog();
                // Sends 112 to remove the column when it is collected and 111 to collect it
                // otherwise, with type 2. The icon changes only when the answer arrives.
                mPresenter.getData(collect ? 112 : 111, id, 2);
                break;
        }
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    protected void onPause() {
        // Audio stops when the screen is left, and the icon returns to the paused image.
        pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The Runnable is removed first, so no queued update runs after the player is released.
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the player after release means any later check sees no player.
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
