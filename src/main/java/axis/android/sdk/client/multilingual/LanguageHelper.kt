/*
 * Builds the data for a language selector from the configured languages, and reads and writes the
 * active language code through SessionManager. Each private getter recomputes on every access:
 * languages feeds uiModels, and uiModels feeds the name list, the default position and the lookup
 * by index. Names, default position and getLanguageUiModel all use the same uiModels order, so a
 * position chosen in the selector maps straight back to its model.
 */
package axis.android.sdk.client.multilingual

import android.os.Build

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.multilingual.model.LanguageSelectorUiModel
import axis.android.sdk.client.multilingual.model.LanguageUiModel
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Language

import javax.inject.Inject

class LanguageHelper @Inject
constructor(private val configActions: ConfigActions, private val sessionManager: SessionManager) {

    /**
     * Updates language code to active
     *
     * @param languageCode desired language code
     */
    fun updateLanguageCode(languageCode: String) {
        sessionManager.updateLanguageCode(languageCode)
    }

    /**
     * @return current language code
     */
    val currentLanguageCode: String get() = sessionManager.languageCode

    /**
     * @return current language name
     */
    fun getCurrentLanguageName(): String? {
        // A linear scan returns the name of the first model whose code equals the active code.
        // uiModels is rebuilt on this access, and the result is null when nothing matches or no
        // languages are configured.
        uiModels.forEach { languageUiModel ->
            if (languageUiModel.code == currentLanguageCode) return languageUiModel.name
        }
        return null
    }

    /**
     * @return true if language selector is available
     */
    val isLanguageSelectorAvailable: Boolean get() = languages?.size ?: 0 >= 2

    /**
     * @param selectedAction locale value consumer
     * @return language selector UI data
     */
    fun createLanguageSelectorUiModel(selectedAction: Action1<Int>): LanguageSelectorUiModel {
        // The selector's names and its starting position come from the same uiModels order, so an
        // Int delivered to selectedAction can be passed directly to getLanguageUiModel.
        return LanguageSelectorUiModel(languageNames, defaultPosition).also { it.selectedAction = selectedAction }
    }

    /**
     * @param index item's index
     * @return [LanguageUiModel] by index or null if [uiModels] not contains such one
     */
    fun getLanguageUiModel(index: Int): LanguageUiModel? {
        // An index outside 0 until the list size, negative ones included, is logged and returns
        // null instead of throwing.
        return try {
            uiModels[index]
        } catch (e: IndexOutOfBoundsException) {
            AxisLogger.instance().e(TAG, "Language Ui model is not found", e)
            null
        }

    }

    private val languages: List<Language>?
        get() = configActions.languages

    private val defaultPosition: Int
        get() {
            uiModels.forEach { languageUiModel ->
                if (languageUiModel.code == currentLanguageCode) return uiModels.indexOf(languageUiModel)
            }
            // Falls back to the first entry when the active code is absent from the list or the
            // list is empty.
            return 0
        }

    private val languageNames: MutableList<String>
        get() {
            var languageNames: MutableList<String> = ArrayList()

            // Both branches build the same list. A null name becomes an empty string, so each name
            // keeps the same position as its model in uiModels.
            if (Build.VERSION.SDK_INT >= 24) {
                languageNames = uiModels.map { it -> it.name.orEmpty() }.toMutableList()
            } else {
                uiModels.forEach { languageUiModel -> languageNames.add(languageUiModel!!.name.orEmpty()) }
            }

            return languageNames
        }

    private val uiModels: List<LanguageUiModel>
        get() {
            val languageUiModels = mutableListOf<LanguageUiModel>()
            if (languages.isNotNullOrEmpty()) {
                languages?.forEach { language ->
                    // Label is preferred, title is the fallback
                    val label = if (!StringUtils.isNull(language.label)) language.label else language.title
                    languageUiModels.add(LanguageUiModel(label, language.code))
                }
            }
            return languageUiModels
        }

    companion object {
        private const val TAG = "LanguageHelper"
    }
}
