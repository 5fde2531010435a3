// Stand-in for the cloud-game SDK's player listener (not served): the callbacks the game screen
// implements; HmcpVideoView reports to the activity it runs in.
package com.haima.hmcp.listeners;

import com.haima.hmcp.beans.Message;
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus;
import com.haima.hmcp.enums.ErrorType;
import com.haima.hmcp.enums.NetWorkState;

public interface HmcpPlayerListener {
    void onError(ErrorType errorType, String message);

    void onSuccess();

    void onExitQueue();

    void onMessage(Message message);

    void onSceneChanged(String sceneMessage);

    void onInputMessage(String inputMessage);

    void onInputDevice(int device, int operation);

    void onPermissionNotGranted(String permission);

    void onCloudDeviceStatus(String status);

    void onInterceptIntent(String intentData);

    void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus keyboardStatus);

    void onNetworkChanged(NetWorkState netWorkState);

    void onPlayStatus(int status, long value, String data);

    /** A status JSON: {@link com.haima.hmcp.utils.StatusCallbackUtil#STATUS}, optional DATA (a JSON string). */
    void HmcpPlayerStatusCallback(String jsonString);

    void onPlayerError(String errCode, String errMsg);
}
