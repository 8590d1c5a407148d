/*
 * Binds the weather screen: the radar map frame, the layers button, the radar timeline, and the
 * frames for the forecast and for layer settings. The public constructor builds a six-slot array
 * with mapBindings and the static map. The array constructor casts slots 1 to 5 into fields and
 * clears the root's tag in slot 0 before storing the binding on the root. bind does not call these
 * constructors directly; it asks ViewDataBinding for the binding of the fragment_weather layout
 * and casts the result.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding of fragment_weather: the radar map, its layers button and timeline, the forecast container and the layer settings container.
 */
public class FragmentWeatherBinding extends ViewsOnlyBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.radarMap, 1);
    sViewsWithIds.put(R.id.mapLayersButton, 2);
    sViewsWithIds.put(R.id.radarTimeline, 3);
    sViewsWithIds.put(R.id.weatherForecastContainer, 4);
    // Slots 1 to 5 are mapped by id; slot 0 is left to the root, so the array size below is 6.
    sViewsWithIds.put(R.id.mapLayerSettingsContainer, 5);
  }

  @NonNull
  public final android.widget.FrameLayout radarMap;

  @NonNull
  public final android.widget.ImageButton mapLayersButton;

  @NonNull
  public final com.cylara.news.weather.interactiveradar.RadarTimeLineView radarTimeline;

  @NonNull
  public final android.widget.FrameLayout weatherForecastContainer;

  @NonNull
  public final android.widget.FrameLayout mapLayerSettingsContainer;

  public FragmentWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  /**
   * The array constructor is public, so code outside this class can build the binding from an
   * array it already has. The slots must follow the static map.
   */
  public FragmentWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.radarMap = (android.widget.FrameLayout) bindings[1];
    this.mapLayersButton = (android.widget.ImageButton) bindings[2];
    this.radarTimeline = (com.cylara.news.weather.interactiveradar.RadarTimeLineView) bindings[3];
    this.weatherForecastContainer = (android.widget.FrameLayout) bindings[4];
    this.mapLayerSettingsContainer = (android.widget.FrameLayout) bindings[5];
    ((View) bindings[0]).setTag(null);
    // Runs after the root's tag is cleared, so the stored binding stays.
    setRootTag(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View view) {
    // This bind goes through ViewDataBinding.bind with the layout id, so the class of the result
    // is chosen by the registered mapper and not by this constructor. The cast assumes that class
    // is FragmentWeatherBinding or one of its subclasses.
    return (FragmentWeatherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weather);
  }
}
