/*
 * Dagger module that builds a SeasonItemViewModel from the content actions, resume point,
 * entitlements and playback services in the graph.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.di;

import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;

import com.ensighten.Ensighten;

import dagger.Provides;

@dagger.Module
public class ItemDetailModule {

    /**
     * The binding has no scope, so each injection point receives a new view model. Arguments are
     * passed to the constructor in the same order they are declared here.
     */
    @Provides
    public SeasonItemViewModel providesSeasonItemViewModel(ContentActions rxContentManager,
            ResumePointService resumePointService, EntitlementsService entitlementsService,
            PlaybackHelper playbackHelper) {
        Ensighten.evaluateEvent(this, "providesSeasonItemViewModel", new Object[]{rxContentManager, resumePointService, entitlementsService, playbackHelper});
        return new SeasonItemViewModel(rxContentManager, resumePointService,
                entitlementsService, playbackHelper);
    }

}
