// Stand-in for the cloud-game SDK's player view (com.haima.hmcp.widgets.HmcpVideoView, not served):
// a plain black view that plays a simulated session from the bundle it is given and reports to the
// activity it runs in when that activity is an HmcpPlayerListener. Its timers run on the main looper.
//
// play(bundle) reports, after CONNECT_MS, as status JSON: 7 with the place when others are ahead, 13 as the place
// moves up (one place every QUEUE_STEP_MS), 14 and 1 at the front; 10 (queue full) when more than
// QUEUE_LIMIT are ahead. Status 1 starts the session's "playTime" (ms): 30 comes ALMOST_OVER_MS
// before its end, 15 at its end. play() then streams the session: shows "appName", reports
// onSuccess, and getReportDelayInfo() gives frame rate, bitrate and delay.
// Setting: queueAhead, the players ahead at the next play(bundle) (system property hmcp.queue, 0).
// The service accounts the play time of a session for the game's operator: when the app stops (onStop)
// or the session ends (time over, onDestroy, release), it tells the backend (the app's server_base_url)
// how many seconds were played since the last report, for the bundle's user, "appName" and "appChannel".
package com.haima.hmcp.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.beans.ResolutionInfo;
import com.haima.hmcp.beans.UserInfo;
import com.haima.hmcp.beans.VideoDelayInfo;
import com.haima.hmcp.enums.MessageType;
import com.haima.hmcp.listeners.HmcpPlayerListener;
import com.haima.hmcp.listeners.OnSendMessageListener;
import com.haima.hmcp.utils.StatusCallbackUtil;
import com.zx.net.init.util.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;

public class HmcpVideoView extends FrameLayout {
    public static int queueAhead = Integer.getInteger("hmcp.queue", 0);
    public static final int QUEUE_LIMIT = 20;
    public static final long QUEUE_STEP_MS = 2000;
    public static final long ALMOST_OVER_MS = 60_000;
    /** How long the service takes to set a session up before it answers play(bundle). */
    public static final long CONNECT_MS = 2000;

    private static final int STATUS_START = 1;
    private static final int STATUS_QUEUE = 7;
    private static final int STATUS_QUEUE_FULL = 10;
    private static final int STATUS_QUEUE_UPDATE = 13;
    private static final int STATUS_QUEUE_END = 14;
    private static final int STATUS_TIME_OVER = 15;
    private static final int STATUS_TIME_ALMOST_OVER = 30;

    /** The resolutions the service streams, by id from best to plainest. */
    private static final List<ResolutionInfo> RESOLUTIONS = Arrays.asList(
            new ResolutionInfo("1", "super"), new ResolutionInfo("2", "high"), new ResolutionInfo("3", "standard"));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final TextView title;
    private Bundle extras = new Bundle();
    private UserInfo userInfo;
    private int place;
    private boolean inSession;
    private volatile boolean streaming;
    private volatile boolean paused;
    /** Main-looper clock (ms) up to which the session's play time is reported; -1 outside a session. */
    private long reportedUntil = -1;

    private final Runnable queueStep = new Runnable() {
        @Override
        public void run() {
            if (--place > 0) {
                status(STATUS_QUEUE_UPDATE, place);
                handler.postDelayed(this, QUEUE_STEP_MS);
            } else {
                status(STATUS_QUEUE_END, 0);
                startSession();
            }
        }
    };

    public HmcpVideoView(Context context) {
        this(context, null);
    }

    public HmcpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** Asks for a session: without a user or a cToken the service refuses it. */
    public void play(Bundle extras) {
        this.extras = extras;
        if (userInfo == null || TextUtils.isEmpty(extras.getString("cToken"))) {
            handler.post(() -> report(l -> l.onPlayerError("401", "user info and cToken are required")));
            return;
        }
        handler.postDelayed(() -> {
            place = queueAhead;
            if (place > QUEUE_LIMIT) {
                place = 0;
                status(STATUS_QUEUE_FULL, 0);
            } else if (place > 0) {
                status(STATUS_QUEUE, place);
                handler.postDelayed(queueStep, QUEUE_STEP_MS);
            } else {
                startSession();
            }
        }, CONNECT_MS);
    }

    /** Streams the session that has started: shows the game and reports success. */
    public void play() {
        if (!inSession) return;
        streaming = true;
        title.setText(extras.getString("appName"));
        report(HmcpPlayerListener::onSuccess);
    }

    public void startPlay() {
        play();
    }

    /** Null unless streaming; safe to call from any thread. */
    public VideoDelayInfo getReportDelayInfo() {
        if (!streaming || paused) return null;
        int bytesPerSecond = extras.getInt("internetSpeed") * 128;
        return new VideoDelayInfo(55 + random.nextInt(6), bytesPerSecond / 100 * (90 + random.nextInt(11)),
                20 + random.nextInt(40));
    }

    public void onStart() {
        paused = false;
    }

    public void onRestart(int time) {
        paused = false;
    }

    public void onResume() {
        paused = false;
    }

    public void restartGame(int time) {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void pauseGame() {
        paused = true;
    }

    public void onStop() {
        reportPlayTime();
        paused = true;
    }

    public void onDestroy() {
        end();
    }

    public void release() {
        end();
    }

    public void entryQueue() {
    }

    /** Leaving while queued gives up the place and reports onExitQueue. */
    public void exitQueue() {
        if (place > 0) {
            place = 0;
            handler.removeCallbacks(queueStep);
            report(HmcpPlayerListener::onExitQueue);
        }
    }

    public void reconnection() {
    }

    public List<ResolutionInfo> getResolutionList() {
        return RESOLUTIONS;
    }

    public void onSwitchResolution(String resolutionId) {
    }

    public void sendMessage(String data, MessageType type, OnSendMessageListener listener) {
        listener.result(inSession, UUID.randomUUID().toString());
    }

    private void startSession() {
        inSession = true;
        reportedUntil = SystemClock.uptimeMillis();
        HmcpManager.getInstance().setCloudId(UUID.randomUUID().toString());
        status(STATUS_START, 0);
        long playTime = extras.getLong("playTime");
        handler.postDelayed(() -> status(STATUS_TIME_ALMOST_OVER, 0), Math.max(0, playTime - ALMOST_OVER_MS));
        handler.postDelayed(() -> {
            end();
            status(STATUS_TIME_OVER, 0);
        }, playTime);
    }

    private void end() {
        reportPlayTime();
        reportedUntil = -1;
        handler.removeCallbacksAndMessages(null);
        inSession = false;
        streaming = false;
        place = 0;
        title.setText(null);
    }

    /**
     * Tells the backend the whole seconds played since the last report, on a thread of its own, and
     * waits for it so that the record is in before the session goes on or is let go.
     */
    private void reportPlayTime() {
        long seconds = reportedUntil < 0 ? 0 : (SystemClock.uptimeMillis() - reportedUntil) / 1000;
        if (seconds == 0) return;
        reportedUntil += seconds * 1000;
        String body;
        try {
            body = new JSONObject().put("userId", userInfo.userId).put("appName", extras.getString("appName"))
                    .put("appChannel", extras.getString("appChannel")).put("playTime", seconds).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Thread sender = new Thread(() -> {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(
                        ServerConfig.INSTANCE.getInitVo().getGameCenterDomain() + "/api/gameCloud/playTime").openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                Log.d("HmcpVideoView", "play time " + seconds + " s reported: HTTP " + http.getResponseCode());
                http.disconnect();
            } catch (IOException e) {
                Log.e("HmcpVideoView", "play time " + seconds + " s not reported", e);
            }
        });
        sender.start();
        try {
            sender.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reports a status JSON; index, when above 0, goes in DATA as {"index": place}. */
    private void status(int code, int index) {
        try {
            JSONObject json = new JSONObject().put(StatusCallbackUtil.STATUS, code);
            if (index > 0) {
                json.put(StatusCallbackUtil.DATA, new JSONObject().put("index", index).toString());
            }
            report(l -> l.HmcpPlayerStatusCallback(json.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void report(Consumer<HmcpPlayerListener> call) {
        if (getContext() instanceof HmcpPlayerListener) {
            call.accept((HmcpPlayerListener) getContext());
        }
    }
}
