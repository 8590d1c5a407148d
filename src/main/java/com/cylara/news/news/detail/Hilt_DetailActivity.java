/*
 * Joins DetailActivity to InjectedActivity's one-time injection by casting the activity component
 * to StoryDetailActivityInjector.
 */
package com.cylara.news.news.detail;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of DetailActivity. */
public abstract class Hilt_DetailActivity extends InjectedActivity {
  /**
   * Both casts fail unless this object is a DetailActivity and its component implements that
   * injector.
   */
  @Override
  protected void inject(Object component) {
    ((StoryDetailActivityInjector) component).inject((DetailActivity) UnsafeCasts.unsafeCast(this));
  }
}
