/*
 * Lists one channel's courses page by page and opens the tapped one. A series goes straight to
 * BannerdicsActivity. For any other course, a logged-in user's tap fires requests 128 and 92
 * together, and their replies may arrive in either order. The fields room, roomReady and pending
 * let whichever reply comes second finish the job. launch then merges the room's SDK and token
 * fields into the dispatch result and calls startLive, once both replies are in, or once the
 * dispatch reply and a room error are in.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;

import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.adapter.Bibcock_moreAdapter;
import com.Tortevan.bean.Home.Bibcoke;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseListFragment;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 课程 更多: the courses of one channel (type_id). A series opens BannerdicsActivity; any other
 * course (login) asks for its room (128) and its dispatch (92), then startLive opens it.
 */
public class Security_course_Fragment extends BaseListFragment<Bibcoke.DataBean> {
    /**
     * Chat room data from reply 128. It is null when that reply has not arrived or has failed, and
     * then launch leaves the result's room fields as they came.
     */
    private Dis.DataBean room;
    /**
     * Set once reply 128 has arrived or failed, so that a dispatch reply can launch without
     * waiting.
     */
    private boolean roomReady;
    /**
     * A dispatch result that arrived before the room reply, held until reply 128 or its error
     * releases it.
     */
    private CourseDis pending;

    public static Security_course_Fragment getInstance(int type_id, String param2) {
        return withType(new Security_course_Fragment(), type_id);
    }

    @Override
    protected String title() {
        return "课程";
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<Bibcoke.DataBean> list) {
        Bibcock_moreAdapter courseAdapter = new Bibcock_moreAdapter(R.layout.synthe_item_fragment_course, list, getContext());
        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only taps on course_layout count, and only when Check.isFastClick returns true.
                if (!Check.isFastClick() || view.getId() != R.id.course_layout) {
                    return;
                }
                Bibcoke.DataBean dataBean = list.get(position);
                if (dataBean.isIs_series()) {
                    startRoom(dataBean.getId(), BannerdicsActivity.class);
                } else if (!SettingUtil.getEnter()) {
                    Show.showSnackMsg("请先登录", getActivity());
                } else {
                    showLoadingDialog();
                    // Clears the previous tap's state before the two requests, so that a room from
                    // another course cannot be merged into this one.
                    room = null;
                    roomReady = false;
                    pending = null;
                    mPresenter.getData(128, dataBean.getType(), dataBean.getId());
                    mPresenter.getData(92, dataBean.getType(), dataBean.getId());
                }
            }
        });
        return courseAdapter;
    }

    private void launch(CourseDis result) {
        // Cleared first so that a later room reply or room error does not launch the same result
        // again.
        pending = null;
        if (room != null) {
            result.setSdk_id(room.getSdk_id());
            result.setSdk_name(room.getSdk_name());
            result.setToken(room.getToken());
            result.setIs_examine_room(room.getIs_examine_room());
            result.setSend_examine_id(room.getSend_examine_id());
        }
        // Example: if 92 answers before 128, pending holds the result, and the 128 handler calls
        // launch with room filled in. If 128 fails instead, onError calls launch with room still
        // null.
        startLive(result.getCourse().getCourse_status(), result.getCourse().getType_id(), result);
    }

    @Override
    protected void request(int page) {
        mPresenter.getData(44, typeId(), page);
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 44:
                ResponseData<Bibcoke> bibcokeData = (ResponseData<Bibcoke>) t[0];
                showPage(bibcokeData.getResult().getData());
                break;
            case 128://聊天室信息,92 返回时带上
                ResponseData<Dis> disData = (ResponseData<Dis>) t[0];
                room = disData.getResult().getData();
                roomReady = true;
                if (pending != null) {
                    launch(pending);
                }
                break;
            case 92://课程分发
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis result = courseDisData.getResult();
                if (!roomReady) {
                    pending = result;
                } else {
                    launch(result);
                }
                break;
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Without the room the course still opens, as one with no chat room does.
        if (whichApi == 128) {
            roomReady = true;
            if (pending != null) {
                launch(pending);
            }
        }
        super.onError(whichApi, e);
    }
}
