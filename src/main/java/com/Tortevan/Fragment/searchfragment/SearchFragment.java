/*
 * Runs the keyword search screen: on start it draws the stored history and asks the presenter for
 * hot words, whose reply comes back through onResponse and fills the hot row. The keyboard's
 * search key, the go button and a tap on any hot or history word all lead into search(). search()
 * stores the keyword, redraws the history and swaps the word panel for a tabbed result pager. The
 * pager's pages are built anew on each search, so every keyword gets its own child fragments. The
 * back button is handed to whatever host registered the click callback.
 */
package com.Tortevan.Fragment.searchfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.SearchDataBean;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.StringUtils;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: a keyword box with the hot words (16) and the local history (SettingUtil "Search"); a
 * search shows the results in tabs: 综合 and per type (SynthesisFragment), 资讯 (Zi_XunFragment)
 * and 视频 (Video_Fragment).
 */
public class SearchFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_go)
    TextView searchGo;
    @BindView(R.id.search_words)
    LinearLayout searchWords;
    @BindView(R.id.search_hot)
    LinearLayout searchHot;
    @BindView(R.id.search_history)
    LinearLayout searchHistory;
    @BindView(R.id.search_clear)
    TextView searchClear;
    @BindView(R.id.search_result)
    LinearLayout searchResult;
    @BindView(R.id.search_tab)
    XTabLayout searchTab;
    @BindView(R.id.search_pager)
    ViewPager searchPager;

    //结果分类:标题与 types
    private static final String[] TITLES = {"综合", "老师", "课程", "问答", "文章"};
    /**
     * Parallel to TITLES by index: search() loops over TITLES.length and reads TYPES[i], so both
     * arrays must keep the same length and order; index 1 pairs 老师 with "teacher", and index 0
     * pairs 综合 with an empty type.
     */
    private static final String[] TYPES = {"", "teacher", "course", "question", "article"};

    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    /**
     * Callback for the host screen; the only call in this class passes 0, from the back button.
     */
    public interface OnClicSearchfragment {
        void onclicSearch(int ponsto);
    }

    /**
     * Null until the host calls setOnClicSearchfragment; the back handler checks for null, so back
     * does nothing when no host listener is set.
     */
    private OnClicSearchfragment mOnClicSearchfragment;

    public void setOnClicSearchfragment(OnClicSearchfragment onClicSearchfragment) {
        this.mOnClicSearchfragment = onClicSearchfragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other action returns
                // false so the field keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // Drawn here, before any network reply, so the history row is filled as soon as the view
        // exists.
        showHistory();
    }

    @Override
    public void initData() {
        // The hot words arrive later in onResponse, which only reads a reply whose whichApi is 16,
        // so this tag and that check must stay equal.
        mPresenter.getData(16);
    }

    //一行可点的词
    private void addWords(LinearLayout layout, List<String> words) {
        // Clearing first makes each call replace the row instead of appending to it, which matters
        // because the history row is redrawn after every search.
        layout.removeAllViews();
        for (final String word : words) {
            // Inflated with attachToRoot false and added by hand below, so each word gets its own
            // TextView from search_word_item.
            TextView text = (TextView) getLayoutInflater().inflate(R.layout.search_word_item, layout, false);
            text.setText(word);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The word is put in the box before searching, so the field shows the keyword
                    // that the results belong to.
                    searchEdit.setText(word);
                    search(word);
                }
            });
            layout.addView(text);
        }
    }

    private void showHistory() {
        List<String> history = SettingUtil.getSearchList();
        // A null list from SettingUtil becomes an empty one, which just empties the history row.
        addWords(searchHistory, history != null ? history : new ArrayList<String>());
    }

    private void search(String name) {
        // Callers trim the text first, so input of only spaces also lands here; the method then
        // only shows a toast, stores nothing and leaves the current view as it is.
        if (TextUtils.isEmpty(name)) {
            showtoast("请输入搜索内容");
            return;
        }
        StringUtils.Soft_keyboard_activity(getActivity());
        // The keyword is stored before the history row is redrawn, so the new word shows in that
        // row at once.
        SettingUtil.setSearchList(name);
        showHistory();
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Five SynthesisFragment pages, one for each TYPES entry, all searching the same keyword.
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(SynthesisFragment.getInstance(name, TYPES[i]));
            titles.add(TITLES[i]);
        }
        Zi_XunFragment zi_xunFragment = Zi_XunFragment.getInstance();
        // 资讯 receives its settings through arguments: "information" under "types" and the keyword
        // under "param2".
        Bundle bundle = new Bundle();
        bundle.putString("types", "information");
        bundle.putString("param2", name);
        zi_xunFragment.setArguments(bundle);
        fragments.add(zi_xunFragment);
        // Titles are added in step with the fragments, so title i names page i; the pager ends
        // with 7 pages: the 5 above, then 资讯, then 视频.
        titles.add("资讯");
        fragments.add(Video_Fragment.getInstance());
        titles.add("视频");
        // A new adapter per search replaces the previous pages; the child fragment manager keeps
        // these pages tied to this fragment.
        searchPager.setAdapter(new Fragment_more_Adapter(getChildFragmentManager(), getContext(), fragments, titles));
        // Linked after the adapter is set, so the tab row is built from the adapter just
        // installed.
        searchTab.setupWithViewPager(searchPager);
        // The word panel is hidden and the results shown; nothing in this class sets them back.
        searchWords.setVisibility(View.GONE);
        searchResult.setVisibility(View.VISIBLE);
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
        // Only reply 16 is read; t[0] is cast to the hot-word ResponseData without a check, so
        // that slot must hold that type.
        if (whichApi == 16) {
            ResponseData<List<SearchDataBean>> hotData = (ResponseData<List<SearchDataBean>>) t[0];
            List<String> hot = new ArrayList<>();
            // A null result leaves the list empty, so the hot row is cleared instead of the loop
            // failing.
            if (hotData.getResult() != null) {
                for (SearchDataBean bean : hotData.getResult()) {
                    // Only each entry's title is kept; it is both the label shown and the keyword
                    // searched on tap.
                    hot.add(bean.getTitle());
                }
            }
            addWords(searchHot, hot);
        }
    }

    @Override
    public void finishs() {
    }

    @OnClick({R.id.search_back, R.id.search_go, R.id.search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                if (mOnClicSearchfragment != null) {
                    mOnClicSearchfragment.onclicSearch(0);
                }
                break;
            case R.id.search_go:
                search(searchEdit.getText().toString().trim());
                break;
            case R.id.search_clear:
                // Writes an empty string through setListString, then redraws from getSearchList,
                // so the row shows whatever that list holds afterwards.
                SettingUtil.setListString("");
                showHistory();
                break;
        }
    }
}
