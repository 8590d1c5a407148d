package com.cylara.news.appwidget.news;

/** Hilt's injector for NewsWidgetRemoteViewsService: the component it is hosted in casts to this type and injects it. */
public interface NewsWidgetServiceInjector {
  void inject(NewsWidgetRemoteViewsService newsWidgetRemoteViewsService);
}
