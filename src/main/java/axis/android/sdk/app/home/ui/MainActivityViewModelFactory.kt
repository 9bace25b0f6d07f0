/*
 * Returns whatever object the injected provider yields as the view model, whatever class is
 * requested.
 */
package axis.android.sdk.app.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class MainActivityViewModelFactory(private val producer: Provider<*>) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return producer.get() as T
    }
}
