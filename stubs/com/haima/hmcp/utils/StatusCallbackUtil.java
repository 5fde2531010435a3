// Stand-in for the cloud-game SDK's status keys (not served): the keys of the status JSON.
package com.haima.hmcp.utils;

public final class StatusCallbackUtil {
    public static final String STATUS = "status";
    public static final String DATA = "data";

    private StatusCallbackUtil() {
    }
}
