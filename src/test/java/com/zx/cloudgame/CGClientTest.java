package com.zx.cloudgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.haima.hmcp.beans.Message;
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus;
import com.haima.hmcp.enums.ErrorType;
import com.haima.hmcp.enums.NetWorkState;
import com.haima.hmcp.listeners.HmcpPlayerListener;
import com.haima.hmcp.utils.StatusCallbackUtil;
import com.haima.hmcp.widgets.HmcpVideoView;
import com.zx.cloudgame.model.HMGameConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CGClientTest {
    @Test
    public void sdkIsLoadedOnceTheAppHasStarted() {
        assertTrue(CGClient.INSTANCE.isSDKLoadSuccess());
    }

    @Test
    public void gameStartsOnThePlayerViewAndIsOverWhenItsPlayTimeRunsOut() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        HMGameConfig config = new HMGameConfig();
        config.setView(new HmcpVideoView(activity));
        config.setPlayTime(120);
        CGClient.INSTANCE.initGame(activity, config);

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(HmcpVideoView.CONNECT_MS));
        assertEquals(List.of(1), activity.statuses);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(List.of(1), activity.statuses);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(List.of(1, 30, 15), activity.statuses);
    }

    /** A screen the player view runs in: keeps the status codes it is told. */
    public static class PlayerActivity extends Activity implements HmcpPlayerListener {
        final List<Integer> statuses = new ArrayList<>();

        @Override
        public void HmcpPlayerStatusCallback(String jsonString) {
            try {
                statuses.add(new JSONObject(jsonString).getInt(StatusCallbackUtil.STATUS));
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }

        @Override public void onError(ErrorType errorType, String message) {}
        @Override public void onSuccess() {}
        @Override public void onExitQueue() {}
        @Override public void onMessage(Message message) {}
        @Override public void onSceneChanged(String sceneMessage) {}
        @Override public void onInputMessage(String inputMessage) {}
        @Override public void onInputDevice(int device, int operation) {}
        @Override public void onPermissionNotGranted(String permission) {}
        @Override public void onCloudDeviceStatus(String status) {}
        @Override public void onInterceptIntent(String intentData) {}
        @Override public void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus keyboardStatus) {}
        @Override public void onNetworkChanged(NetWorkState netWorkState) {}
        @Override public void onPlayStatus(int status, long value, String data) {}
        @Override public void onPlayerError(String errCode, String errMsg) {}
    }
}
