// Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh.layout.SmartRefreshLayout),
// written from the app's calls: a layout holding a header, its content and a footer. Pulling down at
// the top (or autoRefresh) refreshes, pulling up at the bottom or scrolling a RecyclerView to its end
// loads more; the listeners hear of each RefreshState change; finish* end them after the given delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayDeque;

/**
 * This stub catches pulls only through onInterceptTouchEvent and onTouchEvent and implements no
 * nested scrolling; the real SmartRefreshLayout is a NestedScrollingParent that also follows the
 * scrolls and flings of a nested-scrolling child such as a RecyclerView.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;
    private View mScrollTarget;

    private int mHeaderHeight = DensityUtil.dp2px(60);
    private int mFooterHeight = DensityUtil.dp2px(60);
    private int mSpinner;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData;
    private boolean mAutoRefreshPending;

    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private float mDownY;
    private boolean mDragging;
    private boolean mDragDown;
    private boolean mGestureAborted;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- parts

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    private void ensureParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                mRefreshContent = child;
            }
        }
        // When no header or footer child is given, the stub always adds ClassicsHeader and
        // ClassicsFooter; the real layout builds them with its default creators, which an app can
        // replace through setDefaultRefreshHeaderCreator and setDefaultRefreshFooterCreator.
        if (mRefreshHeader == null) {
            mRefreshHeader = new ClassicsHeader(getContext());
            addView(mRefreshHeader.getView());
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = new ClassicsFooter(getContext());
            addView(mRefreshFooter.getView());
        }
        if (mScrollTarget == null && mRefreshContent != null) {
            mScrollTarget = findScrollTarget(mRefreshContent);
            if (mScrollTarget instanceof RecyclerView) {
                ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Reaching the end of the list loads more.
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    /** The content itself or its first scrolling descendant: it decides whether pulls start. */
    private static View findScrollTarget(View content) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof NestedScrollView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        ensureParts();
        return mRefreshHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        ensureParts();
        return mRefreshFooter;
    }

    // ---- settings

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = DensityUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = DensityUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    // ---- refresh and load more

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh || mAutoRefreshPending) {
            return false;
        }
        mAutoRefreshPending = true;
        // The stub runs the whole refresh on a later main-thread turn and sets the header fully
        // open at once; the real autoRefresh animates the header open before the listeners are
        // called.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAutoRefreshPending = false;
                if (mState != RefreshState.None || !mEnableRefresh) {
                    return;
                }
                setState(RefreshState.PullDownToRefresh);
                if (mState == RefreshState.PullDownToRefresh) {
                    setState(RefreshState.ReleaseToRefresh);
                }
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    private void startRefresh() {
        moveSpinner(mHeaderHeight);
        setState(RefreshState.Refreshing);
        if (mState != RefreshState.Refreshing) {
            return;
        }
        if (mNoMoreData) {
            mNoMoreData = false;
            mRefreshFooter.setNoMoreData(false);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null && mState == RefreshState.Refreshing) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private boolean canLoadMore() {
        return mState == RefreshState.None && mEnableLoadMore && !mNoMoreData;
    }

    private void startLoadMore() {
        moveSpinner(-mFooterHeight);
        setState(RefreshState.Loading);
        if (mState == RefreshState.Loading && mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                endRefresh(true);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        endRefresh(success);
        return this;
    }

    private void endRefresh(boolean success) {
        // The stub goes straight from RefreshFinish to None and ignores any value onFinish
        // returns; in the real library, the milliseconds returned by the header's onFinish keep
        // RefreshFinish on screen before the header animates away.
        if (mState == RefreshState.Refreshing) {
            mRefreshHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            moveSpinner(0);
            setState(RefreshState.None);
        } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
            abortGesture(RefreshState.PullDownCanceled);
        }
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                endLoadMore(true);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        endLoadMore(success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        endLoadMore(true);
        mRefreshFooter.setNoMoreData(true);
        return this;
    }

    private void endLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            mRefreshFooter.onFinish(this, success);
            setState(RefreshState.LoadFinish);
            moveSpinner(0);
            setState(RefreshState.None);
        } else if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
            abortGesture(RefreshState.PullUpCanceled);
        }
    }

    /** Ends a pull in progress; the rest of the gesture is ignored. */
    private void abortGesture(RefreshState canceled) {
        mGestureAborted = mDragging;
        mDragging = false;
        setState(canceled);
        moveSpinner(0);
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        mRefreshHeader.onStateChanged(this, old, state);
        mRefreshFooter.onStateChanged(this, old, state);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    /**
     * The stub moves the content, header and footer straight to the new offset with one relayout;
     * the real layout animates the spinner to its new position.
     */
    private void moveSpinner(int spinner) {
        if (mSpinner != spinner) {
            mSpinner = spinner;
            requestLayout();
        }
    }

    // ---- touch

    private boolean canPullDown() {
        return mEnableRefresh && mState == RefreshState.None && mScrollTarget != null
                && !mScrollTarget.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return canLoadMore() && mScrollTarget != null && !mScrollTarget.canScrollVertically(1)
                && (mEnableLoadMoreWhenContentNotFull || mScrollTarget.canScrollVertically(-1));
    }

    /** Starts a drag once the finger has moved past the slop in a direction that may pull. */
    private boolean startDrag(float y) {
        if (mDragging || mGestureAborted) {
            return mDragging;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && canPullDown()) {
            mDragging = true;
            mDragDown = true;
        } else if (dy < -mTouchSlop && canPullUp()) {
            mDragging = true;
            mDragDown = false;
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                mGestureAborted = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                mGestureAborted = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY())) {
                    drag(ev.getY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    release();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void drag(float dy) {
        if (mState == RefreshState.None) {
            // A pull always begins with its PullDown / PullUp state, however far the first move went.
            setState(mDragDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
            if (!mDragging) {
                return;
            }
        }
        if (mDragDown) {
            // The stub moves the content by half the finger's distance with no limit; the real
            // layout damps the pull more the further it goes and caps it at a multiple of the
            // header height.
            moveSpinner((int) Math.max(0, dy * DRAG_RATE));
            setState(mSpinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            moveSpinner((int) Math.min(0, dy * DRAG_RATE));
            setState(-mSpinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (mState == RefreshState.PullDownToRefresh) {
            abortGesture(RefreshState.PullDownCanceled);
        } else if (mState == RefreshState.PullUpToLoad) {
            abortGesture(RefreshState.PullUpCanceled);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The content may not stop the pulls at its edges; the request still goes up the tree.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    // ---- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            LayoutParams lp = mRefreshContent.getLayoutParams();
            mRefreshContent.measure(getChildMeasureSpec(widthMeasureSpec, hPad, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, vPad, lp.height));
            width = mRefreshContent.getMeasuredWidth();
            height = mRefreshContent.getMeasuredHeight();
        }
        int measuredWidth = resolveSize(width + hPad, widthMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, measuredWidth - hPad), MeasureSpec.EXACTLY);
        mRefreshHeader.getView().measure(childWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mRefreshFooter.getView().measure(childWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(measuredWidth, resolveSize(height + vPad, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mSpinner;
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom() + mSpinner;
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            mRefreshContent.layout(left, top, left + mRefreshContent.getMeasuredWidth(),
                    top + mRefreshContent.getMeasuredHeight());
        }
        mRefreshHeader.getView().layout(left, top - mHeaderHeight, right, top);
        mRefreshFooter.getView().layout(left, bottom, right, bottom + mFooterHeight);
    }
}
