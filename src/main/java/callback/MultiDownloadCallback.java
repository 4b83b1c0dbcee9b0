/*
 * One result callback shared by a batch of downloads. It counts the finished and failed ones
 * atomically, so results may come from any thread. When the count is reached it shows a summary
 * toast and posts true to the flag.
 */
package callback;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

import app.util.ToastUtils;
import download.DownloadResultCallback;

/**
 * One callback shared by a batch of downloads: after the last one it tells the user how the
 * batch went (a toast; the anchor view the callers pass is not needed for it) and posts to the
 * flag, whose observers end the loading state.
 */
public class MultiDownloadCallback implements DownloadResultCallback {
    private final int count;
    private final MutableLiveData<Boolean> doneFlag;
    /**
     * Every call counts toward finished, and failed calls also count toward failed.
     */
    private final AtomicInteger finished = new AtomicInteger();
    private final AtomicInteger failed = new AtomicInteger();

    public MultiDownloadCallback(View anchor, int count, MutableLiveData<Boolean> doneFlag) {
        this.count = count;
        this.doneFlag = doneFlag;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            failed.incrementAndGet();
        }
        // The summary fires on the call that brings finished to count and on every call after it.
        // With a count of 0 it fires on the first call.
        if (finished.incrementAndGet() < count) {
            return;
        }
        // With 3 downloads and 1 failure the text ends in "1/3".
        ToastUtils.show(failed.get() == 0 ? "已保存到相册" : "保存失败：" + failed.get() + "/" + count);
        // postValue is used because the last result may arrive off the main thread.
        doneFlag.postValue(true);
    }
}
