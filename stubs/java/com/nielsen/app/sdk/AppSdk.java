package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the Nielsen App SDK (com.nielsen.app.sdk.AppSdk), which the Maven registry does
 * not serve; the app's dr.shared.nielsen wrappers drive it. It keeps the viewing session the
 * calls describe (channel, content metadata, playhead, stopped or ended) in memory; the Nielsen
 * collection service is not reachable here, so nothing is sent.
 */
public class AppSdk {

    private final String appId;
    private boolean disabled;
    private JSONObject channelInfo;
    private JSONObject metadata;
    private long playhead = -1;
    private boolean playing;

    /**
     * appInfo names the app: "appid" (required), "appname", "sfcode"...
     */
    public AppSdk(Context context, JSONObject appInfo) {
        appId = appInfo == null ? "" : appInfo.optString("appid", "");
    }

    /**
     * False when the app info lacked an app id: such an instance measures nothing.
     */
    public boolean isValid() {
        return !appId.isEmpty();
    }

    /**
     * Opts the user out of (true) or back into (false) measurement.
     */
    public void appDisableApi(boolean disabled) {
        this.disabled = disabled;
        if (disabled) {
            end();
        }
    }

    public boolean getAppDisable() {
        return disabled;
    }

    /**
     * Starts a viewing session on a channel (its "channelName").
     */
    public void play(JSONObject channelInfo) {
        if (!measuring()) {
            return;
        }
        this.channelInfo = channelInfo;
        playing = true;
    }

    /**
     * The content now shown (its "assetid", "type", "program"...).
     */
    public void loadMetadata(JSONObject metadata) {
        if (!measuring()) {
            return;
        }
        this.metadata = metadata;
        playhead = -1;
    }

    /**
     * The position in the content, in seconds (UTC seconds for live), once a second while playing.
     */
    public void setPlayheadPosition(long position) {
        if (!measuring() || !playing) {
            return;
        }
        playhead = position;
    }

    /**
     * Playback paused or interrupted; play resumes it.
     */
    public void stop() {
        playing = false;
    }

    /**
     * The content ended: the session is closed.
     */
    public void end() {
        playing = false;
        channelInfo = null;
        metadata = null;
        playhead = -1;
    }

    private boolean measuring() {
        return isValid() && !disabled;
    }
}
