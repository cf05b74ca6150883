/*
 * Probes whether the camera can be opened right now and whether external storage is mounted.
 */
package com.obnorex.carloan.utils;

import android.hardware.Camera;
import android.os.Environment;

public class PhotoUtils {

    /**
     * 摄像头能否打开（权限被禁止时打不开）
     */
    public static boolean isCameraCanUse() {
        try {
            Camera camera = Camera.open();
            // Released at once so the probe never keeps the camera.
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
