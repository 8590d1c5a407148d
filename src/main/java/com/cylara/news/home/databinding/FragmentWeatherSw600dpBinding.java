package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-sw600dp variant of fragment_weather: the same views as FragmentWeatherBinding.
 */
public class FragmentWeatherSw600dpBinding extends FragmentWeatherBinding {
  public FragmentWeatherSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
