package com.cylara.news.gallery;

import com.cylara.news.analytics.chartbeat.ChartbeatTracker;

/** Injects GalleryActivity; implemented by the activity component, which sets its one field with the static setter. */
public interface GalleryActivityInjector {
  void inject(GalleryActivity galleryActivity);

  static void injectChartbeatTracker(GalleryActivity instance, ChartbeatTracker chartbeatTracker) {
    instance.chartbeatManager = chartbeatTracker;
  }
}
