package axis.android.sdk.dr;

import axis.android.sdk.common.playback.model.PlaybackMediaMeta;

import java.util.List;

/**
 * The item to cast, with what the receiver must know about the sender: its device id (the
 * session id), device type, app version and the user's consent.
 */
public class DRChromecastMetadata extends PlaybackMediaMeta {
    private final String sessionId;
    private final String deviceType;
    private final String appVersion;
    private List<String> consent;

    public DRChromecastMetadata(String itemId, String deviceId, String deviceType, String appVersion, List<String> consent) {
        super(itemId);
        this.sessionId = deviceId;
        this.deviceType = deviceType;
        this.appVersion = appVersion;
        this.consent = consent;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public List<String> getConsent() {
        return consent;
    }

    public void setConsent(List<String> consent) {
        this.consent = consent;
    }
}
