/*
 * Binds the epg4_list_item layout to typed view fields. inflate builds the view tree from the
 * layout resource, adds it to a parent if asked, and passes the root to bind. bind looks up each
 * required child by id and stops at the first one that is absent, naming it in the exception. The
 * root must be a LinearLayout, and the same object is returned by getRoot and held as
 * listItemLayout. Every field is final and set once by the private constructor, so instances come
 * only from inflate or bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Holds one reference to each view of the list item. The views are found once in bind, so callers
 * can set the channel name, logo, status, schedule name, images and progress without looking them
 * up again.
 */
public final class Epg4ListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as listItemLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final LinearLayout listItemLayout;

  @NonNull
  public final LinearLayout otherScheduleContainerLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LinearLayout playingChannelScheduleLayout;

  @NonNull
  public final TextView playingChannelStatus;

  @NonNull
  public final ImageView playingScheduleImage;

  @NonNull
  public final RelativeLayout playingScheduleLayout;

  @NonNull
  public final TextView playingScheduleName;

  @NonNull
  public final ImageView playingSchedulePlayImage;

  private Epg4ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView channelName,
      @NonNull ImageView imgChannelLogo, @NonNull LinearLayout listItemLayout,
      @NonNull LinearLayout otherScheduleContainerLayout, @NonNull ProgressBar pbProgress,
      @NonNull LinearLayout playingChannelScheduleLayout, @NonNull TextView playingChannelStatus,
      @NonNull ImageView playingScheduleImage, @NonNull RelativeLayout playingScheduleLayout,
      @NonNull TextView playingScheduleName, @NonNull ImageView playingSchedulePlayImage) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.imgChannelLogo = imgChannelLogo;
    this.listItemLayout = listItemLayout;
    this.otherScheduleContainerLayout = otherScheduleContainerLayout;
    this.pbProgress = pbProgress;
    this.playingChannelScheduleLayout = playingChannelScheduleLayout;
    this.playingChannelStatus = playingChannelStatus;
    this.playingScheduleImage = playingScheduleImage;
    this.playingScheduleLayout = playingScheduleLayout;
    this.playingScheduleName = playingScheduleName;
    this.playingSchedulePlayImage = playingSchedulePlayImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent and is not
   * attached, so the caller must add it to a container itself.
   */
  @NonNull
  public static Epg4ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false: the inflater uses it to build
   * the root's layout params, and the root is then added by hand only when attachToParent is true.
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static Epg4ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg4_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries this layout's ids, not only on one built by inflate. A
   * root that is not a LinearLayout fails its cast with ClassCastException, and an absent child id
   * gives a NullPointerException.
   */
  @NonNull
  public static Epg4ListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path
    // while id still holds the failing resource id. Reaching the return means all ten child
    // lookups succeeded.
    missingId: {
      // id is set before each lookup so the error names the right view. For example, if
      // channel_name exists but img_channel_logo does not, id holds img_channel_logo when the
      // break happens, and that is the name reported.
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.img_channel_logo;
      ImageView imgChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      // listItemLayout is the root itself, not a child, so it needs no lookup and cannot be
      // missing. id is not changed here. A wrong root type fails this cast only after the first
      // two lookups have succeeded.
      LinearLayout listItemLayout = (LinearLayout) rootView;

      id = R.id.other_schedule_container_layout;
      LinearLayout otherScheduleContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherScheduleContainerLayout == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.playing_channel_schedule_layout;
      LinearLayout playingChannelScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingChannelScheduleLayout == null) {
        break missingId;
      }

      id = R.id.playing_channel_status;
      TextView playingChannelStatus = ViewBindings.findChildViewById(rootView, id);
      if (playingChannelStatus == null) {
        break missingId;
      }

      id = R.id.playing_schedule_image;
      ImageView playingScheduleImage = ViewBindings.findChildViewById(rootView, id);
      if (playingScheduleImage == null) {
        break missingId;
      }

      id = R.id.playing_schedule_layout;
      RelativeLayout playingScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingScheduleLayout == null) {
        break missingId;
      }

      id = R.id.playing_schedule_name;
      TextView playingScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (playingScheduleName == null) {
        break missingId;
      }

      id = R.id.playing_schedule_play_image;
      ImageView playingSchedulePlayImage = ViewBindings.findChildViewById(rootView, id);
      if (playingSchedulePlayImage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. It is the same object as
      // listItemLayout, so both fields point to one view.
      return new Epg4ListItemBinding((LinearLayout) rootView, channelName, imgChannelLogo,
          listItemLayout, otherScheduleContainerLayout, pbProgress, playingChannelScheduleLayout,
          playingChannelStatus, playingScheduleImage, playingScheduleLayout, playingScheduleName,
          playingSchedulePlayImage);
    }
    // Reached only through a break. The integer id is turned into its full resource name
    // (package:type/entry), so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this get a NullPointerException whose message carries the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
