/*
 * Lets a ViewModelProvider create PlayerViewModel instances that all share the ContentActions
 * given at construction.
 */
package axis.android.sdk.app.player.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

import com.ensighten.Ensighten;

/**
 * Factory for creating PlayerViewModel.
 */

public class PlayerViewModelFactory implements ViewModelProvider.Factory {
    private final ContentActions contentActions;

    public PlayerViewModelFactory(ContentActions actions) {
        this.contentActions = actions;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Ensighten.evaluateEvent(this, "create", new Object[]{modelClass});
        // modelClass is not consulted: every call returns a new PlayerViewModel, cast unchecked to
        // T.
        return (T) new PlayerViewModel(contentActions);
    }
}
