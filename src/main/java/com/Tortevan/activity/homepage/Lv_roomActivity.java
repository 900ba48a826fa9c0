/*
 * Runs a live course chat room screen: history is loaded through the presenter as api 127 and
 * shown in a RecyclerView. Live messages arrive through a Handler registered with LiveKit, and
 * typed text goes out through LiveKit. im_msgList is the one list shared by the adapter, the
 * Handler, the recall listener and onResponse, and each of them changes it and then notifies the
 * adapter. sdata holds the last history page; it is both the cursor for pull-to-refresh paging and
 * the gate that lets the Handler accept live messages. Outgoing text is JSON that is filtered and
 * Base64-encoded, and history content is Base64-decoded back into Chatall before display.
 */
package com.Tortevan.activity.homepage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Emotic.AdapterUtils;
import com.Tortevan.Packaging.Emotic.BigEmoticon;
import com.Tortevan.Packaging.Emotic.DeleteEmoticon;
import com.Tortevan.Packaging.Emotic.PlaceHoldEmoticon;
import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.Packaging.Sensitive.MmochatFilterService;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Room_Adapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.bean.Me.MessageBean;
import com.Tortevan.bean.NotifyMessageBean.NotifyBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.hurongsoftyun.LiveKit;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GsonUtils;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.ShareUtils;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.SoftKeyBoardListener;
import com.gyf.immersionbar.ImmersionBar;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import github.ll.emotionboard.EmoticonsBoard;
import github.ll.emotionboard.adpater.EmoticonPacksAdapter;
import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.interfaces.OnEmoticonClickListener;
import github.ll.emotionboard.widget.FuncLayout;

import io.rong.imlib.RongIMClient;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Lv_roomActivity extends BaseSwioeBackActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.room_lv_ekbar)
    EmoticonsBoard ekBar;
    @BindView(R.id.hone_title_room)
    TextView honeTitle;
    @BindView(R.id.live_share_room)
    ImageView live_shareroom;
    @BindView(R.id.img_finish_room)
    ImageView imgFinish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.includelv_room)
    RelativeLayout relatabout;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * True only between a pull-to-refresh request and its response or error. It decides whether
     * onResponse prepends the page and scrolls to the top, or replaces the list and scrolls to the
     * bottom.
     */
    private boolean isrefreshLayout = false;
    private String sdk_id;
    private String course_head;
    private String kc_id;
    private ClassicsHeader refreshHeader;
    private EmoticonPacksAdapter adapter;
    /**
     * Last history page exactly as returned, newest first (see onResponse). It is null until the
     * first response and again after onDestroy.
     */
    private List<Roomim.DataBean> sdata;
    /**
     * "1" selects examine mode: sends go one-to-one to teacher_id, and the user's own messages
     * arriving as what 0 or 1 are dropped, which leaves them to what 12. initView overwrites this
     * default from the extras.
     */
    private String is_examine_room="0";
    /**
     * Dispatches LiveKit events by what: 0 and 1 carry room messages, 11 reports that the user is
     * muted, and 12 carries a message that is added only if it is the user's own. Cases 0, 1 and
     * 12 do nothing until the first history page has set sdata. After onDestroy nulls sdata and
     * im_msgList, their list work and the final scroll are skipped.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                case 1:
                    if (sdata != null) {
                        Roomim.DataBean content = (Roomim.DataBean) message.obj;
                        if (content != null && content.getContent() != null) {
                            Chatall messageBean = content.getContent().getChatall();
                            // A chat message with no user is skipped, since the list adapter
                            // reads its user.
                            if (messageBean != null && messageBean.getUser() != null) {
                                // Info types 9, 10 and 11 are never listed, but the input clearing
                                // below still runs for them.
                                if(messageBean.getInfo_type()!=9&&messageBean.getInfo_type()!=10&&messageBean.getInfo_type()!=11){
                                    // Example: in examine mode the user's own message with what 1
                                    // is not added here. With what 12 the same message is added in
                                    // the case below.
                                    if(is_examine_room.equals("1")){
                                        if(!messageBean.getUser().getUser_id().equals("tortevan#"+SettingUtil.getPhone()))
                                            im_msgList.add(content);
                                    }else {
                                        im_msgList.add(content);
                                    }
                                }
                                // The input box is cleared here and not by the send button, so
                                // typed text stays until the user's own message comes back from
                                // the room.
                                if (messageBean.getUser().getUser_id().equals("tortevan#"+SettingUtil.getPhone())) ekBar.getEtChat().setText("");
                            }
                        }
                        im_room_list_adapter.notifyDataSetChanged();
                    }
                    break;
                case 11:
                    Show.showToast("您已被禁言",Lv_roomActivity.this);
                    break;
                case 12:
                    if (sdata != null) {
                        Roomim.DataBean content = (Roomim.DataBean) message.obj;
                        if (content != null && content.getContent() != null) {
                            Chatall messageBean = content.getContent().getChatall();
                            if (messageBean != null) {
                                // The current user is identified everywhere as "tortevan#" followed
                                // by the stored phone number. This id has to match what the send
                                // button writes into UserBean.
                                if (messageBean.getUser() != null && messageBean.getUser().getUser_id().equals("tortevan#"+SettingUtil.getPhone())) {
                                    im_msgList.add(content);
                                    ekBar.getEtChat().setText("");
                                }
                            }
                        }
                        im_room_list_adapter.notifyDataSetChanged();
                    }
                    break;
            }
            // Runs after every case, including 11, and scrolls to the newest entry.
            if (im_msgList != null && im_msgList.size() != 0) {
                listz(im_msgList.size() - 1);
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    /**
     * Built over im_msgList itself, so changes made anywhere in this class appear once
     * notifyDataSetChanged is called.
     */
    private Room_Adapter im_room_list_adapter;
    private String teacher_id;
    /**
     * Drops every entry whose messageUId equals the recalled message's UId, except entries
     * recognised as the user's own (a non-null Chatall whose user id matches). Entries without a
     * Chatall, such as history items that were not Base64, can be removed. Returns true for the
     * recall callback.
     */
    RongIMClient.OnRecallMessageListener messageListener=new RongIMClient.OnRecallMessageListener() {
        @Override
        public boolean onMessageRecalled(io.rong.imlib.model.Message message, RecallNotificationMessage recallNotificationMessage) {
            String urId = message.getUId();
            int i;
            // An empty list is left alone, and the adapter is not notified.
            if (im_msgList.size() != 0) {
                for (i = 0; i < im_msgList.size(); i++) {
                    Roomim.DataBean dataBean = im_msgList.get(i);
                    if(dataBean.getContent().getChatall() == null || !dataBean.getContent().getChatall().getUser().getUser_id().equals("tortevan#"+SettingUtil.getPhone())){
                        if(dataBean.getMessageUId().equals(urId)){
                            im_msgList.remove(dataBean);
                        }
                    }
                }
                im_room_list_adapter.notifyDataSetChanged();
            }
            return true;
        }
    };

    /**
     * Ordered oldest at index 0 to newest at the end. History pages are inserted at the front and
     * live messages are appended.
     */
    private ArrayList<Roomim.DataBean> im_msgList = new ArrayList<>();
    private SoftKeyBoardListener softKeyBoardListener;
    private LDialog dialog;
    private ShareUtils shareUtils;
    private String dic;
    private String img;
    private String share_url;

    /**
     * share_wx and share_wxq both go through ShareSave, with 0 and 1 as the first argument; QQ and
     * Weibo have their own calls. All four use the url, title, description and image from the
     * extras. The loading dialog is shown and hidden around each call on the same thread.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog lDialog) {
            switch (v.getId()) {
                case R.id.share_wx:
                    showLoadingDialog();
                    shareUtils.ShareSave(0, share_url, course_head, dic, img);
                    hideLoadingDialog();

                    break;
                case R.id.share_wxq:
                    showLoadingDialog();
                    shareUtils.ShareSave(1, share_url, course_head, dic, img);
                    hideLoadingDialog();
                    break;
                case R.id.share_qq:
                    showLoadingDialog();
                    shareUtils.shareQQ(share_url, course_head, dic, img);
                    hideLoadingDialog();
                    break;
                case R.id.share_wb:
                    showLoadingDialog();
                    shareUtils.shareWB(share_url, course_head, dic, img);
                    hideLoadingDialog();
                    break;
            }
            // The sheet is dismissed after any of the four share ids. The cancel button is wired
            // separately through setCancelBtn.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    };


    @Override
    protected void onPause() {
        // Collapses the emoticon board and makes the chat input unfocusable while the screen is
        // paused.
        ekBar.reset();
        ekBar.getEtChat().setFocusable(false);
        ekBar.getEtChat().setFocusableInTouchMode(false);
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to finishsBase, the same as the close button, so the
        // superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishsBase();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_lv_room;
    }

    @Override
    public void initView() {
        ismotin=false;
        LiveKit.addEventHandler(handler);
        ImmersionBar.with(this)
                .titleBar(relatabout)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        sdk_id = bundle.getString("sdk_id");
        course_head = bundle.getString("course_head");
        kc_id = bundle.getString("kc_id");
        dic = bundle.getString("dic");
        img = bundle.getString("img");
        share_url = bundle.getString("share_url");
        teacher_id=bundle.getString("teacher_id");
        // Replaces the "0" default with the value from the extras.
        is_examine_room=bundle.getString("is_examine_room");
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
        honeTitle.setText(course_head);
        linearLayoutManager = new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        im_room_list_adapter = new Room_Adapter(im_msgList, this);
        mRecyclerView.setAdapter(im_room_list_adapter);
        SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());
        adapter = AdapterUtils.INSTANCE.getCommonAdapter(this, onEmoticonClickListener);
        ekBar.setAdapter(adapter);
        ekBar.addOnFuncKeyBoardListener(new FuncLayout.FuncKeyBoardListener() {

            @Override
            public void onFuncPop(int height) {
                Log.e("BoardListener", "弹出");
                if (im_msgList.size() != 1) {
                    listz(im_msgList.size() - 1);
                }
            }

            @Override
            public void onFuncClose() {
                Log.e("BoardListener", "关闭");
            }
        });
        mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A touch-down anywhere on the list collapses the board. The super result is
                // returned, so scrolling is not intercepted.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    ekBar.reset();
                }
                return super.onInterceptTouchEvent(rv, e);

            }
        });
        softKeyBoardListener = new SoftKeyBoardListener(this);
        // Showing the keyboard sets the board's face flag. When the keyboard hides while that flag
        // is still set, the board is reset, and the flag is cleared in either case.
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("键盘=", "显示");
                ekBar.setisbtnFace(true);
            }

            @Override
            public void keyBoardHide(int height) {
                Boolean aBoolean = ekBar.getisbtnFace();
                Log.e("键盘=", "隐藏" + aBoolean);
                if (aBoolean) {
                    ekBar.reset();
                }
                ekBar.setisbtnFace(false);
            }
        });
        // These header texts are static fields (onDestroy resets them through the class name), so
        // assigning them here changes every ClassicsHeader until onDestroy restores the defaults.
        refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        refreshHeader.setEnableLastTime(false);
        refreshHeader.REFRESH_HEADER_PULLING = "下拉可以加载历史数据";
        refreshHeader.REFRESH_HEADER_REFRESHING = "正在拉去历史数据...";
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (sdata != null && sdata.size() != 0) {
                    // The page size is judged by 19. Example: a 15-item page sets the finish text
                    // to "no more history", and a 20-item page sets it to "load complete". The
                    // request is still sent in both cases.
                    if (sdata.size() <= 19) {
                        refreshHeader.REFRESH_HEADER_FINISH = "没有更多历史了";
                    } else {
                        refreshHeader.REFRESH_HEADER_FINISH = "加载完成";
                    }
                    isrefreshLayout = true;
                    // The cursor is the last element of sdata, which onResponse puts at index 0,
                    // so it is the oldest shown message. Example: sdata [C,B,A] becomes list
                    // [A,B,C], and the request passes A's id.
                    mPresenter.getData(127, kc_id, 0, sdata.get(sdata.size() - 1).getMessageUId());
                } else {
                    // Without any history page there is no cursor, so the spinner is simply ended.
                    finshrefresh(refreshLayout);
                }
            }
        });
        LiveKit.OnRecallMessageListener(messageListener);
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or whitespace-only input sends nothing.
                String trimcontent = ekBar.getEtChat().getText().toString().trim();
                if (TextUtils.isEmpty(trimcontent)) {
                    return;
                }
                String curDate = DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
                // The time is formatted to a seconds-precision string and parsed back, so
                // info_time carries no sub-second part.
                long stringToDate = DateUtil.getStringToDate(curDate, "yyyy-MM-dd HH:mm:ss");
                MessageBean messageBean = new MessageBean();
                messageBean.setTarget_id(sdk_id);
                messageBean.setInfo_type(1);
                messageBean.setInfo_time(String.valueOf(stringToDate));
                MessageBean.InfoBean info = new MessageBean.InfoBean();
                info.setContent(trimcontent);
                messageBean.setInfo(info);
                MessageBean.UserBean user = new MessageBean.UserBean();
                user.setUser_role(2);
                // This id must stay equal to the one the Handler and the recall listener compare
                // against. Otherwise the user's own messages would not be recognised, and the
                // input would never be cleared.
                user.setUser_id("tortevan#" + SettingUtil.getPhone());
                user.setUser_photo(SettingUtil.getPicture());
                user.setUser_name(SettingUtil.getName());
                messageBean.setUser(user);
                // The filter runs over the whole JSON string, so blocked words in the user name
                // are masked with "*" as well as those in the text.
                String filterString = MmochatFilterService.getFilterString(GsonUtils.toJson(messageBean), "*");
                // onResponse reverses this Base64 step when it reads history.
                String sbase = Base64Object.stringToBase64(filterString);
                TextMessage content = TextMessage.obtain(sbase);
                // Examine mode sends one-to-one to the teacher, and other modes send to the room.
                // In both cases the input is cleared later by the Handler.
                if(is_examine_room.equals("1")){
                    LiveKit.sendMessageOne(content,teacher_id);
                }else {
                    LiveKit.sendMessage(content);
                }
            }
        });
        shareUtils = ShareUtils.Initialize().setContext(Lv_roomActivity.this);
    }

    @Override
    public void initData() {
        // Also called by the 612 event, with isrefreshLayout false, so the answer replaces the
        // list. Unlike pull-to-refresh, it passes an empty cursor.
        showLoadingDialog();
        mPresenter.getData(127, kc_id, 0, "");
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Ends the spinner and clears the refresh flag, so the next response is not taken for a
        // paging answer.
        finshrefresh(refreshLayout);
        if (mDialog.isShowing()) {
            hideLoadingDialog();
        }
        isrefreshLayout = false;
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        finshrefresh(refreshLayout);
        switch (whichApi) {
            case 127:
                ResponseData<Roomim> cRoomimData = (ResponseData<Roomim>) t[0];
                sdata = cRoomimData.getResult().getData();
                // A first load or a reload replaces the list. A refresh page is kept and
                // prepended.
                if (!isrefreshLayout) {
                    im_msgList.clear();
                }
                if (sdata.size() != 0) {
                    for (int i = 0; i < sdata.size(); i++) {
                        Roomim.DataBean dataBean = sdata.get(i);
                        Roomim.DataBean.ContentBean content1Bean = dataBean.getContent();
                        String content = content1Bean.getContent();
                        // Only non-empty Base64 content is decoded into a Chatall. Other items are
                        // still added, with no Chatall, and the adapter and recall listener must
                        // cope with that.
                        if(!TextUtils.isEmpty(content)&&BigNum.isBase64(content)){
                            content = Base64Object.base64ToString(content);
                            Chatall chatall = GsonUtils.fromJson(content, Chatall.class);
                            content1Bean.setChatall(chatall);
                        }
                        // Inserting each item at 0 reverses the page. A newest-first page [C,B,A]
                        // ends up as [A,B,C] ahead of the older list content.
                        im_msgList.add(0,dataBean);
                    }
                    im_room_list_adapter.notifyDataSetChanged();
                }
                break;
        }
        if (isrefreshLayout) {
            // After paging, the view jumps to the top, where the older messages were inserted.
            listz(0);
        } else {
            if (im_msgList.size() != 0) {
                listz(im_msgList.size() - 1);
            }
        }
        if (mDialog.isShowing()) {
            hideLoadingDialog();
        }
        isrefreshLayout = false;
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @OnClick({R.id.img_finish_room, R.id.live_share_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish_room:
                finishsBase();
                break;
            case R.id.live_share_room:
                if (SettingUtil.getEnter()) {
                    if (dialog == null) {
                        dialog = new LDialog(this, R.layout.view_actionsheet);
                        dialog.with().setGravity(Gravity.BOTTOM)//设置LDialog的Gravity
                                .setWidthRatio(1.0)//设置屏幕宽度占比（范围：0.0~1）0.0自适应
                                .setAnimationsStyle(R.style.ActionSheetDialogStyle)//设置对话框显示的风格
                                .setMaskValue(0.5f)//设置蒙层透明度（范围：0.0~1.0）
                                .setCancelBtn(R.id.txt_cancel)
                                .setOnClickListener(dialogOnClickListener, R.id.share_wx, R.id.share_wxq, R.id.share_qq, R.id.share_wb)
                                .show();//显示
                    } else {
                        dialog.show();//显示
                    }
                } else {
                    Show.showSnackMsg("请先登录", Lv_roomActivity.this);
                }
                break;
        }
    }

    public void finshrefresh(RefreshLayout refreshLayout) {
        // The spinner closes after a 1000 ms delay. Load-more stays disabled, so older history is
        // reached only by pulling down.
        refreshLayout.finishRefresh(1000);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
    }

    /**
     * 滚动到指定位置
     *
     * @param i 目标位置
     */
    public void listz(int i) {
        // scrollToPosition is skipped on an empty list, which also covers the -1 some callers
        // pass.
        if (im_msgList.size() != 0) {
            mRecyclerView.scrollToPosition(i);
        }
    }

    /**
     * This is a sticky subscription, so an event posted before this activity registered is still
     * delivered. Code 612 switches to a new target, course and title and reloads history; the
     * list is replaced when the reload answers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            if (st.getCode() == 612) {
                NotifyBean result = (NotifyBean) st.getResult();
                // Both sdk_id and kc_id take the skip id, so sends and history requests follow the
                // new target. The title TextView is not updated here.
                sdk_id=result.getSkip_id();
                kc_id=result.getSkip_id();
                course_head=result.getSms_title();
                initData();
            }
        }
    }

    OnEmoticonClickListener<Emoticon> onEmoticonClickListener = new OnEmoticonClickListener<Emoticon>() {
        @Override
        public void onEmoticonClick(Emoticon emoticon) {
            // A null emoticon is ignored.
            if (null == emoticon) {
                return;
            }
            if (emoticon instanceof DeleteEmoticon) {
                SimpleCommonUtils.delClick(ekBar.getEtChat());
            } else if (emoticon instanceof PlaceHoldEmoticon || emoticon instanceof BigEmoticon) {
            } else {
                String content = emoticon.getCode();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // The code is inserted at the selection start, so any selected text stays and the
                // new text goes in front of it.
                int index = ekBar.getEtChat().getSelectionStart();
                Editable editable = ekBar.getEtChat().getText();
                editable.insert(index, content);
            }
        }
    };

    @Override
    protected void onDestroy() {
        ismotin=true;
        // The handler is removed and the client logged out whether leaving the room succeeds or
        // fails.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(handler);//推出聊天室
                LiveKit.logout();
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(handler);//推出聊天室
                LiveKit.logout();
            }
        });
        onEmoticonClickListener=null;
        adapter = null;
        im_room_list_adapter = null;
        linearLayoutManager = null;
        sdk_id = null;
        course_head = null;
        kc_id = null;
        sdata = null;
        // Restores the shared static header texts that initView changed for this screen.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        refreshHeader=null;
        refreshLayout=null;
        messageListener=null;
        im_msgList=null;
        softKeyBoardListener=null;
        dialog=null;
        shareUtils=null;
        dic=null;
        img=null;
        share_url=null;
        teacher_id=null;
        is_examine_room=null;
        // Removes every sticky event on the default bus, not only EventBan, so a later instance
        // does not replay a 612 switch.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        // Clears the recall listener on the client directly, as well as nulling the field above.
        RongIMClient.setOnRecallMessageListener(null);
        super.onDestroy();
    }
}
