/*
 * Maps a device type string to a drawable resource and formats device date and rename labels into
 * caller-supplied format strings; every method is static and keeps no state.
 */
package axis.android.sdk.app.templates.page.devices;

import androidx.annotation.NonNull;

import axis.android.sdk.app.R;
import axis.android.sdk.client.analytics.enums.DeviceTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DevicesHelper {

    private static final String DATE_FORMAT = "dd MMM yyyy";

    private DevicesHelper() {
        //Methods are static.
    }

    /**
     * Checks containment, not equality, in the order phone, laptop, tablet, TV, so the first match
     * wins; a type matching none falls back to the phone icon.
     */
    public static int getDeviceImage(@NonNull String deviceType) {
        if (deviceType.contains(DeviceTypeEnum.DEVICE_PHONE.getDeviceType())) {
            return R.drawable.ic_device_phone;
        } else if (deviceType.contains(DeviceTypeEnum.DEVICE_LAPTOP.getDeviceType())) {
            return R.drawable.ic_device_laptop;
        } else if (deviceType.contains(DeviceTypeEnum.DEVICE_TABLET.getDeviceType())) {
            return R.drawable.ic_device_tablet;
        } else if (deviceType.contains(DeviceTypeEnum.DEVICE_TV.getDeviceType())) {
            return R.drawable.ic_device_tv;
        } else {
            return R.drawable.ic_device_phone;
        }
    }

    public static String getDeviceDate(@NonNull String text, Date lastActiveTime) {
        // A new SimpleDateFormat per call avoids sharing a formatter that is not thread-safe;
        // Locale.US keeps the month abbreviation in English whatever the device locale.
        return String.format(text, new SimpleDateFormat(DATE_FORMAT, Locale.US).format(lastActiveTime));
    }

    public static String getDeviceRenameName(@NonNull String text, String originalName) {
        // originalName fills the format specifier in text; a null name is rendered as "null" by
        // %s.
        return String.format(text, originalName);
    }
}
