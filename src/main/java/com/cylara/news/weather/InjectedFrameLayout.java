package com.cylara.news.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of the weather views that have none in the tree (CurrentConditionsView, NbcChartView,
 * RadarTimeLineView; no Hilt plugin runs here): the view is injected from the view component of
 * its activity while it is constructed, through the injector that injectInto casts to.
 */
public abstract class InjectedFrameLayout extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  public boolean injected;

  public InjectedFrameLayout(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      injectInto(generatedComponent());
    }
  }

  /** Casts the view component to this view's injector and injects this view. */
  protected abstract void injectInto(Object component);
}
