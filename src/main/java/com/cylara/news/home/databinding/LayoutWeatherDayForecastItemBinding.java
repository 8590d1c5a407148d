/*
 * Wraps one inflated day row. mapBindings walks the row and fills a five-slot array, with the root
 * at index 0 and the four text views at the indices sViewsWithIds gives their ids. The second
 * constructor casts those slots into final fields and records this binding on the root. inflate
 * goes through ViewDataBinding, so the data-binding mapper picks the class for the layout.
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
 * Binding of layout_weather_day_forecast_item: one day of the forecast.
 */
public class LayoutWeatherDayForecastItemBinding extends ViewsOnlyBinding {
  /**
   * Maps each id to a slot index. The indices must stay below the array size 5 passed to
   * mapBindings and match the casts in the second constructor; for example, highText's id maps to
   * 2, which is read back as bindings[2].
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dayText, 1);
    sViewsWithIds.put(R.id.highText, 2);
    sViewsWithIds.put(R.id.lowText, 3);
    sViewsWithIds.put(R.id.precipitationText, 4);
  }

  @NonNull
  public final android.widget.TextView dayText;

  @NonNull
  public final android.widget.TextView highText;

  @NonNull
  public final android.widget.TextView lowText;

  @NonNull
  public final android.widget.TextView precipitationText;

  public LayoutWeatherDayForecastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public LayoutWeatherDayForecastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.dayText = (android.widget.TextView) bindings[1];
    this.highText = (android.widget.TextView) bindings[2];
    this.lowText = (android.widget.TextView) bindings[3];
    this.precipitationText = (android.widget.TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static LayoutWeatherDayForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root and the call still returns the row's own
    // binding.
    return ViewDataBinding.<LayoutWeatherDayForecastItemBinding>inflateInternal(inflater, R.layout.layout_weather_day_forecast_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
