// Stand-in for the cloud-game SDK's send-message listener (not served).
package com.haima.hmcp.listeners;

public interface OnSendMessageListener {
    void result(boolean success, String mid);
}
