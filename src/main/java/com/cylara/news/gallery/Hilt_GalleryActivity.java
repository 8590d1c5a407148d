/*
 * Casts the given component to GalleryActivityInjector and itself to GalleryActivity, so the
 * component can set the subclass's fields.
 */
package com.cylara.news.gallery;

import com.cylara.news.news.detail.InjectedActivity;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GalleryActivity. */
public abstract class Hilt_GalleryActivity extends InjectedActivity {
  @Override
  protected void inject(Object component) {
    ((GalleryActivityInjector) component).inject((GalleryActivity) UnsafeCasts.unsafeCast(this));
  }
}
