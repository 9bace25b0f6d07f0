/*
 * The base activity for the full-screen player. Subclasses supply the fragment and may opt out of
 * auto-loading, and disposables gives them one shared place to collect subscriptions.
 */
package axis.android.sdk.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * Full-screen player screen: injects itself, then hosts the player fragment the subclass creates
 * under the tag "player_fragment".
 */
abstract class BasePlayerActivity : AppCompatActivity() {

    protected val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that fields are set before any fragments are
        // restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second player.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, createPlayerFragment(), PLAYER_FRAGMENT_TAG)
                .commit()
        }
    }

    abstract fun createPlayerFragment(): Fragment

    /**
     * Whether the player starts as soon as its stream is ready; a screen that decides by itself
     * (from its launch parameters) returns false.
     */
    open fun shouldAutoLoad(): Boolean = true

    companion object {
        const val PLAYER_FRAGMENT_TAG = "player_fragment"
    }
}
