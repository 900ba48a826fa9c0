package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

/**
 * Chat room adapter that picks the message layout by whether the sender is the logged-in user.
 */
public class Room_Adapter extends MultipleItemRvAdapter<Roomim.DataBean, BaseViewHolder> {
    private Context context;

    public Room_Adapter(@Nullable List<Roomim.DataBean> data, Context context) {
        super(data);
        this.context = context;
        // Must run after the context is stored, because it triggers registerItemProvider, which
        // passes the context to the providers.
        finishInitialize();
    }

    @Override
    protected int getViewType(Roomim.DataBean dataBean) {
        Chatall chatall = dataBean.getContent().getChatall();
        // The user's own id has the form "tortevan#" plus the saved phone number. A match returns
        // type 1, anything else returns type 2, so the final return 0 is never reached.
        if (chatall.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone()))
            return 1;
        else if (!chatall.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
            return 2;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new Room_info_Text_Provider(context));
        mProviderDelegate.registerProvider(new Room_user_Text_Provider(context));
    }

}
