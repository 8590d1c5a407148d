/*
 * Holds typed references to the views of the layout_radar_timeline layout: a time text and label,
 * a play button, a timeline selector and a seek bar. The inflate methods create that layout from a
 * LayoutInflater and return its binding, and subclasses supply the views through the constructor.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.core.ui.view.IndicatorSeekBar;
import com.cylara.news.weather.interactiveradar.RadarTimelineSelector;
import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class RadarTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final RadarTimelineSelector timelineSelector;

  @NonNull
  public final IndicatorSeekBar timelineSeekBar;

  @NonNull
  public final TextView timeLabel;

  public RadarTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, ImageButton playButton, RadarTimelineSelector timelineSelector,
      IndicatorSeekBar timelineSeekBar, TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.playButton = playButton;
    this.timelineSelector = timelineSelector;
    this.timelineSeekBar = timelineSeekBar;
    this.timeLabel = timeLabel;
  }

  /**
   * Delegates with the process-wide default component. As with LayoutInflater, attachToRoot true
   * adds the inflated layout to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static RadarTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadarTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the cast holds only because
    // the layout id belongs to this binding type.
    return (RadarTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_radar_timeline, root, attachToRoot, component);
  }
}
