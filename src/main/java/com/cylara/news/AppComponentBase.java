package com.cylara.news;

import com.cylara.news.appwidget.news.NewsAppWidgetInjector;
import com.cylara.news.browser.DeepLinkWebViewClient;
import com.cylara.news.core.utils.OneTrustReceiverInjector;
import com.cylara.news.weather.GpsLocationReceiverInjector;
import com.cylara.news.weather.LocationUpdatesReceiverInjector;
import com.cylara.news.widget.WeatherAppWidgetInjector;
import com.cylara.news.widget.medium.MediumWidgetInjector;
import com.cylara.news.widget.small.SmallWidgetInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

// Application-wide component with the injectors and entry points it exposes
public abstract class AppComponentBase implements AppUpdateReceiverInjector, BootUpReceiverInjector, NbcNewsInjector,
    NewsAppWidgetInjector, DeepLinkWebViewClient.CustomTabServiceProvider, OneTrustReceiverInjector,
    GpsLocationReceiverInjector, LocationUpdatesReceiverInjector, WeatherAppWidgetInjector,
    MediumWidgetInjector, SmallWidgetInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
