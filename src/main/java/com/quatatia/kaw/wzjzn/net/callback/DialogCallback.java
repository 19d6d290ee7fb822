package com.quatatia.kaw.wzjzn.net.callback;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shows a progress dialog while the request runs and turns the JSON answer into T, the type
 * argument that the subclass gives.
 */
public abstract class DialogCallback<T> extends AbsCallback<T> {
    private final ProgressDialog dialog;

    /**
     * The dialog needs an activity context; cancelable decides whether Back closes it.
     */
    public DialogCallback(Activity activity, boolean cancelable) {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // T is read from the direct superclass's type argument. The class must therefore directly
        // subclass with T named, e.g. new DialogCallback<ClassBeanShowApi>(activity, true) {}.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }
}
