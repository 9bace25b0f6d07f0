/*
 * Maps a hero page-entry template to the concrete carousel view that renders one hero page.
 * Context, config helper, content actions and adapter position are passed to every view. Only
 * DRH_6 also receives the lifecycle.
 */
package axis.android.sdk.app.templates.pageentry.hero.view

import android.content.Context

import androidx.lifecycle.Lifecycle

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselViewFactory

class AppHeroCarouselViewFactory : HeroCarouselViewFactory {
    override fun getView(
        context: Context,
        contentActions: ContentActions?,
        entryTemplate: PageEntryTemplate,
        listItemConfigHelper: ListItemConfigHelper,
        adapterPosition: Int,
        lifecycle: Lifecycle?
    ): HeroCarouselView {
        // Non-hero templates fail fast with IllegalStateException rather than returning a fallback
        // view.
        return when (entryTemplate) {
            // H_1 and H_2 share one view class.
            PageEntryTemplate.H_1, PageEntryTemplate.H_2 -> {
                H1View(context, listItemConfigHelper, contentActions, adapterPosition) as HeroCarouselView
            }
            PageEntryTemplate.H_5 -> {
                H5View(context, listItemConfigHelper, contentActions, adapterPosition) as HeroCarouselView
            }
            PageEntryTemplate.H_6 -> {
                H6View(context, listItemConfigHelper, contentActions, adapterPosition) as HeroCarouselView
            }
            // The lifecycle may be null, and it is passed on unchanged.
            PageEntryTemplate.DRH_6 -> {
                DRH6View(context, listItemConfigHelper, contentActions, adapterPosition, lifecycle) as HeroCarouselView
            }
            else -> throw IllegalStateException("$entryTemplate Not identified as a hero entry template")
        }
    }
}
