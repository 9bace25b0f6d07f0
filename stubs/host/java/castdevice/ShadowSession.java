/*
 * isConnected reports only whether CastDeviceStandIn holds a session.
 */
package castdevice;

import android.content.Context;

import com.google.android.gms.cast.framework.Session;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands for the base of the Cast session; see {@link CastDeviceStandIn}. */
@Implements(value = Session.class, isInAndroidSdk = false)
public class ShadowSession {

    @Implementation
    protected void __constructor__(Context context, String category, String sessionId) {
    }

    @Implementation
    protected boolean isConnected() {
        return CastDeviceStandIn.session != null;
    }
}
