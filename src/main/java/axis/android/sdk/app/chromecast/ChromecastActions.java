/*
 * Connects the Cast sender to the app's content and account services. It records resume points,
 * finds and prepares the next chain-play item, fetches the current schedule entry for a channel,
 * and turns an ItemDetail plus its media files into AxisMediaMeta. Chain play runs
 * loadChainplayNextItem, then processChainplayNextItem, which checks entitlement and fetches
 * videos by the authorised or the free route, then prepareNextChainplayItem. Results and failures
 * go out on the shared mediaEventRelay rather than as return values. Device type, app version and
 * session id are read once at construction and set on each item that toAxisMediaItem builds.
 */
package axis.android.sdk.app.chromecast;

import android.content.Context;
import android.net.Uri;

import androidx.core.util.Pair;

import axis.android.sdk.chromecast.AxisMediaMeta;
import axis.android.sdk.chromecast.listener.ChromecastActionsListener;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.common.di.qualifiers.ForApplication;
import axis.android.sdk.client.util.DeviceUtils;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.PageSummary;

import com.ensighten.Ensighten;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.Disposable;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class ChromecastActions implements ChromecastActionsListener {
    public static final String TAG = ChromecastActions.class.getSimpleName();

    /**
     * Maximum number of schedule entries requested by loadNextSchedules; the callback then gets
     * the current one chosen from these.
     */
    private static final int SCHEDULE_LIMIT = 2;
    /**
     * Sender details copied into each AxisMediaMeta built by toAxisMediaItem; all three are set
     * empty when the context is not an AxisApplication.
     */
    private final String deviceType;
    private final String appVersion;
    private final String deviceId;

    private ContentActions contentActions;
    private AccountActions accountActions;
    /**
     * Output channel for chain-play results: CHAINPLAY_ITEM_READY with the built meta, or
     * UNAVAILABLE with a null meta. As a PublishRelay it delivers only to subscribers present when
     * an event is accepted and keeps no last value.
     */
    private final PublishRelay<Pair<ChromeCastMediaEvent, AxisMediaMeta>> mediaEventRelay;
    /**
     * Used only to recover when the authorised video request fails, through checkForVideoGuarded.
     */
    private PlaybackAuthorisationService playbackAuthorisationService;

    @Inject
    public ChromecastActions(@ForApplication Context context, ContentActions contentActions) {
        this.contentActions = contentActions;
        // Cached once here, while getUserId asks contentActions for the account actions on each
        // call.
        this.accountActions = contentActions.getAccountActions();

        this.mediaEventRelay = PublishRelay.create();
        this.playbackAuthorisationService = new PlaybackAuthorisationService(DeviceUtils.getDeviceName(context), DeviceUtils.getDeviceID(context), contentActions);
        if (context instanceof AxisApplication) {
            final AxisApplication application = (AxisApplication) context;
            this.deviceType = application.getDeviceType();
            this.appVersion = application.getAppVersionName();
            this.deviceId = DeviceUtils.getDeviceID(context);
        } else {
            this.deviceType = "";
            this.appVersion = "";
            this.deviceId = "";
        }
    }

    @Override
    public void setResumePoint(String mediaId, int position) {
        Ensighten.evaluateEvent(this, "setResumePoint", new Object[]{mediaId, position});
        // The completion callback does nothing beyond reporting the event to Ensighten, so a
        // successful save has no further effect here.
        accountActions.getResumePointService().setResumePoint(mediaId, position, false, () -> {
            Ensighten.evaluateEvent(null, "axis.android.sdk.app.chromecast.ChromecastActions",
                    "lambda$setResumePoint$0", null);
        });
    }

    @Override
    public Disposable loadChainplayNextItem(String itemId) {
        Ensighten.evaluateEvent(this, "loadChainplayNextItem", new Object[]{itemId});
        ProfileActions profileActions = contentActions.getProfileActions();
        ItemParams itemParams = new ItemParams(itemId);
        itemParams.setExpandType(ItemParams.ExpandType.PARENT);
        // Lookup errors are logged and turned into UNAVAILABLE; a successful result continues in
        // processChainplayNextItem.
        return profileActions.getNextPlaybackItem(itemParams)
                .subscribe(this::processChainplayNextItem,
                        throwable -> {
                            Ensighten.evaluateEvent(this, "lambda$loadChainplayNextItem$1", new Object[]{throwable});
                            AxisLogger.instance().e(TAG, throwable.getMessage(), throwable);
                            mediaEventRelay.accept(new Pair<>(ChromeCastMediaEvent.UNAVAILABLE, null));
                        });
    }

    /**
     * Emits UNAVAILABLE and returns null when there is no next item or the user is not entitled to
     * it; otherwise returns the subscription for the video request.
     */
    private Disposable processChainplayNextItem(NextPlaybackItem nextPlaybackItem) {
        Ensighten.evaluateEvent(this, "processChainplayNextItem", new Object[]{nextPlaybackItem});

        if (nextPlaybackItem == null || nextPlaybackItem.getNext() == null) {
            mediaEventRelay.accept(new Pair<>(ChromeCastMediaEvent.UNAVAILABLE, null));
            return null;
        }

        if (!accountActions.getEntitlementsService().isItemEntitled(nextPlaybackItem.getNext())) {
            mediaEventRelay.accept(new Pair<>(ChromeCastMediaEvent.UNAVAILABLE, null));
            return null;
        }

        final ItemParams params = PlayerUtils.createItemParams(nextPlaybackItem.getNext().getId());

        // Authorised users fetch through accountActions.getVideos; if that errors,
        // checkForVideoGuarded gets the chance to supply the list, and only an error that gets
        // past it yields UNAVAILABLE. This branch returns, so the free request below runs only for
        // users who are not authorised.
        if(accountActions.isAuthorized()) {

            return accountActions.getVideos(params)
                    .onErrorResumeNext(throwable -> {
                        Ensighten.evaluateEvent(this, "lambda$processChainplayNextItem$2", new Object[]{params, throwable});
                        return playbackAuthorisationService.checkForVideoGuarded(throwable, params);
                    })
                    .subscribe(videoList -> {
                        Ensighten.evaluateEvent(this, "lambda$processChainplayNextItem$3", new Object[]{nextPlaybackItem, videoList});
                        prepareNextChainplayItem(nextPlaybackItem.getNext(), videoList);
                    }, throwable -> {
                        Ensighten.evaluateEvent(this, "lambda$processChainplayNextItem$4", new Object[]{throwable});
                        AxisLogger.instance().e(TAG, throwable.getMessage(), throwable);
                        mediaEventRelay.accept(new Pair<>(ChromeCastMediaEvent.UNAVAILABLE, null));
                    });
        }

        // Unauthorised route: the free video list, with the same success and failure handling as
        // above.
        return contentActions.getVideoActions().getVideosFree(params).subscribe(videos -> {
            Ensighten.evaluateEvent(this, "lambda$processChainplayNextItem$5", new Object[]{nextPlaybackItem, videos});
            prepareNextChainplayItem(nextPlaybackItem.getNext(), videos);
        }
        , throwable -> {
                Ensighten.evaluateEvent(this, "lambda$processChainplayNextItem$6", new Object[]{throwable});
                AxisLogger.instance().e(TAG, throwable.getMessage(), throwable);
                mediaEventRelay.accept(new Pair<>(ChromeCastMediaEvent.UNAVAILABLE, null));
            });
    }

    /**
     * A null or empty list means there is nothing to cast, so UNAVAILABLE is emitted instead of a
     * meta without media. Chain-play items are always built as non-channel items.
     */
    private void prepareNextChainplayItem(ItemDetail playBackItem, List<MediaFile> videoList) {
        Ensighten.evaluateEvent(this, "prepareNextChainplayItem", new Object[]{playBackItem, videoList});
        if (videoList == null || videoList.isEmpty()) {
            mediaEventRelay.accept(new Pair<>(ChromeCastMediaEvent.UNAVAILABLE, null));
            return;
        }

        Pair<ChromeCastMediaEvent, AxisMediaMeta> pair = new Pair<>(ChromeCastMediaEvent.CHAINPLAY_ITEM_READY, toAxisMediaItem(playBackItem, videoList, false));
        mediaEventRelay.accept(pair);
    }

    /**
     * The subtitle and expanded-controller image depend on the kind of item. A channel uses the
     * broadcast channel name and the tile image. An episode, show, season or program uses the
     * ExtraDetails custom field and the tile image. Anything else has no subtitle and uses the
     * poster. The default and mini-controller images are always the wallpaper, and a missing image
     * is stored as null.
     */
    public AxisMediaMeta toAxisMediaItem(ItemDetail itemDetail, List<MediaFile> videos, boolean isChannel) {
            Ensighten.evaluateEvent(this, "toAxisMediaItem", new Object[]{itemDetail, videos, isChannel});
            String subTitle = null;
            EnumMap<AxisMediaMeta.ImagePreference, String> images = new EnumMap<>(AxisMediaMeta.ImagePreference.class);

            images.put(AxisMediaMeta.ImagePreference.IMAGE_DEFAULT, checkPutImage(itemDetail.getImages(), "wallpaper"));

            if (isChannel) {
                subTitle = itemDetail.getBroadcastChannel();
                images.put(AxisMediaMeta.ImagePreference.IMAGE_EXPANDED_CONTROLLER, checkPutImage(itemDetail.getImages(), "tile"));

            } else if (isTvShow(itemDetail)) {
                subTitle = CustomFieldsUtils.getCustomFieldStringValue(itemDetail.getCustomFields(), "ExtraDetails");
                images.put(AxisMediaMeta.ImagePreference.IMAGE_EXPANDED_CONTROLLER, checkPutImage(itemDetail.getImages(), "tile"));

            } else {
                images.put(AxisMediaMeta.ImagePreference.IMAGE_EXPANDED_CONTROLLER, checkPutImage(itemDetail.getImages(), "poster"));

            }

            // A null duration becomes 0.
            final int duration = itemDetail.getDuration() != null ? itemDetail.getDuration() : 0;
            // For a channel, the season id is sent as the id, the type is the fixed string channel
            // and the path comes from getPath. Other items use their own id, their type's string
            // form (empty if the type is null) and getWatchPath.
            final String id = isChannel ? itemDetail.getSeasonId() : itemDetail.getId();
            final String type = isChannel ? "channel" : itemDetail.getType() != null ? itemDetail.getType().toString() : "";
            images.put(AxisMediaMeta.ImagePreference.IMAGE_MINI_CONTROLLER, checkPutImage(itemDetail.getImages(), "wallpaper"));


            return new AxisMediaMeta(
                    id,
                    itemDetail.getTitle(),
                    subTitle,
                    type,
                    duration,
                    isTvShow(itemDetail),
                    getUserId()
            )
                    .axisPath(isChannel ? itemDetail.getPath() : itemDetail.getWatchPath())
                    .pageTitle(getPageTitle(isChannel))
                    .images(images)
                    .videos(videos)
                    .senderDeviceType(deviceType)
                    .senderAppVersion(appVersion)
                    .sessionId(deviceId);
    }

    /**
     * Walks the sitemap in order and returns the title of the first page whose key, ignoring case,
     * is Watch, or ChannelDetail when isChannel is true. With no config or no match it returns the
     * literal Watch. Example: the sitemap [Home, ChannelDetail titled Live] gives Live for a
     * channel and Watch for anything else.
     */
    private String getPageTitle(boolean isChannel) {
        Ensighten.evaluateEvent(this, "getPageTitle", new Object[]{isChannel});
        final AppConfig appConfig = contentActions.getConfigActions().getConfigModel().getAppConfig();
        final String KEY_WATCH = "Watch";
        final String KEY_CHANNEL_DETAIL = "ChannelDetail";
        if (appConfig != null) {
            for (PageSummary pageSummary : appConfig.getSitemap()) {
                if ((isChannel && KEY_CHANNEL_DETAIL.equalsIgnoreCase(pageSummary.getKey()))
                        || KEY_WATCH.equalsIgnoreCase(pageSummary.getKey())) {
                    return pageSummary.getTitle();
                }
            }
        }

        return KEY_WATCH;
    }

    /**
     * Anonymous users get null; otherwise the current profile id is sent as the user id.
     */
    private String getUserId() {
        Ensighten.evaluateEvent(this, "getUserId", null);
        return !contentActions.getAccountActions().isAnonymous()
                ? contentActions.getAccountActions().getAccountModel().getCurrentProfileId() : null;
    }

    /**
     * Returns null when the map is null or has no entry for the name; otherwise the same name
     * picks the ImageType used to build the URI.
     */
    private String checkPutImage(Map<String, String> images, String name) {
        Ensighten.evaluateEvent(this, "checkPutImage", new Object[]{images, name});
        if (images == null || images.get(name) == null) {
            return null;
        }
        return buildUri(ImageType.fromString(name), images.get(name));
    }

    private static String buildUri(ImageType imageType, String rawUri) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.chromecast.ChromecastActions", "buildUri",
                new Object[]{imageType, rawUri});
        // Image builds the final URI from the type and the raw value, and a null URI is passed on
        // as null.
        Image image = new Image(imageType, rawUri);
        Uri uri = image.buildUri();
        if (uri != null) {
            return uri.toString();
        }
        return null;
    }

    @Override
    public PublishRelay<Pair<ChromeCastMediaEvent, AxisMediaMeta>> getMediaEventRelay() {
        Ensighten.evaluateEvent(this, "getMediaEventRelay", null);
        return mediaEventRelay;
    }

    @Override
    public int getPreloadTime() {
        Ensighten.evaluateEvent(this, "getPreloadTime", null);
        ConfigModel configModel = contentActions.getConfigActions().getConfigModel();
        // The chain-play squeezeback value from the playback config, or 0 when the config model or
        // its playback section is missing.
        return configModel != null && configModel.getPlayback() != null ? configModel.getPlayback().getChainPlaySqueezeback() : 0;
    }

    /**
     * Episodes, shows, seasons and programs count as TV content. The result picks the subtitle and
     * image in toAxisMediaItem and also sets the TV-show flag passed to AxisMediaMeta.
     */
    private static boolean isTvShow(ItemSummary itemSummary) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.chromecast.ChromecastActions", "isTvShow",
                new Object[]{itemSummary});
        return itemSummary.getType() == ItemSummary.TypeEnum.EPISODE
                || itemSummary.getType() == ItemSummary.TypeEnum.SHOW
                || itemSummary.getType() == ItemSummary.TypeEnum.SEASON
                || itemSummary.getType() == ItemSummary.TypeEnum.PROGRAM;
    }

    @Override
    public Disposable loadNextSchedules(String channelId, Action1<ItemSchedule> callback) {
        Ensighten.evaluateEvent(this, "loadNextSchedules", new Object[]{channelId, callback});

        // The query starts at the current UTC date, hour and minute and is limited to the one
        // channel passed in.
        final DateTime currentDateTime = TimeUtils.currentUTCTime();

        ListParams listParams = new ListParams(channelId);
        listParams.setChannels(new CollectionFormats.CSVParams(channelId));
        listParams.setDate(currentDateTime.toLocalDate());
        listParams.setHour(currentDateTime.getHourOfDay());
        listParams.setMinute(currentDateTime.getMinuteOfHour());
        listParams.setLimit(SCHEDULE_LIMIT);

        return contentActions.getListActions().getNextSchedules(listParams)
                .subscribe(channelSchedules -> {
                            Ensighten.evaluateEvent(null, "axis.android.sdk.app.chromecast.ChromecastActions",
                                    "lambda$loadNextSchedules$7", new Object[]{callback, channelSchedules});
                            // The callback runs only when the first channel has at least one
                            // schedule and the callback is non-null, and it receives the entry
                            // EpgUtil picks as current. Empty results never call it, and errors
                            // are only logged.
                            if (!channelSchedules.isEmpty() && !channelSchedules.get(0).getSchedules().isEmpty()) {
                                if (callback != null)
                                    callback.call(EpgUtil.getCurrentItemSchedule(channelSchedules.get(0).getSchedules()));
                            }
                        },
                        throwable -> {
                            Ensighten.evaluateEvent(null, "axis.android.sdk.app.chromecast.ChromecastActions",
                                    "lambda$loadNextSchedules$8", new Object[]{throwable});
                            AxisLogger.instance().e(TAG, throwable);
                        }
                );
    }
}
