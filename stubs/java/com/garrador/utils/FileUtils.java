// Stand-in for the face-liveness SDK's FileUtils: name-based resource ids, storage path, image decoding.
package com.garrador.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

public class FileUtils {

    private static String sPackageName;

    public static void init(Context context) {
        sPackageName = context.getPackageName();
    }

    public static int getResIdByTypeAndName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, sPackageName);
    }

    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static Bitmap getBitmapByBytesAndScale(byte[] bytes, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
