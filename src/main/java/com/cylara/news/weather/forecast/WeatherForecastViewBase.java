/*
 * Hilt base class for a ConstraintLayout forecast view that injects itself from both constructors.
 * Injection casts the generated component to WeatherForecastViewInjector, and the injected flag
 * keeps it to one run. The ViewComponentManager is created lazily on first use, without any
 * locking.
 */
package com.cylara.news.weather.forecast;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WeatherForecastViewBase extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;
  
  public boolean injected;
  
  public WeatherForecastViewBase(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    // Injection runs during the super constructor, before the subclass's own field initializers.
    // Those run afterwards and would overwrite any injected field they also assign.
    inject();
  }
  
  public WeatherForecastViewBase(final Context context, @Nullable final AttributeSet attrs,
      final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
  
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }
  
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second inject() call does nothing.
      injected = true;
      ((WeatherForecastViewInjector) generatedComponent()).inject((WeatherForecastView) UnsafeCasts.unsafeCast(this));
    }
  }
}
