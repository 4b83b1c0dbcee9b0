/*
 * Runs one runtime-permission request at a time and routes its outcome to a PermissionCallback.
 * requestPermission either opens ManualAuthDialog straight away when the system says a rationale
 * should be shown, or posts a delayed tips banner and asks the system. The host must forward
 * results to onRequestPermissionsResult. That method cancels or hides the banner and then reports
 * granted, opens the manual dialog, or reports denied. setCallback should come before any request,
 * because the dialog copies the callback when it is created.
 */
package com.app.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import app.common.Logger;

public class PermissionRequester {
  private static final String TAG = "c";

  /**
   * The handler is bound to the main looper, so the tips banner is always shown on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * The same runnable instance is posted each time, so removeCallbacks can cancel it by identity.
   */
  private final ShowTipsRunnable showTipsRunnable = new ShowTipsRunnable();

  private final Activity activity;
  private final Fragment fragment;
  private final PermissionTipsView tipsView;

  private PermissionCallback callback;

  private ManualAuthDialog dialog;

  public PermissionRequester(Activity activity, PermissionTipsView tipsView) {
    this(activity, null, tipsView);
  }

  public PermissionRequester(Activity activity, Fragment fragment, PermissionTipsView tipsView) {
      this.activity = activity;
      this.fragment = fragment;
      this.tipsView = tipsView;
  }

  private void showTips(String permission, boolean show){
    if(null != tipsView){
      tipsView.showTips(permission, show);
    }
  }

  private void showManualAuthDialog(String permission){
    // The dialog is kept in a field so requestPermission can skip new requests while it is still
    // showing.
    dialog = new ManualAuthDialog(activity, permission, callback);
    // A null fragment makes the dialog fall back to launching settings from the activity.
    dialog.setFragment(fragment);
    dialog.show();
  }

  public String getStoragePermission(){
    // On API 33 and above storage access is checked as READ_MEDIA_IMAGES; older versions use
    // READ_EXTERNAL_STORAGE.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return Manifest.permission.READ_MEDIA_IMAGES;
    }else{
      return Manifest.permission.READ_EXTERNAL_STORAGE;
    }
  }

  /**
   * The outcome is read from checkSelfPermission rather than from grant results, and only the
   * first permission is examined.
   */
  public void onRequestPermissionsResult(int requestCode, String[] permissions){
    Logger.d(TAG, "handleRequestPermissionsResult(requestCode,permissions), 处理授权结果， permissions：" + Arrays.toString(permissions));

    // The pending banner is removed first, so a result that arrives within the 400 ms delay never
    // shows the banner afterwards.
    removeShowTipsCallback();
    showTips("", false);

    // Request codes other than 1000 are ignored after the banner is hidden.
    switch(requestCode){
      case 1000:
        // An empty result array is reported as a denial with an empty name.
        if(0 == permissions.length) {
          if (null != callback) callback.onPermissionDenied("");
          return;
        }

        String permission = permissions[0];

        //shouldShowRequestPermissionRationale()认为是未知时(从未弹窗要求授权），返回false；认为是禁止时（点击了不在询问），也是返回false；当允许时（授权允许时），其实不一定是true，所以不能以此作为授权结果的判断依据，坑！
        boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        Logger.i(TAG, "handleRequestPermissionsResult(permission)---> shouldShow = " + shouldShow);
        // Not granted with a rationale flag of false opens the manual dialog; not granted with
        // true reports onPermissionDenied.
        if (isPermissionGranted(permission)){
          if(null != callback) callback.onPermissionGranted(permission);
        }else if(!shouldShow){
          Logger.i(TAG, "handleRequestPermissionsResult(permission), 用户勾选了“禁止后不再询问”选项。");
          showManualAuthDialog(permission);
        }else{
          if(null != callback) callback.onPermissionDenied(permission);
        }
        break;
    }

  }

  public boolean isStoragePermissionGranted(){
      return this.isPermissionGranted(getStoragePermission());
  }

  public boolean isCameraPermissionGranted(){
    return this.isPermissionGranted(Manifest.permission.CAMERA);
  }

  /**
   * Results are logged under a camera-related message even for other permissions.
   */
  public boolean isPermissionGranted(String permission) {
    boolean result = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;

    Logger.i(TAG, "isGrantedCameraPermission(permission), " + permission + " 是否有权限：" + result);

    return result;
  }

  /**
   * The host can call this too, to drop a banner post that has not run yet.
   */
  public void removeShowTipsCallback(){
    Logger.d(TAG, "removeShowTipsRunnable()");
    handler.removeCallbacks(showTipsRunnable);
  }

  /**
   * Requests are ignored while the manual dialog is showing. A true rationale flag skips the
   * system prompt and opens the manual dialog; otherwise the system is asked.
   */
  public void requestPermission(String permission) {
    Logger.d(TAG, "requestPermission(permission), 请求授权：" + permission);

    if(null != dialog && dialog.isShowing()){
      Logger.i(TAG, "requestPermission(permission), 已弹出授权提示框。");
      return;
    }

    //shouldShowRequestPermissionRationale()认为是未知时(从未弹窗要求授权），返回false；认为是禁止时（点击了不在询问），也是返回false；当允许时（授权允许时），其实不一定是true，所以不能以此作为授权结果的判断依据，坑！
    boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    Logger.i(TAG, "requestPermission(permission)---> shouldShow = " + shouldShow);
    if(shouldShow){
      Logger.i(TAG, "requestPermission(permission), 用户已经拒绝过授权了。");
      showManualAuthDialog(permission);
    }else{
      //延迟四百毫秒显示授权提示
      showTipsRunnable.setPermission(permission);
      // The banner only appears if the system result takes longer than 400 ms, because
      // onRequestPermissionsResult removes the pending post.
      handler.postDelayed(showTipsRunnable, 400);

      String[] permissions = new String[]{permission};
      // When a fragment is set the request goes through it, so the result is delivered to the
      // fragment and not the activity.
      if(null != fragment) {
        fragment.requestPermissions(permissions, 1000);
      }else {
        activity.requestPermissions(permissions, 1000);
      }
    }
  }

  /**
   * Only one permission is held at a time: a second request before the post runs replaces the one
   * that will be shown.
   */
  private class ShowTipsRunnable implements Runnable {
    private String pendingPermission;
    public void setPermission(String permission){
      pendingPermission = permission;
    }

    @Override
    public void run() {
      Logger.d(TAG, "ShowTipsRunnable.run(), 显示授权提示");

      showTips(pendingPermission, true);
    }
  }

  public void requestStoragePermission(){
    this.requestPermission(getStoragePermission());
  }

  public void setCallback(PermissionCallback callback) {
    this.callback = callback;
  }

  /**
   * The methods take varargs, but this class always passes exactly one name, or an empty string
   * for an empty result.
   */
  public interface PermissionCallback {
    void onPermissionGranted(String... permission);
    void onPermissionDenied(String... permission);
    /**
     * 授权提示框点击取消
     */
    void onDialogCancel();
  }

}
