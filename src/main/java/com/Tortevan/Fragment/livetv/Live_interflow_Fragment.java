/*
 * Runs a live class chat room. initView reads the fragment's arguments, builds the emoticon input
 * bar and the message list, and registers the recall listener. History comes from request 127,
 * first in initData and then on each pull-to-refresh, and onResponse decodes each Base64 payload
 * into a Chatall before putting it at the front of im_msgList. Live messages are appended through
 * data. The send button turns the typed text into a filtered, Base64-encoded JSON MessageBean and
 * sends it through LiveKit, either to the room or to the head teacher alone.
 */
package com.Tortevan.Fragment.livetv;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.Emotic.AdapterUtils;
import com.Tortevan.Packaging.Emotic.BigEmoticon;
import com.Tortevan.Packaging.Emotic.DeleteEmoticon;
import com.Tortevan.Packaging.Emotic.PlaceHoldEmoticon;
import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.Packaging.Sensitive.MmochatFilterService;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Room_Adapter;
import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.bean.Me.MessageBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.hurongsoftyun.LiveKit;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GsonUtils;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.SoftKeyBoardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

/**
 * @Description 互动聊天
 */
public class Live_interflow_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.recyclerView)
    RecyclerView livesRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ek_bar)
    public EmoticonsBoard ekBar;
    private EmoticonPacksAdapter adapter;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Rows shown by Room_Adapter. History batches are inserted at the front and live messages are
     * appended at the end, so the newest row is at the last index.
     */
    private ArrayList<Roomim.DataBean> im_msgList;//消息
    /**
     * Only changes the input hint when false; sending is not blocked by it.
     */
    private boolean isc;//是否加入聊天室成功
    private String sdk_id;//聊天室加入标识
    private Room_Adapter im_room_list_adapter;
    /**
     * Holds the latest history batch as returned. Its last element's message UId is the cursor for
     * the next pull-to-refresh, and an empty batch stops further history requests.
     */
    private List<Roomim.DataBean> sdata;//刷新消息
    private SoftKeyBoardListener softKeyBoardListener;
    private String kc_id;//课程id
    private String teacher_id;//班主任id
    /**
     * Status 3 means the room has ended: initView shows an ended hint and the send button refuses
     * with a toast.
     */
    private int course_status;//聊天室状态
    /**
     * When "1", sends go only to teacher_id through LiveKit.sendMessageOne; any other value
     * broadcasts to the room.
     */
    private String is_examine_room="0";//为 1 时消息只发给班主任
    /**
     * Set just before a pull-to-refresh request and cleared in onResponse and onError. It decides
     * whether the list scrolls to the top to show older rows or to the bottom.
     */
    private boolean isf = false;//是否为下拉加载历史消息

    /**
     * Delete emoticons remove input through SimpleCommonUtils.delClick, placeholder and big
     * emoticons are ignored, and any other emoticon with a non-empty code is typed into the chat
     * field.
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
                return;
            } else {
                String content = emoticon.getCode();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // Inserting at the selection start puts the code at the cursor instead of at the
                // end of the text.
                int index = ekBar.getEtChat().getSelectionStart();
                Editable editable = ekBar.getEtChat().getText();
                editable.insert(index, content);
            }
        }


    };

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onPause() {
        // Collapses the emoticon board and makes the chat field unfocusable while the fragment is
        // paused.
        ekBar.reset();
        ekBar.getEtChat().setFocusable(false);
        ekBar.getEtChat().setFocusableInTouchMode(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        onEmoticonClickListener = null;
        linearLayoutManager = null;
        sdk_id = null;
        im_room_list_adapter = null;
        im_msgList = null;
        adapter = null;
        kc_id = null;
        sdata = null;
        softKeyBoardListener = null;
        teacher_id=null;
        is_examine_room=null;
        // Unregisters the recall listener that initView set through LiveKit, so recalls stop
        // reaching this fragment's list.
        RongIMClient.setOnRecallMessageListener(null);
        super.onDestroy();
    }


    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<聊天室区域>>>>>>>>>>>>>>>>>>>>>
    protected void initEmoticonsKeyBoardBar() {
        // Must run before sending can work: it sets up the chat field, the emoticon pages, the
        // send button and the toolbar icon.
        SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());
        adapter = AdapterUtils.INSTANCE.getCommonAdapter(getContext(), onEmoticonClickListener);
        ekBar.setAdapter(adapter);
        ekBar.addOnFuncKeyBoardListener(new FuncLayout.FuncKeyBoardListener() {
            @Override
            public void onFuncPop(int height) {
                // When the emoticon panel opens, the list jumps to its last row so the newest
                // message stays visible above the panel.
                if (im_msgList.size() != 0) {
                    listz(im_msgList.size() - 1);
                }
            }

            @Override
            public void onFuncClose() {
            }
        });

        ekBar.getBtnSend().setOnClickListener(v -> {
            String trimcontent = ekBar.getEtChat().getText().toString().trim();
            // Whitespace-only input is trimmed to empty and nothing is sent.
            if (TextUtils.isEmpty(trimcontent)) {
                return;
            }
            if (course_status==3){
                Show.showToast("聊天室已结束",getContext());
                return;
            }
            showLoadingDialog();
            // The current time is formatted and parsed back with the same pattern, and the
            // resulting number is stored as info_time in string form.
            String curDate = DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
            long stringToDate = DateUtil.getStringToDate(curDate, "yyyy-MM-dd HH:mm:ss");
            MessageBean messageBean = new MessageBean();
            messageBean.setInfo_type(1);
            messageBean.setTarget_id(sdk_id);
            messageBean.setInfo_time(String.valueOf(stringToDate));
            MessageBean.InfoBean info = new MessageBean.InfoBean();
            info.setContent(trimcontent);
            messageBean.setInfo(info);
            MessageBean.UserBean user = new MessageBean.UserBean();
            user.setUser_role(2);
            // The "tortevan#" + phone form is the same id that data and messageListener compare
            // against to recognise this user's own messages.
            user.setUser_id("tortevan#" + SettingUtil.getPhone());
            user.setUser_photo(SettingUtil.getPicture());
            user.setUser_name(SettingUtil.getName());
            messageBean.setUser(user);
            // Word filtering runs over the whole serialized JSON and replaces matches with "*".
            // The filtered JSON is then Base64-encoded, and onResponse reverses that when it
            // detects Base64 content.
            String filterString = MmochatFilterService.getFilterString(GsonUtils.toJson(messageBean), "*");
            String sbase = Base64Object.stringToBase64(filterString);
            TextMessage content = TextMessage.obtain(sbase);
            if (is_examine_room.equals("1")){
                LiveKit.sendMessageOne(content,teacher_id);
            }else{
                LiveKit.sendMessage(content);
            }
        });

        //add icon view for toolbar
        int width = (int) getResources().getDimension(R.dimen.bar_tool_btn_width);
        // Adds a fixed emoji icon to the emoticon toolbar, sized to bar_tool_btn_width wide and
        // the full bar height.
        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.left_toolbtn, null);
        ImageView iv_icon = (ImageView) leftView.findViewById(R.id.iv_icon);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        iv_icon.setLayoutParams(imgParams);
        iv_icon.setImageResource(R.mipmap.icon_emoji);
        ekBar.getEmoticonsToolBarView().addFixedToolItemView(leftView, false);
    }
    //<<<<<<<<<<<<<<<<<<<<<<<<<<<聊天室区域>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public static Live_interflow_Fragment getInstance(String param1, int param2, boolean isc, String kc_id, String teacher_id, String is_examine_room) {
        // Argument keys map as follows: param1 to sdk_id, param2 to course_status, "isc" to isc,
        // param3 to kc_id, param4 to teacher_id and param5 to is_examine_room. initView reads them
        // back under the same keys.
        Live_interflow_Fragment fragment = new Live_interflow_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putInt("param2", param2);
        args.putBoolean("isc", isc);
        args.putString("param3", kc_id);
        args.putString("param4", teacher_id);
        args.putString("param5", is_examine_room);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_interflow_;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            sdk_id = getArguments().getString("param1");
            course_status = getArguments().getInt("param2");
            kc_id = getArguments().getString("param3");
            isc = getArguments().getBoolean("isc");
            teacher_id = getArguments().getString("param4");
            is_examine_room = getArguments().getString("param5");
        }

        // If the join failed and the room has also ended, the ended hint wins because it is set
        // second.
        if (!isc) {
            ekBar.getEtChat().setHint("聊天室加入失败");
        }
        if (course_status == 3) {
            ekBar.getEtChat().setHint("聊天室已结束");
        }
        // The emoticon bar is built before im_msgList exists, but its panel and send listeners
        // only run later, once the list has been created below.
        initEmoticonsKeyBoardBar();
//>>>>>>>>>>>>>>>聊天室<<<<<<<<<<<<<<<<<<<<
        im_msgList = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        livesRecyclerview.setLayoutManager(linearLayoutManager);
        im_room_list_adapter = new Room_Adapter(im_msgList, getContext());
        livesRecyclerview.setAdapter(im_room_list_adapter);

//>>>>>>>>>>>>>>当recycle在处理touch事件的时候，隐藏面板<<<<<<<<<<<<<<<<<<<<<
        livesRecyclerview.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A finger going down on the list collapses an open emoticon panel. The super call
                // returns false, so the touch is not consumed and the list still scrolls.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    if (ekBar.getisbtnFace()) {
                        ekBar.reset();
                    }
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });

        //注册消息撤回监听
        LiveKit.OnRecallMessageListener(messageListener);
    }


    /**
     * Removes each recalled message whose UId matches, after notifying the adapter, and always
     * reports the recall as handled.
     */
    RongIMClient.OnRecallMessageListener messageListener = new RongIMClient.OnRecallMessageListener() {
        @Override
        public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
            //获取撤回消息的唯一标示
            String urId = message.getUId();
            if (im_msgList.size() == 0) {
                return true;
            }
            for (int i = 0; i < im_msgList.size(); i++) {
                Roomim.DataBean dataBean = im_msgList.get(i);
                Chatall chatall = dataBean.getContent().getChatall();
                // Rows with this user's own id are skipped, so a recall never removes the user's
                // own message here. Rows whose content was not Base64 have no Chatall and are
                // still checked.
                if (chatall != null && chatall.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
                    continue;
                }
                if (dataBean.getMessageUId().equals(urId)) {
                    im_msgList.remove(dataBean);
                }
            }
            im_room_list_adapter.notifyDataSetChanged();
            return true;
        }
    };

    @Override
    public void initData() {
        // The first request uses an empty cursor; later ones come from the refresh listener below.
        mPresenter.getData(127, kc_id, 0, "");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (sdata == null || sdata.size() == 0) {
                    finshrefresh(refreshLayout);
                    return;
                }
                isf=true;
                // Batches are inserted reversed at the front. For a batch [a, b, c], the list
                // becomes [c, b, a, …], so the cursor c is the current top row.
                mPresenter.getData(127, kc_id, 0, sdata.get(sdata.size() - 1).getMessageUId());
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Ends the refresh indicator and resets the history flag whichever request failed.
        finshrefresh(refreshLayout);
        isf=false;
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        finshrefresh(refreshLayout);
        if (whichApi == 127) {
            ResponseData<Roomim> cRoomimData = (ResponseData) t[0];
            // Replaced even by an empty batch; the refresh listener then stops asking for more
            // history.
            sdata = cRoomimData.getResult().getData();
            if (sdata.size() != 0) {
                for (int i = 0; i < sdata.size(); i++) {
                    Roomim.DataBean dataBean = sdata.get(i);
                    Roomim.DataBean.ContentBean contentBean = dataBean.getContent();
                    String content = contentBean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        // Only Base64 content is decoded into a Chatall. Other content is still
                        // listed, but without a Chatall.
                        if (BigNum.isBase64(content)) {
                            content = Base64Object.base64ToString(content);
                            Chatall chatall = GsonUtils.fromJson(content, Chatall.class);
                            contentBean.setChatall(chatall);
                        }
                    }
                    // Adding each item at index 0 reverses the batch order, which keeps the cursor
                    // logic in initData consistent.
                    im_msgList.add(0,dataBean);
                }
                im_room_list_adapter.notifyDataSetChanged();
            }
        }

        // After a history pull, the list shows its top so the older rows just loaded come into
        // view. Otherwise it jumps to the newest row.
        if (isf) {
            listz(0);
        } else {
            if (im_msgList.size() != 0) {
                listz(im_msgList.size() - 1);
            }
        }
        isf=false;
        hideLoadingDialog();
    }

    public void finshrefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation after a 1000 ms delay, disables load-more and keeps
        // pull-to-refresh enabled, so only older history can be fetched.
        refreshLayout.finishRefresh(1000);
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);
    }

    public void data(Roomim.DataBean datas) {
        Chatall data = datas.getContent().getChatall();
        // A message with no user is skipped, since the list adapter reads its user.
        if (data.getUser() == null) {
            return;
        }
        String content = data.getInfo().getContent();
        // Messages with info_type 9 or empty text are not listed, but the adapter is still
        // notified and the steps below still run.
        if (data.getInfo_type() != 9) {
            if (!TextUtils.isEmpty(content)) {
                im_msgList.add(datas);
            }
        }
        im_room_list_adapter.notifyDataSetChanged();

        // The chat field is cleared only when this user's own message comes back, so the typed
        // text stays until it is echoed.
        if (data.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
            ekBar.getEtChat().setText("");
        }

        //>>>>>>>>>>>>>>滚动到最新消息<<<<<<<<<<<<<<<<<<<<
        if (im_msgList.size() != 0) {
            listz(im_msgList.size() - 1);
        }
    }

    /**
     * The argument is a list position, not a size. Nothing scrolls while the list is empty.
     */
    public void listz(int size) {
        if (im_msgList.size() != 0) {
            livesRecyclerview.scrollToPosition(size);
        }
    }
}
