/*
 * Binds the eleven views of one EPG channel row to an EPG4ListItemViewHolder: the row layout, the
 * channel logo and name, the now-playing block with its image, progress bar, status and schedule
 * name, the container for other schedules, and the no-schedule image. Each lookup is required, so
 * a row layout missing any of these ids fails while the binding is built. Unlike the list-level
 * bindings, this one has no parent binding, so unbind does the whole cleanup itself.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class EPG4ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is null once unbound, which is how a second unbind is
   * detected.
   */
  private EPG4ListItemViewHolder target;

  public EPG4ListItemViewHolder_ViewBinding(EPG4ListItemViewHolder target, View source) {
    this.target = target;

    // Each call casts the found view to the given class and names the field in the error if the id
    // is absent.
    target.listItemLayout = Utils.findRequiredViewAsType(source, R.id.list_item_layout, "field 'listItemLayout'", LinearLayout.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'channelLogo'", ImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", TextView.class);
    target.playingScheduleLayout = Utils.findRequiredViewAsType(source, R.id.playing_schedule_layout, "field 'playingScheduleLayout'", RelativeLayout.class);
    target.playingScheduleImage = Utils.findRequiredViewAsType(source, R.id.playing_schedule_image, "field 'playingScheduleImage'", ImageView.class);
    target.pbProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgressBar'", ProgressBar.class);
    target.playingChannelScheduleLayout = Utils.findRequiredViewAsType(source, R.id.playing_channel_schedule_layout, "field 'playingChannelScheduleLayout'", LinearLayout.class);
    target.playingChannelStatus = Utils.findRequiredViewAsType(source, R.id.playing_channel_status, "field 'playingChannelStatus'", TextView.class);
    target.playingScheduleName = Utils.findRequiredViewAsType(source, R.id.playing_schedule_name, "field 'playingScheduleName'", TextView.class);
    target.otherScheduleLayout = Utils.findRequiredViewAsType(source, R.id.other_schedule_container_layout, "field 'otherScheduleLayout'", LinearLayout.class);
    target.noScheduleImage = Utils.findRequiredViewAsType(source, R.id.no_schedule_image, "field 'noScheduleImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    EPG4ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views once the row is
    // unbound.
    target.listItemLayout = null;
    target.channelLogo = null;
    target.channelName = null;
    target.playingScheduleLayout = null;
    target.playingScheduleImage = null;
    target.pbProgressBar = null;
    target.playingChannelScheduleLayout = null;
    target.playingChannelStatus = null;
    target.playingScheduleName = null;
    target.otherScheduleLayout = null;
    target.noScheduleImage = null;
  }
}
