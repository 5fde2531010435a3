// Stand-in for the cloud-game SDK's keyboard status (not served): the app only names the type.
package com.haima.hmcp.enums;

public enum CloudPlayerKeyboardStatus {
}
