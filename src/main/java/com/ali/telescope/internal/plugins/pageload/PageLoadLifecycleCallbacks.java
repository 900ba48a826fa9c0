/*
 * Measures page loading and interaction by registering itself in its constructor for the lifecycle
 * callbacks of every activity in the application. onActivityCreated checks each new activity
 * against the ordered list in PageLoadState.launchActivities and sets excluded when the sequence
 * breaks or reaches its end. onActivityStarted puts fresh global-layout and pre-draw listeners on
 * the decor view's observer, each tagged with a growing startCount, and wraps the window callback
 * so key and touch events pass through dispatchEvent. dispatchEvent times each event, feeds
 * touches to a gesture detector to spot scrolling, and reports an up that was handled and not
 * scrolled as a click. plugin and tracker are set from outside; while plugin is null, the
 * callbacks only record timestamps and counters.
 */
package com.ali.telescope.internal.plugins.pageload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.ali.telescope.data.DeviceInfoManager;
import com.ali.telescope.util.TelescopeLog;

import java.util.ArrayList;

public class PageLoadLifecycleCallbacks implements Application.ActivityLifecycleCallbacks{
    /**
     * While null, onActivityCreated returns right after recording createTime, and
     * onActivityStarted does nothing unless tracker is set too.
     */
    PageLoadPlugin plugin;
    PageLoadTracker tracker;
    PreDrawListener preDrawListener;
    GestureDetector gestureDetector;
    ViewTreeObserver viewObserver;
    /**
     * Raised in onActivityStarted only after its plugin and tracker checks pass, but lowered on
     * every stop, so onActivityStopped clamps it at zero.
     */
    volatile short startedCount = 0;//当前已启动的Activity个数
    short activityIndex = 0;//被监控Activity在堆栈中的位置索引，首先打开的被监控 index为0，然后累加1
    boolean resumed;
    boolean excluded;//被过滤了

    long createTime;
    long startTime;
    long resumeTime;
    long pauseTime;
    long stopTime;
    long destroyTime;
    /**
     * Generation number, raised each time listeners are installed and given to the new listeners
     * so each set knows which start it belongs to.
     */
    int startCount;
    int touchCount;
    int touchTotalCost;
    long touchMaxCost;
    boolean scrolled;
    boolean touchDown = true;
    int createToStartCost;
    Application mApplication;
    volatile Activity currentActivity;
    volatile View rootView;

    /**
     * Holds activity.toString values added on create and removed on destroy, so the same instance
     * string is used for both.
     */
    ArrayList<String> activityNames = new ArrayList<String>();

    public PageLoadLifecycleCallbacks(Application application){
        mApplication = application;
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    @SuppressLint("NewApi")
    class WindowCallbackWrapper implements Window.Callback{
        Window.Callback wrappedCallback;
        public WindowCallbackWrapper(Window.Callback callback){
            wrappedCallback = callback;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event)
        {
            boolean handled = false;
            try {
                // If dispatchEvent throws, the error is logged and the event is reported as
                // unhandled.
                handled = PageLoadLifecycleCallbacks.this.dispatchEvent(wrappedCallback,null,event);
            }catch (Throwable e){
                TelescopeLog.e("pageload@ActivityLifecycleCallbackfindbug",Log.getStackTraceString(e) );
            }
            return handled;
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event){
            return wrappedCallback.dispatchKeyShortcutEvent(event);
        }
        @Override
        public boolean dispatchTouchEvent(MotionEvent event)
        {
            boolean handled = false;
            try {
                handled = PageLoadLifecycleCallbacks.this.dispatchEvent(wrappedCallback,event,null);
            }catch (Throwable e){
                TelescopeLog.e("pageload@ActivityLifecycleCallbackfindbug",Log.getStackTraceString(e) );
            }
            return handled;
        }
        @Override
        public boolean dispatchTrackballEvent(MotionEvent event){
            return wrappedCallback.dispatchTrackballEvent(event);
        }
        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event){
            return wrappedCallback.dispatchGenericMotionEvent(event);
        }
        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event){
            return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
        }
        @Override
        public View onCreatePanelView(int featureId){
            return wrappedCallback.onCreatePanelView(featureId);
        }
        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu){
            return wrappedCallback.onCreatePanelMenu(featureId,menu);
        }
        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu){
            return wrappedCallback.onPreparePanel(featureId,view,menu);
        }
        @Override
        public boolean onMenuOpened(int featureId, Menu menu){
            return wrappedCallback.onMenuOpened(featureId,menu);
        }
        @Override
        public boolean onMenuItemSelected(int featureId, MenuItem item){
            return wrappedCallback.onMenuItemSelected(featureId,item);
        }
        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs){
            wrappedCallback.onWindowAttributesChanged(attrs);
        }
        @Override
        public void onContentChanged(){
            wrappedCallback.onContentChanged();
        }
        @Override
        public void onWindowFocusChanged(boolean hasFocus){
            wrappedCallback.onWindowFocusChanged(hasFocus);
        }
        @Override
        public void onAttachedToWindow(){
            wrappedCallback.onAttachedToWindow();
        }
        @Override
        public void onDetachedFromWindow(){
            wrappedCallback.onDetachedFromWindow();
        }
        @Override
        public void onPanelClosed(int featureId,Menu menu){
            wrappedCallback.onPanelClosed(featureId,menu);
        }
        @Override
        public boolean onSearchRequested(){
            return wrappedCallback.onSearchRequested();
        }
        @Override
        public boolean onSearchRequested(SearchEvent event){
            return false;
        }
        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback){
            return wrappedCallback.onWindowStartingActionMode(callback);
        }
        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type){
            return wrappedCallback.onWindowStartingActionMode(callback,type);
        }

        @Override
        public void onActionModeStarted(ActionMode mode) {
            wrappedCallback.onActionModeStarted(mode);
        }

        @Override
        public void onActionModeFinished(ActionMode mode) {
            wrappedCallback.onActionModeFinished(mode);
        }
    }

    class PreDrawListener implements ViewTreeObserver.OnPreDrawListener{
        /**
         * The startCount value at the moment this listener was made.
         */
        int startIndex;
        public PreDrawListener(int startIndex){
            this.startIndex = startIndex;
        }
        @Override
        public boolean onPreDraw() {
            if(startCount!=startIndex){
                return true;
            }
            return true;
        }
    }

    class TouchGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            PageLoadLifecycleCallbacks.this.scrolled = true;
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            PageLoadLifecycleCallbacks.this.scrolled = true;
            return false;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Milliseconds from nanoTime, which is monotonic, so differences stay valid when the wall
        // clock changes.
        createTime = (System.nanoTime()/1000000);
        if(plugin ==null){
            return;
        }
        activityNames.add(activity.toString());
        // Once excluded, matching is skipped for later activities until recheckLaunch asks for a
        // fresh check.
        if(excluded && !PageLoadState.recheckLaunch){
        }  else {
            try {
                gestureDetector = new GestureDetector(mApplication, new TouchGestureListener());
            }catch (Throwable e){}
            //condition-1
            if(PageLoadState.lastCreateTime < 0 || PageLoadState.recheckLaunch) {
                // A positive lastCreateTime means an earlier creation was seen, so a recheck
                // restarts matching at index 0, clears the launch flag and marks a page change.
                if(PageLoadState.lastCreateTime > 0){
                    activityIndex = 0;
                    PageLoadState.isLaunch = false;
                    plugin.pageChanged = true;
                }
                PageLoadState.lastCreateTime = createTime;
                //判断是不是一次启动
                if (!PageLoadState.isLaunch) {//如果已经是一次启动也没必要再去比较了
                    // With launchTime 1000 and launchThreshold 3000, a create at 3500 gives 2500,
                    // which is within the threshold, so the sequence counts as a launch.
                    if (createTime - PageLoadState.launchTime <= plugin.launchThreshold) {
                        PageLoadState.isLaunch = true;
                    }
                }
            }

            //condition-2：按顺序与记录的Activity列表逐个比较
            if(activityIndex < PageLoadState.launchActivityCount){
                // Compares the activity against the entry at the same position in the recorded
                // launch sequence.
                String name = PageLoadState.launchActivities[activityIndex];
                if(name!=null && name.equals(activity.getClass().getName())){//与列表中相同位置的Activity一致
                    excluded = false;
                }else{
                    excluded = true;
                    plugin.pageChanged = false;
                }
            }
            // The index advances even past the end of the list, so later activities no longer
            // enter the comparison above.
            activityIndex++;
            if(!excluded){
                // With launchActivityCount 2, the second matching activity brings the index to 2,
                // so excluded is set and tracking of the launch sequence stops there.
                if(activityIndex == PageLoadState.launchActivityCount ){//走到列表末尾
                    excluded = true;
                }
            }
        }

        // True from creation until the next pause; onActivityStarted uses it to tell a first start
        // from a restart.
        resumed = true;
        plugin.onActivityCreate(activity);
        if(tracker !=null){
            tracker.onActivityCreate(activity);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResumed(Activity activity) {
        resumeTime = (System.nanoTime()/1000000);
        currentActivity = activity;
        // Captured on resume as well as on start; cleared in onActivityStopped once no started
        // activities remain.
        rootView = activity.getWindow().getDecorView().getRootView();

        if(plugin !=null){
            plugin.onActivityResume(activity);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityStarted(Activity activity) {
        if(plugin ==null || tracker == null){
            return;
        }

        startTime = (System.nanoTime()/1000000);
        if (resumed) {
            // For example, a create at 100 and a start at 130 give 30; a restart after a pause
            // gives 0 because resumed was cleared.
            createToStartCost = (int)(startTime-createTime);
        }else{
            createToStartCost = 0;
        }
        startedCount++;
        // For a TabActivity, only startedCount and createToStartCost are updated.
        if(activity instanceof TabActivity){
        }else{
            try {
                rootView = activity.getWindow().getDecorView().getRootView();
            }catch (Throwable e){
            }
            if(rootView==null){
                return;
            }
            this.viewObserver = rootView.getViewTreeObserver();
            // Listeners are only added to a live observer, because a dead ViewTreeObserver throws
            // IllegalStateException on use.
            if (viewObserver != null && viewObserver.isAlive()) {
                // A non-null plugin.layoutListener shows a set was installed earlier, so the old
                // listeners are removed before new ones are added; removeOnGlobalLayoutListener
                // only exists from API 16, so older devices use the deprecated name.
                if(plugin.layoutListener != null){
                    if(DeviceInfoManager.instance().getApiLevel()>=16){
                        viewObserver.removeOnGlobalLayoutListener(tracker.layoutListener);
                        viewObserver.removeOnGlobalLayoutListener(plugin.layoutListener);
                    }else{
                        viewObserver.removeGlobalOnLayoutListener(tracker.layoutListener);
                        viewObserver.removeGlobalOnLayoutListener(plugin.layoutListener);
                    }
                    viewObserver.removeOnPreDrawListener(preDrawListener);
                }
                startCount++;
                plugin.layoutListener = plugin.createLayoutListener(startCount);
                tracker.layoutListener = tracker.createLayoutListener(startCount);
                viewObserver.addOnGlobalLayoutListener(tracker.layoutListener);
                viewObserver.addOnGlobalLayoutListener(plugin.layoutListener);
                preDrawListener = new PreDrawListener(startCount);
                viewObserver.addOnPreDrawListener(preDrawListener);
            }
            if(resumed){
                Window window = activity.getWindow();
                Window.Callback callback = window.getCallback();
                // The type check keeps a restarted activity from being wrapped twice, which would
                // make each event pass through dispatchEvent twice.
                if(!(callback instanceof WindowCallbackWrapper)){
                    window.setCallback(new WindowCallbackWrapper(callback));
                }
            }
            if(plugin.touchListener!=null){
                // Gives the touch listener the identity of the page now on screen.
                plugin.touchListener.pageId = plugin.getPageId(activity);
                plugin.touchListener.pageHashCode = plugin.getPageHashCode(activity);
            }
            if(tracker !=null) {
                tracker.onActivityStart(activity,rootView);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityPaused(Activity activity) {
        pauseTime = (System.nanoTime()/1000000);
        // Clearing this makes the next start of the same activity count as a restart.
        resumed = false;
        if(plugin !=null) {
            plugin.onActivityPause(activity);
        }
        if(tracker !=null) {
            tracker.onActivityPaused(activity);
        }
        currentActivity = null;
        this.viewObserver = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopTime = (System.nanoTime()/1000000);
        startedCount--;
        // Stops for activities whose start returned early never had a matching increment, so the
        // count could otherwise go negative.
        if(startedCount<0){
            startedCount = 0;
        }
        if(plugin !=null && startedCount == 0){
            rootView = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        destroyTime = (System.nanoTime()/1000000);
        // Removes the first equal entry, or nothing when the activity was created while plugin was
        // null.
        activityNames.remove(activity.toString());
    }

    @SuppressLint("NewApi")
    public boolean dispatchEvent(Window.Callback callback,MotionEvent motion, KeyEvent key){
        boolean result = false;
        if (motion == null && key == null) {
            return result;
        }
        long startTime = (System.nanoTime() / 1000000);
        if (tracker != null && gestureDetector != null && motion != null) {
            gestureDetector.onTouchEvent(motion);
        }
        int action = -1;
        if (motion != null) {
            action = motion.getAction();
        }else{
            // KeyEvent and MotionEvent share the values of ACTION_DOWN and ACTION_UP, so key
            // presses also reset scrolled and can count as clicks.
            action = key.getAction();
        }
        if(action == MotionEvent.ACTION_DOWN){
            touchDown = true;
            scrolled = false;
        }
        if(motion != null){
            result = callback.dispatchTouchEvent(motion);
        }else if(key!=null) {
            result = callback.dispatchKeyEvent(key);
        }
        if(plugin !=null){
            // Time spent in the wrapped callback and gesture detector; for example an event taking
            // 5 ms adds 5 to the total and raises touchMaxCost if 5 exceeds it.
            long cost = (System.nanoTime()/1000000)-startTime;
            touchCount++;
            touchTotalCost+=cost;
            if(touchMaxCost<cost){
                touchMaxCost = cost;
            }
        }
        // A click needs an up that was handled, a tracker, and no scroll or fling since the last
        // down.
        if(action == MotionEvent.ACTION_UP && result ==true && tracker !=null && !scrolled){
            tracker.onClick();
        }
        return result;
    }

}
