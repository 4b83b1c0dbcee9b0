/*
 * Observer for responses without data. Like ApiCallback, it posts every outcome to the main thread
 * and reports the code as an int rather than a long.
 */
package callback;

import com.soldador.idphoto.base.network.response.SimpleResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 不带数据的接口回调，错误码为 int。
 */
public abstract class SimpleApiCallback implements Observer<SimpleResponse> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SimpleResponse response) {
        // Uses ApiCallback's main-thread poster, so a result never runs on the RxJava thread.
        ApiCallback.runOnMain(() -> {
            if (response.isSuccess()) {
                onResponseSuccess(response);
            } else {
                onResponseFailed(response.getCode(), response.getMsg());
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP status code, or −1 for any other error.
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        ApiCallback.runOnMain(() -> onResponseFailed(code, e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    /**
     * On success the response itself is passed on, for callers that need its code or msg.
     */
    public void onResponseSuccess(SimpleResponse response) {
        onSuccess(response);
    }

    public void onResponseFailed(int code, String msg) {
        onFailure(code, msg);
    }

    public void onSuccess(SimpleResponse response) {
    }

    public void onFailure(int code, String msg) {
    }
}
