/*
 * Dagger module that supplies a ChromecastHelper built from the application context of the
 * Application passed to its constructor.
 */
package axis.android.sdk.chromecast.di;

import android.app.Application;

import axis.android.sdk.chromecast.ChromecastHelper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ChromecastModule {

    private Application application;

    public ChromecastModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    ChromecastHelper provideChromecastHelper() {
        return new ChromecastHelper(application.getApplicationContext());
    }

}
