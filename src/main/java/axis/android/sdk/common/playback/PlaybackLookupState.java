/*
 * Lists playback, device-registration and recommendation outcomes, each tied to a fixed string
 * code read through getValue.
 */
package axis.android.sdk.common.playback;

/**
 * Outcome of looking up and authorising playback. The value is the code reported with playback
 * errors.
 */
public enum PlaybackLookupState {
    /**
     * Declaration order sets ordinal() and values() order, so inserting a constant mid-list shifts
     * later ordinals.
     */
    FILE_NOT_FOUND("file_not_found"),
    PIN_REQUESTED("pin_requested"),
    PLAYBACK_FILES_READY("playback_files_ready"),
    ERROR_PIN_INCORRECT("error_pin_incorrect"),
    ERROR_UNKNOWN("error_unknown"),
    ERROR_NO_VALID_ENTITLEMENT("error_no_valid_entitlement"),
    PLAYBACK_AUTHORISED("playback_authorised"),
    ITEM_PREPARED("item_prepared"),
    DEVICE_IS_AUTHORISED("device_is_authorised"),
    NEW_DEVICE_REGISTERED("new_device_registered"),
    PROMPT_DEREGISTER_DEVICE("prompt_deregister_device"),
    DEVICE_REGISTRATION_LIMIT_REACHED("device_registration_limit_reached"),
    DEVICE_DEREGISTRATION_LIMIT_REACHED("device_deregistration_limit_reached"),
    DEVICE_REGISTRATION_ERROR("device_registration_error"),
    RECOMMENDATIONS_READY("recommendations_ready"),
    LIVE_RECOMMENDATIONS_READY("live_recommendations_ready");

    /**
     * Set once per constant; every code is the constant's name in lower case.
     */
    private final String value;

    PlaybackLookupState(String value) {
        this.value = value;
    }

    /**
     * Differs from name() only in letter case, so PIN_REQUESTED gives pin_requested.
     */
    public String getValue() {
        return value;
    }
}
