/*
 * The user-facing name and reason for a runtime permission. Camera and the three storage or image
 * permissions have their own text; anything else, including null, gets the generic text.
 */
package com.app.common.permission;

import android.Manifest;

/**
 * The words shown to the user for a runtime permission: its name and what the app needs it for.
 */
public class PermissionLabels {

    public static String getLabel(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return "相机权限";
        }
        if (isStorage(permission)) {
            return "存储权限";
        }
        // Unknown and null permissions fall through to this generic text.
        return "权限";
    }

    public static String getDescription(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return "用于拍摄证件照";
        }
        if (isStorage(permission)) {
            return "用于从相册选择照片和保存证件照";
        }
        return "用于应用的正常使用";
    }

    /**
     * The legacy read/write storage permissions and READ_MEDIA_IMAGES share one label and one
     * reason.
     */
    private static boolean isStorage(String permission) {
        return Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.READ_MEDIA_IMAGES.equals(permission);
    }
}
