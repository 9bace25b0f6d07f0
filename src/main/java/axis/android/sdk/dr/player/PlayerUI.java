/*
 * Declares what the player logic asks of the player screen. The calls fall into groups: showing
 * controls, progress and subtitle state; opening the error, geo-restriction, login and
 * audio-description dialogs; moving between items; and the debug overlay. The getters at the end
 * return the activity, the player view and the buttons themselves, so callers can change those
 * widgets directly rather than going through further calls here. Everything is a plain Java
 * interface, so Kotlin and Java screens can both implement it.
 */
package axis.android.sdk.dr.player;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageButton;

import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Contract for the player screen's views, controls and dialogs; callers reach its widgets through
 * the getters declared below.
 */
public interface PlayerUI {

    void finishActivity();

    void showProgressBar();

    void hideProgressBar();

    void showSubtitleButton();

    void hideSubtitleButton();

    void showSubtitleOnUI();

    void showSubtitleOffUI();

    void loadBackgroundImage(Map<String, String> images);

    /**
     * Volume is given as the current level alongside the stream maximum.
     */
    void updateVolumeIcon(int streamVolume, int streamMaxVolume);

    void setControllerShowTimeout();

    void hideCustomPlayerControls();

    void showCustomPlayerControls();

    void resetPlayerFromEndboard();

    void playerViewControllerAutoShow(boolean show);

    void showGeoRestrictionDialog(boolean shouldMandatoryLoginDialogEnable);

    void showPlayerErrorDialog();

    /**
     * Shows the given code and message; buttonAction runs from the dialog's button.
     */
    void showPlayerErrorDialog(String errorCode, String errorMessage, Function0<Unit> buttonAction);

    void setupPlayback(boolean fromChainplay);

    void updateProgress();

    void showNotFoundErrorDialog();

    void onEndPlayback();

    void loadNext();

    void setLiveItemInfo();

    void showWatchFromStart(boolean show);

    void showDRSynDialog();

    /**
     * The flag selects whether the regular stream is loaded again.
     */
    void deactivateDRSyn(boolean loadNormalStream);

    void activateDRSyn(Uri drSynUri);

    void onPlayerControllerVisible();

    void onPlayerControllerNotVisible();

    void setDRSynDialog(Uri drSynUri);

    void showMandatoryLoginDialog();

    void initialiseDebugOverlayUI(PlayerStatisticsManager playerStatisticsManager);

    void resetDebugOverlay();

    ImageButton getSubtitleButton();

    CustomOverlaySpinner getButtonAccessibility();

    Activity getActivityContext();

    PlayerView getPlayerView();

    ImageButton getRewindButton();

    ImageButton getFFButton();

    ImageButton getDRSynButton();
}
