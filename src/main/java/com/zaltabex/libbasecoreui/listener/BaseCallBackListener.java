package com.zaltabex.libbasecoreui.listener;

/** Answer of an asynchronous request, delivered on the main thread. */
public interface BaseCallBackListener<T> {
    void onHandlerStart();

    void onSuccess(T bean);

    void onFailed(String message);
}
