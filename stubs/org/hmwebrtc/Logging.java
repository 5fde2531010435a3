// Stand-in for the cloud-game SDK's WebRTC logger (org.hmwebrtc.Logging, not served by any
// registry): the one member the app calls, writing to the Android log.
package org.hmwebrtc;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
