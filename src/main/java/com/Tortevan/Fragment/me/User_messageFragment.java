/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birth date, identity,
 * education, industry and occupation. initView copies the Userinfo passed in through getInstance
 * into fields, and setUser renders them as display strings that also serve as the baseline for
 * detecting edits. Each row opens a picker or dialog that only changes the on-screen text. Saving
 * reads those texts back through user_text, maps them to codes, RSA-encrypts a JSON UserUpdate and
 * sends it as request 59's sibling, request 60. A picked avatar is uploaded first as request 59,
 * and the URL it returns is what the save sends.
 */
package com.Tortevan.Fragment.me;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.AppConfig.App;
import com.Tortevan.Packaging.Pickertime.CustomDatePicker;
import com.Tortevan.Packaging.Pictures.GlideCacheEngine;
import com.Tortevan.Packaging.Pictures.GlideEngine;
import com.Tortevan.R;
import com.Tortevan.bean.Loin.UserUpdate;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.RSA.RSAUtils;
import com.Tortevan.utils.SnackMsg.Show;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.liys.dialoglib.LDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Works with a HomeModel-backed presenter: mPresenter.getData(api, map) starts a request, and the
 * outcome comes back through onResponse or onError with the same api number.
 */
public class User_messageFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.text_submit)
    TextView textsubmit;

    @BindView(R.id.name_iof)
    TextView nameIof;
    @BindView(R.id.name_iof_text)
    EditText nameIofText;
    @BindView(R.id.name_iof_text_layout)
    RelativeLayout nameIofTextLayout;
    @BindView(R.id.msg_set)
    TextView msgSet;
    @BindView(R.id.name_set_text)
    TextView nameSetText;
    @BindView(R.id.name_set_text_layout)
    RelativeLayout nameSetTextLayout;
    @BindView(R.id.msg_nian)
    TextView msgNian;
    @BindView(R.id.name_year)
    TextView nameYear;
    @BindView(R.id.name_year_text_layout)
    RelativeLayout nameYearTextLayout;
    @BindView(R.id.msg_shengf)
    TextView msgShengf;
    @BindView(R.id.name_identity_text)
    TextView nameIdentityText;
    @BindView(R.id.name_identity_text_layout)
    RelativeLayout nameIdentityTextLayout;
    @BindView(R.id.msg_xli)
    TextView msgXli;
    @BindView(R.id.name_xli)
    TextView nameXli;
    @BindView(R.id.name_xli_text_layout)
    RelativeLayout nameXliTextLayout;
    @BindView(R.id.msg_hye)
    TextView msgHye;
    @BindView(R.id.name_hye)
    TextView nameHye;
    @BindView(R.id.name_hye_text_layout)
    RelativeLayout nameHyeTextLayout;
    @BindView(R.id.msg_zye)
    TextView msgZye;
    @BindView(R.id.name_zye)
    TextView nameZye;
    @BindView(R.id.name_zye_text_layout)
    RelativeLayout nameZyeTextLayout;
    @BindView(R.id.head_msg_img)
    MyImageView headMsgImg;
    @BindView(R.id.himg_layout)
    RelativeLayout himgLayout;
    @BindView(R.id.name_head_img_layout)
    RelativeLayout nameHeadImgLayout;

    String TAG = "User_messageFragment==";
    private String mParam1;
    private String mParam2;
    /**
     * Profile id from the passed Userinfo; it is sent back unchanged as the first UserUpdate
     * argument.
     */
    private int id;
    private int user_sex;
    private String user_nickname;
    private String user_year;
    private String user_vocation;
    private String user_industry;
    private int identity_id, user_education_id;
    private String user_picture;
    private CustomDatePicker datePicker;
    /**
     * Education choices in code order: index 0 "无" is code 0 and indexes 1 to 5 match education
     * codes 1 to 5, so the picker index equals the code switXli later derives from the text.
     */
    private List<Object> options1Items = new ArrayList<>();
    private EditText viewById_hye;
    private EditText viewById_zye;
    private OptionsPickerView<Object> pvOptions;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Form values read from the views by user_text just before a save or an exit check; they start
     * empty and only change when user_text runs.
     */
    private String user_information_name = "", user_information_set = "", user_information_Year = "", user_information_Xli = "", user_information_Hye = "", user_information_Zye = "";
    /**
     * Display strings produced by setUser from the loaded profile; onKeyDown compares the current
     * view texts against these to decide whether anything was edited.
     */
    private String nameSet = "", //性别(1：男 2：女 3：保密)
            Identity = "",  //身份(1：普通用户 2:VIP用户)
            year = "",  //出生年月
            Xli = "", //用户学历
            pictureurls = "",//头像
            industry = "",// 用户行业
            Zye = "";//用户职业
    /**
     * Education code written by switXli and sent in UserUpdate; a text switXli does not recognise
     * leaves the previous value.
     */
    private int xli_int = 0;
    /**
     * URL returned by a successful avatar upload (request 59); it stays empty until then, so a
     * save without a new picture sends an empty picture value.
     */
    private String headurl = "";
    /**
     * Dialogs are created on first use and reused afterwards; dialogOnClickListener dismisses
     * every non-null one after most clicks.
     */
    private LDialog dialog, dialogc, dialogedit, dialogedit_hye;
    private Userinfo userinfo;
    /**
     * Selects which row the shared edit dialog writes to: true for occupation (nameZye), false for
     * industry (nameHye). It is set on each row click before the dialog shows.
     */
    private boolean xz = true;
    /**
     * Sex code for the save request: 1 for "男", 2 for "女", 3 for anything else, including empty.
     */
    private int set = 0;

    public User_messageFragment() {
    }

    /**
     * The Userinfo goes into the arguments as a Serializable under "param1" and the string under
     * "param2"; initView reads both keys back.
     */
    public static User_messageFragment getInstance(Userinfo result, String s) {
        User_messageFragment mf = new User_messageFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", result);
        args.putString("param2", s);
        mf.setArguments(args);
        return mf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_message;
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * Order matters here: the profile fields must be copied before setUser renders them. The
     * options list is filled after, and getWeChatStyle runs last because it needs a Context for
     * the colours.
     */
    @Override
    public void initView() {
        honeTitle.setText("个人信息");
        textsubmit.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            userinfo = (Userinfo) getArguments().getSerializable("param1");
            mParam2 = getArguments().getString("param2");
        }
        if (userinfo != null) {
            Userinfo.InfoBean info = userinfo.getInfo();
            if (info != null) {
                id = info.getId();
                user_picture = info.getUser_picture();
                pictureurls = user_picture;
                user_nickname = info.getUser_nickname();
                user_sex = info.getUser_sex();
                user_year = info.getUser_year();
                identity_id = info.getIdentity_id();
                user_education_id = info.getUser_education_id();//学历：（1：高中及以下 2：专科 3：本科 4：硕士 5：博士及以上)
                user_industry = info.getUser_industry();
                user_vocation = info.getUser_vocation();
                setUser();
            }
        }

        // Cleared first so that running initView again does not duplicate the six entries.
        options1Items.clear();
        options1Items.add("无");
        options1Items.add("高中及以下");
        options1Items.add("专科");
        options1Items.add("本科");
        options1Items.add("硕士");
        options1Items.add("博士及以上");


        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        getWeChatStyle();

    }

    /**
     * Turns the stored codes and strings into display text. Empty strings become "无", sex codes
     * other than 1 or 2 become "保密", and education codes outside 1 to 5 become "无". The texts set
     * here are later read back by user_text, so a "无" placeholder is what a save sends unless the
     * user changes it.
     */
    public void setUser() {

        if (!TextUtils.isEmpty(user_picture)) {
            headMsgImg.setUrl(user_picture);
        }
        if (!TextUtils.isEmpty(user_nickname)) {
            nameIofText.setText(user_nickname);
            nameIofText.setSelection(nameIofText.getText().length());
        } else {
            nameIofText.setText("无");
        }

        if (user_sex == 1) {
            nameSet = "男";
        } else if (user_sex == 2) {
            nameSet = "女";
        } else if (user_sex == 3) {
            nameSet = "保密";
        } else {
            nameSet = "保密";
        }
        nameSetText.setText(nameSet);
        if (!TextUtils.isEmpty(user_year)) {
            year = user_year;
        } else {
            year = "无";
        }
        nameYear.setText(year);

        // Identity codes other than 1 or 2 leave Identity at its previous value, which is "" on
        // first display.
        if (identity_id == 1) {
            Identity = "普通身份";
        } else if (identity_id == 2) {
            Identity = "VIP身份";
        }
        nameIdentityText.setText(Identity);
        if (user_education_id == 1) {
            Xli = "高中及以下";
        } else if (user_education_id == 2) {
            Xli = "专科";
        } else if (user_education_id == 3) {
            Xli = "本科";
        } else if (user_education_id == 4) {
            Xli = "硕士";
        } else if (user_education_id == 5) {
            Xli = "博士及以上";
        } else {
            Xli = "无";
        }
        nameXli.setText(Xli);
        if (!TextUtils.isEmpty(user_industry)) {
            industry = user_industry;
        } else {
            industry = "无";
        }
        nameHye.setText(industry);
        if (!TextUtils.isEmpty(user_vocation)) {
            Zye = user_vocation;
        } else {
            Zye = "无";
        }
        nameZye.setText(Zye);
    }

    @Override
    public void initData() {

    }

    //将 学历:（1：高中及以下 2：专科 3：本科 4：硕士 5：博士及以上）
    public void switXli(String xli) {
        // Inverse of the education mapping in setUser, e.g. "本科" gives 3 and "无" gives 0. Any
        // other string matches no case and keeps the old xli_int. A null argument would throw,
        // because a switch on a String throws on null; user_text, however, always supplies a
        // trimmed non-null string.
        switch (xli) {
            case "高中及以下":
                xli_int = 1;
                break;
            case "专科":
                xli_int = 2;
                break;
            case "本科":
                xli_int = 3;
                break;
            case "硕士":
                xli_int = 4;
                break;
            case "博士及以上":
                xli_int = 5;
                break;
            case "无":
                xli_int = 0;
                break;
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
        showtoast("请求失败，请重试");
    }

    @Override
    public void onResponse(int whichApi, Object[] results) {
        // Request 59 is the avatar upload and request 60 is the profile save. The loading dialog
        // is hidden after either one, including unmatched api numbers.
        switch (whichApi) {
            case 59:
                // Only code 0 with a non-empty result updates headurl and the image; otherwise the
                // old avatar and URL remain.
                ResponseData<String> stringData = (ResponseData<String>) results[0];
                if (stringData.getCode() == 0) {
                    String resulturl = stringData.getResult();
                    if (!TextUtils.isEmpty(resulturl)) {
                        headurl = resulturl;
                        headMsgImg.setUrl(resulturl);
                    }
                }
                break;
            // The save response triggers onKey whatever result it carries.
            case 60:
                onKey();
                break;
        }
        hideLoadingDialog();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @OnClick({R.id.img_finish, R.id.name_head_img_layout, R.id.name_iof_text_layout, R.id.name_set_text_layout, R.id.name_year_text_layout, R.id.name_identity_text_layout, R.id.name_xli_text_layout, R.id.name_hye_text_layout, R.id.name_zye_text_layout, R.id.text_submit})
    public void onViewClicked(View view) {
        // Each bound row only opens its picker or dialog. The profile is written to the server
        // only through the "保存" button of the dialog that alog opens.
        switch (view.getId()) {
            case R.id.img_finish:
                onKeyDown();
                break;
            case R.id.text_submit:
                alog();
                break;
            case R.id.name_head_img_layout:
                // Opens a single-image gallery with a camera option and a 1:1 circular crop at
                // quality 80; images under 80 KB are not compressed. The previous selectList is
                // passed back, so a returned picture appears preselected next time.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(true)// 是否使用自定义相机
                        .setLanguage(0)// 国际化语言
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .maxSelectNum(1)// 最大图片选择数量
                        .maxVideoSelectNum(0) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//缓存引擎
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)////设置横屏或竖屏
                        .isOriginalImageControl(false)// 是否显示原图控制按钮
                        .selectionMode(1)// 单选
                        .isSingleDirectReturn(true) // 单选模式下是否直接返回
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .synOrAsy(true)//同步false或异步true 压缩
                        .withAspectRatio(1, 1)// 裁剪比例
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .setCircleDimmedBorderColor(ContextCompat.getColor(App.getAppContext(), R.color.app_color_white))// 设置圆形裁剪边框色值
                        .setCircleStrokeWidth(1)// 设置圆形裁剪边框粗细
                        .showCropFrame(false)// 是否显示裁剪矩形边框
                        .showCropGrid(false)// 是否显示裁剪矩形网格
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                        .cutOutQuality(80)// 裁剪输出质量
                        .minimumCompressSize(80)// 小于80kb的图片不压缩
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {

                                // 结果回调
                                selectList = result;
                                // At most one item is expected because selection is limited to
                                // one; an empty or null list leaves media null and nothing is
                                // uploaded.
                                LocalMedia media = null;
                                if (result != null && result.size() != 0) {
                                    media = result.get(0);
                                }

                                // The cropped file path is uploaded, not the original. pictureurls
                                // takes this path, so onKeyDown will then see the avatar as
                                // changed.
                                if (media != null) {
                                    media.getPath();
                                    String cutPath = media.getCutPath();
                                    pictureurls=cutPath;
                                    File file = new File(cutPath);
                                    Map<String, RequestBody> map = new HashMap<>();
                                    // The part key carries the filename: for a file named a.png,
                                    // parseMapKey gives file"; filename="a.png.
                                    map.put(parseMapKey("file", file.getName()), parseRequestBody(file));
                                    showLoadingDialog();
                                    mPresenter.getData(59, map);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                break;
            case R.id.name_set_text_layout:
                // Sex sheet anchored at the bottom. Its three option buttons only set the
                // displayed text, through dialogOnClickListener.
                if (dialogc == null) {
                    dialogc = new LDialog(getActivity(), R.layout.my_set);
                    dialogc.with()
                            .setGravity(Gravity.BOTTOM, 0, 9)
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                            .setMaskValue(0.5f)
                            .setBgColor(getContext().getResources().getColor(R.color.lucency_color))
                            .setCancelBtn(R.id.set_quxiao)
                            .setOnClickListener(dialogOnClickListener, R.id.set_nan, R.id.set_nv, R.id.set_baomi)
                            .setWidthRatio(0.95).show();
                } else {
                    dialogc.show();
                }
                break;
            case R.id.name_year_text_layout:
                // Used only to get "now": timec is the current minute in yyyy-MM-dd HH:mm, and
                // date is the part before the space, the current day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String timec =sdf.format(new Date());//new Date() 为获取当前系统时间

                String date = timec.split(" ")[0];
                if (datePicker == null) {
                    // The picker is created once, with a range from the fixed earliest value up to
                    // the time of its first creation; later opens reuse that upper bound. Only the
                    // day part of the chosen time is shown.
                    datePicker = new CustomDatePicker(getContext(), "请选择日期", new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            nameYear.setText(time.split(" ")[0]);
                        }
                    },  "1921-01-01 00:00",timec);

                    datePicker.showSpecificTime(false);
                    datePicker.setIsLoop(false); // 不允许循环滚动

                    datePicker.setDayIsLoop(false);
                    datePicker.setMonIsLoop(false);
                    datePicker.show(date); // 日期格式为yyyy-MM-dd
                } else {
                    datePicker.show(date);
                }
                break;
            case R.id.name_xli_text_layout:
                // Built once with options1Items as the only level. The chosen entry's text goes
                // into nameXli and is mapped back to a code by switXli at save time.
                if (pvOptions == null) {
                    pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String oxli = (String) options1Items.get(options1);
                            nameXli.setText(oxli);
                        }
                    }).setSubCalSize(16)
                            .setSubmitColor(Color.BLACK)
                            .setCancelColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK)
                            .setSelectOptions(0, 0, 0)
                            .isRestoreItem(true)
                            .build();
                    pvOptions.setPicker(options1Items);//添加数据
                    pvOptions.show();
                } else {
                    pvOptions.show();
                }
                break;
            case R.id.name_hye_text_layout:
                // Industry and occupation use two LDialog instances from the same layout and the
                // same confirm id, so xz is what tells btn_pos_etid which row to fill.
                xz = false;
                if (dialogedit_hye == null) {
                    dialogedit_hye = new LDialog(getActivity(), R.layout.dialog_edit);
                    dialogedit_hye.with().setGravity(Gravity.CENTER).setBgRadius(12).setAnimationsStyle(R.style.AlertDialogStyle).setMaskValue(0.5f).setCancelBtn(R.id.btn_neg_edit).setOnClickListener(dialogOnClickListener, R.id.btn_pos_etid).setWidthRatio(0.80).show();
                    dialogedit_hye.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clears the input whenever this dialog closes, so the next open
                            // starts empty.
                            viewById_hye.setText("");
                        }
                    });
                } else {
                    dialogedit_hye.show();
                }
                // The EditText is looked up after the dialog is shown and kept so the dismiss
                // listener can clear it.
                if (dialogedit_hye != null) {
                    viewById_hye = (EditText) dialogedit_hye.findViewById(R.id.txt_msg_edit);
                    viewById_hye.setHint("请输入你的行业");
                }
                break;
            case R.id.name_zye_text_layout:
                // Same flow as the industry row, with xz = true so the confirmed text goes to
                // nameZye.
                xz = true;
                if (dialogedit == null) {
                    dialogedit = new LDialog(getActivity(), R.layout.dialog_edit);
                    dialogedit.with().setGravity(Gravity.CENTER).setBgRadius(12).setAnimationsStyle(R.style.AlertDialogStyle).setMaskValue(0.5f).setCancelBtn(R.id.btn_neg_edit).setOnClickListener(dialogOnClickListener, R.id.btn_pos_etid).setWidthRatio(0.80).show();
                    dialogedit.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            viewById_zye.setText("");
                        }
                    });
                } else {
                    dialogedit.show();
                }
                if (dialogedit != null) {
                    viewById_zye = (EditText) dialogedit.findViewById(R.id.txt_msg_edit);
                    viewById_zye.setHint("请输入你的职业");
                }
                break;
        }
    }

    /**
     * Shared click handler for all dialogs. Branches that return early, for an empty name or empty
     * edit text, leave the dialogs open; every other path falls through to dismissing all four
     * dialogs.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog LDialog) {
            switch (v.getId()) {
                // btn_pos is the button alog does not relabel, i.e. the leave-without-saving path:
                // it goes straight to onKey.
                case R.id.btn_pos:
                    onKey();
                    break;
                // btn_neg is relabelled "保存" by alog, so this branch performs the save.
                case R.id.btn_neg:
                    user_text();
                    if (!TextUtils.isEmpty(user_information_set)) {
                        if (user_information_set.equals("男")) {
                            set = 1;
                        } else if (user_information_set.equals("女")) {
                            set = 2;
                        } else {
                            set = 3;
                        }
                    } else {
                        set = 3;
                    }

                    // Checked after set is computed, so an empty name aborts the save with the
                    // alog dialog still open.
                    if (TextUtils.isEmpty(user_information_name)) {
                        showtoast("名字不能为空");
                        return;
                    }
                    switXli(user_information_Xli);
                    // Argument order is id, picture URL, nickname, sex code, birth date text,
                    // education code, industry, occupation.
                    UserUpdate userupdate = new UserUpdate(id, headurl, user_information_name, set, user_information_Year, xli_int, user_information_Hye, user_information_Zye);
                    // The UserUpdate is serialised to JSON with Gson and encrypted with the
                    // embedded public key; the trimmed result is what the server receives.
                    String afterencrypt = RSAUtils.encryptByPublicKey(new Gson().toJson(userupdate), "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAmYlcSUzdIoH1IdUYHcTiYHVYy6ayYA/5b2xFlSY76clCkSpzRLXw/J5BmkxGoRVzzsD7pr0lnVaFw5eUla7DCgiDaYZ3CgqW/Ij5IWwSBxsN5tlmN9GYMFZwi1CrQWygYgcDIVQuWET+EkVWCyEnauS0X9qDd4HHcI7MAQNhryHoVSwMVHJ5SB7D1pO2GH8NYHRc0va3YNRKhpeNx3mm+frUDUYHWaXH3HEXxSkCb5NgUZraCQonpKSJaFGCkD5nVCJlAFVmV+sXY9BeoNTxfS6Pgte/J/0Qnk+gD2Y+ybAtRg38BB1pgD/81pEQTL+iMhkGo8Ftu/fGJ+jDUr4yNT9RVVqq7iU6Eggx4+BCClMSjGcRvSIftkmhFcyDrjCPG5z5PYkqbjdy6/lXd2Xh5MC0xbP1D1eXeORiLKOANiO23l02AbUdyJzT/rVnM2FXofSIf3fvTqzgUUW2CGfKMx/QYJ2dcCfH2uCEPrvOjv/VueNTKa6cKvHS4JOlZPwj5+pPDvfb6r09ga7YpOGGFXL7SCSTtb56KLH7W9RU0/P4rpD6UCFjnjI3pEVfZOz7c2u/je01d/wJtjZ4Do7milRfCK3Hu6bc+eU7IyTUhDbrBMUsStsaJkkRTEbGtj23y8pYUz0wQmbS4Ete3lY0J36N4cH2Ms7JOLcykbjbUgECAwEAAQ==").trim();
                    if (!TextUtils.isEmpty(afterencrypt)) {
                        showLoadingDialog();
                        Map<String, String> generalMap = new HashMap<>();
                        generalMap.put("user_picture", headurl);
                        generalMap.put("data", afterencrypt);
                        // Sent as request 60 together with headurl in clear; an empty encryption
                        // result sends nothing, yet the dialogs are still dismissed below.
                        mPresenter.getData(60, generalMap);
                    }
                    break;
                // Confirms the shared edit dialog: blank or whitespace-only input is rejected and
                // the dialog stays open, and otherwise the trimmed text goes to the row chosen by
                // xz.
                case R.id.btn_pos_etid:
                    EditText msgedit = (EditText) LDialog.findViewById(R.id.txt_msg_edit);
                    if (TextUtils.isEmpty(msgedit.getText().toString().trim())) {
                        showtoast("内容不能为空！");
                        return;
                    }
                    if (xz) {
                        nameZye.setText(msgedit.getText().toString().trim());
                    } else {
                        nameHye.setText(msgedit.getText().toString().trim());
                    }

                    break;
                case R.id.set_nan:
                    nameSetText.setText("男");
                    break;
                case R.id.set_nv:
                    nameSetText.setText("女");
                    break;
                case R.id.set_baomi:
                    nameSetText.setText("保密");
                    break;
            }

            // Dismissing on every handled click is what closes the sex sheet after a choice, and
            // it also triggers the edit dialogs' clearing listeners.
            if (dialogedit_hye != null) {
                dialogedit_hye.dismiss();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialogc != null) {
                dialogc.dismiss();
            }
            if (dialogedit != null) {
                dialogedit.dismiss();
            }
        }
    };

    /**
     * Wraps the whole file as a request body with media type multipart/form-data.
     */
    public static RequestBody parseRequestBody(File file) { //Retrofit上传图片需要处理图片格式
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    /**
     * Builds the part name for the upload map: e.g. ("file", "a.png") gives file";
     * filename="a.png, so a header written as name="KEY" reads name="file"; filename="a.png".
     */
    public static String parseMapKey(String key, String value) { //Retrofit上传图片需要处理图片格式
        return key + "\"; filename=\"" + value;
    }

    /**
     * Snapshots every editable row's current text, trimmed, into the user_information_* fields;
     * both the save and the exit check call it first.
     */
    public void user_text() {
        user_information_name = nameIofText.getText().toString().trim();
        user_information_set = nameSetText.getText().toString().trim();
        user_information_Year = nameYear.getText().toString().trim();
        user_information_Xli = nameXli.getText().toString().trim();
        user_information_Hye = nameHye.getText().toString().trim();
        user_information_Zye = nameZye.getText().toString().trim();
    }


    /**
     * Exit check. With an empty name it leaves through onKey at once. With a name, it leaves
     * through onKey only when the avatar path, nickname, sex, birth date, education, industry and
     * occupation all equal their loaded values; otherwise it asks via alog. It always returns
     * true.
     */
    public boolean onKeyDown() {
        user_text();
        if (!TextUtils.isEmpty(user_information_name)) {
            // pictureurls starts equal to user_picture and only changes when an image is picked,
            // so any new pick counts as an edit.
            if (TextUtils.equals(pictureurls, user_picture) && TextUtils.equals(user_nickname, user_information_name) && nameSet.equals(user_information_set) && year.equals(user_information_Year) && Xli.equals(user_information_Xli) && industry.equals(user_information_Hye) && Zye.equals(user_information_Zye)) {
                onKey();
            } else {
                alog();
            }
        } else {
            onKey();
        }

        return true;
    }

    /**
     * Confirmation dialog built once, with its message set to "保存修改吗？" and btn_neg relabelled
     * "保存". btn_pos is registered both as the cancel button and with dialogOnClickListener.
     */
    public void alog() {
        if (dialog == null) {
            dialog = new LDialog(getActivity(), R.layout.view_alertdialog);
            dialog.with().setGravity(Gravity.CENTER).setBgRadius(12).setAnimationsStyle(R.style.AlertDialogStyle).setMaskValue(0.5f).setText(R.id.txt_msg, "保存修改吗？").setText(R.id.btn_neg, "保存").setCancelBtn(R.id.btn_pos).setOnClickListener(dialogOnClickListener, R.id.btn_neg, R.id.btn_pos).setWidthRatio(0.73).show();
        } else {
            dialog.show();
        }
    }

    /**
     * Releases references to the dialogs, pickers, styles, lists and form strings before the
     * superclass teardown. options1Items is cleared before it is nulled.
     */
    @Override
    public void onDestroy() {
        Show.showdismis();
        if (dialog != null) {
            dialog = null;
        }
        if (dialogc != null) {
            dialogc = null;
        }
        if (dialogedit != null) {
            dialogedit = null;
        }
        if (dialogOnClickListener != null) {
            dialogOnClickListener = null;
        }
        if (datePicker != null) {
            datePicker = null;
        }
        if (dialogedit_hye != null) {
            dialogedit_hye = null;
        }
        mParam1 = null;
        mParam2 = null;
        userinfo = null;
        dialog = null;
        user_picture = null;
        user_nickname = null;
        user_year = null;
        user_industry = null;
        user_vocation = null;
        dialogc = null;
        dialogedit = null;
        datePicker = null;
        options1Items.clear();
        options1Items = null;
        dialogedit_hye = null;
        viewById_hye = null;
        viewById_zye = null;
        mWindowAnimationStyle = null;
        mPictureParameterStyle = null;
        mCropParameterStyle = null;
        selectList = null;
        user_information_name = null;
        user_information_set = null;
        user_information_Year = null;
        user_information_Xli = null;
        user_information_Hye = null;
        user_information_Zye = null;
        pvOptions = null;
        super.onDestroy();
    }

    /**
     * Formats a date as year, month and day with Chinese unit characters, e.g. 年 after the year;
     * it uses the default locale.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }


    /**
     * Builds the dark gallery theme and crop theme passed to PictureSelector. It needs
     * getContext() for every resource colour, so it must run while the fragment is attached, as
     * initView does. The crop style reuses isChangeStatusBarFontColor so both screens treat the
     * status bar the same way.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)样式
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
        //相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 微信风格选中样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 预览右侧图片选择样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 微信底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.white);
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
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
}
