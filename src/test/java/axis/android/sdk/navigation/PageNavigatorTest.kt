/*
 * Tests path navigation against a two-entry sitemap: a root page at "/" and a templated
 * "/show/{id}". In the templated entry, the last segment becomes the route's parameter and fills
 * the title. Each successful change pushes onto the page model's route stack and emits a stack
 * action, which setUp records in order. An unmatched path emits PAGE_NOT_FOUND and leaves the
 * stack as it was.
 */
package axis.android.sdk.navigation

import android.app.Application
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageReloadManager
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.PageSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opening pages by path: the sitemap resolves the path and the page model pushes its route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageNavigatorTest {

    private lateinit var pageModel: PageModel
    private lateinit var navigator: PageNavigator
    /**
     * Every (action, path) pair the page model emits, in emission order, filled by the
     * subscription in setUp.
     */
    private val actions = mutableListOf<Pair<StackAction, String>>()

    @Before
    fun setUp() {
        val configModel = ConfigModel(null, null)
        // The sitemap is set straight on appConfig. SiteMapLookup reads the same ConfigModel, so
        // navigation sees exactly these two entries.
        configModel.appConfig = AppConfig().sitemap(listOf(
            PageSummary().path("/").key("Home").template("Home"),
            PageSummary().path("/show/{id}").title("Show {id}").template("Show Detail")))
        pageModel = PageModel(configModel, PageReloadManager())
        navigator = PageNavigator(pageModel, SiteMapLookup(configModel), null)
        pageModel.updateAction.subscribe { actions.add(it) }
    }

    @Test
    fun pathOfTemplatedSitemapEntryIsPushedOnTheRouteStack() {
        // The second argument marks "/" as the root, which the action list records as ROOT_PUSHED
        // rather than PUSHED.
        assertTrue(navigator.changePage(Screen.forPath("/", true)))
        assertTrue(navigator.changePage(Screen.forPath("/show/abc")))

        val route = pageModel.pageRoute
        assertEquals("/show/abc", route.path)
        assertEquals("abc", route.paramValue)
        assertEquals("Show abc", route.convertTitle())
        assertEquals(listOf(StackAction.ROOT_PUSHED to "/", StackAction.PUSHED to "/show/abc"), actions)

        // Popping the templated route leaves the root path current again.
        pageModel.popPageRouteStack()
        assertEquals("/", pageModel.currentPagePath)
    }

    @Test
    fun pathSegmentWithADollarSignOpensTheTemplatedPage() {
        // The backslash escapes only Kotlin's string template. The path really holds ca$h, which
        // must reach the parameter unchanged.
        assertTrue(navigator.changePage(Screen.forPath("/show/ca\$h")))
        assertEquals("ca\$h", pageModel.pageRoute.paramValue)
    }

    @Test
    fun unknownPathIsNotFoundAndLeavesTheStack() {
        navigator.changePage(Screen.forPath("/", true))

        // One segment more than "/show/{id}" has, so no sitemap entry matches.
        assertFalse(navigator.changePage(Screen.forPath("/show/abc/extra")))
        assertEquals(StackAction.PAGE_NOT_FOUND, actions.last().first)
        assertEquals("/", pageModel.currentPagePath)
    }
}
