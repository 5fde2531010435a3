// Stand-in for the cloud-game SDK's network state (not served): the state the app checks.
package com.haima.hmcp.enums;

public enum NetWorkState {
    NO_NETWORK
}
