/*
 * Binds a merge layout whose top-level views are inflated straight into a parent, so both
 * constructors take an array of roots. mapBindings walks all of them and fills five slots: the
 * first root at 0 and the four named views at the indices in sViewsWithIds. The first root stands
 * as this binding's root, and setRootTag tags each of the roots. inflate always attaches, because
 * a merge layout has no single view of its own.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding of layout_weather_forecast_view (merged into WeatherForecastView): current conditions, the graph-type selector, the chart and the day list.
 */
public class LayoutWeatherForecastViewBinding extends ViewsOnlyBinding {
  /**
   * Slots 1 to 4 follow this order. Adding a view needs a new index here, a count larger than 5 in
   * the first constructor, and a cast in the second.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.currentConditions, 1);
    sViewsWithIds.put(R.id.graphTypeGroup, 2);
    sViewsWithIds.put(R.id.hourlyChart, 3);
    sViewsWithIds.put(R.id.dayList, 4);
  }

  @NonNull
  public final com.cylara.news.weather.forecast.CurrentConditionsView currentConditions;

  @NonNull
  public final android.widget.RadioGroup graphTypeGroup;

  @NonNull
  public final com.cylara.news.weather.forecast.hourly.NbcChartView hourlyChart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dayList;

  public LayoutWeatherForecastViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public LayoutWeatherForecastViewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0]);
    this.currentConditions = (com.cylara.news.weather.forecast.CurrentConditionsView) bindings[1];
    this.graphTypeGroup = (android.widget.RadioGroup) bindings[2];
    this.hourlyChart = (com.cylara.news.weather.forecast.hourly.NbcChartView) bindings[3];
    this.dayList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  /** Inflates the layout's views into parent (the layout is a merge). */
  @NonNull
  public static LayoutWeatherForecastViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToParent is fixed at true, because LayoutInflater refuses to inflate a merge layout
    // without a parent to attach it to.
    return ViewDataBinding.<LayoutWeatherForecastViewBinding>inflateInternal(inflater, R.layout.layout_weather_forecast_view, parent, true, DataBindingUtil.getDefaultComponent());
  }
}
