/*
 * Shows a one-tab pager holding Chat_all_Fragment for the chat room whose uid comes in the intent
 * extras. The title is then rewritten with the message count that the fragment reports through
 * fragmentChat. The fragment gets this activity as its listener before the adapter is attached.
 */
package com.Tortevan.activity.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Fragment.homepage.Chat_all_Fragment;
import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室回放: the history of a past chat room (course uid), in Chat_all_Fragment, which pages
 * through it and reports the message count for the title.
 */
public class Chat_room_Activity extends BaseSwioeBackActivity<HomeModel> implements Chat_all_Fragment.OnfragmentChat {
    @BindView(R.id.img_finish_chat)
    ImageView imgFinishChat;
    @BindView(R.id.chat_room_title)
    TextView chatRoomTitle;
    @BindView(R.id.chat_room_pager)
    ViewPager chatRoomPager;
    /**
     * Stays null when the activity starts without extras, and is then passed to the fragment as
     * null.
     */
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uid = bundle.getString("uid");
        }
        chatRoomTitle.setText("聊天室回放");
        // 聊天记录页在可见时才加载,所以放在 ViewPager 中
        Chat_all_Fragment chat_all_fragment = Chat_all_Fragment.getInstance(1, uid);
        // Set before the adapter is attached, so the fragment already has its listener when the
        // pager adds it.
        chat_all_fragment.setOnfragmentChat(this);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(chat_all_fragment);
        List<String> titles = new ArrayList<>();
        titles.add("聊天记录");
        chatRoomPager.setAdapter(new Fragment_more_Adapter(getSupportFragmentManager(), this, fragments, titles));
    }

    @Override
    public void fragmentChat(int count, int pages) {
        // Only count is shown and pages is not used. Example: count 25 gives the title 聊天室回放（25条）.
        chatRoomTitle.setText("聊天室回放（" + count + "条）");
    }

    @Override
    public void initData() {
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @OnClick(R.id.img_finish_chat)
    public void onViewClicked(View view) {
        finish();
    }
}
