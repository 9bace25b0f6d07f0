/*
 * Casts one episode through ChromecastHelper, with the Cast framework replaced by the shadows
 * named in the config, then reads back what CastDeviceStandIn recorded of the load. After cast,
 * the main looper is idled so the posted load and the follow-up activity start run before the
 * checks.
 */
package axis.android.sdk.chromecast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.cast.MediaLoadOptions;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import axis.android.sdk.dr.ChromecastTokensProvider;
import axis.android.sdk.dr.DRChromecastMetadata;
import axis.android.sdk.dr.DrCastingParams;
import axis.android.sdk.dr.VodSubtitlesHelper;
import axis.android.sdk.service.model.AccessToken;
import castdevice.CastDeviceStandIn;
import castdevice.ShadowCastContext;
import castdevice.ShadowRemoteMediaClient;
import castdevice.ShadowSession;
import castdevice.ShadowSessionManager;

/** Casting an episode to the Cast device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class,
        shadows = {ShadowCastContext.class, ShadowSessionManager.class, ShadowSession.class, ShadowRemoteMediaClient.class})
public class ChromecastHelperCastTest {

    @Before
    public void resetDevice() {
        // The device stand-in keeps static state: each test starts from a device with no session.
        ShadowCastContext.reset();
    }

    @Test
    public void castingAnEpisodeHandsTheDeviceTheItemAndTokens() throws Exception {
        // A set-up plain Activity gives both the application context the helper needs and an
        // activity whose started intents can be read.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccessToken accountToken = new AccessToken().type(AccessToken.TypeEnum.USERACCOUNT).value("account-jwt").refreshable(true);
        AccessToken profileToken = new AccessToken().type(AccessToken.TypeEnum.USERPROFILE).value("profile-jwt").refreshable(true);
        // The provider returns the same two tokens on every call, so the custom data can be
        // matched against their values.
        ChromecastHelper helper = new ChromecastHelper(activity.getApplicationContext(), new ChromecastTokensProvider() {
            @Override
            public AccessToken getAccountToken() {
                return accountToken;
            }

            @Override
            public AccessToken getProfileToken() {
                return profileToken;
            }
        }, null, new VodSubtitlesHelper());
        // Connecting comes before cast, since resetDevice leaves no session.
        CastDeviceStandIn.connect();

        // The 90_000L passed in is expected back as the load's play position 90000. The 10_000 is
        // expected in the custom data as chainPlayCountdown 10, a thousandth of what was passed.
        helper.cast(activity, new DRChromecastMetadata("episode-42", "device-1", "android_phone", "1.0",
                Collections.emptyList()), new DrCastingParams(null, 90_000L, 10_000, false, false));
        // Runs the tasks that cast posted to the main thread; without this, the load and the
        // activity start are not yet recorded.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver resolves the stream itself from the item id, with the signed-in tokens.
        assertEquals("episode-42", CastDeviceStandIn.loadedMedia().getContentId());
        MediaLoadOptions options = CastDeviceStandIn.loadOptions();
        JSONObject customData = options.getCustomData();
        assertEquals("account-jwt", customData.getJSONObject("accountToken").getString("value"));
        assertEquals("profile-jwt", customData.getJSONObject("profileToken").getString("value"));
        assertEquals(90_000L, options.getPlayPosition());
        assertEquals(10, customData.getInt("chainPlayCountdown"));
        // Once the device accepts the load, the expanded controls open.
        assertEquals(ExpandedControllerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
