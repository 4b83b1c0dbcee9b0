/*
 * Observer for responses with data. It posts every outcome to the main thread and splits it into
 * success with the data, or failure with a code and message. An HTTP error gives its status code,
 * and any other error gives −1. Each on* method calls the next by default, so overriding
 * onResponseSuccess without calling super means onSuccess never runs.
 */
package callback;

import android.os.Handler;
import android.os.Looper;

import com.soldador.idphoto.base.network.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 接口回调：把服务端的响应拆成 onResponseSuccess(data) 或 onResponseFailed(code, msg)，在主线程回调。
 * 子类覆写 onResponseSuccess/onResponseFailed 或 onSuccess/onFailure 其中一组。
 */
public abstract class ApiCallback<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Runs later on the main thread, not inside the RxJava callback.
        runOnMain(() -> {
            if (response.isSuccess()) {
                onResponseSuccess(response.getData());
            } else {
                onResponseFailed(response.getCode(), response.getMsg());
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // A 404 from the server gives code 404; a network or parse error gives −1. The message may
        // be null.
        long code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        runOnMain(() -> onResponseFailed(code, e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    /**
     * The default passes straight through, so subclasses can override either level.
     */
    public void onResponseSuccess(T data) {
        onSuccess(data);
    }

    public void onResponseFailed(long code, String msg) {
        onFailure(code, msg);
    }

    public void onSuccess(T data) {
    }

    public void onFailure(long code, String msg) {
    }

    /**
     * A new main-looper Handler each call, so even a call from the main thread is deferred.
     */
    static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
