/*
 * Wraps android.util.Log so that every message carries one fixed tag.
 */
package com.gallavik.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Gallavik";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Logs the error only when isPrint is true.
     */
    public static void e(boolean isPrint, String msg) {
        // Lets a caller pass a debug flag instead of checking it itself.
        if (isPrint) {
            e(msg);
        }
    }
}
