/*
 * InjectedActivity hands this class its component, which is cast to BrowserActivityInjector to
 * inject this activity.
 */
package com.cylara.news.browser;

import com.cylara.news.news.detail.InjectedActivity;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of BrowserActivity. */
public abstract class Hilt_BrowserActivity extends InjectedActivity {
  @Override
  protected void inject(Object component) {
    ((BrowserActivityInjector) component).inject((BrowserActivity) UnsafeCasts.unsafeCast(this));
  }
}
