/*
 * Keeps session listeners in CastDeviceStandIn and ignores the session type, so each listener
 * hears of every session; ending the session goes to disconnect.
 */
package castdevice;

import android.content.Context;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.zzam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands for the Cast session manager; see {@link CastDeviceStandIn}. */
@Implements(value = SessionManager.class, isInAndroidSdk = false)
public class ShadowSessionManager {

    @Implementation
    protected void __constructor__(zzam manager, Context context) {
    }

    @Implementation
    protected CastSession getCurrentCastSession() {
        return CastDeviceStandIn.session;
    }

    @Implementation
    protected Session getCurrentSession() {
        return CastDeviceStandIn.session;
    }

    @Implementation
    protected void addSessionManagerListener(SessionManagerListener<Session> listener) {
        CastDeviceStandIn.sessionListeners.add(listener);
    }

    @Implementation
    protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        CastDeviceStandIn.sessionListeners.add(listener);
    }

    @Implementation
    protected void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        CastDeviceStandIn.sessionListeners.remove(listener);
    }

    @Implementation
    protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        CastDeviceStandIn.sessionListeners.remove(listener);
    }

    @Implementation
    protected void endCurrentSession(boolean stopCasting) {
        CastDeviceStandIn.disconnect(stopCasting);
    }
}
