package com.Tortevan.mvp.Presenter;

import com.Tortevan.mvp.Model.ICommonModel;
import com.Tortevan.mvp.View.ICommonView;

/**
 * The presenter of every MVP screen: a request code and its arguments go to the screen's model,
 * which answers through the screen's onResponse or onError under the same code.
 */
public class CommonPresenter {
    private ICommonView view;
    private ICommonModel model;

    public CommonPresenter(ICommonView view, ICommonModel model) {
        this.view = view;
        this.model = model;
    }

    public void getData(int whichApi, Object... params) {
        model.getData(view, whichApi, params);
    }
}
