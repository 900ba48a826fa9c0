package com.Tortevan.okhttp;

import com.Tortevan.utils.SettingUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient of the app. Its interceptor sends the user's access token with every
 * request, in the header access_token (empty while nobody is logged in).
 */
public class NetInterceptor {

    private static NetInterceptor netInterceptor;

    private final OkHttpClient client;

    private NetInterceptor() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .header("access_token", SettingUtil.getAccess_token())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static synchronized NetInterceptor getNetInterceptor() {
        if (netInterceptor == null) {
            netInterceptor = new NetInterceptor();
        }
        return netInterceptor;
    }

    /**
     * The client has no response cache.
     */
    public OkHttpClient getClientWithoutCache() {
        return client;
    }
}
