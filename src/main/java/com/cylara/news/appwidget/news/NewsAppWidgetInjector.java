package com.cylara.news.appwidget.news;

/** Hilt's injector for NewsAppWidgetProvider: the component it is hosted in casts to this type and injects it. */
public interface NewsAppWidgetInjector {
  void inject(NewsAppWidgetProvider newsAppWidgetProvider);
}
