/*
 * Binds the weather forecast screen: a pull-to-refresh at the root, the forecast view, and a
 * message text. The public constructor builds a three-slot array with mapBindings from the two
 * mapped ids plus the root in slot 0. The array constructor casts the slots, clears the root's tag
 * and stores the binding on the root. bind gets its result from ViewDataBinding.bind for
 * fragment_weather_forecast and casts it to this type.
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
 * Binding of fragment_weather_forecast: the forecast view inside a pull-to-refresh, and the message shown when there is no forecast.
 */
public class FragmentWeatherForecastBinding extends ViewsOnlyBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.forecastView, 1);
    // The root has no id entry; it fills slot 0, so the count below is 3.
    sViewsWithIds.put(R.id.messageText, 2);
  }

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.cylara.news.weather.forecast.WeatherForecastView forecastView;

  @NonNull
  public final android.widget.TextView messageText;

  public FragmentWeatherForecastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public FragmentWeatherForecastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 is the layout's root, so the root must be a SwipeRefreshLayout.
    this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
    this.forecastView = (com.cylara.news.weather.forecast.WeatherForecastView) bindings[1];
    this.messageText = (android.widget.TextView) bindings[2];
    // swipeRefresh is the root, so this clears the root's tag before setRootTag stores the
    // binding.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentWeatherForecastBinding bind(@NonNull View view) {
    // The binding class comes from the registered mapper for the layout id, and the cast assumes
    // it is this type or a subclass of it.
    return (FragmentWeatherForecastBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weather_forecast);
  }
}
