/*
 * Callback reporting once whether a download succeeded.
 */
package download;

/**
 * The end of one download: saved or not.
 */
public interface DownloadResultCallback {
    void onResult(boolean success);
}
