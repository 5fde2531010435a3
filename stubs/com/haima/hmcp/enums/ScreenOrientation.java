// Stand-in for the cloud-game SDK's screen orientation (not served).
package com.haima.hmcp.enums;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
