/*
 * Central entry point for network calls. getNetService builds a Retrofit INetService, and method
 * runs an Observable off the main thread and routes its result back to an ICommonView on the main
 * thread. Successful emissions are cast to ResponseData and split by result code. Code 0 goes to
 * onResponse. Other codes are copied into the shared ApiException, may clear the stored login
 * session and post a sticky event, and usually show a toast. Failures pass through CustomException
 * before onError.
 */
package com.Tortevan.okhttp;

import android.text.TextUtils;

import com.Tortevan.AppConfig.App;
import com.Tortevan.api.INetService;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseObserver;
import com.Tortevan.mvp.View.ICommonView;
import com.Tortevan.okhttp.Exception.ApiException;
import com.Tortevan.okhttp.Exception.CustomException;
import com.Tortevan.okhttp.convert.FastJsonConverterFactory;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetManager {

    private NetManager() {
    }

    public static synchronized NetManager getInstance() {
        return NetManager.StaticSingletonHolder.instance;
    }

    /**
     * Builds a new Retrofit instance on every call, using the RxJava2 call adapter, the FastJson
     * converter and the client without cache.
     */
    public <T> INetService getNetService(T... t) {

        INetService iNetService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(NetInterceptor.getNetInterceptor().getClientWithoutCache())
                .baseUrl(t != null && t.length != 0 && !TextUtils.isEmpty((String) t[0])
                        ? (String) t[0] : NetConfig.BaseUrl)
                .build()
                .create(INetService.class);
        return iNetService;
    }

    /**
     * whichApi is handed back unchanged so that one view can tell its calls apart. The first value
     * of t, or 0 when t is absent, goes to onResponse as an extra argument.
     */
    public <T> void method(Observable<T> observable, final ICommonView view, final int whichApi, int... t) {
        // Work runs on the IO scheduler and callbacks run on the Android main thread, so the view
        // can be touched directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFailed(Throwable e) {
                        // Records the error category on the shared ApiException before the view is
                        // told. The view then receives the original throwable.
                        CustomException.getInstance().ResultException(e);
                        view.onError(whichApi, e);
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The dialog is hidden on every success, whatever the result code.
                        view.hideLoadingDialog();
                        // The observable must emit ResponseData, or this cast throws
                        // ClassCastException inside the observer.
                        ResponseData responseData = (ResponseData) data;
                        long resultCode = responseData.getCode();
                        // A non-zero code overwrites the shared ApiException's code and display
                        // message, so the singleton holds the latest failed response.
                        if (responseData.getCode() != 0) {
                            ApiException apiException = ApiException.getInstance();
                            apiException.setCode(responseData.getCode());
                            apiException.setDisplayMessage(responseData.getMessage());
                        }
                        if (resultCode == 0) {
                            // Only code 0 reaches onResponse.
                            view.onResponse(whichApi, data, t == null || t.length == 0 ? 0 : t[0]);
                        }
                        //处理其他登录操作
                        if (resultCode !=0) {
                            Boolean enter = SettingUtil.getEnter();
                            // Codes 10006 and 10004 end the session only when the stored login
                            // flag is set. The flags, tokens, login id and phone are cleared, VIP
                            // is set to 1 and sign status to -1, a sticky EventBan with id 666
                            // carrying the code is posted, and the view is asked to finish. For
                            // example, code 10004 while logged out does nothing here and shows no
                            // toast.
                            if (enter && (resultCode==10006||resultCode==10004)) {
                                SettingUtil.setEnters(false);
                                SettingUtil.setEnter(false);
                                SettingUtil.setAccess_token("");
                                SettingUtil.setRefresh_token("");
                                SettingUtil.setLogin("");
                                SettingUtil.setPhone("");
                                SettingUtil.setLoginVip(1);
                                SettingUtil.setSign_status(-1);
                                EventBan eventBan= new EventBan<>(666L);
                                eventBan.setErrorCode(resultCode);
                                EventBus.getDefault().postSticky(eventBan);
                                view.finishs();
                            }
                            // The server message is toasted for every other non-zero code; 10000,
                            // 10004 and 10006 stay silent.
                            if (resultCode != 10000 && resultCode != 10006&&resultCode != 10004) {
                                Show.showToast(responseData.getMessage(), App.getAppContext());
                            }
                        }
                    }

                });
    }

    /**
     * Class initialization creates the single NetManager lazily, on the first getInstance call.
     */
    private static class StaticSingletonHolder {
        private static final NetManager instance = new NetManager();
    }
}
