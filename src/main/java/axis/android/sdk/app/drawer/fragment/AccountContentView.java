/*
 * Builds the navigation drawer's account area. It inflates the layout, binds views with
 * ButterKnife, and subscribes to the view model's fallback-token, profile and account streams. A
 * non-fallback token leads to setupLayout, which shows either the signed-in header (name, avatar
 * initials, switch-profile link and a horizontal content row) or the default sign-in/register
 * header. Profile actions reload the row or refresh the name, account actions refresh the
 * switch-profile link, and taps are forwarded to the view model. All subscriptions share one
 * CompositeDisposable that is disposed when the view leaves its window.
 */
package axis.android.sdk.app.drawer.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel;
import axis.android.sdk.app.templates.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class AccountContentView extends FrameLayout {

    @BindView(R.id.account_content_holder)
    View accountContentHolder;

    @BindView(R.id.rv_account_content_list)
    RecyclerView accountsView;

    @BindView(R.id.drawer_default_header_layout)
    View defaultLayout;

    @BindView(R.id.drawer_account_header_layout)
    View accountHeaderLayout;

    @BindView(R.id.profile_name_holder)
    LinearLayout profileNameHolder;

    @BindView(R.id.account_header_short_name)
    TextView shortName;

    @BindView(R.id.account_header_full_name)
    TextView fullName;

    @BindView(R.id.account_header_switch_profile)
    TextView txtSwitchProfile;

    @BindView(R.id.my_list_text_view)
    TextView txtMyList;

    /**
     * Holds the three constructor subscriptions plus one more for each loadContent call. It is
     * disposed once in onDetachedFromWindow; after that, a CompositeDisposable disposes anything
     * added to it straight away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final AccountContentViewModel accountContentViewModel;

    public AccountContentView(Context context, AccountContentViewModel accountContentViewModel) {
        super(context);
        this.accountContentViewModel = accountContentViewModel;

        LayoutInflater.from(context).inflate(R.layout.account_content_fragment, this);

        // Binding must run after inflation and before the subscriptions, because the callbacks use
        // the bound fields and a stream may emit as soon as it is subscribed.
        ButterKnife.bind(this, this);
        disposables.add(accountContentViewModel.getProfileUpdates()
                        .subscribe(this::checkUpdateContent, this::logCommonError));
        disposables.add(accountContentViewModel.getAccountUpdates()
                        .subscribe(this::checkForAccountUpdates, this::logCommonError));
        // Only this stream decides which header appears, since updateLoginVisibility is the sole
        // caller of setupLayout.
        disposables.add(accountContentViewModel.isFallbackToken()
                .subscribe(this::updateLoginVisibility));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.dispose();
    }

    protected void logCommonError(Throwable throwable) {
        AxisLogger.instance().e("Error occurred", throwable);
    }

    /**
     * A fallback token hides both headers. Otherwise setupLayout only sets one header to VISIBLE,
     * and which one depends on isAuthorized at that moment.
     */
    private void updateLoginVisibility(boolean isFallBack) {
        if (isFallBack) {
            accountHeaderLayout.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.GONE);
        } else {
            setupLayout();
        }
    }

    /**
     * Fills the signed-in header in order: title text, switch-profile link, name and avatar, then
     * either starts loading the content row or hides its holder when the view model reports no
     * account content. Nested scrolling is turned off so the horizontal list does not pass nested
     * scroll events to its parent.
     */
    private void setupDrawerAccountHeader() {
        UiUtils.setTextWithVisibility(txtMyList, accountContentViewModel.getTitle());
        accountsView.setNestedScrollingEnabled(false);

        updateSwitchProfileVisibility();

        updateName();

        if (accountContentViewModel.hasAccountContent()) {
            loadContent();
        } else {
            accountContentHolder.setVisibility(View.GONE);
        }
    }

    /**
     * This and the next three handlers are attached as debounced click listeners by
     * AccountContentView_ViewBinding.
     */
    @OnClick(R.id.profile_name_holder)
    protected void openAccountOverviewPage() {
        accountContentViewModel.navigateTo(Screen.forPageKey(PageKey.ACCOUNT));
    }

    @OnClick(R.id.btn_drawer_sign_in)
    protected void openSignInPage() {
        accountContentViewModel.requestSignIn();
    }

    @OnClick(R.id.btn_drawer_register)
    protected void openRegistrationPage() {
        accountContentViewModel.requestRegister();
    }

    @OnClick(R.id.account_header_switch_profile)
    protected void openSwitchProfile() {
        accountContentViewModel.requestSwitchProfile();
    }

    private void updateSwitchProfileVisibility() {
        txtSwitchProfile.setVisibility(accountContentViewModel.isSwitchProfileAvailable() ? VISIBLE : GONE);
    }

    private void updateName() {
        String profileUserName = accountContentViewModel.getProfileUserName();
        // The name is formatted into a string resource so screen readers announce the whole holder
        // as one labelled element.
        String desc = getContext().getString(R.string.profile_name_content_description, profileUserName);
        fullName.setText(profileUserName);
        shortName.setText(accountContentViewModel.getShortProfileUserName());
        profileNameHolder.setContentDescription(desc);
        ProfileSummary currentProfileSummary = accountContentViewModel.getCurrentProfileSummary();
        if (currentProfileSummary != null) {
            // The cast requires the short-name background to be a shape (GradientDrawable) in the
            // layout. mutate() gives this view its own drawable state, so the colour change does
            // not affect other views that use the same drawable resource.
            GradientDrawable background = (GradientDrawable) shortName.getBackground();
            background.mutate();
            // With no colour, the background keeps its previous colour. Color.parseColor accepts
            // values such as "#FF0000" and throws IllegalArgumentException for text it cannot
            // parse.
            if (!StringUtils.isNull(currentProfileSummary.getColor())) {
                background.setColor(Color.parseColor(currentProfileSummary.getColor()));
            }
        }
    }

    /**
     * Bookmark and watched actions reload the row only when it shows bookmarks, watched or
     * continue-watching items; other list types are left alone. A current-profile update refreshes
     * the name and avatar colour, and any other action is ignored.
     */
    private void checkUpdateContent(ProfileModel.Action action) {
        ListItemType type = accountContentViewModel.getAccountContentType();
        switch (action) {
            case BOOKMARK_ADD:
            case BOOKMARK_REMOVE:
            case WATCHED:
                if (type == ListItemType.BOOKMARKS || type == ListItemType.WATCHED || type == ListItemType.CONTINUE_WATCHING) {
                    loadContent();
                }
                break;
            case CURRENT_PROFILE_UPDATED:
                updateName();
                break;
        }
    }

    private void setupLayout() {
        if (accountContentViewModel.isAuthorized()) {
            accountHeaderLayout.setVisibility(View.VISIBLE);
            setupDrawerAccountHeader();
        } else {
            defaultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adding or deleting a profile can change whether switching is offered, so only the link's
     * visibility is refreshed.
     */
    private void checkForAccountUpdates(AccountModel.Action action) {
        if (action == AccountModel.Action.PROFILE_ADDED ||
                action == AccountModel.Action.PROFILE_DELETED) {
            updateSwitchProfileVisibility();
        }
    }

    /**
     * Each call adds a new subscription to the shared disposable. Results go to populate, and
     * errors are only logged.
     */
    private void loadContent() {
        disposables.add(accountContentViewModel.lookupActiveContent(accountContentViewModel.getDefaultListParams())
                    .subscribe(this::populate, this::logCommonError));
    }

    /**
     * A null list leaves the row untouched and an empty list hides the holder. Otherwise a fresh
     * adapter and horizontal LinearLayoutManager replace what the RecyclerView had, so each reload
     * swaps the whole adapter.
     */
    private void populate(ItemList list) {

        if (list != null) {
            if (!list.getItems().isEmpty()) {
                ListEntryItemAdapter itemAdapter = new ListEntryItemAdapter(getContext(), list,
                        getListItemConfigHelper(list), accountContentViewModel.getContentActions());
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                accountsView.setLayoutManager(layoutManager);
                accountsView.setAdapter(itemAdapter);
                accountContentHolder.setVisibility(VISIBLE);
            } else {
                accountContentHolder.setVisibility(GONE);
            }
        }
    }

    /**
     * Item layout, image type and column count come first. The item width is then computed from
     * the grid margin, grid column count and gutter together with that column count, and clicks
     * are routed to onItemClick.
     */
    private ListItemConfigHelper getListItemConfigHelper(ItemList list) {
        ListItemConfigHelper listItemConfigHelper = new ListItemConfigHelper(
                R.layout.list_item_with_progress,
                accountContentViewModel.getAccountContentImageType(),
                UiUtils.getIntegerRes(getContext(), getColumnCount()));
        listItemConfigHelper.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidth(getContext(),
                R.dimen.margin_grid_offset, R.integer.num_of_grid_columns,
                R.dimen.size_grid_gutter, listItemConfigHelper.getItemColumns()));
        listItemConfigHelper.setItemClickListener(this::onItemClick);
        // When the list has no custom fields, a default map sets the asset title position to
        // BELOW. Otherwise the list's own custom fields drive the row properties.
        if (list.getCustomFields() == null) {
            Map<String, Object> itemWrappedYpMap = new LinkedTreeMap<>();
            itemWrappedYpMap.put(PropertyKey.ASSET_TITLE_POSITION.getPropertyKey(),
                    PropertyValue.BELOW.getPropertyValue());
            listItemConfigHelper.setRowProperties(ListUtils.getCustomProperties(itemWrappedYpMap));
        } else {
            listItemConfigHelper.setRowProperties(ListUtils.getCustomProperties(list.getCustomFields()));
        }
        return listItemConfigHelper;
    }

    /**
     * Returns a resource id, not a count; getListItemConfigHelper resolves it with
     * UiUtils.getIntegerRes. Any key other than square, tile or hero3x1 falls back to the poster
     * value.
     */
    private int getColumnCount() {
        switch (accountContentViewModel.getAccountContentImageType().getImageKey()) {
            case "square":
                return R.integer.account_nav_menu_square;
            case "tile":
                return R.integer.account_nav_menu_tile;
            case "hero3x1":
                return R.integer.account_nav_menu_hero;
            default:
                return R.integer.account_nav_menu_poster;
        }
    }

    /**
     * Navigation goes by the item's path rather than a page key.
     */
    private void onItemClick(ItemSummary item) {
        accountContentViewModel.navigateTo(Screen.forPath(item.getPath()));
    }
}
