/*
 * Names common HTTP status codes plus one custom value for unidentified responses, and resolves a
 * raw integer back to its constant through a table filled once when the enum class loads.
 */
package axis.android.sdk.common.network;

import android.util.SparseArray;

public enum HttpResponseCode {
    BAD_REQUEST(400),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500),
    INVALID_ACCESS_TOKEN(401),
    FORBIDDEN(403),
    DEVICE_EXISTS(409),
    UNSUPPORTED_MEDIA_TYPE(415),
    SUCCESS_OK(200),
    SUCCESS_WITH_MESSAGE(204),
    // this code is custom and is used for unidentified responses
    UNIDENTIFIED_RESPONSE(9999);

    /**
     * Keyed by the numeric code; all codes are distinct, so no put overwrites another.
     */
    private static final SparseArray<HttpResponseCode> lookup = new SparseArray<>();

    static {
        for (HttpResponseCode type : HttpResponseCode.values()) {
            lookup.put(type.getValue(), type);
        }
    }

    private final int value;

    HttpResponseCode(int value) {
        this.value = value;
    }

    public static HttpResponseCode fromInteger(Integer value){
        if (value == null) {
            return null;
        }

        // A code with no constant, such as 418, yields null, not UNIDENTIFIED_RESPONSE.
        return lookup.get(value) != null ? lookup.get(value) : null;
    }

    /**
     * Returns the number, so NOT_FOUND prints as "404", not its name.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }
}
