/*
 * Turns the language list from ConfigActions into display models for a language picker, and reads
 * or writes the current language code through SessionManager. Every query rebuilds the models from
 * the current configuration, so config or session changes show up on the next call. Names, the
 * default position and position lookups all come from getUiModels, so picker indexes line up with
 * getLanguageUiModel.
 */
package axis.android.sdk.app.multilingual.viewmodel;

import android.os.Build;

import axis.android.sdk.client.multilingual.model.LanguageSelectorUiModel;
import axis.android.sdk.client.multilingual.model.LanguageUiModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LanguageHelper {

    private final static String TAG = LanguageHelper.class.getSimpleName();
    private final ConfigActions configActions;
    private final SessionManager sessionManager;

    public LanguageHelper(ConfigActions configActions, SessionManager sessionManager) {
        this.configActions = configActions;
        this.sessionManager = sessionManager;
    }

    public void updateLanguageCode(String languageCode) {
        sessionManager.updateLanguageCode(languageCode);
    }

    public String getCurrentLanguageCode(){
        return sessionManager.getLanguageCode();
    }

    /**
     * Returns the name of the first model, in config order, whose code equals the session code, or
     * null when none match, including when no languages are configured.
     */
    public String getCurrentLanguageName() {
        for (LanguageUiModel languageItem : getUiModels()) {
            if (StringUtils.isEqual(languageItem.getCode(), getCurrentLanguageCode())) {
                return languageItem.getName();
            }
        }
        return null;
    }

    /**
     * Returns true if and only if at least two languages are configured.
     * @return true if language selector should be enabled
     */
    public boolean isLanguageSelectorAvailable() {
        // A missing list counts as unavailable; with one configured language the size is 1, so the
        // result is false.
        return getLanguages() != null && getLanguages().size() >= 2;
    }

    public LanguageSelectorUiModel createLanguageSelectorUiModel(Action1<Integer> selectedAction) {
        LanguageSelectorUiModel model = new LanguageSelectorUiModel(getLanguageNames(), getDefaultPosition());
        model.setSelectedAction(selectedAction);
        return model;
    }

    public LanguageUiModel getLanguageUiModel(int position) {
        try {
            return getUiModels().get(position);
        }
        catch (IndexOutOfBoundsException e) {
            AxisLogger.instance().e(TAG, "Language Ui model is not found", e);
            return  null;
        }
    }

    private List<Language> getLanguages() {
        return configActions.getLanguages();
    }

    private int getDefaultPosition() {
        for (LanguageUiModel languageItem : getUiModels()) {
            if (StringUtils.isEqual(languageItem.getCode(), getCurrentLanguageCode())) {
                return getUiModels().indexOf(languageItem);
            }
        }
        // Falls back to the first entry when the session code matches no configured language.
        return 0;
    }

    private List<String> getLanguageNames() {
        List<String> languageNames = new ArrayList<>();
        // Streams need API 24 (Nougat); older devices take the loop below, and both paths produce
        // the names in config order.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            languageNames = getUiModels()
                    .stream()
                    .map(LanguageUiModel::getName)
                    .collect(Collectors.toList());
        } else {
            for (LanguageUiModel languageItem : getUiModels()) {
                languageNames.add(languageItem.getName());
            }
        }
        return languageNames;
    }

    private List<LanguageUiModel> getUiModels() {
        List<LanguageUiModel> languages = new ArrayList<>();
        if (getLanguages() != null && !getLanguages().isEmpty()) {
            for (Language language : getLanguages()) {
                // Uses the label when StringUtils.isNull reports it present, otherwise the title;
                // the code is copied unchanged.
                String languageTitle = !StringUtils.isNull(language.getLabel()) ? language.getLabel() : language.getTitle();
                languages.add(new LanguageUiModel(languageTitle, language.getCode()));
            }
        }
        // Returns an empty list, never null, when no languages are configured, so callers can
        // iterate it without a check.
        return languages;
    }
}
