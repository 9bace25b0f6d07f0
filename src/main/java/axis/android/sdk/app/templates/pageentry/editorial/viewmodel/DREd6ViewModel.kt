/*
 * Extends the Ed5 button row: the label switches on sign-in state and the target comes from
 * AUTH0_URL, which the inherited onButtonClick reads through buttonLinkUrl.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class DREd6ViewModel(
    page: Page,
    pageEntry: PageEntry,
    contentActions: ContentActions
) : Ed5ViewModel(page, pageEntry, contentActions) {

    override val buttonTitle: String?
        get() = pageEntryProperties.getStringPropertyValue(
            if (contentActions.accountActions.isAuthorizedNotAnonymous) PropertyKey.TITLE_AUTHENTICATED else PropertyKey.TITLE_ANONYMOUS
        )

    override val buttonLinkUrl: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.AUTH0_URL)

    override fun init() {}

    override fun isRowEntryValid(): Boolean = true
}
