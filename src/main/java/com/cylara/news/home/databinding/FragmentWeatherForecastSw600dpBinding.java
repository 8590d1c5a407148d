package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-sw600dp variant of fragment_weather_forecast: the same views as FragmentWeatherForecastBinding.
 */
public class FragmentWeatherForecastSw600dpBinding extends FragmentWeatherForecastBinding {
  public FragmentWeatherForecastSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
