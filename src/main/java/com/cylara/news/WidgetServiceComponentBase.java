package com.cylara.news;

import com.cylara.news.appwidget.news.NewsWidgetServiceInjector;
import com.cylara.news.ongoingnotification.OngoingNotificationJobServiceInjector;
import com.cylara.news.service.NbcFirebaseMessagingServiceInjector;
import com.cylara.news.widget.WeatherWidgetRemoteViewsInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

// Service component with the service injectors it exposes
public abstract class WidgetServiceComponentBase implements NewsWidgetServiceInjector, OngoingNotificationJobServiceInjector,
    NbcFirebaseMessagingServiceInjector, WeatherWidgetRemoteViewsInjector, ServiceComponent, GeneratedComponent {}
