package com.Tortevan.mvp.BaseMvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Tortevan.mvp.Model.ICommonModel;
import com.Tortevan.mvp.Presenter.CommonPresenter;
import com.Tortevan.mvp.View.ICommonView;

/**
 * MVP base of the fragments: the view is inflated from getLayoutId and bound, mPresenter is made
 * on the model of getModel, then initView and initData run. Requests go out through
 * mPresenter.getData(code, args...) and come back in onResponse or onError under the same code.
 */
public abstract class BaseMvpFragment<M> extends BaseFragment implements ICommonView {
    public CommonPresenter mPresenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract M getModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new CommonPresenter(this, (ICommonModel) getModel());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
