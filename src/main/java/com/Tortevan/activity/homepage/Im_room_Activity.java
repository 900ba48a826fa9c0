/*
 * Runs a group chat room screen built from a message list, an emoticon keyboard and a
 * pull-to-refresh header. initView registers a Handler with LiveKit, sets up the keyboard and
 * list, and reads the room, course and title from the intent extras. initData then joins the chat
 * room and asks the presenter for history with api id 127. History pages arrive in onResponse and
 * are put at the top of the list, live messages arrive in handleMessage and go at the bottom, and
 * recalls remove entries by message UId. onDestroy leaves the room, and only in its callbacks
 * removes the handler and logs out.
 */
package com.Tortevan.activity.homepage;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.Tortevan.utils.SnackMsg.Show;
import com.gyf.immersionbar.ImmersionBar;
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
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//群聊直播间
public class Im_room_Activity extends BaseSwioeBackActivity implements Handler.Callback {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView imRoomRecyclerview;
    /**
     * Backing list shared with Room_Adapter: index 0 is the oldest message shown and the last
     * index the newest, which is why every scroll to the newest message targets size() - 1.
     */
    private ArrayList<Roomim.DataBean> im_msgList;
    @BindView(R.id.ek_bar)
    EmoticonsBoard ekBar;
    @BindView(R.id.relat_about)
    RelativeLayout relatabout;
    private EmoticonPacksAdapter adapter;
    private Room_Adapter im_room_list_adapter;
    private WrapContentLinearLayoutManager linearLayoutManager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader refreshHeader;
    /**
     * Last history page returned by api 127; its last element's message UId is the cursor for the
     * next pull-to-refresh request, and its size picks the finish text.
     */
    private List<Roomim.DataBean> sdata;
    private ViewTreeObserver viewTreeObserver;
    private String sdk_id;
    private String course_head;
    private String kc_id;
    /**
     * A delete emoticon removes text through SimpleCommonUtils, placeholder and big emoticons do
     * nothing, and any other emoticon inserts its code into the input box.
     */
    OnEmoticonClickListener<Emoticon> onEmoticonClickListener = new OnEmoticonClickListener<Emoticon>() {
        @Override
        public void onEmoticonClick(Emoticon emoticon) {
            if (emoticon == null) {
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
                // The code goes in at the cursor, not at the end: with "ab|c" and code X the box
                // becomes "abXc".
                int index = ekBar.getEtChat().getSelectionStart();
                Editable editable = ekBar.getEtChat().getText();
                editable.insert(index, content);
            }
        }
    };
    /**
     * Built with this activity as its Callback, so every message LiveKit posts to it is handled by
     * handleMessage on the thread that created the activity.
     */
    private Handler handler = new Handler(this);


    /**
     * 装载表情 To load the expression
     */

    protected void initEmoticonsKeyBoardBar() {
        SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());
        /*
         * 绑定表情
         * Binding expression
         */
        adapter = AdapterUtils.INSTANCE.getCommonAdapter(this, onEmoticonClickListener);
        ekBar.setAdapter(adapter);
        //ekBar 底部管理器
        ekBar.setOnFuncChange(new EmoticonsBoard.OnFuncChange() {
            // These three listeners keep the newest message in view whenever the emoticon panel or
            // the soft keyboard changes the list's height.
            @Override
            public void onFuncChange() {
                if (im_msgList.size() != 0) {
                    imRoomRecyclerview.scrollToPosition(im_msgList.size() - 1);
                }
            }
        });
        //可列表一样监听键盘
        ekBar.addOnFuncKeyBoardListener(new FuncLayout.FuncKeyBoardListener() {
            @Override
            public void onFuncPop(int height) {
                if (im_msgList.size() != 0) {
                    imRoomRecyclerview.scrollToPosition(im_msgList.size() - 1);
                }
            }

            @Override
            public void onFuncClose() {
                if (im_msgList.size() != 0) {
                    imRoomRecyclerview.scrollToPosition(im_msgList.size() - 1);
                }
            }
        });
        //发送
        ekBar.getBtnSend().setOnClickListener(v -> {
            // The input box is not cleared here; it is cleared in handleMessage when the sent
            // message comes back from the room.
            String trimcontent = ekBar.getEtChat().getText().toString().trim();
            if (TextUtils.isEmpty(trimcontent)) {
                Show.showToast("内容不能为空", this);
                return;
            }
            // The current time is formatted to whole seconds and parsed back to a long, which is
            // stored as a string in info_time.
            String currentTime = DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
            long change = DateUtil.getStringToDate(currentTime, "yyyy-MM-dd HH:mm:ss");
            MessageBean messageBean = new MessageBean();
            messageBean.setInfo_type(1);
            messageBean.setInfo_time(String.valueOf(change));
            MessageBean.InfoBean info = new MessageBean.InfoBean();
            info.setContent(trimcontent);
            messageBean.setInfo(info);
            MessageBean.UserBean user = new MessageBean.UserBean();
            user.setUser_role(2);
            // The "tortevan#" plus phone id must match the check in handleMessage, or the sender's
            // input box will not be cleared.
            user.setUser_id("tortevan#" + SettingUtil.getPhone());
            user.setUser_photo(SettingUtil.getPicture());
            user.setUser_name(SettingUtil.getName());
            messageBean.setUser(user);
            // The whole JSON text goes through the sensitive-word filter with "*" as the
            // replacement, then Base64 encoding, which is the form onResponse detects and decodes.
            String SFilter = GsonUtils.toJson(messageBean);
            String filterString = MmochatFilterService.getFilterString(SFilter, "*");
            String sbase = Base64Object.stringToBase64(filterString);
            TextMessage content = TextMessage.obtain(sbase);
            LiveKit.sendMessage(content);
        });
        //底部工具栏左边按钮
        int width = (int) getResources().getDimension(R.dimen.bar_tool_btn_width);
        View leftView = LayoutInflater.from(this).inflate(R.layout.left_toolbtn, null);
        ImageView iv_icon = leftView.findViewById(R.id.iv_icon);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        iv_icon.setLayoutParams(imgParams);
        iv_icon.setImageResource(R.mipmap.icon_emoji);
        ekBar.getEmoticonsToolBarView().addFixedToolItemView(leftView, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishsBase instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishsBase();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_room_;
    }

    @Override
    public void initView() {
        // Reset to false here; onDestroy sets it to true.
        ismotin = false;
        // Stays registered until one of the quitChatRoom callbacks in onDestroy removes it.
        LiveKit.addEventHandler(handler);
        ImmersionBar.with(this)
                .titleBar(relatabout)
                .transparentStatusBar()
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .init();

        initEmoticonsKeyBoardBar();
        // The keyboard listeners set up above read im_msgList only when they fire, so creating it
        // after initEmoticonsKeyBoardBar works as long as none fires before this line.
        im_msgList = new ArrayList<>();
        //将数组传给适配器
        im_room_list_adapter = new Room_Adapter(im_msgList, this);
        linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        imRoomRecyclerview.setLayoutManager(linearLayoutManager);
        imRoomRecyclerview.setAdapter(im_room_list_adapter);

        // The intent must carry extras; getExtras returns null when it has none, and the next line
        // would then throw.
        Bundle extras = getIntent().getExtras();
        sdk_id = extras.getString("sdk_id");
        course_head = extras.getString("course_head");
        kc_id = extras.getString("kc_id");
        //注册EventBus订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A finger going down on the list closes the keyboard and panel; returning super's result
        // leaves the touch to the list.
        imRoomRecyclerview.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    ekBar.reset();
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });


        refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        refreshHeader.setEnableLastTime(false);
        // onDestroy writes these header texts back to the generic refresh texts.
        refreshHeader.REFRESH_HEADER_PULLING = "下拉可以加载历史数据";
        refreshHeader.REFRESH_HEADER_REFRESHING = "正在拉去历史数据...";

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull asks for older history, using the last UId of the previous page as
                // cursor. A page of 19 or fewer items counts as the last one: 20 items give
                // "加载完成", 12 give "没有更多历史了".
                if (sdata != null && sdata.size() != 0) {
                    if (sdata.size() <= 19) {
                        refreshHeader.REFRESH_HEADER_FINISH = "没有更多历史了";
                    } else {
                        refreshHeader.REFRESH_HEADER_FINISH = "加载完成";
                    }
                    isf = true;
                    mPresenter.getData(127, kc_id, 0, sdata.get(sdata.size() - 1).getMessageUId());
                } else {
                    // With no previous page there is no cursor, so the pull just ends.
                    finshrefresh(refreshLayout);
                }
            }
        });
    }

    /**
     * Ends the refresh animation after 1000 ms and keeps load-more off; onResponse and onError
     * both call it, so the header never stays spinning.
     */
    public void finshrefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void initData() {
        // The dialog is hidden by onResponse, onError or handleMessage, whichever runs first.
        showLoadingDialog();
        honeTitle.setText(course_head);
        // Success only redraws the list; errors are ignored, and the history request below still
        // runs either way.
        LiveKit.joinExistChatRoom(sdk_id, 40, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (im_room_list_adapter != null) {
                    im_room_list_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        LiveKit.OnRecallMessageListener(messageListener);
        // An empty cursor asks for the newest history page.
        mPresenter.getData(127, kc_id, 0, "");
    }

    /**
     * Sticky subscription, so a code 612 event posted before this activity registered is still
     * delivered. It switches the room, course and title, empties the list and then runs initData
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            if (st.getCode() == 612L) {
                // A code 612 event must carry a NotifyBean, or this cast throws.
                NotifyBean result = (NotifyBean) st.getResult();
                sdk_id = result.getSkip_id();
                kc_id = result.getSkip_id();
                course_head = result.getSms_title();
                // The list is emptied first so the new room's history is not mixed with the old
                // room's messages.
                im_msgList.clear();
                im_room_list_adapter.notifyDataSetChanged();
                initData();
            }
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        finshrefresh(refreshLayout);
        if (mDialog.isShowing()) {
            hideLoadingDialog();
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        finshrefresh(refreshLayout);
        if (whichApi == 127) {
            ResponseData<Roomim> cRoomimData = (ResponseData<Roomim>) t[0];
            // Replaced on each response, so the refresh cursor always comes from the latest page.
            sdata = cRoomimData.getResult().getData();
            if (sdata.size() != 0) {
                for (int i = 0; i < sdata.size(); i++) {
                    Roomim.DataBean dataBean = sdata.get(i);
                    Roomim.DataBean.ContentBean content1Bean = dataBean.getContent();
                    String content = content1Bean.getContent();
                    // Only non-empty Base64 content is decoded and parsed into a Chatall; other
                    // items are still added, with no Chatall set.
                    if (!TextUtils.isEmpty(content) && BigNum.isBase64(content)) {
                        content = Base64Object.base64ToString(content);
                        Chatall chatall = GsonUtils.fromJson(content, Chatall.class);
                        content1Bean.setChatall(chatall);
                    }
                    // Each item goes in at index 0, which reverses the page: with list [m4] and
                    // page [m3, m2, m1], the list becomes [m3, m4], then [m2, m3, m4], then [m1,
                    // m2, m3, m4].
                    im_msgList.add(0, dataBean);
                }
                im_room_list_adapter.notifyDataSetChanged();
            }
        }
        // After a history pull the view jumps to the top, where the older messages were just
        // added; otherwise it goes to the newest message.
        if (isf) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            linearLayoutManager.setStackFromEnd(false);
        } else if (im_msgList.size() != 0) {
            imRoomRecyclerview.scrollToPosition(im_msgList.size() - 1);
        }
        if (mDialog.isShowing()) {
            hideLoadingDialog();
        }
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * The close button calls finish directly, while the back key goes through finishsBase.
     */
    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        int what = msg.what;
        // Only what 0 and 1 are handled. Live messages are dropped once the adapter has been
        // released in onDestroy.
        if ((what == 0) || (what == 1)) {
            if (im_room_list_adapter != null) {
                // For what values 0 and 1, msg.obj is read as a Roomim.DataBean.
                Roomim.DataBean content = (Roomim.DataBean) msg.obj;
                if (content != null && content.getContent() != null) {
                    Chatall messageBean = content.getContent().getChatall();
                    // A chat message with no user is skipped, since the list adapter reads its
                    // user.
                    if (messageBean != null && messageBean.getUser() != null) {
                        // Messages with info_type 9, 10 or 11 are not shown, but they still go
                        // through the own-message check below.
                        if (messageBean.getInfo_type() != 9 && messageBean.getInfo_type() != 10 && messageBean.getInfo_type() != 11) {
                            im_msgList.add(content);
                        }
                        //判断是不是自己发出去的
                        if (messageBean.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
                            ekBar.getEtChat().setText("");
                        }
                    }
                }
                im_room_list_adapter.notifyDataSetChanged();
            }
        }

        // Messages with any what value hide the dialog and scroll to the newest message.
        if (mDialog.isShowing()) {
            hideLoadingDialog();
        }
        if (im_room_list_adapter != null && im_msgList.size() != 0) {
            imRoomRecyclerview.scrollToPosition(im_msgList.size() - 1);
        }
        // Returning false lets the Handler's own handleMessage run after this one.
        return false;
    }


    @Override
    protected void onDestroy() {
        ismotin = true;
        // The handler is removed and LiveKit logs out in both callbacks, so cleanup happens
        // whether leaving the room succeeds or fails.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();

            }
        });
        // Fields are nulled here; handleMessage checks the adapter for null before touching the
        // list.
        onEmoticonClickListener = null;
        adapter = null;
        im_room_list_adapter = null;
        linearLayoutManager = null;
        sdk_id = null;
        course_head = null;
        messageListener = null;
        kc_id = null;
        sdata = null;
        // Puts the generic refresh texts back in place of the history texts set in initView.
        refreshHeader.REFRESH_HEADER_PULLING = "下拉可以刷新";
        refreshHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        refreshHeader.REFRESH_HEADER_FINISH = "刷新完成";
        refreshHeader = null;
        refreshLayout = null;
        viewTreeObserver = null;
        messageListener = null;
        // Clears the recall listener that initData registered.
        RongIMClient.setOnRecallMessageListener(null);
        super.onDestroy();
    }

    /**
     * Set to true when a history pull starts; onResponse reads it to choose where to scroll.
     */
    private boolean isf = false;
    //撤回消息
    RongIMClient.OnRecallMessageListener messageListener = new RongIMClient.OnRecallMessageListener() {
        @Override
        public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
            // Recalled messages are matched to list entries by message UId.
            String urId = message.getUId();
            if (im_msgList.size() != 0) {
                for (int i = 0; i < im_msgList.size(); i++) {
                    Roomim.DataBean dataBean = im_msgList.get(i);
                    if (dataBean.getMessageUId().equals(urId)) {
                        im_msgList.remove(dataBean);
                    }
                }
                im_room_list_adapter.notifyDataSetChanged();
            }
            return true;
        }
    };
}
