/*
 * Sorts a network-layer throwable into an error category. ResultException writes a category code
 * and message onto the shared ApiException instance and returns a short tip text. The class is not
 * an exception type itself; getInstance hands out one shared instance.
 */
package com.Tortevan.okhttp.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * These are the category codes that ResultException writes into ApiException.
     */
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int LINK_ERROR = 1003;
    public static final int Timeout = 1004;
    public static final int HTTP_ERROR = 1005;


    private static CustomException singleton;

    private CustomException(){}

    public static CustomException getInstance(){
        if(singleton==null){
            synchronized (CustomException.class){
                if(singleton==null){
                    singleton =new CustomException();
                }
            }
        }
        return singleton;
    }



    public String  ResultException(Throwable e) {
        String tips="";
        ApiException ex=ApiException.getInstance();

            if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                ex.setMessage(PARSE_ERROR, "后台异常");
                tips="后台异常";
            }else if (e instanceof ConnectException) {
                ex.setMessage(NETWORK_ERROR, "网络异常");
                tips="网络异常";
            }
            else if (e instanceof UnknownHostException || e instanceof SocketException) {
                ex.setMessage(LINK_ERROR, "网络链接异常");
                tips="网络链接异常";
            }
            else if (e instanceof SocketTimeoutException) {
                ex.setMessage(Timeout, "网络链接超时请刷新重试");
                tips="网络链接超时请刷新在试";
            }
            else {
                ex.setMessage(UNKNOWN, "刷新重试");
                tips="重试";
            }

            return tips;

    }

}
