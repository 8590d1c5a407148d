package com.cylara.news;

import com.cylara.news.core.ui.view.NbcAdViewInjector;
import com.cylara.news.news.ui.atoms.AtomContainerViewInjector;
import com.cylara.news.news.ui.atoms.AtomViewInjector;
import com.cylara.news.weather.forecast.ForecastViewInjector;
import com.cylara.news.weather.forecast.WeatherForecastViewInjector;
import com.cylara.news.weather.forecast.hourly.HourlyForecastViewInjector;
import com.cylara.news.weather.interactiveradar.InteractiveRadarViewInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

// View component with the view injectors it exposes
public abstract class ViewComponentBase implements NbcAdViewInjector, AtomViewInjector, AtomContainerViewInjector,
    ForecastViewInjector, WeatherForecastViewInjector, HourlyForecastViewInjector,
    InteractiveRadarViewInjector, ViewComponent, GeneratedComponent {}
