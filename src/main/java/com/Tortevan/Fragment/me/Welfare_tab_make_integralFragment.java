/*
 * Shows the points-earning task list in a RecyclerView and reacts to taps on single tasks. Each
 * resume asks the presenter for the list, as request 78 when SettingUtil reports a login and 77
 * otherwise. onResponse then rebuilds slist as a daily group followed by a newcomer group and
 * refreshes DailyAdapter. Tapping an unfinished task acts on its skip value: it opens a page,
 * posts a sticky EventBus event, or starts a Tencent or WeChat SDK authorization. A result
 * arriving as request 122 (Tencent listener) or 121 (sticky event with code 20) marks the last
 * tapped task complete, so a tap must come before that result.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.AppConfig.App;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.activity.me.My_Everyday_sign_Activity;
import com.Tortevan.adapter.DailyAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.bean.Me.ComerBean;
import com.Tortevan.bean.Me.Integralmission;
import com.Tortevan.bean.Me.IntegralmissionTitle;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.Toas;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class Welfare_tab_make_integralFragment extends BaseMvpFragment<HomeModel> {
    private List<Integralmission.DailyBean> daily;
    private List<Integralmission.NewcomerBean> newcomer;
    private ArrayList<ComerBean> comerbeanlist;
    private ComerBean comerBean;
    private IntegralmissionTitle integralmissionTitle;
    private ArrayList<ComerBean> comerbeanlist2;
    private IntegralmissionTitle integralmissionTitle2;
    private ComerBean comerBean2;
    /**
     * Task item last tapped in the list; responses 121 and 122 set it complete, and it stays null
     * until the first tap.
     */
    private ComerBean comerBeanindex;
    private Userinfo userinfo;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tab_mission_recycler)
    RecyclerView tabMissionRecycler;
    private WrapContentLinearLayoutManager linearLayoutManager3;
    private DailyAdapter dailyAdapter;
    /**
     * Backing list shared by reference with DailyAdapter; the adapter's group index is a position
     * in this list.
     */
    private ArrayList<IntegralmissionTitle> slist;
    private ResponseData<Integralmission> integralData;
    public Tencent mTencent;
    private IWXAPI api;
    /**
     * Receives the Tencent login result. When ret is 0 it stores the openid and token on mTencent
     * and passes token, openid and expiry to the presenter as request 122. A non-zero ret, an
     * error or a cancel only hides the loading dialog.
     */
    public IUiListener iuilistener=new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // A null result shows a toast and nothing more.
            if(o==null){
                Show.showToast("获取用户信息失败",getContext());
            }else{
                showLoadingDialog();
                String openID;//授权的用户唯一标识
                String  accessToken;//授权的接口调用凭证
                String expires;//超时时间
                // The result is cast to JSONObject, and ret, openid, access_token and expires_in
                // are read from it.
                JSONObject jo = (JSONObject) o;
                try {
                    int ret = jo.getInt("ret");
                    if(ret==0){
                        openID = jo.getString("openid");
                        accessToken = jo.getString("access_token");
                        expires = jo.getString("expires_in");
                        mTencent.setOpenId(openID);
                        mTencent.setAccessToken(accessToken,expires);
                        mPresenter.getData(122,accessToken,openID,expires);

                    }else{
                        hideLoadingDialog();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            hideLoadingDialog();
        }

        @Override
        public void onCancel() {
            hideLoadingDialog();
        }
    };

    /**
     * Stores the Userinfo as a serializable under "param1" and the string under "param2"; initView
     * reads them back under the same keys.
     */
    public static Welfare_tab_make_integralFragment getInstance(Userinfo resu, String param2) {
        Welfare_tab_make_integralFragment fragment = new Welfare_tab_make_integralFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", resu);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The platform recreates fragments through this no-argument constructor, so data must travel
     * in the arguments Bundle.
     */
    public Welfare_tab_make_integralFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_tab_make_;
    }

    @Override
    public void initView() {
        // EventBus throws when an already registered subscriber registers again, so this check
        // allows initView to run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            userinfo = (Userinfo) getArguments().getSerializable("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void initData() {
        // Created before the adapter so the adapter holds this exact list, which onResponse later
        // clears and refills.
        slist = new ArrayList<>();
        linearLayoutManager3 = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        tabMissionRecycler.setLayoutManager(linearLayoutManager3);
        dailyAdapter = new DailyAdapter(R.layout.welfare_tab_make_item, slist, getContext());
        tabMissionRecycler.setAdapter(dailyAdapter);
        BaseQuickAdapter(dailyAdapter);

        // fuindex picks the group in slist and chindex picks the task within that group.
        dailyAdapter.setOnChildPositionListener(new DailyAdapter.OnChildClickListener() {
            @Override
            public void success(int fuindex, int chindex) {
                Boolean enter = SettingUtil.getEnter();
                if (!enter) {
                    showSnack("请先登录");
                    return;
                }


                // Group 0 is the daily group and group 1 the newcomer group, because onResponse
                // always adds them in that order.
                IntegralmissionTitle integralmissionTitle = slist.get(fuindex);
                List<ComerBean> minutelist = integralmissionTitle.getMinutelist();
                comerBeanindex = minutelist.get(chindex);
                boolean is_complete = comerBeanindex.isIs_complete();
                // Taps on completed tasks are ignored, so a finished task cannot start a second
                // authorization.
                if(is_complete){
                    return;
                }
                int skip = comerBeanindex.getSkip();
                // Skip values without a case, such as 4 or 8, do nothing.
                switch (skip) {
                    case 1:
                        startaPage(0, My_Everyday_sign_Activity.class);
                        break;
                    case 2:
                    case 3:
                        // Skip 2 and 3 post the same sticky event carrying 123; skip 9 posts one
                        // carrying 124.
                        EventBus.getDefault().postSticky(new EventBan<>(123L));
                        onKey();
                        break;
                    case 5:
                        if(!Toas.isAppAvilible(getContext(),"com.tencent.mobileqq")){
                            Show.showToast("您还没有安装QQ",getContext());
                            return;
                        }
                        showLoadingDialog();
                        // The Tencent instance is created on the first QQ tap and reused on later
                        // taps.
                        if (mTencent == null) {
                            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",App.getAppContext());
                        }
                        mTencent.login(getActivity(), "all", iuilistener);
                        break;
                    case 6:
                        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        if(api != null && api.isWXAppInstalled()) {
                            showLoadingDialog();
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo";
                            api.sendReq(req);
                            int type = req.getType();
                        }else {
                            Show.showToast("用户未安装微信",getContext());
                        }
                        break;
                    // Opens MeActivity with page 2 and the Userinfo from the arguments.
                    case 7:
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 2);
                        bundle.putSerializable("userinfo",userinfo);
                        startaBase(MeActivity.class, bundle);
                        break;
                    case 9:
                        EventBus.getDefault().postSticky(new EventBan<>(124L));
                        onKey();
                        break;
                }
            }
        });
    }

    /**
     * Chooses the request by login state. It runs on every resume, so the list reloads each time
     * the fragment comes back to the front.
     */
    public void rstart() {
        Boolean enter = SettingUtil.getEnter();
        if (enter) {
            mPresenter.getData(78);
        } else {
            mPresenter.getData(77);
        }
    }

    @Override
    public void onResume() {
        rstart();
        super.onResume();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Every failed request, whatever its id, only hides the loading dialog.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 77 || whichApi == 78) {
            // Clearing the list that the adapter reads drops the old rows before the new groups
            // are added.
            if (slist != null) {
                slist.clear();
            }
            integralData = (ResponseData<Integralmission>) t[0];
            daily = integralData.getResult().getDaily();
            newcomer = integralData.getResult().getNewcomer();
            comerbeanlist = new ArrayList<>();
            integralmissionTitle = new IntegralmissionTitle();
            // With an empty daily list the group keeps no title and no tasks but is still added
            // below, so slist always holds two entries.
            if (daily.size() != 0) {
                integralmissionTitle.setTitle("每日任务");
                for (int i = 0; i < daily.size(); i++) {
                    Integralmission.DailyBean dailyBean = daily.get(i);
                    comerBean = new ComerBean();
                    comerBean.setId(dailyBean.getId());
                    comerBean.setTitle(dailyBean.getTitle());
                    comerBean.setSkip(dailyBean.getSkip());
                    comerBean.setType(dailyBean.getType());
                    comerBean.setIntegral_number(dailyBean.getIntegral_number());
                    comerBean.setIs_complete(dailyBean.isIs_complete());
                    Log.e("状态==",dailyBean.isIs_complete()+"=="+daily.size());
                    comerbeanlist.add(comerBean);
                }
                integralmissionTitle.setMinutelist(comerbeanlist);
            }
            comerbeanlist2 = new ArrayList<>();
            integralmissionTitle2 = new IntegralmissionTitle();
            if (newcomer.size() != 0) {
                integralmissionTitle2.setTitle("新手任务");
                for (int i = 0; i < newcomer.size(); i++) {
                    Integralmission.NewcomerBean newcomerBean = newcomer.get(i);
                    // Newcomer tasks titled exactly "绑定Apple" are dropped. For example, three
                    // newcomer tasks with one such title give a group of two.
                    if(!newcomerBean.getTitle().equals("绑定Apple")){
                        comerBean2 = new ComerBean();
                        comerBean2.setId(newcomerBean.getId());
                        comerBean2.setTitle(newcomerBean.getTitle());
                        comerBean2.setSkip(newcomerBean.getSkip());
                        comerBean2.setType(newcomerBean.getType());
                        comerBean2.setIntegral_number(newcomerBean.getIntegral_number());
                        comerBean2.setIs_complete(newcomerBean.isIs_complete());
                        comerbeanlist2.add(comerBean2);
                    }
                }
                integralmissionTitle2.setMinutelist(comerbeanlist2);
            }

            // This order sets the group indices the tap listener relies on.
            slist.add(integralmissionTitle);
            slist.add(integralmissionTitle2);
            dailyAdapter.notifyDataSetChanged();
            dailyAdapter.notifyData();
        }else if(whichApi==121||whichApi==122){
            comerBeanindex.setIs_complete(true);
            dailyAdapter.notifyDataSetChanged();
            dailyAdapter.notifyData();
        }
        // Runs for every response id, including ones that match neither branch.
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }

    /**
     * Drops the references this fragment holds and unregisters from EventBus, undoing the
     * registration made in initView.
     */
    @Override
    public void onDestroy() {
        dailyAdapter.deletes();
        if (dailyAdapter != null) {
            dailyAdapter = null;
        }
        if (integralData != null) {
            integralData = null;
        }

        if (slist != null) {
            slist.clear();
            slist = null;
        }
        if (daily != null) {
            daily.clear();
            daily = null;
        }
        if (newcomer != null) {
            newcomer.clear();
            newcomer = null;
        }
        if (comerbeanlist != null) {
            comerbeanlist.clear();
            comerbeanlist = null;
        }
        if (integralmissionTitle != null) {
            integralmissionTitle = null;
        }
        if (comerbeanlist2 != null) {
            comerbeanlist2.clear();
            comerbeanlist2 = null;
        }
        if (integralmissionTitle2 != null) {
            integralmissionTitle2 = null;
        }
        if (comerBean != null) {
            comerBean = null;
        }
        if (comerBean2 != null) {
            comerBean2 = null;
        }
        mParam1 = null;
        mParam2 = null;
        comerBeanindex = null;
        mTencent = null;
        api = null;
        userinfo = null;
        linearLayoutManager3 = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 使用 接收事件EventBus实时刷新
     *
     * @param st 传过来的数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        // Only code 20 is handled. Removing the sticky event keeps it from being delivered again
        // on the next registration, and its codebase goes to the presenter as request 121.
        if (st != null && st.getCode() == 20) {
            EventBus.getDefault().removeStickyEvent(st);
            mPresenter.getData(121,st.getCodebase());
        }
    }


}
