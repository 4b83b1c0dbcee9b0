/*
 * Unit of work for TaskExecutor, split into a value-producing step and a step that consumes that
 * value.
 */
package task;

/**
 * Work for {@link TaskExecutor}: call() runs off the main thread, onResult(result) on it.
 */
public abstract class Task<T> {

    public abstract T call();

    public abstract void onResult(T result);
}
