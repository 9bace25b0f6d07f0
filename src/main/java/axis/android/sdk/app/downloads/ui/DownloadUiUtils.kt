/*
 * Builds MessageDialogUiModel values for download-related dialogs and PageRoute values for static
 * pages. Each dialog builder resolves its title, message and button labels from string resources,
 * passes any format arguments into the message, and hands the caller's button callback through
 * unchanged. Builders without a callback parameter pass null in its place. The static route
 * builder wraps a PageSummary flagged as a static system page. DOWNLOADS_PAGE_ROUTE is built from
 * that builder when the object is first used.
 */
package axis.android.sdk.app.downloads.ui

import android.content.res.Resources
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.page.StaticPage
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.PageSummary

object DownloadUiUtils {

    /**
     * This route is built once, with the my-downloads key, "/account/downloads" as both path and
     * title, and no extras.
     */
    val DOWNLOADS_PAGE_ROUTE = getStaticPageRoute(StaticPage.MY_DOWNLOADS.toString(), "/account/downloads"
    )

    fun getCancelOrDeleteDownloadDialogUiModel(
        onButtonAction: Action1<ButtonAction>,
        resources: Resources,
        isDelete: Boolean,
        vararg formatArgs: Any?
    ): MessageDialogUiModel {
        // isDelete chooses both the title and the message. formatArgs fill only the message, and
        // the confirm and cancel labels are shared by both variants.
        return MessageDialogUiModel(
            resources.getString(
                if (isDelete) R.string.dlg_title_download_delete else R.string.dlg_title_download_cancel
            ),
            resources.getString(
                if (isDelete) R.string.dlg_msg_download_delete else R.string.dlg_msg_download_cancel,
                *formatArgs
            ),
            resources.getString(R.string.dlg_btn_confirm),
            resources.getString(R.string.dlg_btn_cancel),
            onButtonAction
        )
    }

    fun getTryAgainDownloadDialogUiModel(
        onButtonAction: Action1<ButtonAction>,
        resources: Resources, vararg formatArgs: Any
    ): MessageDialogUiModel {
        // This dialog passes three labels (retry, delete, cancel) before the callback, one more
        // than the two-button builders.
        return MessageDialogUiModel(
            resources.getString(R.string.dlg_title_download_try_again),
            resources.getString(R.string.dlg_msg_download_try_again, *formatArgs),
            resources.getString(R.string.dlg_btn_download_retry),
            resources.getString(R.string.dlg_btn_delete),
            resources.getString(R.string.dlg_btn_cancel),
            onButtonAction
        )
    }

    fun getDataWarningDialogUiModel(
        onButtonAction: Action1<ButtonAction>,
        resources: Resources
    ): MessageDialogUiModel {
        // The labels in order are settings, confirm and cancel, so the callback receives actions
        // for a three-button dialog.
        return MessageDialogUiModel(
            resources.getString(R.string.dlg_title_network_data),
            resources.getString(R.string.dlg_msg_network_data),
            resources.getString(R.string.dlg_btn_settings_network_data),
            resources.getString(R.string.dlg_btn_confirm_network_data),
            resources.getString(R.string.dlg_btn_cancel),
            onButtonAction
        )
    }

    fun getWaitingForWifiToDownloadDialogUiModel(
        resources: Resources,
        onButtonAction: Action1<ButtonAction>
    ): MessageDialogUiModel {
        // The settings label matches the data warning dialog's, but there is no confirm option,
        // only settings and cancel.
        return MessageDialogUiModel(
            resources.getString(R.string.dlg_title_waiting_wifi),
            resources.getString(R.string.dlg_msg_waiting_wifi),
            resources.getString(R.string.dlg_btn_settings_network_data),
            resources.getString(R.string.dlg_btn_cancel),
            onButtonAction
        )
    }

    fun getShowDownloadErrorDialogUiModel(resources: Resources): MessageDialogUiModel {
        // Only one button label is given. The second label and the callback are both null, so
        // nothing handles the button action here.
        return MessageDialogUiModel(
            resources.getString(R.string.dlg_title_unable_download),
            resources.getString(R.string.dlg_msg_unable_download),
            resources.getString(R.string.dlg_btn_unable_download),
            null,
            null
        )
    }

    fun getMediaAlreadyDownloadedUiModel(
        resources: Resources, itemTitle: String?
    ): MessageDialogUiModel {
        // itemTitle is the only format argument for the message.
        return MessageDialogUiModel(
            resources.getString(R.string.dlg_title_media_already_downloaded),
            resources.getString(R.string.dlg_msg_media_already_downloaded, itemTitle),
            resources.getString(R.string.dlg_btn_media_already_downloaded),
            null,
            null
        )
    }

    fun getInsufficientMemoryDialogUiModel(
        resources: Resources, onButtonAction: Action1<ButtonAction>
    ): MessageDialogUiModel {
        // The cancel label is specific to the storage limit dialog and is not the shared cancel
        // string.
        return MessageDialogUiModel(
            resources.getString(R.string.dlg_title_download_storage_limit),
            resources.getString(R.string.dlg_msg_download_storage_limit),
            resources.getString(R.string.dlg_btn_download_storage_limit),
            resources.getString(R.string.dlg_btn_cancel_download_storage_limit),
            onButtonAction
        )
    }

    fun getDeleteOrCancelAllDialogUiModel(
        onButtonAction: Action1<ButtonAction>,
        resources: Resources,
        isDelete: Boolean,
        vararg formatArgs: Any?
    ): MessageDialogUiModel {
        // Unlike the single-item variant, formatArgs are applied to the title as well as the
        // message, so one argument list must suit both strings.
        return MessageDialogUiModel(
            resources.getString(
                if (isDelete) R.string.dlg_title_delete_downloads else R.string.dlg_title_cancel_downloads, *formatArgs
            ),
            resources.getString(
                if (isDelete) R.string.dlg_msg_delete_downloads else R.string.dlg_msg_cancel_downloads,
                *formatArgs
            ),
            resources.getString(R.string.dlg_btn_confirm),
            resources.getString(R.string.dlg_btn_cancel),
            onButtonAction
        )
    }

    fun getVideoQualityDialogUiModel(
        onButtonAction: Action1<ButtonAction>,
        resources: Resources,
        vararg formatArgs: Any?
    ): MessageDialogUiModel {
        // This dialog reuses the storage limit cancel label for its second button.
        return MessageDialogUiModel(
            resources.getString(R.string.dlg_title_video_quality),
            resources.getString(R.string.dlg_msg_video_quality, *formatArgs),
            resources.getString(R.string.dlg_btn_video_quality),
            resources.getString(R.string.dlg_btn_cancel_download_storage_limit),
            onButtonAction
        )
    }


    /**
     * Creates static page route.
     *
     * @param key key of page, not nullable.
     * @param url url of page, also used as its title, not nullable.
     */
    fun getStaticPageRoute(key: String, url: String): PageRoute {
        // Delegates with null extras, which leaves the route's extras as PageRoute sets them by
        // default.
        return getStaticPageRoute(key, url, null)
    }

    /**
     * Creates static page route.
     *
     * @param key    key of page, not nullable.
     * @param url    url of page, also used as its title, not nullable.
     * @param extras extras data passed over the route.
     */
    fun getStaticPageRoute(key: String, url: String, extras: Tuple4<*, *, *, *>?): PageRoute {
        // url serves as both the summary title and the route path, and STATIC_TEMPLATE is set on
        // both the summary and the route. For example, DOWNLOADS_PAGE_ROUTE gets title and path
        // "/account/downloads".
        val pageRoute = PageRoute(
            PageSummary()
                .isStatic(true)
                .isSystemPage(true)
                .key(key)
                .template(PageTemplate.STATIC_TEMPLATE.toString())
                .title(url),
            url,
            null,
            null,
            PageTemplate.STATIC_TEMPLATE.toString()
        )

        // Extras are assigned only when non-null, so a null argument leaves the route's own value
        // in place.
        extras?.let {
            pageRoute.extras = extras
        }

        return pageRoute
    }

}
