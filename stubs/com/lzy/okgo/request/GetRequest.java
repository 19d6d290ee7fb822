/*
 * One shared OkHttp client sends every request; a failed call, a non-2xx reply or a throwing
 * convertResponse all reach onError.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for OkGo's GET request: params become query parameters, OkHttp sends it, and the
 * callback hears the outcome on the main thread, onFinish last.
 */
public class GetRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final HttpUrl.Builder url;
    private Object tag;

    public GetRequest(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> params(String key, String value) {
        url.addQueryParameter(key, value);
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        callback.onStart();
        CLIENT.newCall(new Request.Builder().url(url.build()).tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    deliver(callback, response.isSuccessful() ? new Response<>(callback.convertResponse(response)) : null);
                } catch (Throwable e) {
                    deliver(callback, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * A null result is an error.
     */
    private static <T> void deliver(final AbsCallback<T> callback, final Response<T> result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    // This error Response holds neither body nor exception, unlike OkGo's, which
                    // carries the Throwable.
                    callback.onError(new Response<T>(null));
                }
                callback.onFinish();
            }
        });
    }
}
