/*
 * Binds the epg4_schedule_item layout. inflate builds the tree and passes its root to bind, which
 * requires the play image and the name and time text views but accepts an absent infoContainer.
 * The root may be any View, and it also serves as scheduleInfoLayout. The required lookups run in
 * order, and the first absent id is named in the thrown exception.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Unlike the other bindings, the root is typed as plain View, so bind accepts any root type
 * without a cast.
 */
public final class Epg4ScheduleItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageSchedulePlay;

  /**
   * May be null after bind, because the constructor stores whatever the optional lookup returned.
   * Check it before each use.
   */
  @Nullable
  public final LinearLayout infoContainer;

  /**
   * The same object as the root; no child lookup backs it.
   */
  @NonNull
  public final View scheduleInfoLayout;

  @NonNull
  public final TextView txtScheduleName;

  @NonNull
  public final TextView txtScheduleTime;

  private Epg4ScheduleItemBinding(@NonNull View rootView, @NonNull ImageView imageSchedulePlay,
      @Nullable LinearLayout infoContainer, @NonNull View scheduleInfoLayout,
      @NonNull TextView txtScheduleName, @NonNull TextView txtScheduleTime) {
    this.rootView = rootView;
    this.imageSchedulePlay = imageSchedulePlay;
    this.infoContainer = infoContainer;
    this.scheduleInfoLayout = scheduleInfoLayout;
    this.txtScheduleName = txtScheduleName;
    this.txtScheduleTime = txtScheduleTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Epg4ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. The
   * inflater still uses parent to build the root's layout params.
   */
  @NonNull
  public static Epg4ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg4_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Epg4ScheduleItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.image_schedule_play;
      ImageView imageSchedulePlay = ViewBindings.findChildViewById(rootView, id);
      if (imageSchedulePlay == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, R.id.info_container);

      // scheduleInfoLayout is the root itself, so it cannot be missing. The optional infoContainer
      // lookup above does not assign id, so id still holds image_schedule_play, and a null
      // infoContainer never leads to the error path.
      View scheduleInfoLayout = rootView;

      id = R.id.txt_schedule_name;
      TextView txtScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleName == null) {
        break missingId;
      }

      id = R.id.txt_schedule_time;
      TextView txtScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleTime == null) {
        break missingId;
      }

      return new Epg4ScheduleItemBinding(rootView, imageSchedulePlay, infoContainer,
          scheduleInfoLayout, txtScheduleName, txtScheduleTime);
    }
    // Reached only when image_schedule_play, txt_schedule_name or txt_schedule_time was not found.
    // id holds the one that failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
