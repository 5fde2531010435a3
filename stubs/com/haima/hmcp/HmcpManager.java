// Stand-in for the cloud-game SDK's entry (com.haima.hmcp.HmcpManager, not served): checks the ids
// it is given at init and holds the cloud id of the session the player view started.
package com.haima.hmcp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.haima.hmcp.listeners.OnInitCallBackListener;

public final class HmcpManager {
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";
    public static final String GAME_BID = "bid";

    private static final HmcpManager INSTANCE = new HmcpManager();

    private String cloudId;

    private HmcpManager() {
    }

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    /** Reports at once: success when an access key id and a channel id are given. */
    public void init(Bundle extras, Context context, OnInitCallBackListener listener) {
        if (TextUtils.isEmpty(extras.getString(ACCESS_KEY_ID)) || TextUtils.isEmpty(extras.getString(CHANNEL_ID))) {
            listener.fail("access key id and channel id are required");
        } else {
            listener.success();
        }
    }

    public String getCloudId() {
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }
}
