// Stand-in for the cloud-game SDK's stream statistics (com.haima.hmcp.beans.VideoDelayInfo, not
// served): frame rate, bitrate in bytes per second, delay in milliseconds.
package com.haima.hmcp.beans;

public class VideoDelayInfo {
    public final int videoFps;
    public final int bitRate;
    public final long delayTime;

    public VideoDelayInfo(int videoFps, int bitRate, long delayTime) {
        this.videoFps = videoFps;
        this.bitRate = bitRate;
        this.delayTime = delayTime;
    }
}
