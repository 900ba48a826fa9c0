package com.Tortevan.activity;

import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;

/**
 * Base of HomeActivity: the MVP activity base on HomeModel. The home screen is the root of the
 * app, so a swipe does not close it.
 */
public abstract class BaseHomeActivity extends BaseSwioeBackActivity<HomeModel> {

    public BaseHomeActivity() {
        // Set in the constructor, so it is in place before any lifecycle callback runs.
        ismotin = false;
    }
}
