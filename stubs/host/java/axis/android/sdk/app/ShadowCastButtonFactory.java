/*
 * Route selector comes from ShadowCastContext's fixed merged selector, which names only the
 * default media receiver.
 */
package axis.android.sdk.app;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Sets up the cast button from the stand-in cast context (castdevice.ShadowCastContext), which
 * has no cast options for the real factory to read.
 */
@Implements(value = CastButtonFactory.class, isInAndroidSdk = false)
public class ShadowCastButtonFactory {

    @Implementation
    protected static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
    }
}
