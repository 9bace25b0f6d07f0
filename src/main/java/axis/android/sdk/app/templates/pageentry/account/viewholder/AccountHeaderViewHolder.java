/*
 * Extends the user entry row with a profile name line made of a prefix and the current profile
 * name. initViewModel keeps the view model as a UserEntryViewModel. populate runs the parent's
 * populate, subscribes to profile updates and writes the name right away. Each
 * CURRENT_PROFILE_UPDATED update writes the name again.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.UserEntryViewModel;
import axis.android.sdk.app.templates.pageentry.base.viewmodels.BasePageEntryViewModel;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindString;
import butterknife.BindView;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class AccountHeaderViewHolder extends UserEntryViewHolder {
    private UserEntryViewModel userEntryViewModel;

    @BindView(R.id.txt_profile_name)
    TextView txtProfileName;

    @BindString(R.string.txt_profile_name_prefix)
    String profilePrefix;

    public AccountHeaderViewHolder(View holder, Fragment fragment, UserEntryViewModel pageEntryModel, int position) {
        super(holder, fragment, pageEntryModel, position);
    }

    @Override
    protected void initViewModel(BasePageEntryViewModel pageEntryViewModel) {
        Ensighten.evaluateEvent(this, "initViewModel", new Object[]{pageEntryViewModel});
        super.initViewModel(pageEntryViewModel);
        // The cast throws ClassCastException if the page entry's view model is any other type, so
        // this holder needs a UserEntryViewModel.
        userEntryViewModel = (UserEntryViewModel) pageEntryViewModel;
    }

    @Override
    public void populate() {
        Ensighten.evaluateEvent(this, "populate", null);
        super.populate();
        compositeDisposable.add(userEntryViewModel.getProfileUpdates()
                .subscribe(this::handleAccountUpdates, error -> {
                    Ensighten.evaluateEvent(null,
                            "axis.android.sdk.app.templates.pageentry.account.viewholder.AccountHeaderViewHolder",
                            "lambda$populate$0", new Object[]{error});
                    AxisLogger.instance().e(error.getMessage(), error);
                }));

        // The name is also written directly here, so it appears without waiting for an update on
        // the stream.
        updateProfileName();
    }

    private void updateProfileName() {
        Ensighten.evaluateEvent(this, "updateProfileName", null);
        // MessageFormat joins the two with one space; for example, prefix "P" and name "N" give "P
        // N". A null name is rendered as the text null.
        final String profileName = MessageFormat.format("{0} {1}", profilePrefix, userEntryViewModel.getProfileName());
        UiUtils.setTextWithVisibility(txtProfileName, profileName, true);
    }

    private void handleAccountUpdates(ProfileModel.Action action) {
        Ensighten.evaluateEvent(this, "handleAccountUpdates", new Object[]{action});
        switch (action) {
            case CURRENT_PROFILE_UPDATED:
                updateProfileName();
                break;
        }
    }
}
