/*
 * Shows a points-welfare screen with a collapsing header, three entry panels and a three-page tab
 * pager. getInstance packs the starting tab and user into the argument bundle, and initView reads
 * them back. onResume asks the presenter for data, and onResponse shows the fetched point count
 * and, on its first call, builds the pager. Tapping a panel selects its tab. While the header is
 * mostly expanded, swiping the pager is blocked and the panel backgrounds follow the selected tab.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Viewnonager.NoScrollViewPager;
import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.bean.Me.Integral;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

//我的福利
public class My_welfare_Fragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.imageView01)
    ImageView imageViewh;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.welfare_integral_sum)
    TextView welfareIntegralSum;
    @BindView(R.id.pitch_make_bgimg)
    RelativeLayout pitchMakeBgimg;


    @BindView(R.id.on_expend_bgimg)
    RelativeLayout onExpendBgimg;

    @BindView(R.id.mi_integral_num)
    TextView miIntegralNum;

    @BindView(R.id.on_mi_bgimg)
    RelativeLayout onMiBgimg;

    @BindView(R.id.my_xTablayout)
    XTabLayout myXTablayout;
    @BindView(R.id.my_melfare_viewpage)
    NoScrollViewPager myMelfareViewpage;

    @BindView(R.id.appbar_my_welfare)
    AppBarLayout appbarmywelfare;

    @BindView(R.id.tab_backlayout)
    RelativeLayout tabbacklayout;

    /**
     * Tab to select when the pager is first built. It is read from the "param1" argument and must
     * lie between 0 and 2, since exactly three tabs are added.
     */
    private int mIndex = 0;

    private String mParam2;

    private ArrayList<String> mTitleList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private Fragment_more_Adapter genericViewPagerAdapter;

    public Welfare_tab_make_integralFragment makeinstance;
    private My_tab_expend_integralFragment  expendinstance;
    private My_tab_mi_integralFragment  miinstance;

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * The starting tab goes under "param1" and the user under "param2". initView reads both back
     * with the same keys, so any change to a key must be made in both places.
     */
    public static My_welfare_Fragment getInstance(int index, Userinfo param2) {
        My_welfare_Fragment fragment = new My_welfare_Fragment();
        Bundle args = new Bundle();
        args.putInt("param1", index);
        args.putSerializable("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Releases the tab pages, title and page lists, adapter, pager views and offset listener
     * before the base class teardown runs.
     */
    @Override
    public void onDestroy() {
        makeinstance = null;
        expendinstance = null;
        miinstance = null;
        mTitleList.clear();
        mTitleList = null;
        mFragmentList.clear();
        mFragmentList = null;
        genericViewPagerAdapter = null;
        myMelfareViewpage =  null;
        myXTablayout = null;
        appbarlayout = null;
        mParam2 = null;
        userinfo = null;

        super.onDestroy();
    }

    private Userinfo userinfo;;

    public My_welfare_Fragment(){}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_welfare_;
    }

    @Override
    public void initView() {
        honeTitle.setText("积分福利");
        if (getArguments() != null) {
            mIndex = getArguments().getInt("param1");
            userinfo = (Userinfo) getArguments().getSerializable("param2");
        }
        // The listener field is set by its initializer when the fragment is constructed, so it is
        // already non-null when it is registered here.
        appbarmywelfare.addOnOffsetChangedListener(appbarlayout);

        myMelfareViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the last selected page so the idle-state check below knows which page
                // came to rest.
                pageint = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //0-静止状态或滑动后的结束状态
                //1-正在拖动
                //2-惯性滚动的状态
                if(state==0){
                    int currentPage = pageint;
                    switch (currentPage)
                    {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                    }
                }
            }
        });
    }

    private int pageint = 0;

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // The stored enter flag decides whether request 68 or 77 is sent. Only a request-68
        // response carries the point count that onResponse reads.
        Boolean enter = SettingUtil.getEnter();
        if (enter){
            mPresenter.getData(68);
        }else {
            mPresenter.getData(77);
        }
        super.onResume();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
    }


    /**
     * Builds the three titles, the three page fragments and the adapter, then links the tab strip
     * to the pager. The adapter null check lets this run only once. The second and third pages
     * receive integral_count as it stands at that first call, for example 0 if a request-77
     * response arrives first. Counts fetched later only refresh this screen's two text views.
     */
    public void  intvie() {
        if (genericViewPagerAdapter == null) {
            mTitleList.add("赚积分");
            mTitleList.add("花积分");
            mTitleList.add("我的积分");
            makeinstance = Welfare_tab_make_integralFragment.getInstance(userinfo, null);
            mFragmentList.add(makeinstance);
            expendinstance =  My_tab_expend_integralFragment.getInstance(integral_count,null);
            mFragmentList.add(expendinstance);
            miinstance = My_tab_mi_integralFragment.getInstance(integral_count,null);
            mFragmentList.add(miinstance);
            genericViewPagerAdapter = new Fragment_more_Adapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
            myMelfareViewpage.setAdapter(genericViewPagerAdapter);
            myXTablayout.setupWithViewPager(myMelfareViewpage);
            // With three pages, a limit of 2 keeps every page alive on either side of the current
            // one.
            myMelfareViewpage.setOffscreenPageLimit(2);//预加载
            myXTablayout.getTabAt(mIndex).select();
        }
    }


    @Override
    public void onResponse(int whichApi, Object[] data) {
        // Only request 68 updates the count. A response to any request still falls through to
        // intvie, so the pager is built on the first response of either kind.
        if (whichApi == 68){
            ResponseData<Integral> comResponseData = (ResponseData<Integral>) data[0];
            Integral result = comResponseData.getResult();
            if (result != null){
                result.getCumulative_sign_in();
                integral_count = result.getIntegral_count();
                // The same count appears twice: as a bare number in the header and with a points
                // suffix on the third panel.
                welfareIntegralSum.setText(String.valueOf(integral_count));
                miIntegralNum.setText(integral_count+"积分");
            }
        }
        intvie();
    }


    /**
     * Collapsed past four fifths of the header height, the tab strip background shows and the
     * pager may be swiped. Otherwise the strip is hidden, swiping is blocked and the panel
     * backgrounds are matched to the selected tab. For a 500 px header the cut-off is 400, so an
     * offset of -450 counts as collapsed and -300 does not.
     */
    AppBarLayout.OnOffsetChangedListener appbarlayout = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (Math.abs(verticalOffset) > appbarmywelfare.getHeight() / 5.0F * 4.0F) {
                tabbacklayout.setVisibility(View.VISIBLE);
                myMelfareViewpage.setNoScroll(false);

            } else {
                tabbacklayout.setVisibility(View.GONE);
                myMelfareViewpage.setNoScroll(true);
                // This local shadows the pageint field and takes the tab strip's selection, not
                // the value stored by the page listener.
                int pageint = myXTablayout.getSelectedTabPosition();
                bgimg(pageint);
            }
        }
    };
    /**
     * Last point count from a request-68 response. It starts at 0.
     */
    private  long integral_count = 0;
    /**
     * Page index of the last tapped entry panel.
     */
    private int page = 0;
    /**
     * 按选中页切换三个入口的背景
     * @param type 选中页下标
     */
    public void bgimg(int type) {
        // Exactly one panel gets its pitch background and the other two get their on background. A
        // type other than 0, 1 or 2 leaves all three unchanged.
        switch (type)
        {
            case 0: {

                pitchMakeBgimg.setBackgroundResource(R.mipmap.make_integral_pitch);
                onExpendBgimg.setBackgroundResource(R.mipmap.expend_integral_on);
                onMiBgimg.setBackgroundResource(R.mipmap.mi_integral_on);

                break;
            }
            case 1: {

                pitchMakeBgimg.setBackgroundResource(R.mipmap.make_integral_on);
                onExpendBgimg.setBackgroundResource(R.mipmap.expend_integral_pitch);
                onMiBgimg.setBackgroundResource(R.mipmap.mi_integral_on);

                break;
            }
            case 2:
            {

                pitchMakeBgimg.setBackgroundResource(R.mipmap.make_integral_on);
                onExpendBgimg.setBackgroundResource(R.mipmap.expend_integral_on);
                onMiBgimg.setBackgroundResource(R.mipmap.mi_integral_pitch);

                break;
            }

        }
    }

    @OnClick({R.id.img_finish, R.id.pitch_make_bgimg, R.id.on_expend_bgimg, R.id.on_mi_bgimg})
    public void onViewClicked(View view) {
        // Each entry panel selects its tab on the strip linked to the pager and repaints the panel
        // backgrounds straight away rather than waiting for the offset listener.
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;

            //赚积分
            case R.id.pitch_make_bgimg:
                page = 0;
                myXTablayout.getTabAt(page).select();
                bgimg(page);
                break;
            case R.id.on_expend_bgimg:
                page = 1;
                myXTablayout.getTabAt(page).select();
                bgimg(page);
                break;
            case R.id.on_mi_bgimg:
                page = 2;
                myXTablayout.getTabAt(page).select();
                bgimg(page);
                break;

        }
    }
}
