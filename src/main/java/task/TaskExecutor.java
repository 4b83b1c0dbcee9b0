/*
 * Runs each task's call() on a pooled daemon thread, then posts onResult with its value to the
 * main looper.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs tasks on a background thread and hands each result back on the main thread.
 */
public class TaskExecutor {
    /**
     * Cached pool: threads are created on demand and reused when idle. Daemon threads do not keep
     * the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "task");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static <T> void execute(final Task<T> task) {
        // The handler is bound to the main looper whatever thread calls execute.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // If call() throws, the exception ends this runnable and onResult is never posted.
                final T result = task.call();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onResult(result);
                    }
                });
            }
        });
    }
}
