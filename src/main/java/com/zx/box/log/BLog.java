package com.zx.box.log;

import android.util.Log;

/**
 * The app's log: every message goes to the Android log under one tag.
 */
public final class BLog {
    public static final String TAG = "BoxLog";

    private BLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
