/*
 * Supplies the player's dependencies to a Dagger graph: an authorisation service built from the
 * device name and id held by the module plus ContentActions, a PlaybackHelper built from that
 * service and PageActions, and a PlayerViewModelFactory built from ContentActions. The helper's
 * provider takes the service as a parameter, so Dagger resolves the service before the helper.
 */
package axis.android.sdk.app.player.di;

import axis.android.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;

import com.ensighten.Ensighten;

import dagger.Module;
import dagger.Provides;

/**
 * Module related to this app.
 */
@Module
public class PlayerModule {
    private String deviceId;
    private String deviceName;

    public PlayerModule(String deviceName, String deviceId) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Provides
    PlaybackAuthorisationService providesPlaybackAuthorisationService(ContentActions contentActions) {
        Ensighten.evaluateEvent(this, "providesPlaybackAuthorisationService", new Object[]{contentActions});
        return new PlaybackAuthorisationService(deviceName, deviceId, contentActions);
    }

    @Provides
    PlaybackHelper providesPlaybackHelper(PlaybackAuthorisationService service, PageActions pageActions) {
        Ensighten.evaluateEvent(this, "providesPlaybackHelper", new Object[]{service, pageActions});
        return new PlaybackHelper(service, pageActions);
    }

    @Provides
    PlayerViewModelFactory providePlayerViewModelFactory(ContentActions contentActions) {
        Ensighten.evaluateEvent(this, "providePlayerViewModelFactory", new Object[]{contentActions});
        return new PlayerViewModelFactory(contentActions);
    }
}
