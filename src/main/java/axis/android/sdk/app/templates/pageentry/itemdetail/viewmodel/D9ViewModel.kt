package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.Credit
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class D9ViewModel(
    page: Page,
    pageEntry: PageEntry,
    contentActions: ContentActions
) : ItemDetailViewModel(page, pageEntry, contentActions), Action1<Credit> {

    /** Credits by role (in role order), each role's credits in their order; credits with no role are left out. */
    val orderedCredits: Map<Credit.RoleEnum, List<Credit>>
        get() = itemDetailHelper.sortedCredits.filter { it.role != null }.groupBy { it.role!! }

    /**
     * Lets this model act as a credit handler. A null credit gives openPage a null path.
     */
    override fun call(credit: Credit?) {
        openPage(credit?.path)
    }
}
