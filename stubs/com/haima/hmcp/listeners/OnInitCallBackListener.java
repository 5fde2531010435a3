// Stand-in for the cloud-game SDK's init listener (not served).
package com.haima.hmcp.listeners;

public interface OnInitCallBackListener {
    void success();

    void fail(String msg);
}
