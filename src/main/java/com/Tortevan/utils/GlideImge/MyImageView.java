/*
 * Image view that loads a remote address or a local resource through GlideUtils, picking
 * rounded-corner, circular or plain display from flags read out of XML attributes. The
 * constructors read the styled attributes first and only then decide whether to register the view
 * as its own click listener, so zoom can only be turned on from XML. setUrl stores the address and
 * starts GlideUt, and a click opens the stored address in the large-image viewer.
 */
package com.Tortevan.utils.GlideImge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.utils.DisplayUtil;
import com.Tortevan.utils.StringUtils;
import com.Tortevan.viewlargerimage.ViewLargerImageUtil;
import com.Tortevan.viewlargerimage.bean.PicUrlBean;

import java.util.ArrayList;

@SuppressLint("AppCompatCustomView")
public class MyImageView extends ImageView implements View.OnClickListener {
    private String url;//地址
    private int errorView;//加载失败展示view
    private int loadingView;// 加载中展示view
    private boolean isFlillet = false;//是否设置圆角
    private boolean isRound = false;// 是否显示成圆形
    private int radius = 10;// 圆角的大小

    private boolean canZoom = false;// 放大显示
    private Context context;

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initType must run before initListener, because initListener reads canZoom and only
        // initType sets it.
        initType(attrs);
        initListener();
    }

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initListener() {
        // canZoom has no setter, so a view built in code without attributes never gets this
        // listener.
        if (canZoom) {
            this.setOnClickListener(this);
        }
    }

    private void initType(@Nullable AttributeSet attrs) {
        // With no attributes every field keeps its declared default: the error and loading
        // resources stay 0 and radius stays 10.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        // 按 R.styleable.MyImageView 中的属性下标读取
        errorView = typedArray.getResourceId(1, R.mipmap.ic_image_loadfail);
        loadingView = typedArray.getResourceId(4, R.mipmap.ic_image_loadfail);
        isFlillet = typedArray.getBoolean(2, false);
        isRound = typedArray.getBoolean(3, false);
        radius = typedArray.getInt(5, 10);
        canZoom = typedArray.getBoolean(0, false);
        // Recycling hands the TypedArray back, so it must not be read after this line.
        typedArray.recycle();
    }


    // 是否显示成圆形
    public void setRound(boolean round) {
        // This only affects the next GlideUt call, and it is ignored when the rounded-corner flag
        // is set because that branch is checked first.
        isRound = round;
    }

    public void setUrl(String url) {
        this.url = url;
        // An empty address is still stored but starts no load, so the image already shown stays.
        if (StringUtils.isEmpty(url)) return;
        GlideUt();

    }

    //通过Glide和主要加载图片方法
    public void GlideUt() {
        if (isFlillet) {//加载圆角请传入半径
            GlideUtils.displayRound(context, this, url, loadingView, errorView, radius);
        } else if (isRound) {
            GlideUtils.displayCircle(context, this, url, errorView, loadingView);
        } else {
            GlideUtils.display(context, this, url, loadingView, errorView);
        }
    }


    // 单独加载本地图片
    public void setMipmap_img(int url) {
        // 0 is never a valid resource id, so it is treated as no image.
        if (url == 0) return;
        GlideUtils.mipmap(context, this, url, loadingView, errorView);
    }

    public void setTestUrl(String url) {
        this.url = url;
        if (StringUtils.isEmpty(url)) return;
        // Passes one third of the screen width, e.g. 360 on a 1080-pixel-wide screen, and skips
        // the rounded and circular branches.
        GlideUtils.display(context, url, this, DisplayUtil.getScreenWidth(context) / 3);
    }


    @Override
    public void onClick(View v) {
        ArrayList<PicUrlBean> picUrlList = new ArrayList<>();
        PicUrlBean picUrlBean = new PicUrlBean();
        // The same address serves as both thumbnail and full image, so the viewer opens a one-item
        // list at index 0.
        picUrlBean.smallImageUrl = picUrlBean.imageBigUrl = url;
        picUrlList.add(picUrlBean);
        ViewLargerImageUtil.lookBigPic(context, v, picUrlList, 0, 4, 4, 3, true);
    }
}
