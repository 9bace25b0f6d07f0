/*
 * Gives typed, non-null access to the views of the epg_view_holder layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the nested day strip in its own EpgDaysBinding, and passes everything to the
 * private constructor. A caller that already holds an inflated root can call bind directly. All
 * references are final and captured once, so they point at the views present when bind ran.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.FlingRecyclerView;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;

public final class EpgViewHolderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as listEntryContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonEpgNext;

  @NonNull
  public final ImageView buttonEpgPrevious;

  @NonNull
  public final ImageView buttonTimeNext;

  @NonNull
  public final ImageView buttonTimePrevious;

  @NonNull
  public final LinearLayout currentLine;

  /**
   * Holds a nested binding rather than a View, so the included day layout's children are reached
   * through it.
   */
  @NonNull
  public final EpgDaysBinding epgDaysLayout;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind fills this from a cast of the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout listEntryContainer;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final RecyclerView rcvChannels;

  @NonNull
  public final RecyclerView rcvEpg;

  @NonNull
  public final FlingRecyclerView rcvTime;

  @NonNull
  public final View rcvTimeOffset;

  @NonNull
  public final CustomOverlaySpinner spnChannelFilter;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private EpgViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonEpgNext,
      @NonNull ImageView buttonEpgPrevious, @NonNull ImageView buttonTimeNext,
      @NonNull ImageView buttonTimePrevious, @NonNull LinearLayout currentLine,
      @NonNull EpgDaysBinding epgDaysLayout, @NonNull View line,
      @NonNull ConstraintLayout listEntryContainer, @NonNull LinearLayout llLoadMore,
      @NonNull RecyclerView rcvChannels, @NonNull RecyclerView rcvEpg,
      @NonNull FlingRecyclerView rcvTime, @NonNull View rcvTimeOffset,
      @NonNull CustomOverlaySpinner spnChannelFilter) {
    this.rootView = rootView;
    this.buttonEpgNext = buttonEpgNext;
    this.buttonEpgPrevious = buttonEpgPrevious;
    this.buttonTimeNext = buttonTimeNext;
    this.buttonTimePrevious = buttonTimePrevious;
    this.currentLine = currentLine;
    this.epgDaysLayout = epgDaysLayout;
    this.line = line;
    this.listEntryContainer = listEntryContainer;
    this.llLoadMore = llLoadMore;
    this.rcvChannels = rcvChannels;
    this.rcvEpg = rcvEpg;
    this.rcvTime = rcvTime;
    this.rcvTimeOffset = rcvTimeOffset;
    this.spnChannelFilter = spnChannelFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to generate layout params from, so the
    // root's layout attributes wait until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params fit the root, but never lets the inflater attach, so root
    // is the layout's own root and not the parent. A true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.epg_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgViewHolderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.button_epg_next;
      ImageView buttonEpgNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonEpgNext == null) {
        break missingId;
      }

      id = R.id.button_epg_previous;
      ImageView buttonEpgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonEpgPrevious == null) {
        break missingId;
      }

      id = R.id.button_time_next;
      ImageView buttonTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimeNext == null) {
        break missingId;
      }

      id = R.id.button_time_previous;
      ImageView buttonTimePrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimePrevious == null) {
        break missingId;
      }

      id = R.id.current_line;
      LinearLayout currentLine = ViewBindings.findChildViewById(rootView, id);
      if (currentLine == null) {
        break missingId;
      }

      id = R.id.epg_days_layout;
      View epgDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (epgDaysLayout == null) {
        break missingId;
      }
      // Runs only once epg_days_layout is found; any exception from the nested bind propagates out
      // before line and the later views are checked.
      EpgDaysBinding bindingEpgDaysLayout = EpgDaysBinding.bind(epgDaysLayout);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the container that is
      // the root comes from a cast. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout listEntryContainer = (ConstraintLayout) rootView;

      id = R.id.ll_load_more;
      LinearLayout llLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMore == null) {
        break missingId;
      }

      id = R.id.rcv_channels;
      RecyclerView rcvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rcvChannels == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if rcv_epg and rcv_time are both absent, the message
      // names rcv_epg.
      id = R.id.rcv_epg;
      RecyclerView rcvEpg = ViewBindings.findChildViewById(rootView, id);
      if (rcvEpg == null) {
        break missingId;
      }

      id = R.id.rcv_time;
      // The generic lookup result is cast to FlingRecyclerView on assignment, so a view with this
      // id of another class throws ClassCastException rather than breaking out.
      FlingRecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.rcv_time_offset;
      View rcvTimeOffset = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeOffset == null) {
        break missingId;
      }

      id = R.id.spn_channel_filter;
      CustomOverlaySpinner spnChannelFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnChannelFilter == null) {
        break missingId;
      }

      return new EpgViewHolderBinding((ConstraintLayout) rootView, buttonEpgNext, buttonEpgPrevious,
          buttonTimeNext, buttonTimePrevious, currentLine, bindingEpgDaysLayout, line,
          listEntryContainer, llLoadMore, rcvChannels, rcvEpg, rcvTime, rcvTimeOffset,
          spnChannelFilter);
    }
    // Turns the numeric id of the first missing view into a name of the form package:id/rcv_epg,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with an absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
