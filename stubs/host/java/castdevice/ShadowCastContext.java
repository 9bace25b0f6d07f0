/*
 * Shadows CastContext with a shared instance built without options or router, so cast state, the
 * session manager and the state listeners all live in CastDeviceStandIn; the resetter clears both.
 */
package castdevice;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.zzam;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/** Stands for the Cast framework's entry point; see {@link CastDeviceStandIn}. */
@Implements(value = CastContext.class, isInAndroidSdk = false)
public class ShadowCastContext {

    private static CastContext instance;

    @Implementation
    protected void __constructor__(Context context, CastOptions options, List<?> sessionProviders,
            com.google.android.gms.internal.cast.zzbd mediaRouter, com.google.android.gms.cast.internal.zzn castClient) {
    }

    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = Shadow.newInstance(CastContext.class,
                    new Class<?>[] {Context.class, CastOptions.class, List.class,
                            com.google.android.gms.internal.cast.zzbd.class, com.google.android.gms.cast.internal.zzn.class},
                    new Object[] {context, null, null, null, null});
        }
        return instance;
    }

    @Implementation
    protected static CastContext getSharedInstance() {
        return instance;
    }

    @Implementation
    protected int getCastState() {
        return CastDeviceStandIn.castState();
    }

    @Implementation
    protected SessionManager getSessionManager() {
        if (CastDeviceStandIn.sessionManager == null) {
            CastDeviceStandIn.sessionManager = Shadow.newInstance(SessionManager.class,
                    new Class<?>[] {zzam.class, Context.class}, new Object[] {null, null});
        }
        return CastDeviceStandIn.sessionManager;
    }

    @Implementation
    protected MediaRouteSelector getMergedSelector() {
        return new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(
                        CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID))
                .build();
    }

    @Implementation
    protected CastOptions getCastOptions() {
        // Always names the default media receiver, unlike the real getCastOptions, which returns
        // the options the app's options provider supplied.
        return new CastOptions.Builder()
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .build();
    }

    @Implementation
    protected void addCastStateListener(CastStateListener listener) {
        CastDeviceStandIn.stateListeners.add(listener);
    }

    @Implementation
    protected void removeCastStateListener(CastStateListener listener) {
        CastDeviceStandIn.stateListeners.remove(listener);
    }

    @Resetter
    public static void reset() {
        instance = null;
        CastDeviceStandIn.reset();
    }
}
