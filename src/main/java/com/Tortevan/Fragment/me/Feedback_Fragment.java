/*
 * Collects feedback text, an optional phone or email contact and up to three images, and submits
 * them through the presenter as request 57. initView builds a three-column grid whose adapter
 * shares selectList. The add tile opens the PictureSelector gallery, and the gallery result
 * replaces selectList. Tapping a tile previews it according to its media type. On submit the input
 * is validated and the selected paths are sent; onResponse for 57 resets the form and onError
 * shows a failure toast. getWeChatStyle runs in initView because the gallery and the preview both
 * read the styles it builds.
 */
package com.Tortevan.Fragment.me;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Pictures.GlideCacheEngine;
import com.Tortevan.Packaging.Pictures.GlideEngine;
import com.Tortevan.R;
import com.Tortevan.adapter.GridImageAdapter;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Tools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The model comes from getModel; mPresenter, used on submit, is inherited from BaseMvpFragment.
 */
public class Feedback_Fragment extends BaseMvpFragment<HomeModel> {

    /**
     * Log tag, read only by the gallery-cancel log line.
     */
    String TAG = "Feedback_Fragment:==:";
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * mParam1 and mParam2 are read from the arguments in initView and nulled in onDestroy; nothing
     * else in this class reads them.
     */
    private String mParam1;
    private String mParam2;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.fedback_edittext_content)
    EditText fedbackEdittextContent;
    @BindView(R.id.feedback_recycler)
    RecyclerView feedbackRecycler;
    @BindView(R.id.feedback_phone_postbox)
    EditText feedbackPhonePostbox;
    @BindView(R.id.feedback_button_put_in)
    Button feedbackButtonPutIn;

    /**
     * The media currently attached to the feedback. The adapter holds this same list, the gallery
     * receives it as the preselection, and submit reads it. A gallery result replaces the
     * reference instead of filling the old list, so the adapter is handed the new list each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    /**
     * Both stay zero and are only passed to withAspectRatio, in the same gallery call that turns
     * cropping off.
     */
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * Paths of the selected media, rebuilt on each submit. It is null until the first submit,
     * which is why onDestroyView checks it before clearing.
     */
    private List<String> uilstring;

    public Feedback_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * Stores the two strings under "param1" and "param2" in the arguments Bundle, so the fragment
     * gets them back if it is recreated.
     */
    public static Feedback_Fragment getInstance(String param1, String param2) {
        Feedback_Fragment fragment = new Feedback_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_;
    }

    @Override
    public void initView() {
        honeTitle.setText("意见反馈");

        // Arguments are absent when the fragment is made with the no-arg constructor instead of
        // getInstance, so both reads are guarded.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        feedbackRecycler.setLayoutManager(layoutManager);

        // getWeChatStyle then builds the list and crop styles. The gallery and the preview both
        // read them, so all three styles must exist before any tile can be tapped.
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        getWeChatStyle();

        // The adapter gets the add-tile listener and shares selectList by reference.
        // setSelectMax(3) matches maxSelectNum(3) in the gallery call.
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(3);
        feedbackRecycler.setAdapter(mAdapter);
        // A tapped tile is previewed by type. The MIME string is mapped to a PictureConfig type,
        // which routes to the video player, the audio player, or the image pager opened at the
        // tapped position.
        mAdapter.setOnItemClickListener((v, position) -> {
            // Stops get(position) from being called when no media is selected.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(Feedback_Fragment.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(Feedback_Fragment.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(Feedback_Fragment.this)
                                .setPictureStyle(mPictureParameterStyle)
                                .isNotPreviewDownload(false) // 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * Nothing is loaded up front; the only request this fragment sends comes from the submit
     * button.
     */
    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Only request 57 gets the failure toast, while the dialog is hidden for any failing request.
     * The typed text and the images are kept, so the user can submit again.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 57) {
            showtoast("提交失败，请稍后重试");
        }
        hideLoadingDialog();
    }

    /**
     * On success for request 57 the form is reset. selectList is cleared in place, so the
     * adapter's shared list empties too before the grid is redrawn.
     */
    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 57) {
            showtoast("提交成功，感谢您的反馈！");
            fedbackEdittextContent.setText("");
            feedbackPhonePostbox.setText("");
            selectList.clear();
            mAdapter.notifyDataSetChanged();
            uilstring.clear();
        }


        // A failed request hides the loading dialog in onError.
        hideLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Opens the gallery for images only, in multi-select mode with a cap of three. The current
     * selectList is passed in, so earlier picks show as already checked.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onAddPicClick() {
            // 进入相册
            int selectionMode = PictureConfig.MULTIPLE;
            PictureSelector.create(Feedback_Fragment.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(true)// 是否使用自定义相机
                    .setLanguage(0)// 设置语言
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .isWithVideoImage(true)// 图片和视频是否可以同时选择,只在ofAll模式下有效
                    .maxSelectNum(3)// 最大图片选择数量
                    .maxVideoSelectNum(0) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                    .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图
                    .selectionMode(selectionMode)// 多选 or 单选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cutOutQuality(80)// 裁剪输出质量
                    .minimumCompressSize(80)// 小于80kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The returned list replaces selectList outright. The adapter has to
                            // be given the new reference, or it would keep showing the old list.
                            selectList = result;
                            mAdapter.setList(selectList);
                            mAdapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only logs; the existing selection and grid stay as they
                            // were.
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });
        }
    };

    /**
     * The back icon and the submit button both arrive here through the debouncing listeners that
     * Feedback_Fragment_ViewBinding sets.
     */
    @OnClick({R.id.feedback_button_put_in, R.id.img_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback_button_put_in://反馈
                // Both inputs are trimmed, so content made only of spaces counts as empty and is
                // rejected.
                String textcontent = fedbackEdittextContent.getText().toString().trim();
                String textPhone = feedbackPhonePostbox.getText().toString().trim();

                if (TextUtils.isEmpty(textcontent)) {
                    showtoast("内容是必填项哦！");
                    return;
                }
                //模糊验证手机和邮箱
                if (!TextUtils.isEmpty(textPhone)) {
                    if (textPhone.length() == 11 && !textPhone.contains("@")) {
                        // The value must be exactly 11 digits, with 1 first and a digit from 3 to
                        // 9 second.
                        boolean matches = Pattern.matches("^[1][3456789][0-9]{9}$", textPhone);
                        if (!matches) {
                            showtoast("请输入正确格式的手机号");
                            return;
                        }
                    } else {
                        boolean matches = Tools.EMAIL_PATTERN.matcher(textPhone).matches();
                        if (!matches) {
                            showtoast("请输入正确格式的邮箱");
                            return;
                        }
                    }

                }
                // A new list is built on every submit from each item's getPath(). With no media it
                // is sent empty, not null.
                uilstring = new ArrayList<>();
                if (selectList.size() != 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        String path = localMedia.getPath();
                        uilstring.add(path);
                    }
                }
                // The dialog shown here is hidden in onResponse or in onError.
                showLoadingDialog();
                // Sends the content, the paths and the contact in that order under id 57, the same
                // id that onResponse and onError match.
                mPresenter.getData(57, textcontent, uilstring, textPhone);
                break;
            case R.id.img_finish:
                // Back navigation is handled by the inherited onKey.
                onKey();
                break;
        }
    }

    /**
     * Builds the dark gallery theme, then a crop theme that reuses its status-bar font flag so
     * both screens agree. Called once from initView; it reads colours through getContext(), so the
     * fragment must be attached.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮默认字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮选中字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧未完成样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册勾选样式,纯数字样式才有效
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 相册标题左侧返回按钮
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 设置微信样式预览角标背景
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册右下角预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右下角不可预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册右下角完成字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.white);
        // 相册右下角不可完成字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否隐藏删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Runs after onDestroyView has already emptied the lists and fields. Here the references
     * themselves are dropped before the base teardown.
     */
    @Override
    public void onDestroy() {
        mParam1 = null;
        mParam2 = null;
        selectList = null;
        mPictureParameterStyle = null;
        mCropParameterStyle = null;
        mWindowAnimationStyle = null;
        mAdapter = null;
        uilstring = null;
        super.onDestroy();
    }

    /**
     * Empties the shared selection and both text fields before calling the base class, while the
     * bound views are still set. uilstring is checked because it exists only after a submit.
     */
    @Override
    public void onDestroyView() {
        selectList.clear();
        fedbackEdittextContent.setText("");
        feedbackPhonePostbox.setText("");
        if (uilstring != null) {
            uilstring.clear();
        }
        super.onDestroyView();
    }
}
