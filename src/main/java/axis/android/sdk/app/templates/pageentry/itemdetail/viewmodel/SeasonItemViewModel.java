/*
 * Holds the state behind one season's episode list on an item detail page. init reads the entry's
 * display flags and a preloaded default episode list from the shared list model. loadSeason then
 * fetches the season item with its children, turns each episode into an EpisodeUiModel and reports
 * the outcome on a relay. init must come before loadSeason because the fetch uses the stored
 * itemId, and episodeUiModels stays empty until a fetch succeeds, so readers should wait for the
 * relay to emit true. Every method but the constructor first passes its name and arguments to
 * Ensighten.evaluateEvent.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import axis.android.sdk.app.templates.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.android.sdk.app.templates.pageentry.itemdetail.uimodel.EpisodeUiModelBuilder;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.dr.shared.ui.viewmodel.DrSeasonItemViewModel;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeasonItemViewModel extends DrSeasonItemViewModel {

    /**
     * Fixed cap on episode description lines, passed into each EpisodeUiModel and exposed by
     * getMaxLinesDescription.
     */
    private static final int MAX_LINES_DESCRIPTION = 2;
    /**
     * Emits true when the season's episodes are ready, whether fetched now or already held, and
     * false when the fetch fails; a PublishRelay keeps no value, so subscribers must attach before
     * loadSeason runs.
     */
    private final PublishRelay<Boolean> isSeasonLoadedRelay = PublishRelay.create();
    private final ContentActions contentActions;
    private final ResumePointService resumePointService;
    private final PlaybackHelper playbackHelper;

    private String itemId;
    /**
     * Id of a list already held in the list model that may contain this season's episodes; see
     * setupDefaultEpisodes.
     */
    private String defaultEpisodeListId;

    /**
     * Null until the first successful fetch; loadSeason uses it to skip fetching again.
     */
    @Nullable
    private ItemDetail seasonDetail;
    /**
     * Changed only through setLoaded; while true, loadSeason does nothing at all, not even emit on
     * the relay.
     */
    private boolean isLoaded;
    private String pageEntryPropertiesKey;
    private PageEntryProperties properties;
    private int episodeItemWidth;
    /**
     * Starts as the default list chosen in init and is replaced by the fetched children on
     * success.
     */
    private List<ItemSummary> episodes = new ArrayList<>();
    /**
     * Built only in onLoadSeasonSuccess, so it stays empty even when default episodes were found
     * in init.
     */
    private List<EpisodeUiModel> episodeUiModels = new ArrayList<>();
    /**
     * These three flags stay false unless the entry properties set them in setupCustomProperties.
     */
    private boolean isSeasonDescAvailable = false;
    private boolean isImgThumbnailAvailable = false;
    private boolean isEpisodeDescAvailable = false;
    private final EntitlementsService entitlementsService;


    public SeasonItemViewModel(@NonNull ContentActions contentActions,
                               @NonNull ResumePointService resumePointService,
                               @NonNull EntitlementsService entitlementsService,
                               @NonNull PlaybackHelper playbackHelper) {
        this.contentActions = contentActions;
        this.resumePointService = resumePointService;
        this.playbackHelper = playbackHelper;
        this.entitlementsService = entitlementsService;
    }

    /**
     * The order of steps matters: the key and list id must be stored before getProperties and
     * setupDefaultEpisodes read them, and properties must be assigned before setupCustomProperties
     * reads it.
     */
    public void init(@NonNull String itemId,
                     @NonNull String defaultEpisodeListId,
                     @NonNull String pageEntryPropertiesKey,
                     int episodeItemWidth,
                     @NonNull Page page,
                     @NonNull PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "init",
                new Object[]{itemId, defaultEpisodeListId, pageEntryPropertiesKey, episodeItemWidth, page,
                        pageEntry});
        // Fails fast on an id that StringUtils.isNull rejects, since both the season fetch and the
        // default-list match depend on it.
        if (StringUtils.isNull(itemId)) {
            throw new IllegalStateException("onCreate: seasonDetail id is invalid");
        }

        this.itemId = itemId;
        this.defaultEpisodeListId = defaultEpisodeListId;
        this.pageEntryPropertiesKey = pageEntryPropertiesKey;
        this.episodeItemWidth = episodeItemWidth;
        this.properties = getProperties();
        this.episodes = setupDefaultEpisodes();

        setupCustomProperties();
        setPageAndEntry(page, pageEntry);
    }

    /**
     * The click is tracked only when a helper is given; the episode's summary is passed to
     * validateContent either way, with no further arguments.
     */
    public void onItemClick(@NonNull EpisodeUiModel episodeUiModel, @Nullable BaseClickedItemUiHelper itemUiHelper) {
        Ensighten.evaluateEvent(this, "onItemClick", new Object[]{episodeUiModel, itemUiHelper});
        if (itemUiHelper != null) {
            trackItemClickedEvent(itemUiHelper, episodeUiModel.getItemSummary());
        }
        playbackHelper.validateContent(episodeUiModel.getItemSummary(), null, (String) null);
    }

    public boolean isSeasonDescAvailable() {
        Ensighten.evaluateEvent(this, "isSeasonDescAvailable", null);
        return isSeasonDescAvailable;
    }

    public boolean isLoaded() {
        Ensighten.evaluateEvent(this, "isLoaded", null);
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        Ensighten.evaluateEvent(this, "setLoaded", new Object[]{loaded});
        isLoaded = loaded;
    }

    public boolean isImgThumbnailAvailable() {
        Ensighten.evaluateEvent(this, "isImgThumbnailAvailable", null);
        return isImgThumbnailAvailable;
    }

    public PublishRelay<Boolean> getIsSeasonLoadedRelay() {
        Ensighten.evaluateEvent(this, "getIsSeasonLoadedRelay", null);
        return isSeasonLoadedRelay;
    }

    @NonNull
    public List<EpisodeUiModel> getEpisodeUiModels() {
        Ensighten.evaluateEvent(this, "getEpisodeUiModels", null);
        return episodeUiModels;
    }

    @NonNull
    public ResumePointService getResumePointService() {
        Ensighten.evaluateEvent(this, "getResumePointService", null);
        return resumePointService;
    }

    /**
     * Three outcomes: with isLoaded set nothing happens; with a season already fetched the relay
     * gets true at once and the models are not rebuilt; otherwise the item is requested with its
     * children expanded.
     */
    public void loadSeason() {
        Ensighten.evaluateEvent(this, "loadSeason", null);
        if (!isLoaded) {
            if (seasonDetail == null) {
                // Added to compositeDisposable so the request can be disposed together with the
                // view model's other subscriptions.
                compositeDisposable.add(
                        getItemActions()
                                .getItem(getSeasonItemParams())
                                .doOnError(throwable -> {
                                    Ensighten.evaluateEvent(this, "lambda$loadSeason$0", new Object[]{throwable});
                                    isSeasonLoadedRelay.accept(false);
                                })
                                .subscribe(this::onLoadSeasonSuccess,
                                        throwable -> {
                                            Ensighten.evaluateEvent(null,
                                                    "axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel",
                                                    "lambda$loadSeason$1", new Object[]{throwable});
                                            AxisLogger.instance().e("Season could not be loaded", throwable);
                                        })
                );
            } else {
                isSeasonLoadedRelay.accept(true);
            }
        }
    }

    @Nullable
    public String getDescription() {
        Ensighten.evaluateEvent(this, "getDescription", null);
        // Null until a fetch succeeds, since init does not load seasonDetail.
        return seasonDetail != null ? seasonDetail.getDescription() : null;
    }

    /**
     * Leaves all three flags false when no properties were found; it runs from init, so
     * createEpisodeUiModels later uses the values read there.
     */
    protected void setupCustomProperties() {
        Ensighten.evaluateEvent(this, "setupCustomProperties", null);
        if (properties != null) {
            this.isSeasonDescAvailable = properties.getBooleanPropertyValue(PropertyKey.SEASON_DESCRIPTION);
            this.isEpisodeDescAvailable = properties.getBooleanPropertyValue(PropertyKey.EPISODE_DESCRIPTION);
            this.isImgThumbnailAvailable = properties.getBooleanPropertyValue(PropertyKey.EPISODE_THUMBNAIL);
        }
    }

    @NonNull
    private PageEntryProperties getProperties() {
        Ensighten.evaluateEvent(this, "getProperties", null);
        // Looks the entry's properties up in the shared list model by the key passed to init.
        return getListModel().getEntryProperties(pageEntryPropertiesKey);
    }

    @NonNull
    private List<ItemSummary> setupDefaultEpisodes() {
        Ensighten.evaluateEvent(this, "setupDefaultEpisodes", null);
        ItemList episodeList = getListModel().getItemList(defaultEpisodeListId);
        if (episodeList == null || !episodeList.getId().contains(itemId)) {
            return Collections.emptyList();
        }
        return episodeList.getItems();
    }

    /**
     * Builds one model per entry of the current episodes list, in the same order; each model takes
     * the thumbnail and description flags, entitlement check and watched status as they are at
     * build time, so later changes show only after the list is rebuilt.
     */
    private List<EpisodeUiModel> createEpisodeUiModels() {
        Ensighten.evaluateEvent(this, "createEpisodeUiModels", null);
        List<EpisodeUiModel> episodeUiModels = new ArrayList<>();
        for (ItemSummary episode : episodes) {
            EpisodeUiModelBuilder episodeUiModelBuilder = new EpisodeUiModelBuilder();
            // The rectification text comes from the episode's custom field named
            // RectificationText.
            episodeUiModelBuilder.setDescription(episode.getShortDescription())
                    .setRectification(
                            CustomFieldsUtils.getCustomFieldStringValue(episode.getCustomFields(),
                                    "RectificationText"))
                    .setItemSummary(episode)
                    .setItemId(episode.getId())
                    .setDuration(episode.getDuration())
                    .setItemWidth(episodeItemWidth)
                    .setTitle(episode.getEpisodeName())
                    .setEpisodeNumber(String.valueOf(episode.getEpisodeNumber()))
                    .setImageType(getEpisodeImageType(episode))
                    .setIsImgThumbnailAvailable(isImgThumbnailAvailable)
                    .setIsDescAvailable(isEpisodeDescAvailable)
                    .setMaxLinesDescription(MAX_LINES_DESCRIPTION)
                    .setImages(episode.getImages())
                    .setIsEntitled(entitlementsService.isItemEntitled(episode))
                    .setProfileUpdateSubject(getProfileUpdateAction())
                    .setWatchedStatus(getEpisodeWatchedStatus(episode));

            episodeUiModels.add(episodeUiModelBuilder.createEpisodeUiModel());
        }

        return episodeUiModels;
    }

    /**
     * Returns what resumePointService reports for this episode, given its id and duration.
     */
    private Pair<Boolean, Integer> getEpisodeWatchedStatus(ItemSummary episode) {
        Ensighten.evaluateEvent(this, "getEpisodeWatchedStatus", new Object[]{episode});
        return resumePointService.getWatchedStatusForItem(episode.getId(), episode.getDuration());
    }

    // Falls back to the wallpaper image when the episode has no tile image.
    private ImageType getEpisodeImageType(ItemSummary episode) {
        Ensighten.evaluateEvent(this, "getEpisodeImageType", new Object[]{episode});
        // For example, an episode whose images map holds only a wallpaper key gets the wallpaper
        // type, while one with a tile key keeps tile.
        ImageType imageType = ImageType.fromString("tile");
        if (!episode.getImages().containsKey("tile")) {
            imageType = ImageType.fromString("wallpaper");
        }
        return imageType;
    }

    /**
     * Stores the fetched season, takes its children as the episodes or an empty list when it has
     * none, rebuilds the models, and only then emits true, so subscribers see the finished list.
     */
    private void onLoadSeasonSuccess(@NonNull final ItemDetail seasonDetail) {
        Ensighten.evaluateEvent(this, "onLoadSeasonSuccess", new Object[]{seasonDetail});
        this.seasonDetail = seasonDetail;
        episodes = this.seasonDetail.getEpisodes() != null
                ? this.seasonDetail.getEpisodes().getItems()
                : Collections.emptyList();
        episodeUiModels = createEpisodeUiModels();
        isSeasonLoadedRelay.accept(true);
    }

    private ListModel getListModel() {
        Ensighten.evaluateEvent(this, "getListModel", null);
        return contentActions.getListActions().getListModel();
    }

    @NonNull
    private ItemActions getItemActions() {
        Ensighten.evaluateEvent(this, "getItemActions", null);
        return contentActions.getItemActions();
    }

    private ItemParams getSeasonItemParams() {
        Ensighten.evaluateEvent(this, "getSeasonItemParams", null);
        // CHILDREN expansion asks for the season together with its episodes, which
        // onLoadSeasonSuccess reads through getEpisodes.
        return new ItemParams(itemId, ItemParams.ExpandType.CHILDREN);
    }

    @NonNull
    private PublishRelay<ProfileModel.Action> getProfileUpdateAction() {
        Ensighten.evaluateEvent(this, "getProfileUpdateAction", null);
        return getProfileModel().getUpdateAction();
    }

    @NonNull
    private ProfileModel getProfileModel() {
        Ensighten.evaluateEvent(this, "getProfileModel", null);
        // The profile model supplies the update relay handed to every episode model.
        return contentActions.getProfileActions().getProfileModel();
    }

    @Nullable
    @Override
    protected ItemDetail getSeasonDetail() {
        Ensighten.evaluateEvent(this, "getSeasonDetail", null);
        return seasonDetail;
    }

    @NonNull
    @Override
    protected ContentActions getContentActions() {
        Ensighten.evaluateEvent(this, "getContentActions", null);
        return contentActions;
    }

    public int getMaxLinesDescription() {
        Ensighten.evaluateEvent(this, "getMaxLinesDescription", null);
        return MAX_LINES_DESCRIPTION;
    }
}
