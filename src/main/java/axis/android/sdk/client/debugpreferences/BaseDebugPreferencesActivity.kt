/*
 * Lets a tester switch the back end environment while the app runs. onCreate reads the stored
 * environment from the application and shows the environments as a single-choice list with that
 * one checked. A click on a different row writes the new choice to the application and then calls
 * changeEnvironment. Subclasses supply the default environment, the version shown as the title,
 * and the restart and change behaviour.
 */
package axis.android.sdk.client.debugpreferences

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import axis.android.sdk.client.app.AxisApplication
import dagger.android.AndroidInjection

/**
 * Debug screen: lists the back end environments with the current one checked; picking another
 * stores it and lets the app change over (see changeEnvironment).
 */
abstract class BaseDebugPreferencesActivity : AppCompatActivity() {

    abstract val defaultEnvironment: String

    abstract val version: String

    /** The environments to choose from. */
    open val environments: List<String>
        get() = listOf(defaultEnvironment)

    abstract fun restartApp()

    abstract fun changeEnvironment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members already exist while the
        // activity is set up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        title = version
        val application = application as AxisApplication
        val current = application.getEnvSession(defaultEnvironment)
        val list = ListView(this).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, environments)
            setItemChecked(environments.indexOf(current), true)
            setOnItemClickListener { _, _, position, _ ->
                if (environments[position] != current) {
                    application.updateEnvSession(environments[position])
                    changeEnvironment()
                }
            }
        }
        setContentView(list)
    }
}
