/*
 * Callbacks a view implements to receive API results, errors, dialog-close and finish requests.
 */
package com.Tortevan.mvp.View;

public interface ICommonView<T> {
    void onResponse(int whichApi, T... t);//返回的数据
    void onError(int whichApi, Throwable throwable);//返回的异常
    void hideLoadingDialog();//关闭请求弹框
    void finishs();
}
