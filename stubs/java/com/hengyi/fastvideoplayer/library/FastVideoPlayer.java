// Stand-in for FastVideoPlayer (package com.hengyi.fastvideoplayer.library, ijkplayer-based upstream), not served
// here. Written from the app's calls, including the app copy's setOnClicVideo/OnClicVideo.LoginVideo(): a view that
// takes a URL and plays and pauses it with Android's MediaPlayer (through VideoView).
package com.hengyi.fastvideoplayer.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.hengyi.fastvideoplayer.library.listener.FastVideoPlayerScreenListener;

/** Video area with a cover image, a title, a play/pause control and a full-screen control. */
public class FastVideoPlayer extends FrameLayout {

    /** Values of getVideoStatus(). */
    public static final int STATUS_IDLE = 0, STATUS_PLAYING = 1, STATUS_PAUSE = 2, STATUS_COMPLETED = 3,
            STATUS_ERROR = 4;

    private final VideoView videoView;
    private final ImageView coverImage;
    private final TextView titleView;
    private final TextView playButton;
    private final TextView screenButton;

    private String url;
    private boolean live;
    private boolean fullScreen;
    private int status = STATUS_IDLE;
    private int pausedAt;
    private FastVideoPlayerScreenListener screenListener;
    private OnClicVideo onClicVideo;
    private int smallWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int smallHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public FastVideoPlayer(Context context) {
        this(context, null);
    }

    public FastVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = label(Gravity.TOP | Gravity.START);
        playButton = label(Gravity.CENTER);
        playButton.setText("播放");
        screenButton = label(Gravity.BOTTOM | Gravity.END);
        screenButton.setText("全屏");

        videoView.setOnPreparedListener(mp -> {
            if (status == STATUS_PLAYING) {
                coverImage.setVisibility(GONE);
            }
        });
        videoView.setOnCompletionListener(mp -> setStatus(STATUS_COMPLETED));
        videoView.setOnErrorListener((mp, what, extra) -> {
            setStatus(STATUS_ERROR);
            return true;
        });
        playButton.setOnClickListener(v -> {
            if (status == STATUS_PLAYING) {
                pause();
            } else {
                play();
            }
        });
        screenButton.setOnClickListener(v -> setFullScreen(!fullScreen));
        setOnClickListener(v -> {
            if (onClicVideo != null) {
                onClicVideo.LoginVideo();
            }
        });
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    public int getVideoStatus() {
        return status;
    }

    /** A live stream has no position to come back to after a pause. */
    public void setLive(boolean live) {
        this.live = live;
    }

    /** "fitXY" stretches the cover to the view; other values keep its proportions. */
    public void setScaleType(String scaleType) {
        coverImage.setScaleType("fitXY".equals(scaleType) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
    }

    public void setScreenListener(FastVideoPlayerScreenListener listener) {
        this.screenListener = listener;
    }

    public void setOnClicVideo(OnClicVideo onClicVideo) {
        this.onClicVideo = onClicVideo;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUrl(String url) {
        this.url = url;
        pausedAt = 0;
        setStatus(STATUS_IDLE);
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    public void play() {
        if (url == null) {
            return;
        }
        if (status == STATUS_PAUSE && !live) {
            videoView.seekTo(pausedAt);
        } else if (status != STATUS_IDLE) {
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.start();
        setStatus(STATUS_PLAYING);
    }

    public void pause() {
        if (status == STATUS_PLAYING) {
            pausedAt = videoView.getCurrentPosition();
            videoView.pause();
            setStatus(STATUS_PAUSE);
        }
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        if (status == STATUS_PAUSE) {
            play();
        }
    }

    public void onDestroy() {
        videoView.stopPlayback();
        setStatus(STATUS_IDLE);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape != fullScreen) {
            setFullScreen(landscape);
        }
    }

    /** Leaves full screen if in it; returns whether the back press was used. */
    public boolean onBackPressed() {
        if (fullScreen) {
            setFullScreen(false);
            return true;
        }
        return false;
    }

    private void setFullScreen(boolean full) {
        fullScreen = full;
        Activity activity = activity();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (full) {
            if (lp != null) {
                smallWidth = lp.width;
                smallHeight = lp.height;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(lp);
            }
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            screenButton.setText("退出全屏");
            if (screenListener != null) {
                screenListener.onFullScreen();
            }
        } else {
            if (lp != null) {
                lp.width = smallWidth;
                lp.height = smallHeight;
                setLayoutParams(lp);
            }
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            screenButton.setText("全屏");
            if (screenListener != null) {
                screenListener.onSmallScreen();
            }
        }
    }

    private void setStatus(int status) {
        this.status = status;
        playButton.setText(status == STATUS_PLAYING ? "暂停" : "播放");
        if (status == STATUS_IDLE || status == STATUS_ERROR) {
            coverImage.setVisibility(VISIBLE);
        }
    }

    private TextView label(int gravity) {
        TextView t = new TextView(getContext());
        t.setTextColor(Color.WHITE);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return t;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The app's hook: told when the video area is tapped. */
    public interface OnClicVideo {
        void LoginVideo();
    }
}
