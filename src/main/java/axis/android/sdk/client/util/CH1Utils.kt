/*
 * Reports whether a page has any entry with the CHD1 template; a null page or entry list gives
 * false.
 */
package axis.android.sdk.client.util

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

private fun Page?.getSafeEntries(): List<PageEntry> = this?.entries ?: listOf()

fun containsCh1(page: Page?): Boolean =
    page.getSafeEntries().any { it.template == PageEntryTemplate.CHD1.templateValue }

/**
 * Both functions take a single Page? on the JVM, so this name keeps their signatures apart.
 */
@JvmName("pageContainsCh1")
fun Page?.containsCh1(): Boolean = containsCh1(this)
