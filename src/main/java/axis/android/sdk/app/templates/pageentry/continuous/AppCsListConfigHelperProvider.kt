/*
 * Implements CsListConfigHelperProvider for the app. It holds only the injected ConfigActions and
 * passes it on.
 */
package axis.android.sdk.app.templates.pageentry.continuous

import android.content.Context
import axis.android.sdk.app.templates.pageentry.factories.util.ListConfigUtil
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.ui.pageentry.cs.CsListConfigHelperProvider
import axis.android.sdk.service.model.PageEntry
import javax.inject.Inject

/**
 * The app's card layouts for continuous-scroll entries (CS_5 picks one from the configured image
 * type).
 */
class AppCsListConfigHelperProvider @Inject constructor(
    private val configActions: ConfigActions
) : CsListConfigHelperProvider {

    /**
     * Nothing is cached here: every call goes to ListConfigUtil.createContinuousRowConfig with the
     * given context and entry plus the injected configActions.
     */
    override fun getListConfigHelper(context: Context, pageEntry: PageEntry): ListConfigHelper =
        ListConfigUtil.createContinuousRowConfig(context, pageEntry, configActions)
}
