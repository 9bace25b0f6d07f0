/*
 * Shows the startup screen by clearing the page entry maps in DrPageCacheManager, then placing a
 * StartupFragment in the startup_content container with a flag for whether to show the splash. The
 * base-class hooks are left empty.
 */
package axis.android.sdk.app.startup.ui

import android.os.Bundle
import axis.android.sdk.app.R
import axis.android.sdk.app.base.BaseAppActivity
import axis.android.sdk.app.databinding.DrActivityStartupBinding
import axis.android.sdk.dr.util.DrPageCacheManager
import dagger.android.AndroidInjection

class StartupActivity : BaseAppActivity() {

    companion object {
        const val EXTRA_SHOW_SPLASH = "extra_show_splash"
        const val TAG_STARTUP_FRAGMENT = "startup_fragment"
    }

    private lateinit var binding: DrActivityStartupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields are set before the base class's
        // onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DrPageCacheManager.clearPageEntryMaps()
        showContent()
    }

    override fun setContentViewBinding() {
        binding =
            DrActivityStartupBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bind() {}

    override fun initialise() {}

    /**
     * Always returns false.
     */
    override fun relaunchAppIfNotInitialized(): Boolean {
        return false
    }

    override fun setOfflineActionClickListener() {}

    private fun showContent() {
        // A missing extra defaults to true, so a plain launch shows the splash.
        val showSplash = intent.getBooleanExtra(EXTRA_SHOW_SPLASH, true)
        // replace removes any fragment already in the container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.startup_content,
                StartupFragment.newInstance(showSplash),
                TAG_STARTUP_FRAGMENT
            )
            .commit()
    }
}
