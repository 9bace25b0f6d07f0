/*
 * Assembles the navigation drawer for an activity. MaterialDrawer supplies the items, and this
 * object adds the account header view, the footer layout and a custom DrawerLayout before building
 * the Drawer. All clicks go to DrawerCallback: plain item clicks through the drawer's listener,
 * and each column of a grid row through its own FastAdapter hook passing that column view's tag.
 * The footer's language, hard-refresh and version views call their dedicated callback methods.
 * Footer setup, the column hooks and the fade animation run only when the built drawer has a
 * footer view.
 */
package axis.android.sdk.app.home.ui

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.BuildConfig
import axis.android.sdk.app.MainApplication
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.DrawerFooterLayoutBinding
import axis.android.sdk.app.drawer.fragment.AccountContentView
import axis.android.sdk.app.drawer.ui.CustomSubDrawerItem
import axis.android.sdk.app.drawer.ui.MaterialDrawer
import axis.android.sdk.app.drawer.ui.TouchInteroperableDrawerLayout
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel
import axis.android.sdk.app.drawer.viewmodel.DrawerHelper
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.show
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

object DrawerBuilder {
    @JvmStatic
    fun createNavDrawer(activity: AppCompatActivity,
                        accountContentViewModel: AccountContentViewModel,
                        drawerHelper: DrawerHelper,
                        isLanguageSelectorAvailable: Boolean? = false,
                        currentLanguageName: String? = null,
                        copyrightFromNavigation: String? = null,
                        callback: DrawerCallback
    ): Drawer {

        val materialDrawer = MaterialDrawer(drawerHelper)
        // Gravity.END opens the drawer from the end edge, which is the right in left-to-right
        // layouts and the left in right-to-left ones.
        val drawer = materialDrawer.createDrawerBuilder(activity, Gravity.END, createDrawerItemClickListener(callback))
                .withTranslucentStatusBar(true)
                .withHeader(AccountContentView(activity.applicationContext, accountContentViewModel))
                .withFooter(R.layout.drawer_footer_layout)
                .withDrawerLayout(createDrawerLayout(activity))
                .build()

        drawer.footer?.let {
            val footerBinding = DrawerFooterLayoutBinding.bind(it)

            // Comparing with true hides the language row when the flag is null as well as false.
            footerBinding.languageLayout.show(isLanguageSelectorAvailable == true)
            footerBinding.txtLanguage.text = currentLanguageName
            footerBinding.txtCopyright.text = copyrightFromNavigation

            val versionName = getVersionName(activity)
            footerBinding.txtVersionName.text = versionName
            // The version text is also passed to UiUtils.setTextWithVisibility, which handles how
            // the view shows it.
            UiUtils.setTextWithVisibility(footerBinding.txtVersionName, versionName)

            footerBinding.languageLayout.setOnClickListener { callback.onLanguageSwitchDrawerItemClicked() }
            footerBinding.txtHardRefresh.setOnClickListener { callback.onHardRefreshDrawerItemClicked() }
            footerBinding.txtVersionName.setOnClickListener { callback.onVersionClicked() }

            // The debug settings entry is shown and wired only when MainApplication.isQaBuild() is
            // true.
            if (MainApplication.isQaBuild()) {
                footerBinding.txtDebugSettings.show()
                footerBinding.txtDebugSettings.setOnClickListener { ActivityUtils.openDebugSetting(activity) }
            }
            
            // A grid row holds two entries, so a row-level click cannot tell them apart. This hook
            // binds to the left text view of CustomSubDrawerItem grid rows and reports that view's
            // tag. onBind returns null for every other holder, so those get no hook.
            drawer.adapter.withItemEvent(object : ClickEventHook<IDrawerItem<*, *>>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                        if (viewHolder is CustomSubDrawerItem.GridViewHolder) viewHolder.txtCol1 else null

                override fun onClick(view: View, position: Int, fastAdapter: FastAdapter<IDrawerItem<*, *>>, item: IDrawerItem<*, *>?) {
                    callback.onDrawerItemClicked(view.tag, item)
                }
            })

            // Same as the previous hook, for the right column.
            drawer.adapter.withItemEvent(object : ClickEventHook<IDrawerItem<*, *>>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                        if (viewHolder is CustomSubDrawerItem.GridViewHolder) viewHolder.txtCol2 else null

                override fun onClick(view: View, position: Int, fastAdapter: FastAdapter<IDrawerItem<*, *>>, item: IDrawerItem<*, *>?) {
                    callback.onDrawerItemClicked(view.tag, item)
                }
            })

            // The fade is only attached inside this footer block.
            addDrawerAnimation(drawer)
        }

        return drawer
    }

    /**
     * A null item returns false, meaning the click is not consumed. Otherwise the item's tag (its
     * path, or TAG_SIGN_OUT) and the callback's result are passed through.
     */
    private fun createDrawerItemClickListener(callback: DrawerCallback): Drawer.OnDrawerItemClickListener {
        return Drawer.OnDrawerItemClickListener { _, _, drawerItem ->
            when (drawerItem) {
                null -> false
                else -> callback.onDrawerItemClicked(drawerItem.tag, drawerItem)
            }
        }
    }

    private fun createDrawerLayout(activity: AppCompatActivity): DrawerLayout {
        val drawerLayout = TouchInteroperableDrawerLayout(activity)
        // The account content list id and the account_content_offset dimension are handed to
        // TouchInteroperableDrawerLayout, which decides how touches on that child are intercepted.
        drawerLayout.setInterceptTouchEventChildId(R.id.rv_account_content_list, activity.resources.getDimensionPixelSize(R.dimen.account_content_offset))
        // Unlocked so the user can open and close the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        return drawerLayout
    }


    /**
     * MainApplication resolves the environment URL for the "prod" key from BuildConfig.API_URLS
     * and combines it with BuildConfig.VERSION_NAME into the displayed version text.
     */
    private fun getVersionName(activity: AppCompatActivity): String {
        val mainApplication = activity.application as MainApplication
        val environmentUrl = mainApplication.getEnvironmentUrl("prod", BuildConfig.API_URLS)
        return mainApplication.getAppVersion(BuildConfig.VERSION_NAME, environmentUrl)
    }

    /**
     * Generic form of the two inline column hooks in createNavDrawer, with the column view chosen
     * by viewProvider.
     */
    private fun addClickEventHook(drawer: Drawer, callback: DrawerCallback, viewProvider: (CustomSubDrawerItem.GridViewHolder)-> View) {
            drawer.adapter.withItemEvent(object : ClickEventHook<IDrawerItem<*, *>>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                        if (viewHolder is CustomSubDrawerItem.GridViewHolder) viewProvider(viewHolder) else null

                override fun onClick(view: View, position: Int, fastAdapter: FastAdapter<IDrawerItem<*, *>>, item: IDrawerItem<*, *>?) {
                    callback.onDrawerItemClicked(view.tag, item)
                }
            })
    }

    private fun addDrawerAnimation(drawer: Drawer) {
        // Fades the item list with the slide: slideOffset runs from 0 when closed to 1 when open,
        // so a half-open drawer shows the list at alpha 0.5.
        drawer.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                drawer.recyclerView?.alpha = slideOffset
            }

            override fun onDrawerOpened(drawerView: View) {
                val recyclerView = drawer.recyclerView
                // Opened and closed set alpha to exactly 1 and 0, so the list never stays partly
                // faded once the slide ends.
                recyclerView?.alpha = 1f

                // With a keyboard present, move focus to the first item.
                if (AccessibilityUtils.hasKeyboard(recyclerView.resources) && recyclerView.childCount > 0) {
                    recyclerView.getChildAt(0).requestFocusFromTouch()
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                drawer.recyclerView?.alpha = 0f
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }
}
