/*
 * Lists one channel's activities page by page on top of BaseListFragment, which calls request with
 * a page number and takes the returned rows through showPage. The channel id set by getInstance is
 * read back through typeId for every request. A tap on a row builds a share-enabled web page from
 * that row's URL, title, description and picture.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;

import com.Tortevan.R;
import com.Tortevan.adapter.Security_activity_AreaAdapter;
import com.Tortevan.bean.Home.Activityarea;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseListFragment;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 活动 更多: the activities of one channel (type_id); an activity opens its H5 page with share
 * (HomePageActivity page 17).
 */
public class Security_activity_Fragment extends BaseListFragment<Activityarea.DataBean> {

    /**
     * param2 is accepted but not stored; only type_id reaches the fragment, through withType.
     */
    public static Security_activity_Fragment getInstance(int type_id, String param2) {
        return withType(new Security_activity_Fragment(), type_id);
    }

    @Override
    protected String title() {
        return "活动";
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<Activityarea.DataBean> list) {
        Security_activity_AreaAdapter areaAdapter = new Security_activity_AreaAdapter(R.layout.security_activity_item, list, getContext());
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A tap goes on only when Check.isFastClick returns true; otherwise it is dropped.
                if (!Check.isFastClick()) {
                    return;
                }
                // Reads the row from the same list the adapter was built with, so position indexes
                // the rows currently shown.
                Activityarea.DataBean area = list.get(position);
                startWebshare(17, area.getActivity_url(), area.getActivity_title(), area.getActivity_desc(), area.getActivity_picture());
            }
        });
        return areaAdapter;
    }

    @Override
    protected void request(int page) {
        mPresenter.getData(45, typeId(), page);
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 45) {
            ResponseData<Activityarea> areaData = (ResponseData<Activityarea>) t[0];
            showPage(areaData.getResult().getData());
        }
    }
}
